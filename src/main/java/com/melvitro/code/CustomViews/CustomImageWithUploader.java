/*
 * An image slot that picks one photo, uploads it and shows the uploaded result. Tapping the image
 * opens CustomSelectImageDialog, which routes to the camera or to MultiImageSelectorActivity, both
 * started for a result on the hosting BaseActivity. The host must forward onActivityResult to this
 * view. The chosen file's path goes to FileArrayUploader, and the upload callback posts the URL on
 * EventBus. onEvent receives that post, loads the remote image with Picasso and shows the delete
 * button. The URL is kept in uploadUrl and also recorded in TempData under the view's tag, which
 * must parse as an int.
 */
package com.melvitro.code.CustomViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.sunday.common.event.EventBus;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.melvitro.code.Utils.SDCardUtils;
import com.melvitro.code.Utils.TempData;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.net.FileArrayUploader;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomImageWithUploader extends FrameLayout implements View.OnClickListener, CustomSelectImageDialog.onSelectedListener {
    /**
     * Each instance draws its own code in 0..9999, and onActivityResult handles only results that
     * carry this instance's code.
     */
    private final int request_code = (int) (Math.random() * 10000);
    /**
     * Request code used by startPhotoZoom; onActivityResult matches only request_code.
     */
    private final int PHOTO_REQUEST_CUT = 100002;
    private Boolean autoUpload = false;
    private String uploadUrl = "";
    /**
     * Used once an image is shown, so the picture fills the slot; wrap is used for the
     * placeholder.
     */
    private RelativeLayout.LayoutParams fullScreen = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private RelativeLayout.LayoutParams wrap = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private int scaleWidth = 240;
    private int scaleHeight = 240;
    /**
     * Resource id of the placeholder drawable; 0 means none.
     */
    int default_bg = 0;
    /**
     * True after a successful upload or setImageUrl; cleared by clearImagePicker.
     */
    private boolean hasImage;

    private String imagePath;
    private ImageView imageView;
    private ImageView deleteImageView;
    private RelativeLayout progressBar;

    private OnOpenCameraListener onOpenCameraListener;
    private OnOpenPhotoGalleryListener onOpenPhotoGalleryListener;
    private CustomSelectImageDialog selectImageDialog;
    private Context context;
    private SelectType selectType;

    private File file;

    public CustomImageWithUploader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs, defStyle);
    }

    public CustomImageWithUploader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }

    public CustomImageWithUploader(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }

    public void setScale(int width, int height) {
        scaleWidth = width;
        scaleHeight = height;
    }

    public void setAutoUpload(Boolean autoUpload) {
        this.autoUpload = autoUpload;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean hasImage() {
        return hasImage;
    }

    public String getImagePath() {
        return imagePath;
    }

    public ImageView getImageView() {
        return imageView;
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

    /**
     * Attributes are read by index from the ImagePicker styleable: index 0 is the placeholder
     * resource and index 1 is autoUpload. The TypedArray is recycled only after all reads are
     * done.
     */
    void init(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ImagePicker, defStyle, 0);
        default_bg = a.getResourceId(0, 0);
        autoUpload = a.getBoolean(1, false);
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.image_picker_layout_for_goods, null);
        imageView = (ImageView) layout.findViewById(R.id.ImagePicker_ImageView);
        deleteImageView = (ImageView) layout.findViewById(R.id.ImagePicker_ImageDelete);
        progressBar = (RelativeLayout) layout.findViewById(R.id.upload_progress);
        a.recycle();

        if (default_bg != 0)
            imageView.setImageResource(default_bg);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(wrap);
        imageView.setOnClickListener(this);
        deleteImageView.setOnClickListener(this);
        deleteImageView.setVisibility(GONE);

        addView(layout);
    }

    /**
     * Stores a nonzero placeholder without redrawing it; clearImagePicker shows it later.
     */
    public void setDefaultBgRes(int default_bg) {
        if (default_bg != 0)
            this.default_bg = default_bg;
    }

    /**
     * Stores the placeholder and shows it right away, putting the image back to wrap size.
     */
    public void setDefault_bg(int default_bg) {
        this.default_bg = default_bg;
        imageView.setImageResource(default_bg);
        imageView.setLayoutParams(wrap);
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * Takes the last three characters without looking for a dot, so "a/photo.png" gives "png"; an
     * empty path gives "".
     */
    String getFormat(String imagePath) {
        return Utils.isEmpty(imagePath) ? "" : imagePath.subSequence(imagePath.length() - 3, imagePath.length()).toString();
    }

    /**
     * Builds the current time in millis plus an extension, for example millis + ".png"; an empty
     * path falls back to ".jpg".
     */
    String getTempFilename(String imagePath) {
        String format = getFormat(imagePath);
        return System.currentTimeMillis() + "." + (Utils.isEmpty(format) ? "jpg" : format);
    }

    private boolean isTemp = false;//是否是临时上传的照片
    /**
     * Set only by this view's own upload callbacks, either to the URL or to "" on failure. onEvent
     * uses it to ignore posts meant for other slots. It is volatile because the callbacks and
     * onEvent may run on different threads.
     */
    private volatile String pendingResult;

    /**
     * Starts uploading the file at path. The outcome arrives asynchronously through EventBus in
     * onEvent, which undoes the registration and the progress overlay set here.
     */
    private void setImagePath(String path) {
        // Registering before start() ensures the result post cannot arrive before this view is
        // subscribed.
        EventBus.getDefault().register(this);
        progressBar.setVisibility(View.VISIBLE);
        ArrayList<String> data = new ArrayList<>();
        data.add(path);
        // Cleared so that no post can match until this upload's callback sets a result.
        pendingResult = null;

        isTemp = true;
        FileArrayUploader uploader = new FileArrayUploader(data, new FileArrayUploader.UploadArrayListener() {
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void failed(Exception e) {
                // The result is set before posting, so onEvent's match check sees "" and treats it
                // as a failure.
                pendingResult = "";
                EventBus.getDefault().post("");
            }

            @Override
            public void uploadFinished(List<String> result) {
                if (result.size() > 0) {
                    isTemp = false;
                    uploadUrl = result.get(0);
                    // Set before the post, so onEvent's equality check passes for this URL.
                    pendingResult = uploadUrl;
                    EventBus.getDefault().post(uploadUrl);
                    // The view tag is turned into an int through its string form, so a tag such as
                    // "3" works but a non-numeric tag throws NumberFormatException.
                    if (getTag() != null)
                        TempData.addTemp(uploadUrl, Integer.valueOf(getTag() + ""));
                }
            }
        });
        uploader.start();
    }

    /**
     * Receives Strings posted on the event bus while registered and acts only on this slot's own
     * result: the upload URL on success, or "" on failure.
     */
    public void onEvent(String url) {
        // EventBus delivers every posted String to every registered slot. For example, when slot A
        // posts URL U, slot B's pendingResult is null or different, so B returns and keeps
        // waiting.
        if (pendingResult == null || !pendingResult.equals(url))
            return;
        try {
            // isTemp is still true only when uploadFinished did not clear it; any exception from
            // the delete is printed and ignored.
            if (isTemp)
                new File(imagePath).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the url is "", so nothing is displayed, but the cleanup below still runs.
        if (!Utils.isEmpty(url)) {
            Picasso.with(getContext()).load(url).error(R.drawable.default_error).into(imageView);
            imageView.setLayoutParams(fullScreen);
            hasImage = true;
            deleteImageView.setVisibility(VISIBLE);
            uploadUrl = url;
        }
        EventBus.getDefault().unregister(this);
        progressBar.setVisibility(GONE);
    }

    /**
     * Shows an already uploaded image without uploading; a null or empty URL leaves every field
     * unchanged.
     */
    public void setImageUrl(String uploadUrl) {
        if (!TextUtils.isEmpty(uploadUrl)) {
            hasImage = true;
            imageView.setLayoutParams(fullScreen);
            Picasso.with(getContext()).load(uploadUrl).error(R.drawable.default_error).into(imageView);
            this.uploadUrl = uploadUrl;
            deleteImageView.setVisibility(VISIBLE);
        }
    }

    /**
     * Same as setImageUrl(String), plus recording the URL in TempData under the given position.
     */
    public void setImageUrl(String uploadUrl, int position) {
        if (!TextUtils.isEmpty(uploadUrl)) {
            hasImage = true;
            imageView.setLayoutParams(fullScreen);
            Picasso.with(getContext()).load(uploadUrl).error(R.drawable.default_error).into(imageView);
            this.uploadUrl = uploadUrl;
            deleteImageView.setVisibility(VISIBLE);
            TempData.addTemp(uploadUrl, position);
        }
    }

    @Override
    public void onSelectFirst() {
        // The dialog's first button maps to the camera and the second to the gallery.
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

    public String getImageUrl() {
        return uploadUrl;
    }

    /**
     * The host activity must forward its results here. Only RESULT_OK with this instance's code is
     * handled; cancelled picks do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == request_code) {
            onResult(data);
        }
    }

    private void onResult(Intent data) {
        // If no source was recorded, the result is treated as coming from the camera.
        if (selectType == null) {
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
        // MultiImageSelectorActivity returns paths under "select_result"; the request allowed only
        // one, so only index 0 is used.
        ArrayList<String> selectedPaths = data
                .getStringArrayListExtra("select_result");
        String path = selectedPaths.get(0);
        setImagePath(path);
    }

    /**
     * The camera wrote to the file passed in EXTRA_OUTPUT, so the intent is ignored; showCameraApp
     * must have set file before this runs.
     */
    private void onCameraResult(Intent data) {
        setImagePath(file.getPath());
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // init runs here only if no constructor has already built the child views.
        if (imageView == null)
            init(null, 0);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Records the image view's size after each layout pass.
        imageViewWidth = imageView.getWidth();
        imageViewHeight = imageView.getHeight();
    }

    private int imageViewWidth;
    private int imageViewHeight;

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; init registers this listener on the image and the delete
        // icon.
        switch (v.getId()) {
            case R.id.ImagePicker_CameraBtn://调用照相机
                showCameraApp();
                break;
            case R.id.ImagePicker_PhotoBtn://调用图库
                showPhotoApp();
                break;
            case R.id.ImagePicker_CancelBtn://取消按钮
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
     * Dismisses the dialog and drops the reference, so the next tap builds a fresh dialog.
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

        selectImageDialog.show();
        // The context must be a BaseActivity. The width is set after show() so that the dialog
        // spans the full display width.
        WindowManager windowManager = ((BaseActivity) getContext()).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = selectImageDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        selectImageDialog.getWindow().setAttributes(lp);
    }

    private void showPhotoApp() {
        // selectType is recorded before launching, so onResult routes the result to onPhotoResult.
        // The extras ask for a single image with the camera shortcut shown.
        selectType = SelectType.PHOTO;
        final Intent intent = new Intent(context, MultiImageSelectorActivity.class);

        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        ((BaseActivity) context).startActivityForResult(intent, request_code);
        closeDialog();
    }

    public void showCameraApp() {
        // A camera shot needs external storage for its output file; without an SD card, only a
        // toast is shown.
        if (!SDCardUtils.hasSDCard()) {
            Toast.makeText(context, "请插入sd卡", Toast.LENGTH_SHORT).show();
            return;
        }
        final DateFormat format = new DateFormat();
        // The name is the current time, formatted as yyyyMMddhhmmss with a 12-hour "hh", followed
        // by .jpg.
        final String fileName = format.format("yyyyMMddhhmmss",
                Calendar.getInstance())
                + ".jpg";
        file = new File(SDCardUtils.getImageDir(context), fileName);
        selectType = SelectType.CAMERA;
        final Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image into file; onCameraResult then uploads that path.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        try {
            ((BaseActivity) context).startActivityForResult(cameraIntent,
                    request_code);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
        // The dialog is closed even when the camera could not be launched.
        closeDialog();
    }

    /**
     * Records which picker was launched, so onResult knows how to read the result.
     */
    enum SelectType {
        PHOTO, CAMERA
    }

    /**
     * Resets the slot to the placeholder and clears the path and URL, so getImageUrl returns null
     * afterwards.
     */
    public void clearImagePicker() {
        hasImage = false;
        imagePath = null;
        uploadUrl = null;
        imageView.setLayoutParams(wrap);
        imageView.setImageResource(default_bg);
        deleteImageView.setVisibility(GONE);
        // Removes the TempData entry under the same integer tag that uploadFinished used to add
        // it.
        if (getTag() != null)
            TempData.removeTemp(Integer.valueOf(getTag() + ""));
    }


    /**
     * 打开系统截图
     */
    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);// 输出图片大小
        intent.putExtra("outputY", size);
        // Asks the crop activity to return the cropped bitmap in the result intent rather than as
        // a file.
        intent.putExtra("return-data", true);
        ((BaseActivity) context).startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    public interface OnOpenCameraListener {
        void onOpen(int requestCode);
    }

    public interface OnOpenPhotoGalleryListener {
        void onOpen(int requestCode);
    }

}
