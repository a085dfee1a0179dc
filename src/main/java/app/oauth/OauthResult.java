package app.oauth;

/**
 * Common part of the OAuth results: the result code and message and the state of the auth app.
 */
public class OauthResult {

    public boolean isDegrade;
    public boolean isVisibleAuth;
    public boolean isInstallBdApp;
    public boolean isPassNewVersion;
    public boolean allowLaunchAuthApp;

    public int retCode;
    public String retMsg;
    public int retSubCode;
    public String retSubMsg;

    public String appVersion;
    public String passSdkVersion;
    public String loginStateBeforeAuth;
    public String loginStateAfterAuth;

    public String getRetMsg() {
        return retMsg;
    }
}
