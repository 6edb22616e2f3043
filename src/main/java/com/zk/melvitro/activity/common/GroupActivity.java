/*
 * Shows one community's details and members, and offers apply, leave, transfer, dissolve or a shop
 * screen depending on the type and role extras it was started with. initView decides which buttons
 * are visible and reads communityId. getGourpDetail fetches the detail on create and on every
 * resume, rebuilds the member row, stores the items in mdata and then messages handler, which
 * fills the header texts from the first item. onClick dispatches every bound view by id, while
 * onActivityResult and onBackPressed carry a successful transfer back to the caller as the
 * activity result.
 */
package com.zk.melvitro.activity.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.Activity.twdian.ShopActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Community;
import com.zk.melvitro.model.CommunityItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.group_id)
    TextView groupId;
    @Bind(R.id.group_member)
    LinearLayout groupMember;
    @Bind(R.id.group_apply)
    Button groupApply;
    @Bind(R.id.group_level)
    Button groupLevel;
    @Bind(R.id.group_change)
    Button groupChange;
    @Bind(R.id.group_introduce)
    TextView groupIntroduce;
    @Bind(R.id.group_number)
    TextView groupNumber;
    @Bind(R.id.group_member_layout)
    LinearLayout groupMemberLayout;
    @Bind(R.id.group_introduce_bg)
    ImageView groupIntroduceBg;
    @Bind(R.id.group_destroy)
    Button mGroupDestroy;
    @Bind(R.id.add_person)
    ImageView mAddPerson;

    /**
     * Read from the communityId extra in initView, -1 when the extra is missing, and sent
     * unchanged with every request.
     */
    private int communityId;


    /**
     * Items from the latest detail response; cleared before each refill, and handler reads the
     * group-wide fields from index 0.
     */
    private List<CommunityItem> mdata = new ArrayList<>();
    /**
     * Set once the transfer screen returns RESULT_OK; onBackPressed then finishes with RESULT_OK.
     */
    private boolean isTransfer = false;
    /**
     * Side length in pixels of each member avatar, a fifth of the screen width: a 1080 px wide
     * screen gives 216.
     */
    private int mItemSize;

    /**
     * Creator details that handler copies from the first item for type 0 and that the add_person
     * click passes on; until a detail response arrives they keep these defaults.
     */
    private int createPersonId = -1;
    private String personNickname = "";
    private String communityPersonImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        // initView must run before the fetch because it sets communityId, which the request sends.
        initView();
        getGourpDetail();//获取群详情

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here refreshes the screen whenever it comes back to the front; on first open
        // it runs right after the onCreate fetch, and the clear in the response handler keeps the
        // member row from doubling.
        getGourpDetail();
    }

    private void initView() {
        mItemSize = DeviceUtils.getDisplay(mContext).widthPixels / 5;
        // With type 0 only the apply button is shown and the member row cannot be tapped; with
        // type 1, role 2 gets the transfer and dissolve buttons and any other role gets the leave
        // button. Any other type changes no visibility.
        switch (getIntent().getIntExtra("type", -1)) {
            case 0:
                groupApply.setVisibility(View.VISIBLE);
                groupMember.setEnabled(false);
                mAddPerson.setBackgroundResource(R.mipmap.taowei_logo);
                break;
            case 1:
                if (getIntent().getIntExtra("role", -1) != 2) {
                    groupLevel.setVisibility(View.VISIBLE);
                } else {
                    groupChange.setVisibility(View.VISIBLE);
                    mGroupDestroy.setVisibility(View.VISIBLE);
                }
                break;
        }
        communityId = getIntent().getIntExtra("communityId", -1);
    }


    public void onFailure() {
        ToastUtils.showToast(mContext, "网络请求失败");
    }

    /**
     * One handler for all seven clickable views; the switch on view id picks the action.
     */
    @OnClick({R.id.group_member, R.id.group_apply, R.id.group_level, R.id.group_change, R.id.back, R.id.group_destroy, R.id.add_person})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.group_member:
                intent = new Intent(this, GroupMemberActivity.class);
                // Forwards the type extra this screen was started with, or -1 if it had none.
                intent.putExtra("type", getIntent().getIntExtra("type", -1));
                intent.putExtra("communityId", communityId);
                startActivity(intent);
                break;
            case R.id.group_apply:
                getRequestService().applyCommunity(communityId, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                        }.getType());
                        // Code 200 counts as success and closes the screen; any other code shows
                        // the server's message and keeps it open.
                        if (resultDO.getCode() == 200) {
                            ToastUtils.showToast(mContext, "申请成功");
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                        }
                    }
                }, null, this);

                break;
            case R.id.group_level:
                getRequestService().doOutCommunity(communityId, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                        }.getType());
                        if (resultDO.getCode() == 200) {
                            ToastUtils.showToast(mContext, "退群成功");
                            setResult(100, intent);
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                        }
                    }
                }, null, this);
                break;
            case R.id.group_change:
                intent = new Intent(mContext, TransferActivity.class);
                intent.putExtra("communityId", communityId);
                // Request code 0 matches the case in onActivityResult, which swaps the owner
                // buttons for the leave button once the transfer succeeds.
                startActivityForResult(intent, 0);
                break;
            case R.id.group_destroy:
                // Dissolving needs confirmation: only the positive button calls
                // dissolutionCommunity, and the negative one just dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("是否解散社群?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dissolutionCommunity();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
                break;
            case R.id.add_person:
                intent = new Intent(mContext, ShopActivity.class);
                // The shop screen receives the community as a business of type 1 with role 0, plus
                // the creator details that handler stored.
                intent.putExtra("communityRole", 0);
                intent.putExtra("businessId", communityId);
                intent.putExtra("businessType", 1);
                intent.putExtra("createPersonId", createPersonId);
                intent.putExtra("personNickname", personNickname);
                intent.putExtra("personImage", communityPersonImg);

                startActivity(intent);
                break;
        }
    }

    /**
     * Builds one avatar cell for the member row. It loads img into the circular view at mItemSize
     * square, showing the default head while loading or on error, and sets the role badge from
     * isAdmin.
     */
    private View createView(String img, String isAdmin) {
        View view = LayoutInflater.from(this).inflate(R.layout.group_member_item, null);
        CircleImageView image = (CircleImageView) view.findViewById(R.id.group_member_item_img);
        ImageView isimg = (ImageView) view.findViewById(R.id.group_member_is);
        // Picasso throws on an empty path; catching here lets the cell, and the rest of the row,
        // still be built without a picture.
        try {

            Picasso.with(mContext).load(img).error(R.drawable.default_head).placeholder(R.drawable.default_head).resize(mItemSize, mItemSize).into(image);
        } catch (Exception e) {

        }

        // Role label: "0" hides it, "1" and "2" show their badges
        switch (isAdmin) {
            // Any value other than these three leaves the badge visible with no background set.
            case "1":
                isimg.setBackgroundResource(R.drawable.adminstrator);
                break;
            case "0":
                isimg.setVisibility(View.INVISIBLE);
                break;
            case "2":
                isimg.setBackgroundResource(R.drawable.ganapati);
                break;
        }


        return view;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the transfer screen, is handled; on RESULT_OK the owner-only
        // buttons are hidden and the leave button is shown, as initView does for a type 1 role
        // other than 2.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    groupChange.setVisibility(View.GONE);
                    mGroupDestroy.setVisibility(View.GONE);
                    groupLevel.setVisibility(View.VISIBLE);
                    isTransfer = true;
                }
                break;
        }
    }

    /**
     * Created with the activity on the main thread, so it handles messages on the UI thread;
     * getGourpDetail sends it an empty message after refilling mdata.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Group-wide fields come from the first member item; the announcement line is replaced
            // only when that item has an introduction.
            title.setText(mdata.get(0).getCommunityTitle());
            groupId.setText("ID:" + mdata.get(0).getCommunityNo());
            if (mdata.get(0).getCommunityIntroduce() != null) {
                groupIntroduce.setText("群公告: " + mdata.get(0).getCommunityIntroduce());
            }

            groupNumber.setText("群成员(" + mdata.get(0).getCommunityNumber() + "人)");
            // Only for type 0: the shop button appears when the first item's isShop is 1, and the
            // creator details used by the add_person click are recorded.
            switch (getIntent().getIntExtra("type", -1)) {
                case 0:
                    if (mdata.get(0).getIsShop() == 1) {
                        mAddPerson.setVisibility(View.VISIBLE);
                    }
                    personNickname = mdata.get(0).getPersonNickname();
                    communityPersonImg = mdata.get(0).getPersonImage();
                    createPersonId = mdata.get(0).getCreatePersonId();


                    break;
            }
        }

        ;
    };

    private void getGourpDetail() {
        getRequestService().applyCommunityDetail(communityId, "1", "10", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<Community> resultDO = getResult0Object(response, new TypeToken<ResultDO<Community>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    // Clearing both the list and the row first makes each fetch replace the
                    // members rather than append to them.
                    mdata.clear();
                    groupMemberLayout.removeAllViews();
                    List<CommunityItem> data = resultDO.getData().getItems();
                    for (int i = 0; i < data.size(); i++) {
                        mdata.add(data.get(i));
                        groupMemberLayout.addView(createView(data.get(i).getPersonImage(), data.get(i).getCommunityRole()));
                    }
                    // The header is filled only after the loop, so mdata already holds the new
                    // items when handler reads index 0.
                    handler.sendEmptyMessage(0);
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * 解散社群
     */
    private void dissolutionCommunity() {
        getRequestService().dissolutionCommunity(communityId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                // Code 200 sets a result and closes the screen; any other code shows the server's
                // message and keeps the screen open.
                if (resultDO.getCode() == 200) {
                    ToastUtils.showToast(mContext, "解散成功");
                    if (isTransfer)
                        setResult(RESULT_OK);
                    setResult(100);
                    finish();
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    @Override
    public void onBackPressed() {
        // Back, from the key or the back view, finishes at once; RESULT_OK is set only after a
        // successful transfer.
        if (isTransfer)
            setResult(RESULT_OK);
        finish();
    }
    /**
     * Scales a bitmap to the full screen width while keeping its aspect ratio: a 500x250 source on
     * a 1080 px screen gives ratio 0.5 and a 1080x540 result. The source is recycled only when a
     * new bitmap was created.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = DeviceUtils.getDisplay(mContext).widthPixels;

            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // The key is a constant, so Picasso caches every result of this transformation under
            // the same key whatever the screen width.
            return "transformation" + " desiredWidth";
        }
    };
}
