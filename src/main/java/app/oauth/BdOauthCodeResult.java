package app.oauth;

/**
 * Oauth code 模式返回结果
 */
public final class BdOauthCodeResult extends OauthResult {

    /**
     * This stays null until the code filling this result assigns it.
     */
    public String token;

}
