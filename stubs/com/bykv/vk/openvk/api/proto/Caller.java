// Stand-in for the Pangle (CSJ) SDK's com.bykv.vk.openvk.api.proto.Caller: one call(code, values, class).
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int code, ValueSet values, Class<T> returnType);
}
