/*
 * Collects a new community's title, introduction, title image, introduction image and category,
 * then submits them through the request service. The image buttons open a single-image picker, and
 * the category row opens CategoryActivity; both return through onActivityResult. A picked image is
 * uploaded at once by uploadImages, and the upload result is routed by the shared status field
 * into either the title image or the introduction image. Both image fields start as the
 * "nopicture" marker and only change when an upload returns a URL. The next button checks the
 * title, the title image and the category, then posts everything and closes the screen on code
 * 200.
 */
package com.zk.melvitro.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.FileArrayUploader;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.UpLoadImage;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupEstablishActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the introduction image picker, the title
     * image picker and the category picker apart.
     */
    private static final int IMAGE = 3;
    private static final int REQUEST_IMAGE = 2;
    private static final int CATEGORY = 4;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtTitle)
    EditText txtTitle;
    @Bind(R.id.addTitle)
    ImageView addTitle;
    @Bind(R.id.txtIntroduce)
    EditText txtIntroduce;
    @Bind(R.id.addGoods)
    ImageView addGoods;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.choose_menu)
    LinearLayout chooseMenu;
    @Bind(R.id.establish_category)
    TextView establishCategory;
    private ArrayList<String> mSelectPath;
    /**
     * Category id returned by CategoryActivity, or -1 when the result carries no labelId.
     */
    private int labelId;
    private String communityTitle = "";
    private String communityTitleImage = "";
    private String communityIntroduce = "";
    private String communityIntroduceImage = "";
    /**
     * Set to "title" or "product" just before an upload starts and read when it finishes, to
     * decide which image field and which ImageView get the uploaded URL.
     */
    private String status = "";
    private String communityLabelName = "";
    private ArrayList<String> path;
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
            .create();
    UpLoadImage upLoadImage;
    String upUrl;
    Object results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_establish);
        ButterKnife.bind(this);
        title.setText("创建社群");
        // Both images start as the "nopicture" marker; the submit check compares against it to
        // know whether a title image was ever uploaded.
        communityTitleImage = "nopicture";
        communityIntroduceImage = "nopicture";
        // Tags go from "0" to "1" once an image has been picked for that view.
        addTitle.setTag("0");
        addGoods.setTag("0");
    }

    @OnClick({R.id.btn_next, R.id.addTitle, R.id.addGoods, R.id.choose_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                communityTitle = txtTitle.getText().toString();
                communityIntroduce = txtIntroduce.getText().toString();
                if (TextUtils.isEmpty(communityTitle)) {
                    ToastUtils.showToast(mContext, "请填上标题");
                    return;
                }
                // Only the title image is required; the introduction image may still be
                // "nopicture" and is sent as is.
                if (communityTitleImage.equals("nopicture")) {
                    ToastUtils.showToast(mContext, "请添加标题图片");
                    return;
                }
                // communityLabelName stays empty until a category result arrives, so this blocks
                // submission until a category is picked.
                if (communityLabelName.equals("")) {
                    ToastUtils.showToast(mContext, "请选择社群类目");
                    return;
                }
                // The loading dialog is closed in both onResponse and onError (through onFailure),
                // so every outcome of the request dismisses it.
                showLoadingDialog();
                getRequestService().addCommunity(communityTitle, communityTitleImage, communityIntroduce,
                        communityIntroduceImage, labelId, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                onFailure();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                dissMissDialog();
                                ResultDO resultDO = getResult0Object(response,
                                        new TypeToken<ResultDO>() {
                                        }.getType());
                                // Code 200 means success: a toast is shown and the activity
                                // finishes. Any other code shows the server's message and keeps
                                // the form open for another try.
                                if (resultDO.getCode() == 200) {
                                    ToastUtils.showToast(mContext, "创建成功");
                                    finish();
                                } else {
                                    ToastUtils.showToast(mContext, resultDO.getMessage());
                                }

                            }

                        }, null, this);
                break;
            case R.id.addTitle:
                intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // whether show camera
                intent.putExtra("show_camera", true);
                // max select image amount
                intent.putExtra("max_select_count", 1);
                // select mode
                intent.putExtra("select_count_mode", 0);
                // Passing the previous selection as default_list makes the picker open with that
                // image already marked.
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    intent.putExtra("default_list", mSelectPath);
                }
                // With max_select_count 1 the picker returns at most one path, which matches
                // uploadImages using only the first result.
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
            case R.id.addGoods:
                intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // whether show camera
                intent.putExtra("show_camera", true);
                // max select image amount
                intent.putExtra("max_select_count", 1);
                // select mode
                intent.putExtra("select_count_mode", 0);
                // path plays the same role for the introduction image that mSelectPath plays for
                // the title image.
                if (path != null && path.size() > 0) {
                    intent.putExtra("default_list", path);
                }
                startActivityForResult(intent, IMAGE);
                break;
            case R.id.choose_menu:
                intent = new Intent(mContext, CategoryActivity.class);
                startActivityForResult(intent, CATEGORY);
                break;
        }
    }

    void uploadImages(List<String> data) {
        // The dialog opened here is dismissed in both failed and uploadFinished; progress updates
        // are ignored.
        showLoadingDialog();
        FileArrayUploader uploader = new FileArrayUploader(data, new FileArrayUploader.UploadArrayListener() {
            @Override
            public void uploadProgress(int progress) {
            }

            @Override
            public void failed(Exception e) {
                dissMissDialog();
            }

            @Override
            public void uploadFinished(List<String> result) {
                dissMissDialog();
                // An empty or null result leaves both image fields unchanged, so a title image
                // still at "nopicture" keeps submission blocked.
                if (result != null && result.size() > 0) {
                    upUrl = result.get(0);
                    if ("title".equals(status)) {
                        communityTitleImage = upUrl;
                    } else {
                        communityIntroduceImage = upUrl;
                    }

                    // Picasso shows the uploaded URL in the matching ImageView, scaled to fit it,
                    // with the default error image if loading fails.
                    Picasso.with(mContext).load(upUrl).error(R.drawable.default_error).fit()
                            .into("title".equals(status) ? addTitle : addGoods);
                }
            }
        });
        uploader.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a result code other than RESULT_OK and are ignored, so earlier
        // selections and uploads are kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 获取标题图片路径
                case REQUEST_IMAGE:
                    // status must be set before uploadImages is called, because the upload
                    // callback reads it when it finishes.
                    status = "title";
                    // 获取图片路径列表
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    uploadImages(mSelectPath);
                    addTitle.setTag("1");
                    break;
                // 获取商品介绍图片路径
                case IMAGE:
                    status = "product";
                    // 获取图片路径列表
                    path = data.getStringArrayListExtra("select_result");
                    uploadImages(path);
                    addGoods.setTag("1");
                    break;
                // 获取选择的类目
                case CATEGORY:
                    // getInt falls back to -1 when labelId is absent; the name is shown in
                    // establishCategory and is the value the submit check tests.
                    labelId = data.getExtras().getInt("labelId", -1);
                    communityLabelName = data.getExtras().getString("categoryName");
                    establishCategory.setText(communityLabelName);
            }
        }
    }

    /**
     * Re-encodes the bitmap as JPEG and lowers the quality in steps of 10 until the data is at
     * most 100 KB, then decodes it back to a Bitmap.
     */
    private Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division means anything under 101 KB passes. For example, 350 KB at quality 100
        // leads to a try at 90, then 80, and so on, stopping at the first quality whose output is
        // at most 100 KB; Bitmap.compress accepts qualities from 0 to 100 only.
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            options -= 10;// 每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Called from the submit request's onError; it only closes the loading dialog and leaves the
     * form filled in.
     */
    public void onFailure() {
        dissMissDialog();
    }

}
