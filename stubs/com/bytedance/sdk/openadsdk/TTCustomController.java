// Stand-in for the Pangle (CSJ) ad SDK's TTCustomController (the SDK is not served): the type of
// the builder's controller slot, which the app subclasses (AdInfoHolder).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
