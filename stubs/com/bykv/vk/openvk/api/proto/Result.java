// Stand-in for the Pangle (CSJ) SDK's com.bykv.vk.openvk.api.proto.Result: the outcome of an init or load.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
