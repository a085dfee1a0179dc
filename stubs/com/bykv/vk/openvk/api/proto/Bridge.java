// Stand-in for the Pangle (CSJ) SDK's com.bykv.vk.openvk.api.proto.Bridge: a Caller that also exposes its values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}
