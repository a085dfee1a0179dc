package model;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** The init outcome (config.InitResult) under this adapter's name. */
public class AdResult extends config.InitResult {
    public AdResult(boolean success, int code, String message, ValueSet values) {
        super(success, code, message, values);
    }
}
