/*
 * Collects replacement ad content for a Red and submits it. onCreate reads the incoming Red, then
 * initView shows its existing title, introduction and image next to editable new fields. Tapping
 * newProImage opens a single-image picker, and the chosen file is previewed and uploaded, with the
 * returned URL kept in redGoodsIntroduceImage. Tapping txtSet sends the release id, the edited
 * texts and the held media strings through RequestServerClient. onServerResponse closes the screen
 * when the server answers with code 200.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ImageUtils;
import com.sunday.common.utils.PixUtils;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.net.FileArrayUploader;
import com.melvitro.code.net.RequestServerClient;
import com.zk.melvitro.R;
import com.zk.melvitro.model.Red;
import com.zk.melvitro.model.SupportDetail;
import com.zk.melvitro.model.UpImage;
import com.zk.melvitro.model.UpLoadImage;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReceiveTaskActivity extends BaseActivityNew {
    /**
     * Request code passed to startActivityForResult so that onActivityResult can recognise the
     * picker's reply.
     */
    private static final int REQUEST_IMAGE = 2;
    String upUrl;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.topbar_action)
    ImageView topbarAction;
    @Bind(R.id.share)
    TextView share;
    @Bind(R.id.newTitle)
    EditText newTitle;
    @Bind(R.id.newIntroduce)
    EditText newIntroduce;
    @Bind(R.id.newProImage)
    ImageView newProImage;
    @Bind(R.id.newVideo)
    ImageView newVideo;
    @Bind(R.id.oldTitle)
    EditText oldTitle;
    @Bind(R.id.oldTitleImage)
    ImageView oldTitleImage;
    @Bind(R.id.oldIntroduce)
    EditText oldIntroduce;
    @Bind(R.id.oldProImage)
    ImageView oldProImage;
    @Bind(R.id.oldVideo)
    ImageView oldVideo;
    @Bind(R.id.link)
    EditText link;
    Red red;
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
    SupportDetail supportDetail;
    Object results;
    String redGoodsTitle, redGoodsIntroduce;
    /**
     * Media values sent on save. Of these four, only redGoodsIntroduceImage is assigned in this
     * class, by the upload callback.
     */
    String redGoodsTitleImage = "";
    String redGoodsIntroduceImage = "";
    String redGoodsIntroduceVideo = "";
    String redGoodsIntroduceSnapshot = "";
    UpImage upImage;
    /**
     * Pixel box sizes converted from 45 dp and 62 dp in onCreate and used to resize the preview
     * images in initView.
     */
    int mItemSize;
    int width;
    UpLoadImage upLoadImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_task);
        ButterKnife.bind(this);
        title.setText("广告红包");
        txtSet.setVisibility(View.VISIBLE);
        txtSet.setText("保存");
        // Precondition: the launching intent carries a Bundle extra named red, and that Bundle
        // holds a serialized Red under the same key. Without it getBundleExtra returns null and
        // the next line throws.
        Bundle bundle = getIntent().getBundleExtra("red");
        red = (Red) bundle.getSerializable("red");
        mItemSize = PixUtils.dip2px(mContext, 45.0F);
        width = PixUtils.dip2px(mContext, 62.0F);
        initView();
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        Toast(e.getMessage());
    }

    public void initView() {
        oldTitle.setText(red.getGoodsTitle());
        oldIntroduce.setText(red.getGoodsIntroduce());
        // Uses a fixed default when no nickname is stored, then prefills the new title from it.
        String personNick = SharePerferenceUtils.getIns().getString("personNickname", "我de");
        newTitle.setText(personNick + "的红包");

        // All three previews load the same goods title image URL and differ only in placeholder,
        // error image and target size. centerInside scales each image to fit inside its square box
        // without cropping.
        Picasso.with(mContext).load(red.getGoodsTitleImage()).error(R.drawable.default_image)
                .placeholder(R.drawable.default_image).resize(mItemSize, mItemSize).centerInside()
                .into(oldTitleImage);
        Picasso.with(mContext).load(red.getGoodsTitleImage()).error(R.drawable.image_product)
                .placeholder(R.drawable.image_product).resize(width, width).centerInside()
                .into(oldProImage);
        Picasso.with(mContext).load(red.getGoodsTitleImage()).error(R.drawable.image_video)
                .placeholder(R.drawable.image_video).resize(mItemSize, mItemSize).centerInside()
                .into(oldVideo);
    }

    /**
     * Last picker result, kept so that reopening the picker preselects it through default_list.
     */
    private ArrayList<String> mSelectPath;

    @OnClick(R.id.newProImage)
    public void newProImage() {
        // intent is a field inherited from the base activity and is overwritten on each tap.
        intent = new Intent(mContext, MultiImageSelectorActivity.class);
// 是否显示拍摄图片
        intent.putExtra("show_camera", true);
// 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
// 选择模式
        intent.putExtra("select_count_mode", 0);
// 默认选择
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the preview, mSelectPath and the uploaded URL unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    // The preview shows a compressed copy of the image, while the upload below
                    // sends the original path.
                    newProImage.setImageBitmap(BitmapFactory.decodeFile(ImageUtils.getCompressImagePath(mSelectPath.get(0))));
                    List<String> datas = new ArrayList<>();
                    datas.add(mSelectPath.get(0));
                    // redGoodsIntroduceImage changes only when uploadFinished is called, and it
                    // takes the first returned entry. A save before then sends the value the field
                    // held earlier.
                    FileArrayUploader uploader = new FileArrayUploader(datas, new FileArrayUploader.UploadArrayListener() {

                        @Override
                        public void uploadProgress(int pro) {

                        }

                        @Override
                        public void failed(Exception e) {
                            // After a failure the previous URL is kept, so a later save sends the
                            // earlier image.
                            ToastUtils.showToast(mContext, "上传失败");
                        }

                        @Override
                        public void uploadFinished(List<String> uploadResponse) {
                            redGoodsIntroduceImage = uploadResponse.get(0);
                        }
                    });
                    uploader.start();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.newVideo)
    public void newVideo() {

    }

    @OnClick(R.id.txtSet)
    void txtSet() {
        // The dialog opened here is dismissed by onServerResponse and by onFailure.
        showLoadingDialog();
        redGoodsTitle = newTitle.getText().toString();
        redGoodsIntroduce = newIntroduce.getText().toString();
        // Arguments are positional: release id as text, then title, title image, introduction,
        // introduction image, video and snapshot.
        RequestServerClient.getInstance().receiveSuportRed(
                String.valueOf(red.getReleaseId()), redGoodsTitle, redGoodsTitleImage, redGoodsIntroduce,
                redGoodsIntroduceImage, redGoodsIntroduceVideo, redGoodsIntroduceSnapshot,
                getStringCallBack(), null, this);
    }

    @Override
    public void onFailure() {
        dissMissDialog();
    }

    @Override
    public void onServerResponse(String response, int id) {
        ResultDO resultDO = getObject(response, ResultDO.class);
        // Code 200 closes the screen. Any other code shows the server's message and keeps the
        // screen open, so the user can edit and save again.
        if (resultDO.getCode() == 200) {
            dissMissDialog();
            ToastUtils.showToast(mContext, "保存成功");
            finish();
        } else {
            ToastUtils.showToast(mContext, resultDO.getMessage());
            dissMissDialog();
        }
    }
}
