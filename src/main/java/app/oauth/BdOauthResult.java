/*
 * OAuth result holding an authorization code and a state, with a toString that lists both along
 * with the fields inherited from OauthResult.
 */
package app.oauth;

/**
 * OAuth 返回结果
 */
public final class BdOauthResult extends OauthResult {

    /**
     * 授权码
     */
    public String code;

    public String state;

    @Override
    public String toString() {
        // Fields inherited from OauthResult are included. retMsg is read through its getter, not
        // the field.
        return "BdOauthResult: " +
                ", code=" + code +
                ", state = " + state +
                ", isDegrade = " + isDegrade +
                ", isVisibleAuth = " + isVisibleAuth +
                ", isInstallBdApp = " + isInstallBdApp +
                ", isPassNewVersion = " + isPassNewVersion +
                ", retCode = " + retCode +
                ", retMsg = " + getRetMsg() +
                ", retSubCode = " + retSubCode +
                ", retSubMsg = " + retSubMsg +
                ", appVersion = " + appVersion +
                ", passSdkVersion = " + passSdkVersion +
                ", allowLaunchAuthApp = " + allowLaunchAuthApp +
                ", loginStateBeforeAuth = " + loginStateBeforeAuth +
                ", loginStateAfterAuth = " + loginStateAfterAuth;
    }
}
