/*
 * Opens the camera in onResume and releases it in onPause, and ties its preview to the
 * SurfaceView: whichever of onResume or surfaceCreated runs second starts the preview, once both
 * the camera and the surface exist. Each preview frame goes to onPreviewFrame, which decodes the
 * whole frame as a QR code with ZXing and, on a hit, sets busy and passes the text to route. route
 * opens AddFriendDetialctivity for a card link, or looks the code up with getByCode and opens
 * CodePayActivity with the payee; either success closes this screen. A failed lookup shows a toast
 * and clears busy, so scanning resumes.
 */
package com.zk.melvitro.activity.zxing;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.money.CodePayActivity;
import com.zk.melvitro.activity.my.AddFriendDetialctivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.model.PaymentPersonBean;

import okhttp3.Call;

/**
 * Reads a QR code from the camera's preview frames and routes it as CreateQRActivity makes them: a
 * person's card (Constants.VIEWCODE_SHARE?accessToken=...) opens that person, any other code is
 * a collection code, looked up with getByCode and paid on CodePayActivity.
 */
public class MipcaActivityCapture extends BaseActivity implements Camera.PreviewCallback {

    /**
     * Null while the screen is paused or when opening the camera failed.
     */
    Camera camera;
    private SurfaceView preview;
    /** True from a decoded code until its lookup fails, so later frames are ignored meanwhile. */
    private boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.title)).setText(R.string.home_sweep);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preview = (SurfaceView) findViewById(R.id.capture_preview);
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The camera can still be null here if the surface appears before onResume opens
                // it, or if opening failed. In that case onResume starts the preview once the
                // surface is valid.
                if (camera != null) {
                    try {
                        camera.setPreviewDisplay(holder);
                        camera.startPreview();
                    } catch (Exception e) {
                        ToastUtils.showToast(mContext, "无法打开相机");
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open returns null on a device with no back-facing camera; the call on the
            // next line then throws, and the catch below shows the toast.
            camera = Camera.open();
            camera.setPreviewCallback(this);
            // On the first resume the surface may not exist yet; surfaceCreated then starts the
            // preview instead.
            if (preview.getHolder().getSurface().isValid()) {
                camera.setPreviewDisplay(preview.getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            ToastUtils.showToast(mContext, "无法打开相机");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is removed before stopping and releasing, so no frame is delivered for
            // a released camera. Setting camera to null makes surfaceCreated skip it.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive while a code is being routed are dropped.
        if (busy) {
            return;
        }
        // The source covers the full frame from (0, 0) at the preview size, and the first
        // width×height bytes are read as luminance, as in the default NV21 preview format.
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            // Set before routing, so frames that arrive during the server lookup are ignored.
            busy = true;
            route(text);
        } catch (ReaderException e) {
            // No code in this frame; the next one is read.
        }
    }

    private void route(final String text) {
        // A card link is this prefix followed by the token. For example, the prefix followed by
        // abc gives the token abc.
        String card = Constants.VIEWCODE_SHARE + "?accessToken=";
        if (text.startsWith(card)) {
            intent = new Intent(mContext, AddFriendDetialctivity.class);
            intent.putExtra("token", text.substring(card.length()));
            startActivity(intent);
            finish();
            return;
        }
        // Any other text, including codes this app did not create, is sent to the server as a
        // collection code.
        getRequestService().getByCode(text, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<PaymentPersonBean> result = getResult0Object(response,
                        new TypeToken<ResultDO<PaymentPersonBean>>() {
                        }.getType());
                // On success the scanned text itself is passed on as "code", with the payee's
                // image, nickname and id.
                if (result.getCode() == 200) {
                    PaymentPersonBean.PersonDetailExtBean person = result.getData().getPersonDetailExt();
                    intent = new Intent(mContext, CodePayActivity.class);
                    intent.putExtra("person_img", person.getPersonImage());
                    intent.putExtra("name", person.getPersonNickname());
                    intent.putExtra("personId", String.valueOf(person.getPersonId()));
                    intent.putExtra("code", text);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(mContext, result.getMessage());
                    // Clearing busy resumes scanning. If the same code is still in view, it is
                    // decoded and looked up again.
                    busy = false;
                }
            }
        }, this);
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast(mContext, "信息获取失败");
        // Network errors take this path, which also clears busy so scanning resumes.
        busy = false;
    }
}
