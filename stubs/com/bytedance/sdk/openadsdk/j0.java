// Stand-in for the Pangle (CSJ) SDK's internal com.bytedance.sdk.openadsdk.j0: an empty marker interface.
package com.bytedance.sdk.openadsdk;

public interface j0 {
}
