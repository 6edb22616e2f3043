/*
 * Shows one picture and lets the user replace it from the camera or a gallery, shrinking the
 * result to a JPEG file before it is either shown at once or uploaded first. A tap on the image
 * opens CustomSelectImageDialog, whose choices call showCameraApp or showPhotoApp; these record
 * selectType and start an activity through the hosting BaseActivity with this instance's request
 * code. The host must forward onActivityResult, which routes by selectType to compressImage and
 * then setImagePath. With autoUpload on, setImagePath registers on a private EventBus, uploadImage
 * posts the returned URL, and onEvent turns it into the shown picture. hasImage, imagePath and
 * uploadUrl are the shared state that clearImagePicker resets, and a numeric view tag mirrors the
 * URL into TempData.
 */
package com.melvitro.code.CustomViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sunday.common.event.EventBus;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.melvitro.code.Bean.ResultUploadFile;
import com.melvitro.code.Utils.ImageUtils;
import com.melvitro.code.Utils.SDCardUtils;
import com.melvitro.code.Utils.TempData;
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

public class ImagePickerForModifyShop extends FrameLayout implements View.OnClickListener, CustomSelectImageDialog.onSelectedListener {
    private final int PHOTO_REQUEST_CUT = 100002;
    /**
     * Drawn once per instance in the range 0 to 9999; onActivityResult acts only on results
     * carrying this value.
     */
    private final int request_code = (int) (Math.random() * 10000);


    /**
     * 是否有图片
     */
    private boolean hasImage;

    /**
     * 图片的路径值
     */
    private String imagePath;

    /**
     * 图片框格式化
     */
    private ImageView imageView;
    /**
     * 图片删除按钮
     */
    private ImageView deleteImageView;
    /**
     * Capture target created by showCameraApp; after onCameraResult it points at the compressed
     * copy instead.
     */
    private File file;
    /**
     * Per-instance bus: this picker is the only poster and the only subscriber, so it carries the
     * upload URL from the HTTP callback to onEvent.
     */
    private final EventBus bus = new EventBus();
    /**
     * Set from styled attribute index 2 or from setAutoUpload; read by setImagePath to choose
     * between showing at once and uploading first.
     */
    private Boolean autoUpload = false;
    /**
     * Set just before a launch so onResult knows which kind of result arrives; null is treated as
     * CAMERA.
     */
    private SelectType selectType;
    /**
     * Remote URL of the current picture, filled by a successful upload or by setImageUrl and
     * nulled by clearImagePicker; getUploadUrl and getImageUrl both return it.
     */
    private String uploadUrl = "";
    /** The paths of the latest upload; an earlier upload's answer is dropped. */
    private ArrayList<String> latestUpload;
    /**
     * Built lazily by showImagePickerDialog and dropped by closeDialog, so each opening after a
     * close gets a new dialog.
     */
    private CustomSelectImageDialog selectImageDialog;

    private FrameLayout.LayoutParams fullScreen = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    private FrameLayout.LayoutParams wrap = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    private OnOpenCameraListener onOpenCameraListener;
    private OnOpenPhotoGalleryListener onOpenPhotoGalleryListener;
    /**
     * Longest-side bounds used only by compressImage to pick the sample size.
     */
    private int scaleWidth = 750;
    private int scaleHeight = 750;

    /**
     * Affects only pictures compressed after the call; the picture already shown is not touched.
     */
    public void setScale(int width, int height) {
        scaleWidth = width;
        scaleHeight = height;
    }

    /**
     * Read when setImagePath runs, so it changes only later picks.
     */
    public void setAutoUpload(Boolean autoUpload) {
        this.autoUpload = autoUpload;
    }

    /**
     * 上下文
     */
    private Context context;

    /**
     * The context is used for toasts and the image directory and is cast to BaseActivity to start
     * activities, so it must be one for the pickers to open.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Each constructor keeps the context before init; this one passes no attributes, so the styled
     * defaults apply.
     */
    public ImagePickerForModifyShop(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }

    public ImagePickerForModifyShop(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }

    public ImagePickerForModifyShop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs, defStyle);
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


    public ImagePickerForModifyShop.OnOpenCameraListener getOnOpenCameraListener() {
        return onOpenCameraListener;
    }

    public void setOnOpenCameraListener(ImagePickerForModifyShop.OnOpenCameraListener onOpenCameraListener) {
        this.onOpenCameraListener = onOpenCameraListener;
    }

    public OnOpenPhotoGalleryListener getOnOpenPhotoGalleryListener() {
        return onOpenPhotoGalleryListener;
    }

    public void setOnOpenPhotoGalleryListener(OnOpenPhotoGalleryListener onOpenPhotoGalleryListener) {
        this.onOpenPhotoGalleryListener = onOpenPhotoGalleryListener;
    }

    /**
     * Resource id from styled attribute index 1, or 0 when absent.
     */
    int default_bg = 0;

    /**
     * @param attrs
     * @param defStyle 初始化控件
     */
    void init(AttributeSet attrs, int defStyle) {


        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ImagePicker, defStyle, 0);
        // Attributes are read by position in R.styleable.ImagePicker, so reordering that styleable
        // changes what these indexes mean.
        default_bg = a.getResourceId(1, 0);
        autoUpload = a.getBoolean(2, false);
        // The TypedArray must not be read after recycle, so all values are copied out first.
        a.recycle();
        // Inflated without a parent, so the XML root's own layout_ attributes are not applied;
        // addView supplies the params.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.image_picker_layout, null);
        addView(layout);
        this.imageView = (ImageView) layout.findViewById(R.id.ImagePicker_ImageView);
        this.deleteImageView = (ImageView) layout.findViewById(R.id.ImagePicker_ImageDelete);
        // The image fills the picker, and FIT_XY stretches any picture to those bounds without
        // keeping its aspect ratio.
        this.imageView.setLayoutParams(fullScreen);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.imageView.setOnClickListener(this);
        this.deleteImageView.setOnClickListener(this);
        // Hidden until a picture is set by a direct show, setImageUrl or onEvent.
        this.deleteImageView.setVisibility(GONE);


    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * Receives the URL that uploadImage posts on this picker's own EventBus. It shows the local file,
     * marks hasImage, then unregisters, so one registration in setImagePath serves the latest upload.
     */
    public void onEvent(String data) {
        // Displays the file at imagePath rather than the bitmap decoded in setImagePath; since
        // stale upload answers are dropped, this is the file of the latest upload.
        imageView.setImageURI(Uri.parse(imagePath));
        imageView.setLayoutParams(fullScreen);
        bus.unregister(this);
        hasImage = true;
        deleteImageView.setVisibility(VISIBLE);
        // Already assigned in onResponse before the post; the value is the same URL.
        uploadUrl = data;
    }

    /**
     * 设置图片框的图片路径
     *
     * @param path
     */
    public void setImagePath(final String path) {
        // Registration must come before uploadImage posts, or onEvent would miss the URL and the
        // picture would not be shown.
        // The Runnable is run directly, so decoding happens on the calling thread.
        new Runnable() {
            @Override
            public void run() {
                // A missing file clears the whole picker, including any picture shown before and
                // its TempData entry.
                File temFile = new File(path);
                if (!temFile.exists()) {
                    clearImagePicker();
                    return;
                }
                // Sized to the image view dimensions recorded by the most recent onLayout.
                Bitmap imageBitmap = ImageUtils.getInstance().decodeSampledBitmap(temFile, imageViewWidth, imageViewHeight);
                if (imageBitmap == null) {
                    clearImagePicker();
                    return;
                }
                // Only a positive degree rotates, so 0 leaves the bitmap as decoded.
                int degree = ImageUtils.getInstance().readPicDegree(path);
                if (degree > 0) {
                    imageBitmap = ImageUtils.getInstance().rotateBitmap(degree, imageBitmap);
                }
                // imagePath changes only after decoding succeeds, so a bad path never becomes
                // current.
                imagePath = path;
                if (autoUpload) {
                    // A picture picked while an upload waits keeps the one registration.
                    if (!bus.isRegistered(ImagePickerForModifyShop.this))
                        bus.register(ImagePickerForModifyShop.this);
                    // In this branch the decoded bitmap is not shown; the old picture stays until
                    // onEvent, or stays for good if the upload fails.
                    uploadImage();
                } else {
                    imageView.setImageBitmap(imageBitmap);
                    hasImage = true;
                    deleteImageView.setVisibility(VISIBLE);
                }
            }
        }.run();
    }

    void uploadImage() {
        // A new list per call; its identity marks this upload, and the callbacks compare it with
        // latestUpload so a newer pick supersedes an older request.
        final ArrayList<String> imageList = new ArrayList<String>();
        imageList.add(imagePath);
        latestUpload = imageList;
        RequestServerClient.getInstance().uploadImage(null, imageList, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // A stale failure returns early so it does not unregister the receiver waiting for
                // the newer upload.
                if (imageList != latestUpload)
                    return;
                // Unregistering lets the next pick register afresh; hasImage and the shown picture
                // are left as they were.
                bus.unregister(ImagePickerForModifyShop.this);
                Toast.makeText(context, "上传图片失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (imageList != latestUpload)
                    return;
                Gson gs = new Gson();
                ResultUploadFile res = gs.fromJson(response, ResultUploadFile.class);
                // The code arrives as a string and is compared numerically; only the first
                // returned item's access URL is kept.
                if (Integer.valueOf(res.getCode()) == 200) {

                    uploadUrl = res.getData().getItems().get(0).getAccessUrl();
                    bus.post(uploadUrl);
                    // The tag, when present, must print as a decimal integer, since it becomes the
                    // TempData key.
                    if (getTag() != null) {
                        TempData.addTemp(uploadUrl, Integer.valueOf(String.valueOf(getTag())));
                    }

                } else {
                    // A non-200 answer unregisters without a toast, so the picture is simply never
                    // shown.
                    bus.unregister(ImagePickerForModifyShop.this);
                }
            }
        }, null, this);
    }

    /**
     * Null or empty URLs are ignored; otherwise the remote picture is loaded with an error
     * drawable and counts as uploaded, while imagePath keeps its previous value.
     */
    public void setImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(getContext()).load(url)
                    .error(R.drawable.default_error).into(imageView);
            uploadUrl = url;
            hasImage = true;
            // Needed because clearImagePicker hides the image view.
            imageView.setVisibility(VISIBLE);
            deleteImageView.setVisibility(VISIBLE);
        }
    }

    public String getImageUrl() {
        return uploadUrl;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or selection is ignored, so the picker keeps its current picture.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == request_code)
            onResult(data);
    }

    private void onResult(Intent data) {
        if (selectType == null) {
            // Falls back to CAMERA when no launch through this picker set the type.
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
        // The selector was asked for at most one picture, so only the first path is used.
        ArrayList<String> path = data.getStringArrayListExtra("select_result");
        try {
            File file = compressImage(path.get(0));
            long length = file.length();
            setImagePath(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "压缩图片失败", Toast.LENGTH_SHORT).show();
            // A compression failure clears the picker, dropping any picture shown before.
            clearImagePicker();
        }
    }

    private void onCameraResult(Intent data) {
        try {
            // The camera wrote the full-size photo to file; the compressed copy is shown, the
            // original is deleted after it is no longer needed, and file then tracks the copy.
            File file1 = compressImage(file.getPath());
            setImagePath(file1.getPath());
            file.delete();
            file = file1;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "压缩图片失败", Toast.LENGTH_SHORT).show();
            clearImagePicker();
        }
    }

    private File compressImage(String photoPath) throws IOException {

        // Orientation is read from the original because compressImage bakes the rotation into the
        // pixels of the new JPEG.
        int degree = ImageUtils.getInstance().readPicDegree(photoPath);

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, and the
        // returned bitmap is null.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        int be = 1;//default

        // Sample size is the integer ratio to the bound of the longer side, e.g. 3000x2000 with
        // width 750 gives 4 and a 750x500 decode; 2000 wide gives 2, so 1000 wide. When w equals
        // h, the height bound is used.
        if (w > h && w > scaleWidth) {//如果宽度大的话根据宽度固定大小缩放
            be = (newOpts.outWidth / scaleWidth);
        } else if (w <= h && h > scaleHeight) {
            be = (newOpts.outHeight / scaleHeight);
        }

        // Keeps a non-positive ratio from reaching inSampleSize, so the decode is never upsampled.
        if (be <= 0)
            be = 1;

        // The decoder may round this down to a power of two, so 3 can behave like 2.
        newOpts.inSampleSize = be;//设置采样率


        //压缩图片的大小
        bitmap = BitmapFactory.decodeFile(photoPath, newOpts);
        if (degree > 0) {
            bitmap = ImageUtils.getInstance().rotateBitmap(degree, bitmap);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG quality starts at 100 and the loop below lowers it only when the encoded size is
        // still too large.
        int options = 100;

        bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);//压缩成JPEG

        // Integer KB: the loop stops once the size is below 101 × 1024 = 103424 bytes or quality
        // reaches 0, lowering quality 10 at a time from 100.
        while ((bos.toByteArray().length / 1024) > 100 && options > 0) {
            options -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);//压缩成JPEG
        }

        //重新生产图片
        DateFormat formatter = new DateFormat();
        // Names come from the current time to the second, so two pictures compressed in the same
        // second share a file and the later overwrites the earlier.
        String photoName = formatter.format("yyyyMMddhhmmss", Calendar.getInstance()) + ".jpg";


        File file1 = new File(SDCardUtils.getImageDir(context), photoName);

        // The finally block closes the file stream even when the write fails; the IOException
        // still reaches the caller.
        FileOutputStream fos = new FileOutputStream(file1);
        try {
            bos.writeTo(fos);
        } finally {
            fos.close();
        }
        bos.close();
        return file1;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private int imageViewWidth;
    private int imageViewHeight;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recorded on every layout for setImagePath's sampled decode; both stay 0 until the first
        // layout.
        imageViewWidth = imageView.getWidth();
        imageViewHeight = imageView.getHeight();
    }

    enum SelectType {
        PHOTO, CAMERA
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Image taps open the chooser and the delete button clears the picker; the other cases
        // call the same helpers as the dialog callbacks.
        switch (id) {
            case R.id.ImagePicker_CameraBtn: {
                showCameraApp();
            }
            break;
            case R.id.ImagePicker_PhotoBtn: {
                showPhotoApp();
            }
            break;
            case R.id.ImagePicker_CancelBtn: {
                closeDialog();
            }
            break;
            case R.id.ImagePicker_ImageView: {
                imageView.setVisibility(VISIBLE);
                showImagePickerDialog();
            }
            break;
            case R.id.ImagePicker_ImageDelete: {
                clearImagePicker();
            }
            break;
        }
    }

    /**
     * The dialog must exist here; nulling it makes the next showImagePickerDialog build a new one.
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
        // The dialog's attributes are set after show so its window takes the full display width.
        WindowManager windowManager = ((BaseActivity) getContext()).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = selectImageDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        selectImageDialog.getWindow().setAttributes(lp);

    }

    private void showPhotoApp() {
        // Set before launching so onResult routes the result to onPhotoResult.
        selectType = SelectType.PHOTO;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 设置选择模式
        intent.putExtra("select_count_mode", 0);
        ((BaseActivity) context).startActivityForResult(intent, this.request_code);
        closeDialog();

    }

    public void showCameraApp() {
        // Without an SD card only a toast appears and the chooser dialog stays open.
        if (!SDCardUtils.hasSDCard()) {
            Toast.makeText(context, "请插入sd卡", Toast.LENGTH_SHORT).show();
        } else {
            DateFormat formatter = new DateFormat();
            String photoName = formatter.format("yyyyMMddhhmmss", Calendar.getInstance()) + ".jpg";
            file = new File(SDCardUtils.getImageDir(context), photoName);
            selectType = SelectType.CAMERA;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full-size photo to this file, which onCameraResult then reads
            // back.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            try {
                ((BaseActivity) context).startActivityForResult(intent, this.request_code);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(context, "无法打开相机", Toast.LENGTH_SHORT).show();
            }
            // Runs whether or not the camera started, so a launch failure still closes the
            // chooser.
            closeDialog();
        }
    }

    /**
     * 清理数据
     */
    public void clearImagePicker() {
        // Resets every piece of picture state and hides the image view itself, not only its
        // content.
        hasImage = false;
        imagePath = null;
        uploadUrl = null;
        imageView.setVisibility(View.GONE);
        deleteImageView.setVisibility(GONE);
        // Drops this picker's TempData entry, keyed by the same numeric tag used after an upload.
        if (getTag() != null) {
            TempData.removeTemp(Integer.valueOf(String.valueOf(getTag())));
        }
    }

    /**
     * The chooser's first option is the camera and its second the gallery.
     */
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

    /**
     * 点击图片和拍照点击接口
     */
    public interface OnOpenCameraListener {
        /**
         * 打开相机
         *
         * @param index
         */
        void onOpen(int index);
    }

    public interface OnOpenPhotoGalleryListener {
        /**
         * 打开相册
         *
         * @param index
         */
        void onOpen(int index);
    }

    /**
     * Builds a square crop request of size by size pixels that returns the image data in the
     * result intent, sent under PHOTO_REQUEST_CUT rather than request_code.
     */
    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX,aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        ((BaseActivity) context).startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }
}
