/*
 * Holds one init outcome as final fields set once in the constructor, and each accessor returns
 * its field as stored. KsInitBridge builds one with success false, code 80000, its failure message
 * and the empty ValueSet when the SDK start fails.
 */
package config;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/** An init outcome sent to the host (under 8022 with 8123). */
public class InitResult implements Result {
    private final boolean success;
    private final int code;
    private final String message;
    private final ValueSet values;

    public InitResult(boolean success, int code, String message, ValueSet values) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = values;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public ValueSet values() {
        return values;
    }
}
