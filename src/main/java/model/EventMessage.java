package model;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** The init outcome (config.InitResult) under this adapter's name. */
public class EventMessage extends config.InitResult {
    public EventMessage(boolean success, int code, String message, ValueSet values) {
        super(success, code, message, values);
    }
}
