/*
 * Shows a QR code for the logged-in user in one of two modes, picked by the "type" intent extra.
 * In mode 0 a payment code is fetched from the server, drawn as a QR bitmap, and fetched again
 * after a 60-second countdown driven by a Timer whose ticks run on the UI thread. In mode 1 the
 * code encodes a share URL carrying the user's access token and is built without a network call. A
 * long press on the image opens a bottom dialog that either saves the current bitmap to the
 * gallery or reveals a share panel. The panel's buttons send the share page through WeChat and
 * hide the panel again.
 */
package com.zk.melvitro.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.model.PaymentCodeBean;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.wxapi.WxUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 我的二维码
 */
public class CreateQRActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.image)
    RoundedImageView imageView;
    private Gson gson = new Gson();
    /**
     * Set from the "type" intent extra in onCreate, which always overwrites this -1; onRestart
     * only refreshes when it is 0.
     */
    private int type = -1;
    /**
     * Current QR image; read by the save option in the long-press dialog, and null whenever
     * createQRImage returned null.
     */
    Bitmap bitmap;
    Person person;
    private String paymentCode = "";
    //倒计时
    Timer mTimer;
    TimerTask task;
    private String timeOver = "";

    /**
     * Side length in pixels of the square QR bitmap, set once in onCreate.
     */
    private int size = 0;

    /**
     * Seconds left before the payment code is requested again; reset to 60 on each successful
     * response and counted down on the UI thread.
     */
    private int recLen = 60;
    @Bind(R.id.qrcode_share_layout)
    LinearLayout mQrcodeShareLayout;
    @Bind(R.id.qrcode_logo_img)
    RoundedImageView mQrcodeLogoImg;
    @Bind(R.id.qrcode_info_img)
    ImageView mQrcodeInfoImg;
    @Bind(R.id.qrcode_main_layout)
    RelativeLayout mQrcodeMainLayout;
    String img;
    String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_qrcode);
        ButterKnife.bind(this);
        title.setText("我的二维码");
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Uses widthPixels, so a 1080 px wide screen gives a 720 by 720 code.
        int height = DeviceUtils.getDisplay(mContext).widthPixels;
        size = height * 2 / 3;
        person = BaseApplication.getInstance().getPerson();
        //头像
        img = person.getPersonDetail().getPersonImage();
        //昵称
        nickname = person.getPersonDetail().getPersonNickname();
        // A missing extra defaults to 0; any value other than 0 or 1 matches no case and leaves
        // the image empty.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                // The loading dialog is dismissed in getTokenRes or onFailure once the request
                // finishes.
                showLoadingDialog();
                getCode();
                mQrcodeMainLayout.setBackgroundResource(R.mipmap.qrcode_bg2);
                mQrcodeLogoImg.setBackgroundResource(R.mipmap.qrcode_logo);
                mQrcodeInfoImg.setBackgroundResource(R.mipmap.qr_pay_bg);
                break;
            case 1:
                mQrcodeMainLayout.setBackgroundResource(R.mipmap.qrcode_bg);
                if (img != null) {
                    Picasso.with(this).load(img)
                            .into(mQrcodeLogoImg);
                }
                mQrcodeInfoImg.setBackgroundResource(R.mipmap.qr_share_bg);
                // The share URL carries the access token as a query parameter.
                bitmap = createQRImage(Constants.VIEWCODE_SHARE + "?accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken(), size, size);
                imageView.setImageBitmap(bitmap);
                break;
        }
        imageView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                showDialogToChoose();

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown was cancelled in onStop, so returning to the screen fetches a fresh code
        // and getTokenRes starts a new timer.
        if (type == 0) {
            getCode();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // task is assigned together with mTimer in getTokenRes, so checking mTimer covers both.
        if (mTimer != null) {
            mTimer.cancel();
            task.cancel();
        }
    }

    private void getCode() {

        // Success goes to getTokenRes and errors to onFailure; both dismiss the loading dialog.
        getRequestService().getCodeByToken(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CreateQRActivity.this.onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                getTokenRes(response);
            }
        }, null, this);
    }

    void getTokenRes(String res) {
        dissMissDialog();
        ResultDO<PaymentCodeBean> resultDo = getResult0Object(res, new TypeToken<ResultDO<PaymentCodeBean>>() {
        }.getType());
        // Any other code leaves the previous QR image and countdown as they were.
        if (resultDo.getCode() == 200) {
            PaymentCodeBean data = resultDo.getData();
            paymentCode = data.getPaymentCode();
            timeOver = data.getPaymentValidity();
            bitmap = createQRImage(paymentCode, size, size);
            imageView.setImageBitmap(bitmap);
            recLen = 60;
            // Cancels any earlier countdown so only one timer drives the refresh.
            if (mTimer != null) {
                mTimer.cancel();
                task.cancel();
            }
            mTimer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    // Moves to the UI thread so recLen, the timer fields and the refresh change on
                    // the same thread as the rest of the activity.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recLen--;
                            // Starting at 60 and ticking once a second from the first second,
                            // recLen reaches -1 on the 61st tick, about 61 s after the response,
                            // and only then is a new code requested.
                            if (recLen < 0) {
                                mTimer.cancel();
                                task.cancel();
                                getCode();
                            }
                        }
                    });
                }
            };
            mTimer.schedule(task, 1000, 1000);
        }


    }


    /**
     * @param str   二维码包含的内容
     * @param heigh 二维码图片宽度
     * @param width 二维码图片高度
     */
    public Bitmap createQRImage(String str, int heigh, int width) {
        try {
            // Empty or null content returns null without encoding.
            if (str == null || "".equals(str) || str.length() < 1) {
                return null;
            }

            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // Encodes the content as UTF-8 so non-ASCII text survives.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix matrix = new QRCodeWriter().encode(str,
                    BarcodeFormat.QR_CODE, heigh, width, hst);
            // 二维矩阵转为一维像素数组
            int[] pixels = new int[heigh * width];

            // Row y of the matrix fills pixels from index y*heigh; with heigh 4, the module at
            // x=1, y=2 lands at index 9. Set modules become opaque black, clear ones opaque white.
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < heigh; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * heigh + x] = 0xff000000;
                    } else {
                        pixels[y * heigh + x] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片
            Bitmap mBitmap = Bitmap.createBitmap(heigh, width, Bitmap.Config.ARGB_8888);
            // Stride heigh matches the row length used when filling pixels.
            mBitmap.setPixels(pixels, 0, heigh, 0, 0, heigh, width);

            return mBitmap;
        } catch (WriterException we) {
            we.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a full-width dialog anchored at the bottom of the screen with save, share and cancel
     * options.
     */
    private void showDialogToChoose() {
        View view = getLayoutInflater().inflate(R.layout.viewcode_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the full display height places the window at the bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
        TextView save_camera = (TextView) view.findViewById(R.id.dialog_save);
        TextView forget_pwd = (TextView) view.findViewById(R.id.dialog_share);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        // Saves whatever bitmap is current; a null bitmap gets an error toast inside
        // saveImageToGallery.
        save_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图库保存
                CreateQRActivity.saveImageToGallery(mContext, bitmap);
                dialog.cancel();
            }
        });
        forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the share panel; sending happens in onClick, which hides it again.
                mQrcodeShareLayout.setVisibility(View.VISIBLE);
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    /**
     * 保存二维码到本地相册
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // With no bitmap, only an error toast is shown and nothing is written.
        if (bmp == null) {
            ToastUtils.showToast(context, "保存出错了...");
            return;
        }
        // 首先保存图片

        File appDir = new File(BaseApplication.getInstance().getCacheDir(), "ywq");
        // mkdir creates only this last folder under the cache directory.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Millisecond timestamp names keep repeated saves from overwriting each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // Any failure while writing shows a toast and returns before the gallery steps, so no
            // success toast follows.
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            ToastUtils.showToast(context, "文件未发现");
            e.printStackTrace();
            return;
        } catch (IOException e) {
            ToastUtils.showToast(context, "保存出错了...");
            e.printStackTrace();
            return;
        } catch (Exception e) {
            ToastUtils.showToast(context, "保存出错了...");
            e.printStackTrace();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file into the system image store; a failure here is only
            // logged and the method still reports success.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scanner broadcast points the media scanner at the cached file as well.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        ToastUtils.showToast(context, "保存成功了...");

    }

    /**
     * Static, so shared across instances; reassigned and registered in every onCreate.
     */
    public static IWXAPI wxApi;

    /**
     * Handles the three share-panel buttons, told apart by view ID.
     */
    @OnClick({R.id.qrcode_wechat, R.id.qrcode_wechat_friends, R.id.qrcode_share_canel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qrcode_wechat:

                try {
                    // Title is the nickname, the description fixed text, and the last argument 0.
                    WxUtils.sendWebPageWxViewCode(Constants.VIEWCODE_SHARE + "?accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken(), BaseApplication.getInstance().getPerson().getPersonDetail().getPersonNickname(), "邀请你加入淘微店", null, 120, 120, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The panel is hidden even if sending threw, since the exception is only logged.
                mQrcodeShareLayout.setVisibility(View.GONE);

                break;
            case R.id.qrcode_wechat_friends:

                try {
                    // Here nickname and text are joined into the title, the description is empty,
                    // and the last argument is 1.
                    WxUtils.sendWebPageWxViewCode(Constants.VIEWCODE_SHARE + "?accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken(), BaseApplication.getInstance().getPerson().getPersonDetail().getPersonNickname() + "邀请你加入淘微店", "", null, 120, 120, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mQrcodeShareLayout.setVisibility(View.GONE);

                break;
            case R.id.qrcode_share_canel:

                mQrcodeShareLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Called on request errors; it only dismisses the loading dialog, so the old image and any
     * countdown stay as they were.
     */
    public void onFailure() {
        dissMissDialog();
    }
}
