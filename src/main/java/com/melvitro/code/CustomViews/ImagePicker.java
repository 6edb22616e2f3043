/*
 * Shows a tappable image slot that lets the user take a photo or pick one from the gallery,
 * uploads it, and then displays the server's copy. Tapping the image opens a dialog whose choice
 * starts the camera or a single-image gallery picker under this picker's request code. The host
 * activity must forward its results to onActivityResult, which uses selectType to get a file path.
 * setImagePath then makes a small thumbnail and uploads it. The upload callback posts the returned
 * URL, or an empty string on failure, to the picker's own EventBus, and onEvent shows the image
 * and the delete button. The context must be a BaseActivity, and an integer view tag links each
 * uploaded URL to TempData.
 */
package com.melvitro.code.CustomViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sunday.common.event.EventBus;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.melvitro.code.Bean.ResultUploadFile;
import com.melvitro.code.Utils.ImageUtils;
import com.melvitro.code.Utils.SDCardUtils;
import com.melvitro.code.Utils.TempData;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;

public class ImagePicker extends FrameLayout implements View.OnClickListener, CustomSelectImageDialog.onSelectedListener {
    /**
     * A random value from 0 to 9999, fixed per instance, so that results for requests started
     * elsewhere in the same activity are usually ignored by onActivityResult.
     */
    private final int request_code = (int) (Math.random() * 10000);
    private final int PHOTO_REQUEST_CUT = 100002;
    private ImageView imageView, deleteImageView;
    private RelativeLayout progress;
    private File file;
    private Boolean autoUpload = false;
    private boolean hasImage, isTemp, isDeleteAble = true;
    /**
     * A private bus instance, so only this picker's upload callback can reach its onEvent.
     */
    private final EventBus bus = new EventBus();
    private String imagePath, uploadUrl = "";
    /** The paths of the latest upload; an earlier upload's answer is dropped. */
    private ArrayList<String> latestUpload;
    /**
     * Camera and gallery share request_code, so this field records which of them the pending
     * result came from.
     */
    private SelectType selectType;
    private CustomSelectImageDialog selectImageDialog;
    private OnOpenCameraListener onOpenCameraListener;
    private OnOpenPhotoGalleryListener onOpenPhotoGalleryListener;
    private FrameLayout.LayoutParams fullScreen = new FrameLayout.LayoutParams(-1, -1);
    private FrameLayout.LayoutParams wrap = new FrameLayout.LayoutParams(-2, -2);
    private Context context;

    public ImagePicker(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }


    public ImagePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }

    public ImagePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs, defStyle);
    }

    public boolean isDeleteAble() {
        return this.isDeleteAble;
    }

    public void setDeleteAble(boolean isDeleteAble) {
        this.isDeleteAble = isDeleteAble;
    }

    private int scaleWidth = 750;
    private int scaleHeight = 750;

    public void setScale(int scaleWidth, int scaleHeight) {
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
    }

    public void setAutoUpload(Boolean autoUpload) {
        this.autoUpload = autoUpload;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean hasImage() {
        return this.hasImage;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public OnOpenCameraListener getOnOpenCameraListener() {
        return onOpenCameraListener;
    }

    public void setOnOpenCameraListener(OnOpenCameraListener onOpenCameraListener) {
        this.onOpenCameraListener = onOpenCameraListener;
    }

    public OnOpenPhotoGalleryListener getOnOpenPhotoGalleryListener() {
        return onOpenPhotoGalleryListener;
    }

    public void setOnOpenPhotoGalleryListener(OnOpenPhotoGalleryListener onOpenPhotoGalleryListener) {
        this.onOpenPhotoGalleryListener = onOpenPhotoGalleryListener;
    }

    int default_bg = 0;

    /**
     * Styleable index 1 is read as the placeholder drawable shown after clearing, and index 2 as
     * autoUpload; both default to 0 or false when absent. The delete button starts hidden and is
     * shown only once an image is set and deleting is allowed.
     */
    void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ImagePicker, defStyle, 0);
        default_bg = a.getResourceId(1, 0);
        autoUpload = a.getBoolean(2, false);
        a.recycle();
        FrameLayout mView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.image_picker_layout, null);
        addView(mView);
        imageView = (ImageView) mView.findViewById(R.id.ImagePicker_ImageView);
        deleteImageView = (ImageView) mView.findViewById(R.id.ImagePicker_ImageDelete);
        progress = (RelativeLayout) mView.findViewById(R.id.upload_progress);
        imageView.setLayoutParams(fullScreen);
        imageView.setOnClickListener(this);
        deleteImageView.setOnClickListener(this);
        deleteImageView.setVisibility(View.GONE);
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    private int imageViewWidth, imageViewHeight;

    /**
     * Delivered through this picker's own EventBus from the upload callback, so another upload
     * or another String posted elsewhere does not reach it; an empty string stands for a failed
     * upload. A temporary thumbnail is deleted whatever the outcome, but a user-chosen original is
     * not, because isTemp is false then.
     */
    public void onEvent(String s) {
        try {
            if (isTemp)
                new File(imagePath).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!Utils.isEmpty(s)) {
            Picasso.with(getContext()).load(s).error(R.drawable.default_error).into(imageView);
            imageView.setLayoutParams(fullScreen);
            hasImage = true;
            uploadUrl = s;
            if (isDeleteAble)
                deleteImageView.setVisibility(View.VISIBLE);
        }
        bus.unregister(this);
        progress.setVisibility(View.GONE);
    }

    String getFormat(String path) {
        // The text after the last dot of the file name is taken as the extension, e.g. "/a/photo.png" gives "png".
        int dot = Utils.isEmpty(path) ? -1 : path.lastIndexOf('.');
        return dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
    }

    /**
     * Names the thumbnail by the current time in milliseconds and keeps the source's extension,
     * e.g. "/a/b.png" gives "<millis>.png", while "/a/b" gives "<millis>.jpg".
     */
    String getTempFilename(String path) {
        String format = getFormat(path);
        return System.currentTimeMillis() + "." + (Utils.isEmpty(format) ? "jpg" : format);
    }

    /**
     * Shows the progress overlay and registers for the upload answer before any work, and the
     * Runnable's body runs at once on the calling thread.
     */
    public void setImagePath(final String path) {
        progress.setVisibility(VISIBLE);
        // A picture picked while an upload waits keeps the one registration.
        if (!bus.isRegistered(this))
            bus.register(this);
        new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                // A missing file resets the picker and undoes the registration and overlay,
                // because no upload will ever post an answer.
                if (!file.exists()) {
                    clearImagePicker();
                    bus.unregister(ImagePicker.this);
                    progress.setVisibility(View.GONE);
                    return;
                }
                try {
                    // The thumbnail is written beside the original, bounded by 480 by 480, and
                    // marked temporary so onEvent deletes it after the upload.
                    imagePath = file.getParent();
                    imagePath += "/" + getTempFilename(path);   //在当前目录生成产出的文件
                    ImageUtils.getInstance().ratioAndGenThumb(path, imagePath, (float) 480, (float) 480, false);
                    isTemp = true;
                } catch (Exception e) {
                    // If the thumbnail cannot be made, the original file is uploaded instead, and
                    // isTemp stays false so the user's file is kept.
                    imagePath = path;
                    isTemp = false;
                    e.printStackTrace();
                }
                uploadImage();
            }
        }.run();
    }

    /**
     * Each call builds a new one-element list, and each callback compares its own list with
     * latestUpload by identity.
     */
    void uploadImage() {
        final ArrayList<String> imgs = new ArrayList<>();
        imgs.add(imagePath);
        latestUpload = imgs;
        RequestServerClient.getInstance().uploadImage(null, imgs, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (imgs != latestUpload)
                    return;
                bus.post("");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (imgs != latestUpload)
                    return;
                Gson gson = new Gson();
                ResultUploadFile res = gson.fromJson(response, ResultUploadFile.class);
                // The response code is parsed as an integer, and only 200 counts as success; the
                // URL is taken from the first returned item, matching the single file sent.
                if (Integer.valueOf(res.getCode()) == 200) {
                    uploadUrl = res.getData().getItems().get(0).getAccessUrl();
                    bus.post(uploadUrl);
                    // A tag must be a decimal integer string, since it is parsed to key the URL in
                    // TempData; clearImagePicker removes that same key.
                    if (getTag() != null) //存入待删除
                        TempData.addTemp(uploadUrl, Integer.valueOf(String.valueOf(getTag())));
                } else {
                    bus.post("");
                }
            }
        }, null, this);
    }

    /**
     * Shows an image that is already on the server without uploading it. An empty or null URL
     * leaves the current state unchanged, and TempData is not touched.
     */
    public void setImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(getContext()).load(url).error(R.drawable.default_error).into(imageView);
            uploadUrl = url;
            hasImage = true;
            if (isDeleteAble)
                deleteImageView.setVisibility(View.VISIBLE);
        }
    }

    public String getImageUrl() {
        return this.uploadUrl;
    }

    /**
     * Cancelled results and those with any other request code are ignored, so the picker keeps
     * what it showed before.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == request_code) {
                onResult(data);
            }
        }
    }


    private void onResult(Intent data) {
        // A null source is handled as the camera.
        if (null == selectType) {
            selectType = SelectType.CAMERA;
        }
        switch (selectType) {
            case CAMERA:
                onCameraResult(data);
                break;
            case PHOTO:
                onPhotoResult(data);
                break;
        }
    }

    private void onPhotoResult(Intent data) {
        // The gallery was opened with a limit of one, so only the first entry of the returned list
        // is used.
        ArrayList<String> path = data.getStringArrayListExtra("select_result");
        setImagePath(path.get(0));
    }

    private void onCameraResult(Intent data) {
        // The camera was told to write to this file through the "output" extra in showCameraApp,
        // so the result intent's data is not needed.
        setImagePath(file.getPath());
    }


    private File compressImage(String filePath) throws IOException {
        int degree = ImageUtils.getInstance().readPicDegree(filePath);//获取相片拍摄角度
        Bitmap bitmap;
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(filePath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int hh = scaleHeight;
        int ww = scaleWidth;
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = newOpts.outWidth / ww;
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = newOpts.outHeight / hh;
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        bitmap = BitmapFactory.decodeFile(filePath, newOpts);
        if (degree > 0)
            bitmap = ImageUtils.getInstance().rotateBitmap(degree, bitmap);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {
            options -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        CharSequence format = DateFormat.format("yyyyMMddhhmmss", Calendar.getInstance());
        File file = new File(SDCardUtils.getImageDir(context), format + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        baos.writeTo(fos);
        baos.close();
        fos.close();
        return file;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        imageViewWidth = imageView.getWidth();
        imageViewHeight = imageView.getHeight();
    }

    /**
     * A tap on the image opens the source dialog, and a tap on the delete button resets the
     * picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ImagePicker_CameraBtn:
                showCameraApp();
                break;
            case R.id.ImagePicker_PhotoBtn:
                showPhotoApp();
                break;
            case R.id.ImagePicker_CancelBtn:
                closeDialog();
                break;
            case R.id.ImagePicker_ImageView:
                showImagePickerDialog();
                break;
            case R.id.ImagePicker_ImageDelete:
                clearImagePicker();
                break;
        }
    }

    /**
     * Clearing the field makes the next showImagePickerDialog build a new dialog; the dialog must
     * exist when this runs.
     */
    private void closeDialog() {
        selectImageDialog.dismiss();
        selectImageDialog = null;
    }

    private void showImagePickerDialog() {
        if (selectImageDialog == null) {
            selectImageDialog = new CustomSelectImageDialog(getContext());
            selectImageDialog.setOnSelectedListener(this);
        }
        // The width is set after show(), using the display's full width, so the dialog spans the
        // screen.
        selectImageDialog.show();
        WindowManager m = ((BaseActivity) getContext()).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = selectImageDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        selectImageDialog.getWindow().setAttributes(p);     //设置生效
    }

    private void showPhotoApp() {
        // The source is recorded before the activity starts, so onResult can tell which kind of
        // result comes back.
        selectType = SelectType.PHOTO;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 设置模式 (单选)
        intent.putExtra("select_count_mode", 0);
        ((BaseActivity) context).startActivityForResult(intent, request_code);
        // The dialog is closed after the gallery has been launched.
        closeDialog();
    }

    public void showCameraApp() {
        // Without external storage, only a toast is shown and the dialog stays open.
        if (!SDCardUtils.hasSDCard()) {
            Toast.makeText(context, "请插入sd卡", Toast.LENGTH_SHORT).show();
        } else {
            // The photo file is named by the current date and time to the second, in the app's
            // image directory, and is kept in the file field until the result arrives.
            CharSequence format = DateFormat.format("yyyyMMddhhmmss", Calendar.getInstance());
            file = new File(SDCardUtils.getImageDir(context), format + ".jpg");
            selectType = SelectType.CAMERA;
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            cameraIntent.putExtra("output", Uri.fromFile(file));
            // A missing camera app is logged and told to the user; the dialog still closes.
            try {
                ((BaseActivity) context).startActivityForResult(cameraIntent, request_code);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "无法打开相机", Toast.LENGTH_SHORT).show();
            }
            closeDialog();
        }
    }

    /**
     * Resets all image state and shows the default_bg placeholder, or no image when that attribute
     * was not given. Clearing the image URI first drops the previous picture before the resource
     * is set.
     */
    public void clearImagePicker() {
        hasImage = false;
        imagePath = null;
        uploadUrl = null;
        imageView.setLayoutParams(wrap);
        imageView.setImageURI(null);
        imageView.setImageResource(default_bg);
        deleteImageView.setVisibility(View.GONE);
        if (getTag() != null) //移出待删除
            TempData.removeTemp(Integer.valueOf(String.valueOf(getTag())));
    }

    @Override
    public void onSelectFirst() {
        showCameraApp();
    }

    @Override
    public void onSelectSecond() {
        showPhotoApp();
    }

    @Override
    public void onSelectCancel() {
        closeDialog();
    }

    enum SelectType {PHOTO, CAMERA}

    public interface OnOpenCameraListener {
        abstract public void onOpen(int requestCode);
    }

    public interface OnOpenPhotoGalleryListener {
        abstract public void onOpen(int requestCode);
    }

    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        ((BaseActivity) context).startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

}
