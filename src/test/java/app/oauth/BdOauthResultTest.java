/*
 * Pins BdOauthResult.toString to its exact layout: code and state first, then the shared result
 * fields in fixed order. Unset strings print as null, booleans as false, and retSubCode as 0.
 */
package app.oauth;

import static org.junit.Assert.*;

import org.junit.Test;

public class BdOauthResultTest {

    @Test
    public void toStringListsTheCodeAndTheSharedResultFields() {
        BdOauthResult result = new BdOauthResult();
        result.code = "c0de";
        result.state = "s1";
        result.retCode = -2;
        result.retMsg = "cancelled";
        result.isInstallBdApp = true;
        result.loginStateAfterAuth = "in";

        assertEquals("BdOauthResult: , code=c0de, state = s1, isDegrade = false, isVisibleAuth = false"
                + ", isInstallBdApp = true, isPassNewVersion = false, retCode = -2, retMsg = cancelled"
                + ", retSubCode = 0, retSubMsg = null, appVersion = null, passSdkVersion = null"
                + ", allowLaunchAuthApp = false, loginStateBeforeAuth = null, loginStateAfterAuth = in",
                result.toString());
    }
}
