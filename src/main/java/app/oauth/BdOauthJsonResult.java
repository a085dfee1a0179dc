/*
 * OAuth result whose response is carried as a JSONObject in data.
 */
package app.oauth;

import org.json.JSONObject;

/**
 * Oauth json 模式返回结果
 */
public final class BdOauthJsonResult extends OauthResult {

    public JSONObject data;

}
