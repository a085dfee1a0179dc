/*
 * Only logs the coupon float's dismissal under the "Tme" tag; nothing else reacts to it.
 */
package ad.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

import mediation.MediationLogger;

public final class CouponFloatListener implements NativeResponse.AdShakeViewListener {
    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdShakeViewListener
    public void onDismiss() {
        MediationLogger.debugWithTag("Tme", "CouponFloatView onDismiss()");
    }
}
