package com.zk.melvitro.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseApplication;

/**
 * Shares a web page to WeChat: scene 0 sends it to a chat, 1 to the timeline. A null thumb uses the
 * app icon, scaled to w x h.
 */
public class WxUtils {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private final Context context;

    private WxUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WxUtils getInstance(Context context) {
        return new WxUtils(context);
    }

    /** Shares a community (group) page. */
    public static void sendGroup(String url, String title, String desc, Bitmap thumb, int w, int h, int scene) {
        app().send("group", url, title, desc, thumb, w, h, scene);
    }

    /** Shares a product page. */
    public static void sendWebPageWx2(String url, String title, String desc, Bitmap thumb, int w, int h, int scene) {
        app().send("webpage", url, title, desc, thumb, w, h, scene);
    }

    /** Shares the personal QR card page. */
    public static void sendWebPageWxViewCode(String url, String title, String desc, Bitmap thumb, int w, int h, int scene) {
        app().send("viewcode", url, title, desc, thumb, w, h, scene);
    }

    /** Shares a red packet's page; its answer comes to WXEntryActivity with a "red" transaction. */
    public static void sendRed(String url, String title, String desc, Bitmap thumb, int w, int h, int scene) {
        app().send("red", url, title, desc, thumb, w, h, scene);
    }

    /** Shares a goods page of a shop. */
    public void sendTaowei(String url, String title, String desc, Bitmap thumb, int w, int h, int scene) {
        send("goods", url, title, desc, thumb, w, h, scene);
    }

    /** Shares a shop page. */
    public void sendShopTaowei(String url, String title, String desc, Bitmap thumb, int w, int h, int scene) {
        send("shop", url, title, desc, thumb, w, h, scene);
    }

    private static WxUtils app() {
        return new WxUtils(BaseApplication.getInstance());
    }

    private boolean send(String type, String url, String title, String desc, Bitmap thumb, int w, int h, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = desc;
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_push);
        }
        if (thumb != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, w, h, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }
}
