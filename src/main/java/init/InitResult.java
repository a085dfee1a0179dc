package init;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** The init outcome (config.InitResult) under this adapter's name. */
public class InitResult extends config.InitResult {
    public InitResult(boolean success, int code, String message, ValueSet values) {
        super(success, code, message, values);
    }
}
