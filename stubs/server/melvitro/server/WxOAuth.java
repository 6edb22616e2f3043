// Stands in for WeChat's OAuth web API (a sign-in service, which can't be had): the two answers WXEntryActivity asks for.
package melvitro.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static melvitro.server.BankCheck.json;
import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;

/**
 * GET /sns/oauth2/access_token?appid=&secret=&code=&grant_type=authorization_code answers the openid and an access token,
 * GET /sns/userinfo?access_token=&openid= the person's nickname, avatar and sex; errors are {"errcode":…,"errmsg":…}.
 * Everything comes from the code: its part before the first "-" names the WeChat user (openid "wx-" + user, nickname user).
 */
class WxOAuth {
    /** The user each access token was given for. */
    private final Map<String, String> users = new HashMap<>();

    static void register(MelvitroServer s) {
        WxOAuth w = s.put(new WxOAuth());
        s.open("/sns/oauth2/access_token", (p, me) -> {
            if (empty(p.get("code")) || !"authorization_code".equals(p.get("grant_type"))) {
                return json(map("errcode", 40029, "errmsg", "invalid code"));
            }
            String user = p.get("code").split("-")[0], token = UUID.randomUUID().toString().replace("-", "");
            w.users.put(token, user);
            return json(map("access_token", token, "expires_in", 7200, "refresh_token", "r" + token,
                    "openid", "wx-" + user, "scope", "snsapi_userinfo"));
        });
        s.open("/sns/userinfo", (p, me) -> {
            String user = w.users.get(p.get("access_token"));
            if (user == null || !("wx-" + user).equals(p.get("openid"))) {
                return json(map("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest"));
            }
            return json(map("openid", "wx-" + user, "nickname", user, "sex", 0, "headimgurl", s.baseUrl() + Files.AVATAR));
        });
    }
}
