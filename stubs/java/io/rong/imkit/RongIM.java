// Stand-in for the RongCloud IM kit entry point (io.rong.imkit.RongIM). There is no IM server here:
// connect answers at once from the token it is given, a private chat opens the stand-in's plain
// ConversationStandInActivity (and joins the connected user's conversation list), and user info is kept in RongContext.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private final RongIMClient client = new RongIMClient();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the stand-in holds no connection. */
    public static void init(Context context) {
    }

    /**
     * Reports, on the main looper, success with the token as the user id, or onError when the
     * token is empty.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    callback.onError(RongIMClient.ErrorCode.EMPTY_TOKEN);
                } else {
                    INSTANCE.client.setUserId(token);
                    callback.onSuccess(token);
                }
            }
        });
    }

    public RongIMClient getRongIMClient() {
        return client;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        client.opened(targetId);
        Intent intent = new Intent(context, ConversationStandInActivity.class)
                .putExtra(ConversationStandInActivity.EXTRA_TARGET_ID, targetId)
                .putExtra(ConversationStandInActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The stand-in only needs the current user's info for lookups, so it joins the cache. */
    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongContext.getInstance().putUserInfo(userInfo);
    }

    /** No messages are sent by the stand-in, so there is nothing to attach user info to. */
    public void setMessageAttachedUserInfo(boolean attached) {
    }
}
