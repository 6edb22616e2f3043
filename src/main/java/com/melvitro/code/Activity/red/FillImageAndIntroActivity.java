/*
 * Screen where the user picks up to five images and enters a theme and an intro; the presenter
 * holds the image list and submits the data. onCreate binds the views, creates the presenter,
 * wires the listeners and opens the multi-image picker at once. Picker results go to the
 * presenter, which hands the list back through setImages. Next checks the theme and gallery, then
 * legality, then asks the presenter to commit. A Bundle delivered over EventBus then opens
 * FillRedSettingActivity and closes this screen.
 */
package com.melvitro.code.Activity.red;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sunday.common.event.EventBus;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.CustomViews.FakeImageGalleryForRedUpload;
import com.melvitro.code.CustomViews.ImageViewWithDeleteBtn;
import com.melvitro.code.Presneter.FillRedImageAndIntroPreneser;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IFillRedImageAndIntroViews;
import com.zk.melvitro.R;

import java.util.List;

public class FillImageAndIntroActivity extends BaseActivityNew implements IFillRedImageAndIntroViews, View.OnClickListener,ImageViewWithDeleteBtn.OnClickImage{
    @Bind(R.id.gallery)
    FakeImageGalleryForRedUpload gallery;
    @Bind(R.id.upload_bg)
    ImageView upload_bg;
    @Bind(R.id.red_theme)
    EditText red_theme;
    @Bind(R.id.red_intro)
    EditText red_intro;
    @Bind(R.id.red_intro_limit)
    TextView red_intro_limit;
    @Bind(R.id.next_button)
    TextView next_button;
    @Bind(R.id.input_complete)
    TextView input_complete;
    private UIAlertView cancel;

    /**
     * Passed to the picker as max_select_count, so the total selection cannot exceed five.
     */
    private int MAX_IMAGE_COUNT = 5;
    private int MaxInputLength_intro = 0;//简介输入长度没有限制，这里设置为0
    /**
     * Exceeding this only shows a toast; the text is never truncated.
     */
    private int MaxInputLength_theme = 25;
    /**
     * Matched in onActivityResult to route picker results to the presenter.
     */
    private final int request_code_select_images = 123;

    private FillRedImageAndIntroPreneser preneser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_image_and_intro);
        ButterKnife.bind(this);

        preneser = new FillRedImageAndIntroPreneser(this);
        basePreneser = preneser;

        // openPhoto reads preneser.getCurrentList(), so the presenter must exist before this call.
        initView();
        openPhoto();
        // Registration is what lets onEvent receive the Bundle.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    @OnClick(R.id.input_complete)
    public void onClick(View v) {
        // gallery, next_button and upload_bg reach here through listeners set in initView, and
        // input_complete through the binder.
        switch (v.getId()){
            case R.id.gallery:
                openPhoto();
                break;
            case R.id.next_button:
                // openNext runs only if checkInfo passes, and it applies its own legality check
                // before committing.
                if (checkInfo())
                openNext();
                break;
            case R.id.upload_bg:
                openPhoto();
                break;
            case R.id.input_complete:
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void back(View v) {
        // The left button only dismisses the dialog; the right one dismisses it and finishes the
        // activity.
        cancel = new UIAlertView(this, "", "确定放弃编辑？", "取消", "确定");
        cancel.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                cancel.dismiss();
            }

            @Override
            public void doRight() {
                cancel.dismiss();
                finish();
            }
        });
        cancel.show();
    }

    /**
     * Unregistering first stops a second Bundle from opening the next screen twice.
     */
    public void onEvent(Bundle bd){
        EventBus.getDefault().unregister(this);
        openActivity(FillRedSettingActivity.class, bd);
        finish();
    }

    void openNext(){
        if (checkLegal())
        preneser.commitData();
    }

    /**
     * && short-circuits, so the intro is checked only when the title passes Utils.isLegal.
     */
    boolean checkLegal(){
        String title = getRedTheme();
        String intro = getRedIntro();
        return Utils.isLegal(title, this) && Utils.isLegal(intro, this);
    }

    void openPhoto(){
        // 打开图片选择页
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", MAX_IMAGE_COUNT);
        // 设置模式 (1 为多选)
        intent.putExtra("select_count_mode", 1);
        // Seeds the picker with the images already chosen, so reopening edits the selection
        // instead of starting over; a null list is skipped.
        if (preneser.getCurrentList() != null) {
            intent.putStringArrayListExtra("default_list", preneser.getCurrentList());
        }
        startActivityForResult(intent, request_code_select_images);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped before the request code is examined.
        if (resultCode != RESULT_OK){
            return;
        }

        switch (requestCode){
            case request_code_select_images:
                preneser.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Checks run in order and show at most one toast: an empty theme fails first, then an empty or
     * missing gallery adapter. Returns true only with a non-empty theme and at least one image.
     */
    boolean checkInfo(){
        boolean flag = false;
        String intro = getRedIntro();
        String theme = getRedTheme();

        if (Utils.isEmpty(theme)) {
            ToastUtils.showToast(this, "请输入主题");
        } else {
            if (gallery.getAdapter() != null && gallery.getAdapter().getCount() != 0) {
                flag = true;
            } else {
                ToastUtils.showToast(this, "请设置主图");
            }
        }
        return flag;
    }

    void initView(){
        setActivityTitle("普通红包");
        next_button.setOnClickListener(this);
        upload_bg.setOnClickListener(this);
        gallery.setOnClickImage(this);
        red_theme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit while longer than 25 characters, so typing a 27th character
                // toasts again.
                if (s.length() > MaxInputLength_theme){
                    ToastUtils.showToast(mContext, "字数超出限制");
                }
            }
        });
        red_intro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every intro change refreshes both the counter and the done button.
                setLimit(s.length());
            }
        });
    }

    void setLimit(int length){
        // INVISIBLE keeps the button's layout space, so the layout does not shift as text appears.
        input_complete.setVisibility(length > 0?View.VISIBLE : View.INVISIBLE);
        // With the max at 0 the counter shows the count alone, for example 12. A positive max such
        // as 100 would append it, giving 12/100.
        red_intro_limit.setText("已输入" + length + (MaxInputLength_intro <=0?"":"/"+MaxInputLength_intro));
    }

    @Override
    public void setImages(List<String> pics) {
        gallery.setImage(pics);
    }

    @Override
    public String getImages() {
        return null;
    }

    @Override
    public String getRedTheme() {
        // Returns an empty string whenever Utils.isEmpty accepts the text, and otherwise the text
        // unchanged.
        return Utils.isEmpty(red_theme.getText().toString())?"":red_theme.getText().toString();
    }

    @Override
    public String getRedIntro() {
        return Utils.isEmpty(red_intro.getText().toString())?"":red_intro.getText().toString();
    }

    @Override
    public void onClickDelete(int position) {
        // Only the position is forwarded; the presenter removes that entry and updates the list.
        preneser.deleteImage(position);
    }

    @Override
    public void onClickImage(View view) {
        // Tapping an image reopens the picker with the current list preselected.
        openPhoto();
    }
}
