// Stand-in for RongCloud IM's context (io.rong.imkit.RongContext): keeps the user-info provider
// and the user-info cache that the stand-in chat screen asks for the peer's name.
package io.rong.imkit;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

public class RongContext {

    private static final RongContext INSTANCE = new RongContext();
    private final Map<String, UserInfo> cache = new HashMap<String, UserInfo>();
    private RongIM.UserInfoProvider provider;
    private boolean isCache;

    public static RongContext getInstance() {
        return INSTANCE;
    }

    public void setGetUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCache) {
        this.provider = provider;
        this.isCache = isCache;
    }

    void putUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            cache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** The cached info, else the provider's answer (cached when the provider asked for it); may be null. */
    UserInfo getUserInfo(String userId) {
        UserInfo userInfo = cache.get(userId);
        if (userInfo == null && provider != null) {
            userInfo = provider.getUserInfo(userId);
            if (isCache) {
                putUserInfo(userInfo);
            }
        }
        return userInfo;
    }
}
