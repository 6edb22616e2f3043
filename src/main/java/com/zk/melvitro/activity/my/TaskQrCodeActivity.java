/*
 * Shows a QR code for a business link and lets the user email that link or share an app download
 * page to WeChat. onCreate reads the intent extras and builds the link from Constants.SHARE_URL,
 * the businessId extra and the logged-in person's access token. It keeps the link in url and
 * renders the same text as a 240 by 240 bitmap through createQRImage. The top-bar action and the
 * cancel button switch between the share panel and the send button. Sending posts the typed
 * address and url through the request service, and the callback feeds onResponce or onFailure;
 * both dismiss the loading dialog shown before the request.
 */
package com.zk.melvitro.activity.my;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.common.ApiServiceImpl;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.model.Red;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.HashMap;
import java.util.Hashtable;

import okhttp3.Call;

public class TaskQrCodeActivity extends BaseActivity implements ApiServiceImpl.HttpResponseInterface {
  @Bind(R.id.title) TextView title;
  @Bind(R.id.image) ImageView image;
  @Bind(R.id.mail_text) EditText mail_text;
  @Bind(R.id.topbar_action) ImageView right;
  @Bind(R.id.btn_send) Button btn_send;
  @Bind(R.id.cancl_share) TextView cancl_share;
  @Bind(R.id.share_layout) LinearLayout share_layout;
  String releaseId;
  String businessId;
  String redId;
  Bitmap bitmap;
  Red red;
  /**
   * Static, so the client created in the latest onCreate is the one wechatShare uses for every
   * instance.
   */
  public static IWXAPI wxApi;
  String mail = "";

  String url = "";
  private static final String APP_ID = "YOUR_WECHAT_APP_ID";
  String unionId;

  Person person;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_task_qrcode);
    ButterKnife.bind(this);
    // Created and registered here, before any share click can reach wechatShare, which calls
    // sendReq on this client.
    wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), APP_ID, false);
    wxApi.registerApp(APP_ID);
    right.setVisibility(View.VISIBLE);
    title.setText("任务二维码");
    releaseId = getIntent().getStringExtra("releaseId");
    redId = getIntent().getStringExtra("redId");
    businessId = getIntent().getStringExtra("businessId");
    unionId = SharePerferenceUtils.getIns().getString("unionId", "");

    // url is what onClick mails, and the QR bitmap below encodes an identical string, so the
    // emailed link and the scanned code match.
    url = Constants.SHARE_URL + "?shareId=" + "" + "&businessType=0&businessId=" + businessId
        + "&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
    bitmap = createQRImage(Constants.SHARE_URL + "?shareId=" + "" + "&businessType=0&businessId=" + businessId
        + "&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken(), 240, 240);
    image.setImageBitmap(bitmap);
    right.setImageResource(R.drawable.share_icon);
  }

  /**
   * Returns null instead of a bitmap when url is null or empty, or when ZXing throws
   * WriterException; in that case image.setImageBitmap in onCreate receives null.
   */
  public Bitmap createQRImage(String url, final int width, final int height) {
    try {
      // 判断URL合法性
      if (url == null || "".equals(url) || url.length() < 1) {
        return null;
      }
      Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
      // 图像数据转换，使用了矩阵转换
      hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
      BitMatrix bitMatrix =
          new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
      // Holds one ARGB int per output pixel in row-major order: pixel (x, y) sits at y * width +
      // x, so with width 240 the point (3, 2) is index 483.
      int[] pixels = new int[width * height];
      // 下面这里按照二维码的算法，逐个生成二维码的图片，
      // 两个for循环是图片横列扫描的结果
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          // Set matrix modules become opaque black and all other pixels opaque white.
          if (bitMatrix.get(x, y))
            pixels[y * width + x] = 0xff000000;
          else
            pixels[y * width + x] = 0xffffffff;
        }
      }

      // 生成二维码图片的格式，使用ARGB_8888
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      // The stride equals width because pixels has no padding between rows.
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }

  @OnClick(R.id.wx_share_img) void shareWx() {
    // flag 1 is not 0, so wechatShare picks the timeline scene.
    wechatShare(1);
  }

  @OnClick(R.id.wx_share_imgs) void shareWcFriend() {
    // flag 0 makes wechatShare pick the chat session scene.
    wechatShare(0);
  }

  /**
   * Shares a fixed web page link with a title, a description and a thumbnail taken from the
   * fri_share drawable. Only flag 0 maps to a chat session; any other value maps to the timeline.
   * The getDrawable result is cast to BitmapDrawable, so that resource must be a bitmap.
   */
  private void wechatShare(int flag){
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = "app.example/template/neighborhood/download.jsp";
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = "小区超级助手" ;
    msg.description = "快来使用吧" ;
    BitmapDrawable bmpDraw = (BitmapDrawable) getResources().getDrawable(R.drawable.fri_share);
    Bitmap thumb = bmpDraw.getBitmap();
    msg.setThumbImage(thumb);

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The current time in milliseconds serves as the transaction id that tags this request.
    req.transaction = String.valueOf(System.currentTimeMillis());
    req.message = msg;
    req.scene = flag == 0? SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
    wxApi.sendReq(req);

  }

  @OnClick(R.id.cancl_share) void close() {
    // Reverses share() by hiding the share panel and showing the send button, so exactly one of
    // the two is visible after either call.
    share_layout.setVisibility(View.GONE);
    btn_send.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.btn_send) public void onClick() {
    // The typed address is sent as is; no format check happens here.
    mail = mail_text.getText().toString();
    showLoadingDialog();
    getRequestService().getSendMail(mail, url, new StringCallback() {
      @Override public void onError(Call call, Exception e, int id) {
        onFailure();
      }

      @Override public void onResponse(String response, int id) {
        // This method string must equal the case label in onResponce, or the result falls to
        // default and only the dialog is dismissed.
        onResponce("/message/getSendMail.htm", getResult0Object(response, new TypeToken<ResultDO>() {
        }.getType()));
      }
    }, null, this);
  }

  @OnClick(R.id.topbar_action) public void share() {
    share_layout.setVisibility(View.VISIBLE);
    btn_send.setVisibility(View.GONE);
  }

  @Override public void onResponceOnly(String method, HashMap stringStringHashMap, HashMap stringStringHashMap1, HashMap stringStringHashMap2) {

  }

  @Override public void onResponce(String method, Object obj) {
    // Dismissed first so the dialog from onClick closes for every method, including unknown ones.
    dissMissDialog();
    switch (method) {
      case "/message/getSendMail.htm": {
        ResultDO resultDO = (ResultDO) obj;
        // Code 200 shows the server message and closes the screen; any other code shows the
        // message and keeps the screen open for another try.
        if (resultDO.getCode() == 200) {
          ToastUtils.showToast(mContext, resultDO.getMessage());
          finish();
        } else {
          ToastUtils.showToast(mContext, resultDO.getMessage());
        }
        break;
      }
      default:
        break;
    }
  }

  @Override public void onFailure() {
    // Reached from onClick's onError; it dismisses the loading dialog and shows a generic failure
    // toast.
    dissMissDialog();
    ToastUtils.showToast(mContext, "请求失败");
  }
}
