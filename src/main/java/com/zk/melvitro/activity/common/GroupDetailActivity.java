/*
 * Shows one community's screen with two tabs, a chat list and a mood feed, each loaded page by
 * page from the request service and drawn through its own adapter. The creating Intent supplies
 * the community id, role, shop flag and header texts; initView reads them and wires every
 * listener, and onCreate and onResume then fetch page 1 of both lists. Each request callback
 * parses a ResultDO and, on code 200, rewrites the shared lists and notifies the adapter, while
 * the shared isRefresh flag decides whether a response replaces or extends what is shown. Posting
 * a chat message, mood or comment reloads page 1 of its list, and a menu dialog leads to details,
 * sharing and invites.
 */
package com.zk.melvitro.activity.common;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melvitro.code.Activity.red.RedDetailActivity;
import com.melvitro.code.Activity.twdian.AddShopActivity;
import com.melvitro.code.Activity.twdian.ShopActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.model.ChatListBean;
import com.zk.melvitro.model.Community;
import com.zk.melvitro.model.CommunityItem;
import com.zk.melvitro.model.MoodListBean;
import com.zk.melvitro.wxapi.WxUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is its own click listener. onClick dispatches on view id, so any view registered
 * with this must have its id handled there, or the click falls through to the default branch and
 * does nothing.
 */
public class GroupDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created and registered in every onCreate. Because the field is static, it holds the client
     * from the most recently created instance of this screen.
     */
    public static IWXAPI wxApi;

    /**
     * Fields marked Bind are filled by the generated binder during ButterKnife.bind in onCreate.
     * They are null before that call and again after unbind.
     */
    @Bind(R.id.group_detail_edit)
    EditText groupDetailEdit;

    @Bind(R.id.group_detail_send_mood)
    TextView groupDetailSendMood;

    @Bind(R.id.group_detail_send_btn)
    Button groupDetailSendBtn;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.group_detail_image)
    CircleImageView groupDetailImage;
    @Bind(R.id.group_detail_introduce_bg)
    ImageView groupDetailIntroduceBg;
    @Bind(R.id.mood_comment_edit)
    EditText moodCommentEdit;
    @Bind(R.id.mood_comment_send_btn)
    Button moodCommentSendBtn;
    @Bind(R.id.mood_comment_layout)
    LinearLayout moodCommentLayout;


    @Bind(R.id.introduce_mood_img)
    RoundedImageView introduceMoodImg;
    @Bind(R.id.introduce_mood_text)
    TextView introduceMoodText;
    @Bind(R.id.group_detail_time)
    TextView groupDetailTime;
    @Bind(R.id.group_chat_refresh)
    MaterialRefreshLayout groupChatRefresh;
    /**
     * Not bound; it is looked up in initView. Holds the chat input bar, which is shown on the chat
     * tab and hidden on the mood tab or while a mood is being written.
     */
    private LinearLayout mBottomLaoyout;
    private ListView mChatRecycler;
    @Bind(R.id.group_viewpager)
    ViewPager groupViewpager;

    @Bind(R.id.mood_list_edit)
    EditText moodListEdit;
    @Bind(R.id.mood_list_send_btn)
    Button moodListSendBtn;
    @Bind(R.id.mood_list_layout)
    LinearLayout moodListLayout;
    @Bind(R.id.group_mood_refresh)
    MaterialRefreshLayout mGroupMoodRefresh;

    @Bind(R.id.group_share_layout)
    LinearLayout mGroupShareLayout;
    @Bind(R.id.share_wechat_friend)
    ImageView mShareWechatFriend;
    @Bind(R.id.share_wechat_group)
    ImageView mShareWechatGroup;
    @Bind(R.id.cancl_share)
    TextView mCanclShare;

    //发送信息列表
    private CommonAdapter<ChatListBean.ItemsBean> chatAdapter;
    /**
     * Backs chatAdapter and is rebuilt on every chat response as mdata in reverse order. The
     * adapter keeps this same instance, so the list is cleared and refilled rather than replaced.
     */
    private List<ChatListBean.ItemsBean> chatList = new ArrayList<>();

    /**
     * Mood groups, shared by reference with moodAdapter as its group list.
     */
    private List<MoodListBean.ItemsBean> moodList = new ArrayList<>();
    private ExpandableListView mMoodRecycler;
    private ExpandableListViewaAdapter moodAdapter;
    /**
     * Comment lists parallel to moodList: entry i holds the comments of moodList entry i. Both
     * lists must grow and clear together, or getChildrenCount reads the wrong group or runs past
     * the end.
     */
    private List<List<MoodListBean.ItemsBean.MoodCommentsBean>> mData = new ArrayList<>();

    private TextView mChat;
    private TextView mMood;
    /**
     * Stays -1 until initView reads the Intent extra. It is sent with every request and built into
     * the share URL.
     */
    public int communityId = -1;
    /**
     * The role from the Intent. A value of 0 hides the mood-post button; for both 0 and 1 the shop
     * logo is hidden when isShop is 0. It is also forwarded as the role to ShopActivity and
     * GroupActivity.
     */
    private int type = -1;
    private String titles = "";
    private String image = "";
    private String communityIntroduceImg = "";
    private String communityIntroduce = "";
    private boolean mood = false;
    //0表示聊天。。。1表示心情
    private int home = 0;

    /**
     * Next chat page to request. After each successful response it is set to the server's current
     * page plus one.
     */
    private int chatPage = 1;
    /**
     * Next mood page to request, kept the same way as chatPage but from mood responses.
     */
    private int moodPage = 1;

    /**
     * Tells the next response handler whether to replace its list (true) or add to it (false).
     * getData and moodList capture it when a request starts and write it back before handling the
     * reply, so one request cannot switch the mode of another.
     */
    private boolean isRefresh = true;
    private ImageView menu;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Every chat item received since the last replacing load, kept in the order the pages arrived;
     * chatList is derived from it.
     */
    private List<ChatListBean.ItemsBean> mdata = new ArrayList<>();

    /**
     * Share link carrying this community's id and the user's access token, built once in initView.
     */
    private String url = "";
    /**
     * 0 means the community has no shop yet. It becomes 1 when AddShopActivity returns RESULT_OK,
     * which switches the logo's click target to ShopActivity.
     */
    private int isShop = 0;
    /**
     * One fifth of the screen width in pixels, for example 216 on a 1080-pixel-wide screen. It is
     * the square resize used for avatars and mood thumbnails.
     */
    private int mItemSize;
    private String personNickname = "";
    private int createPersonId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        // Must run after setContentView so the binder can find the views, and before initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        initView();
        // Both lists start by loading page 1 as a replacing load. onResume follows onCreate in the
        // lifecycle, so on first start each of these requests is sent a second time from there.
        isRefresh = true;
        getData(1);
        moodList(1);
    }

    @Override
    protected void onResume() {
        // Reloads page 1 of both lists whenever the screen comes back to the front, so changes
        // made on screens opened from here show up.
        super.onResume();
        isRefresh = true;
        getData(1);
        moodList(1);
    }

    /**
     * Reads the Intent extras, builds the share URL, loads the header images, creates both
     * adapters and attaches every listener. It relies on the bound fields, so it runs only after
     * ButterKnife.bind.
     */
    private void initView() {
        LinearLayout mTaoweiLogo = (LinearLayout) findViewById(R.id.taowei_logo);
        personNickname = getIntent().getStringExtra("personNickname");
        createPersonId = getIntent().getIntExtra("createPersonId", 0);
        mItemSize = DeviceUtils.getDisplay(mContext).widthPixels / 5;
        type = getIntent().getIntExtra("type", -1);
        communityId = getIntent().getIntExtra("communityId", -1);
        isShop = getIntent().getIntExtra("isShop", 0);
        // Reads the access token through the application's current person details, so those must
        // already be set when this screen opens.
        url = Constants.SHARE_URL + "?shareId=&businessType=2&businessId=" + communityId + "&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
        // Only roles 0 and 1 change the header here. For both, the shop logo is hidden when no
        // shop exists; role 0 also hides the button for posting moods.
        switch (type) {
            case 0:
                groupDetailSendMood.setVisibility(View.INVISIBLE);
                if (isShop == 0) {
                    mTaoweiLogo.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                if (isShop == 0) {
                    mTaoweiLogo.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
        titles = getIntent().getStringExtra("title");
        title.setText(titles);
        image = getIntent().getStringExtra("image");
        communityIntroduce = getIntent().getStringExtra("introduce");
        // Image errors are swallowed so that a bad or empty path does not stop setup. Picasso
        // throws on an empty path string, and the error drawable covers failed downloads.
        try {
            Picasso.with(mContext).load(image).error(R.drawable.default_head).placeholder(R.drawable.default_head).resize(mItemSize, mItemSize).into(groupDetailImage);
        } catch (Exception e) {

        }
        try {
            communityIntroduceImg = getIntent().getStringExtra("communityIntroduceImg");
            // Applies the width-fitting transformation below, so the banner spans the full screen
            // width.
            Picasso.with(mContext).load(communityIntroduceImg).transform(transformation).into(groupDetailIntroduceBg);
        } catch (Exception e) {

        }


        mChat = (TextView) findViewById(R.id.group_detail_chat);
        mMood = (TextView) findViewById(R.id.group_detail_mood);
        mChat.setOnClickListener(this);
        mMood.setOnClickListener(this);

        // Each chat row shows the name, the time of day, the message and the avatar. Rows are
        // bound from chatList, which the adapter holds by reference.
        chatAdapter = new CommonAdapter<ChatListBean.ItemsBean>(mContext, R.layout.group_detail_chat_list, chatList) {
            @Override
            protected void convert(ViewHolder holder, ChatListBean.ItemsBean s, int position) {
                // Hides the divider under the last row only; every other row shows it again,
                // because views are reused.
                if (chatList.size() == position + 1) {
                    holder.getView(R.id.group_detailChat_line2).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.group_detailChat_line2).setVisibility(View.VISIBLE);
                }
                // Only the time of day is shown. The hour is not padded but minutes and seconds
                // are, so a time part of 09:05:07 appears as 9:05:07.
                String time = s.getCreateDate();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = format.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                int sec = calendar.get(Calendar.SECOND);
                String mins = "";
                String secs = "";
                if (min < 10) {
                    mins = "0" + min;
                } else {
                    mins = min + "";
                }
                if (sec < 10) {
                    secs = "0" + sec;
                } else {
                    secs = sec + "";
                }
                String hms = hour + ":" + mins + ":" + secs;
                holder.setText(R.id.group_detail_chat_list_name, s.getPersonNickname()).setText(R.id.group_detail_chat_list_time, hms).setText(R.id.group_detail_chat_list_msg, s.getMessageContent());
                CircleImageView imageView = (CircleImageView) holder.getView(R.id.group_detail_chat_image);
                try {
                    Picasso.with(mContext).load(s.getPersonImage()).error(R.drawable.default_head).placeholder(R.drawable.default_head).resize(mItemSize, mItemSize).into(imageView);
                } catch (Exception e) {

                }
            }
        };
        mChatRecycler = (ListView) findViewById(R.id.group_detail_chat_list);
        mChatRecycler.setAdapter(chatAdapter);
        // Jumps to the last row. chatList is still empty at this point; the same call is repeated
        // after each replacing load.
        mChatRecycler.setSelection(chatList.size());

        mMoodRecycler = (ExpandableListView) findViewById(R.id.group_detail_mood_list);
        // The adapter stores moodList and mData by reference, so later changes to those lists
        // reach it once notifyDataSetChanged is called.
        moodAdapter = new ExpandableListViewaAdapter(moodList, mData);
        mMoodRecycler.setAdapter(moodAdapter);

        for (int i = 0; i < mMoodRecycler.getCount(); i++) {
            mMoodRecycler.expandGroup(i);
        }
        // Returning true consumes every group click, so groups never collapse. A mood with a
        // non-empty title image opens its business URL in RedDetailActivity instead.
        mMoodRecycler.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (!moodList.get(groupPosition).getMessageTitleImage().equals("")) {
                    intent = new Intent(mContext, RedDetailActivity.class);
                    intent.putExtra("shareurl", moodList.get(groupPosition).getBusinessUrl().toString());
                    startActivity(intent);
                }
                return true;
            }
        });

        menu = (ImageView) findViewById(R.id.tran_record);
        menu.setImageResource(R.mipmap.community_manager_logo);
        menu.setVisibility(View.VISIBLE);
        menu.setOnClickListener(this);
        groupDetailSendBtn.setOnClickListener(this);
        groupDetailSendMood.setOnClickListener(this);

        mBottomLaoyout = (LinearLayout) findViewById(R.id.group_detail_message_layout);
        // On touch-down, shows the cursor and scrolls to the last chat row. Returning false lets
        // the EditText still handle the touch, so it gains focus and the keyboard opens.
        groupDetailEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        groupDetailEdit.setCursorVisible(true);
                        mChatRecycler.setSelection(chatList.size());
                        break;
                }
                return false;
            }
        });
        groupChatRefresh.setLoadMore(true);
        // Pull-down (onRefresh) requests page chatPage and appends it to mdata, while pull-up
        // (onRefreshLoadMore) reloads page 1 and replaces the list. Because chatList shows mdata
        // reversed, appended pages appear at the top of the list.
        groupChatRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                getData(chatPage);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getData(1);
            }
        });

        mGroupMoodRefresh.setLoadMore(true);
        // Here the directions are the usual ones: pull-down replaces the list with page 1, and
        // pull-up appends page moodPage.
        mGroupMoodRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                moodList(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                moodList(moodPage);
            }
        });

        introduceMoodText.setOnClickListener(this);
        moodListSendBtn.setOnClickListener(this);

        mShareWechatFriend.setOnClickListener(this);
        mShareWechatGroup.setOnClickListener(this);
        mCanclShare.setOnClickListener(this);
        mTaoweiLogo.setOnClickListener(this);
    }

    /**
     * Scales a banner to the full screen width while keeping its aspect ratio. For example, a
     * 600x300 source on a 1080-pixel-wide screen gives a ratio of 0.5 and a 1080x540 result.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = DeviceUtils.getDisplay(mContext).widthPixels;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso requires the source to be recycled when a new bitmap is returned.
            // createScaledBitmap may hand back the source itself when no scaling is needed, and
            // that bitmap must not be recycled.
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // A constant key, so Picasso's cache treats every use of this transformation as the
            // same one, whatever the screen width.
            return "transformation" + " desiredWidth";
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancl_share:
                mGroupShareLayout.setVisibility(View.GONE);
                break;
            // Without a shop, opens AddShopActivity with request 2; onActivityResult then sets
            // isShop to 1. With a shop, opens ShopActivity with the role, creator id, nickname and
            // header image.
            case R.id.taowei_logo:
                switch (isShop) {
                    case 0:
                        intent = new Intent(mContext, AddShopActivity.class);
                        intent.putExtra("businessId", communityId);
                        intent.putExtra("businessType", 1);
                        startActivityForResult(intent, 2);
                        break;
                    case 1:
                        intent = new Intent(mContext, ShopActivity.class);
                        intent.putExtra("communityRole", type);
                        intent.putExtra("businessId", communityId);
                        intent.putExtra("businessType", 1);
                        intent.putExtra("createPersonId", createPersonId);
                        intent.putExtra("personNickname", personNickname);
                        intent.putExtra("personImage", image);
                        startActivity(intent);
                        break;
                }
                break;
            // The two share targets close the panel first and then call sendGroup with identical
            // arguments, differing only in the final argument (0 here, 1 below). Exceptions are
            // logged and not shown to the user.
            case R.id.share_wechat_friend:
                mGroupShareLayout.setVisibility(View.GONE);
                try {
                    WxUtils.sendGroup(url, titles, communityIntroduce, null, 120, 120, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.share_wechat_group:
                mGroupShareLayout.setVisibility(View.GONE);
                try {
                    WxUtils.sendGroup(url, titles, communityIntroduce, null, 120, 120, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Swaps the chat input bar for the mood input bar, then clears, focuses and shows the
            // cursor in the mood field and toggles the soft keyboard.
            case R.id.group_detail_send_mood:
                mBottomLaoyout.setVisibility(View.GONE);
                moodListLayout.setVisibility(View.VISIBLE);
                moodListEdit.setHint("");
                moodListEdit.setText("");
                moodListEdit.requestFocus();
                moodListEdit.setFocusable(true);
                moodListEdit.setCursorVisible(true);
                mood = true;
                InputMethodManager imms = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imms.toggleSoftInputFromWindow(groupDetailEdit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // The header preview shows the first item of moodList, so tapping it opens that item's
            // link when it has a title image. An empty moodList does nothing.
            case R.id.introduce_mood_text:
                if (moodList.size() > 0) {
                    if (!moodList.get(0).getMessageTitleImage().equals("")) {
                        intent = new Intent(mContext, RedDetailActivity.class);
                        intent.putExtra("shareurl", moodList.get(0).getBusinessUrl().toString());
                        startActivity(intent);
                    }
                }
                break;
            // Chat tab: restyles both tab labels, hides the comment bar and its keyboard, shows
            // the chat list and input bar, pages the view pager to 0, records home as 0 and
            // reloads chat page 1 as a replacing load.
            case R.id.group_detail_chat:
                mChat.setBackgroundResource(R.drawable.group_left_select);
                mMood.setBackgroundResource(R.drawable.group_right_unselect);
                mChat.setTextColor(getResources().getColor(R.color.white));
                mMood.setTextColor(getResources().getColor(R.color.text_select));
                moodCommentLayout.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(moodCommentEdit.getWindowToken(), 0);
                mChatRecycler.setVisibility(View.VISIBLE);
                mGroupMoodRefresh.setVisibility(View.GONE);
                mBottomLaoyout.setVisibility(View.VISIBLE);
                groupViewpager.setCurrentItem(0);
                home = 0;
                isRefresh = true;
                getData(1);
                break;
            // Mood tab: the mirror of the chat tab. It shows the mood refresh layout, pages the
            // view pager to 1, hides the chat input bar, records home as 1 and reloads mood page
            // 1.
            case R.id.group_detail_mood:
                mChat.setBackgroundResource(R.drawable.group_left_unselect);
                mMood.setBackgroundResource(R.drawable.group_right_select);
                mChat.setTextColor(getResources().getColor(R.color.text_select));
                mMood.setTextColor(getResources().getColor(R.color.white));
                mChatRecycler.setVisibility(View.GONE);
                mGroupMoodRefresh.setVisibility(View.VISIBLE);
                groupViewpager.setCurrentItem(1);
                // Expands every group again so comment rows stay visible after switching tabs.
                for (int i = 0; i < moodAdapter.getGroupCount(); i++) {
                    mMoodRecycler.expandGroup(i);
                }
                mBottomLaoyout.setVisibility(View.GONE);
                home = 1;
                isRefresh = true;
                moodList(1);
                break;
            // Empty text is ignored. sendMessage clears the field only after the server accepts
            // the message.
            case R.id.group_detail_send_btn:
                if (!groupDetailEdit.getText().toString().equals("")) {
                    sendMessage(groupDetailEdit.getText().toString());
                }
                break;
            // Opens a small menu dialog with three entries, each of which dismisses the dialog
            // after acting.
            case R.id.tran_record:
                View view = LayoutInflater.from(this).inflate(R.layout.menu_background, null);
                final Dialog dialog = new Dialog(this, R.style.Dialog);
                dialog.setContentView(view);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                // With a 1080x1920 display this gives x = 540 - 120 = 420 and y = -960 + 250 =
                // -710, offsets that move the dialog right and up from where it would otherwise
                // sit.
                wl.x = getWindowManager().getDefaultDisplay().getWidth() / 2 - 120;
                wl.y = -getWindowManager().getDefaultDisplay().getHeight() / 2 + 250;
                dialog.onWindowAttributesChanged(wl);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView detail = (TextView) view.findViewById(R.id.menu_detail);
                TextView share = (TextView) view.findViewById(R.id.menu_share);
                TextView invite = (TextView) view.findViewById(R.id.menu_invite);
                detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens GroupActivity with request 1. onActivityResult refreshes the
                        // header on RESULT_OK and closes this screen on result code 100.
                        intent = new Intent(mContext, GroupActivity.class);
                        intent.putExtra("communityId", communityId);
                        intent.putExtra("type", 1);
                        intent.putExtra("role", type);

                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                    }
                });
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mGroupShareLayout.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                invite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Invite opens TransferActivity with type 0 and this community's id.
                        intent = new Intent(mContext, com.zk.melvitro.activity.wallet.TransferActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("communityId", communityId);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                break;
            // Empty text is ignored. moodPublish clears and hides the mood input only after
            // success.
            case R.id.mood_list_send_btn:
                if (!moodListEdit.getText().toString().equals("")) {
                    sendMood(moodListEdit.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Expandable adapter over the mood groups and their parallel comment lists. Ids are plain
     * positions and are reported as not stable.
     */
    class ExpandableListViewaAdapter extends BaseExpandableListAdapter {
        private List<List<MoodListBean.ItemsBean.MoodCommentsBean>> child;
        private List<MoodListBean.ItemsBean> group;

        public ExpandableListViewaAdapter(List<MoodListBean.ItemsBean> group, List<List<MoodListBean.ItemsBean.MoodCommentsBean>> child) {
            this.child = child;
            this.group = group;
        }

        @Override
        public int getGroupCount() {
            return group.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes child has an entry for every group index, which moodList(String) keeps true
            // by adding one list per mood.
            return child.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return group.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return child.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses convertView when one is given, otherwise inflates a new row. Every call rebinds
         * the image, text, time labels and comment click handler, so nothing stale from a reused
         * view survives.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            LinearLayout layout;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                layout = (LinearLayout) inflater.inflate(R.layout.group_detail_mood_list_item, null);
            } else {
                layout = (LinearLayout) convertView;
            }
            final MoodListBean.ItemsBean moodItem = group.get(groupPosition);
            RoundedImageView imageView = (RoundedImageView) layout.findViewById(R.id.group_detail_mood_image);
            // A mood without a title image shows its text only. A mood with one shows a thumbnail
            // and the text, followed by the business URL on a new line.
            if (moodItem.getMessageTitleImage().equals("")) {
                imageView.setVisibility(View.GONE);
                ((TextView) layout.findViewById(R.id.mood_list_item_content)).setText(moodItem.getMessageContent());
            } else {
                moodItem.getMessageTitleImage();
                imageView.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(moodItem.getMessageTitleImage()).error(R.drawable.default_image).placeholder(R.drawable.default_image).resize(mItemSize, mItemSize).into(imageView);
                ((TextView) layout.findViewById(R.id.mood_list_item_content)).setText(moodItem.getMessageContent() + "\n" + moodItem.getBusinessUrl().toString());
            }


            // If parsing fails, the catch leaves hms empty, day at 0 and month at 0, so the labels
            // show no time, "0" and the first month's name.
            String time = moodItem.getCreateDate();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            int hour = 0, min = 0, sec = 0, day = 0, month = 0;
            String mins = "", secs = "", hms = "", monthName = "";
            try {
                date = format.parse(time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                min = calendar.get(Calendar.MINUTE);
                sec = calendar.get(Calendar.SECOND);
                if (min < 10) {
                    mins = "0" + min;
                } else {
                    mins = min + "";
                }
                if (sec < 10) {
                    secs = "0" + sec;
                } else {
                    secs = sec + "";
                }
                hms = hour + ":" + mins + ":" + secs;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                month = calendar.get(Calendar.MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Calendar.MONTH is zero-based, so 0 maps to the first month's name and 11 to the
            // twelfth.
            switch (month) {
                case 0:
                    monthName = "一月";
                    break;
                case 1:
                    monthName = "二月";
                    break;
                case 2:
                    monthName = "三月";
                    break;
                case 3:
                    monthName = "四月";
                    break;
                case 4:
                    monthName = "五月";
                    break;
                case 5:
                    monthName = "六月";
                    break;
                case 6:
                    monthName = "七月";
                    break;
                case 7:
                    monthName = "八月";
                    break;
                case 8:
                    monthName = "九月";
                    break;
                case 9:
                    monthName = "十月";
                    break;
                case 10:
                    monthName = "十一月";
                    break;
                case 11:
                    monthName = "十二月";
                    break;
            }
            ((TextView) layout.findViewById(R.id.mood_list_time)).setText(hms);
            ((TextView) layout.findViewById(R.id.mood_list_day)).setText(day + "");
            ((TextView) layout.findViewById(R.id.mood_list_month)).setText(monthName);

            ((TextView) layout.findViewById(R.id.mood_comment)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping this mood's comment label opens the shared comment bar and toggles
                    // the keyboard before focusing and clearing the field.
                    moodCommentLayout.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInputFromWindow(moodCommentEdit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                    moodCommentEdit.requestFocus();
                    moodCommentEdit.setFocusable(true);
                    moodCommentEdit.setCursorVisible(true);
                    moodCommentEdit.setText("");
                    // The shared send button gets a new listener that captures this item's
                    // messageId. The comment is therefore posted to whichever mood's comment label
                    // was tapped last.
                    moodCommentSendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!moodCommentEdit.getText().toString().equals("")) {
                                sendMoodComment(moodItem.getMessageId(), moodCommentEdit.getText().toString());
                            }
                        }
                    });
                }
            });
            return layout;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            LinearLayout layout;
            // Comment rows reuse convertView the same way group rows do.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                layout = (LinearLayout) inflater.inflate(R.layout.comment_item, null);
            } else {
                layout = (LinearLayout) convertView;
            }
            MoodListBean.ItemsBean.MoodCommentsBean moodComments = child.get(groupPosition).get(childPosition);
            CircleImageView imageView = (CircleImageView) layout.findViewById(R.id.comment_img);
            String personImage = moodComments.getPersonImage();
            // An empty avatar URL cancels any pending Picasso load on the reused view and shows
            // the default person background instead. Without the cancel, an older request could
            // still put another row's image here.
            if (!personImage.equals("")) {
                Picasso.with(mContext).load(personImage).error(R.drawable.default_head).placeholder(R.drawable.default_head).resize(mItemSize, mItemSize).into(imageView);
            } else {
                Picasso.with(mContext).cancelRequest(imageView);
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(R.drawable.default_person);
            }
            // Builds "nickname:content". For a nickname "Ann", the first span covers indices 0 to
            // 4 ("Ann:") and the second runs from index 3, the colon, to the end.
            String nickname = moodComments.getPersonNickname() + ":";
            String content = moodComments.getMoodContent();
            String comment = nickname + content;

            SpannableStringBuilder style = new SpannableStringBuilder(comment);
            // 分别设置昵称和评论内容的文字颜色
            style.setSpan(new ForegroundColorSpan(Color.rgb(38, 46, 100)), 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.rgb(34, 34, 34)), nickname.length() - 1, comment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = (TextView) layout.findViewById(R.id.comment_text);
            textView.setText(style);
            return layout;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * The shared error path of every request: it dismisses the loading dialog and stops both
     * refresh indicators. The null checks cover fields that the binder's unbind has already
     * cleared.
     */
    public void onFailure() {
        dissMissDialog();
        if (groupChatRefresh != null) {
            groupChatRefresh.finishRefreshLoadMore();
            groupChatRefresh.finishRefreshing();
        }
        if (mGroupMoodRefresh != null) {
            mGroupMoodRefresh.finishRefreshLoadMore();
            mGroupMoodRefresh.finishRefreshing();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 only closes this screen on RESULT_OK.
            case 0:
                switch (resultCode) {
                    case RESULT_OK:
                        finish();
                        break;
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    getGourpDetail();
                } else if (resultCode == 100) {
                    finish();
                }
                break;
            // Request 2 comes from AddShopActivity; RESULT_OK marks the shop as created, so the
            // next tap on the logo opens ShopActivity.
            case 2:
                if (resultCode == RESULT_OK) {
                    isShop = 1;
                }
                break;
        }
    }

    /**
     * Requests the community detail with "1" and "10" as paging values. On code 200 it hides the
     * mood-post button and reloads the header avatar from the person image of the first returned
     * item.
     */
    private void getGourpDetail() {
        getRequestService().applyCommunityDetail(communityId, "1", "10", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<Community> resultDOs = getResult0Object(response, new TypeToken<ResultDO<Community>>() {
                }.getType());
                if (resultDOs.getCode() == 200) {
                    groupDetailSendMood.setVisibility(View.INVISIBLE);

                    CommunityItem communityItem = resultDOs.getData().getItems().get(0);

                    try {
                        Picasso.with(mContext).load(communityItem.getPersonImage()).error(R.drawable.default_head).placeholder(R.drawable.default_head).resize(mItemSize, mItemSize).into(groupDetailImage);
                    }catch (Exception e){e.printStackTrace();}
                } else {
                    ToastUtils.showToast(mContext, resultDOs.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * 获取聊天列表
     *
     * @param chatPage
     */
    private void getData(int chatPage) {
        // Captures the mode at request time and restores it before handling the reply. Without
        // this, a later request could change isRefresh first and make this response append when it
        // should replace, or the reverse.
        final boolean refresh = isRefresh;
        getRequestService().chatList(communityId, chatPage + "", "20", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                isRefresh = refresh;
                chatListRes(response);
            }
        }, null, this);
    }

    void chatListRes(String res) {
        // Stops both chat refresh animations before parsing, so they end even when the code is not
        // 200.
        if (groupChatRefresh != null) {
            groupChatRefresh.finishRefreshLoadMore();
            groupChatRefresh.finishRefreshing();
        }
        ResultDO<ChatListBean> chatListBeanResultDO = getResult0Object(res, new TypeToken<ResultDO<ChatListBean>>() {
        }.getType());
        if (chatListBeanResultDO.getCode() == 200) {
            ChatListBean.MetaBean meta = chatListBeanResultDO.getData().get_meta();
            // chatPage becomes the current page plus one, for example 2 after page 1, so the next
            // pull-down asks for page 2.
            chatPage = meta.getCurrentPage() + 1;
            // chatList is always rebuilt from scratch. mdata is cleared only on a replacing load,
            // so appended pages build up there.
            chatList.clear();
            if (isRefresh) {
                mdata.clear();
            }
            List<ChatListBean.ItemsBean> items = chatListBeanResultDO.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                mdata.add(items.get(i));
            }
            // Copies mdata in reverse. After pages [m1, m2] and [m3, m4], mdata is m1 to m4 and
            // chatList shows m4, m3, m2, m1, so each appended page lands at the top.
            for (int i = mdata.size() - 1; i >= 0; i--) {
                chatList.add(mdata.get(i));
            }
            chatAdapter.notifyDataSetChanged();
            // On replacing loads, scrolls to the last row after 100 ms, giving the ListView time
            // to lay out the new rows. Appending loads keep the current position.
            if (isRefresh) {
                mChatRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        mChatRecycler.setSelection(chatList.size());
                    }
                }, 100);
            }
        } else {
            ToastUtils.showToast(mContext, chatListBeanResultDO.getMessage());
        }
    }

    /**
     * 发送聊天消息
     *
     * @param content
     */
    private void sendMessage(String content) {
        // Posts content to this community's chat. On success it clears the input, hides the
        // keyboard, shows the loading dialog and reloads chat page 1 as a replacing load; on
        // failure it shows the server message.
        getRequestService().chatSpeak(communityId, content, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();

                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    groupDetailEdit.setText("");

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(groupDetailEdit.getWindowToken(), 0);
                    isRefresh = true;
                    showLoadingDialog();
                    getData(1);
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * Requests mood page chatPage, 20 per page, and hands the reply to moodList(String).
     */
    private void moodList(int chatPage) {
        // Same capture as in getData: the reply is handled in the mode that was set when the
        // request started.
        final boolean refresh = isRefresh;
        getRequestService().moodList(communityId, chatPage + "", "20", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                isRefresh = refresh;
                moodList(response);
            }
        }, null, this);
    }

    void moodList(String res) {
        // Stops both mood refresh animations first, whatever the result code.
        if (mGroupMoodRefresh != null) {
            mGroupMoodRefresh.finishRefreshLoadMore();
            mGroupMoodRefresh.finishRefreshing();
        }
        ResultDO<MoodListBean> moodListBeanResultDO = getResult0Object(res, new TypeToken<ResultDO<MoodListBean>>() {
        }.getType());
        if (moodListBeanResultDO.getCode() == 200) {
            MoodListBean.MetaBean meta = moodListBeanResultDO.getData().get_meta();
            // Next mood page, for example 3 after the server reports page 2.
            moodPage = meta.getCurrentPage() + 1;
            if (isRefresh) {
                // A replacing load clears both lists together, which keeps groups and comment
                // lists aligned.
                moodList.clear();
                mData.clear();
            } else {
                if (moodPage > meta.getPageCount()) {

                }
            }

            List<MoodListBean.ItemsBean> items = moodListBeanResultDO.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                moodList.add(items.get(i));
                // Every mood gets its own comment list, added even when it is empty, so mData
                // stays index-aligned with moodList. A null comment list throws inside the try and
                // leaves that entry empty.
                List<MoodListBean.ItemsBean.MoodCommentsBean> child = new ArrayList<>();
                try {
                    List<MoodListBean.ItemsBean.MoodCommentsBean> moodComments = items.get(i).getMoodComments();
                    for (int j = 0; j < moodComments.size(); j++) {
                        child.add(moodComments.get(j));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mData.add(child);
            }
            moodAdapter.notifyDataSetChanged();
            // Expands all groups after each update so comments are always shown.
            for (int i = 0; i < moodAdapter.getGroupCount(); i++) {
                mMoodRecycler.expandGroup(i);
            }

            // Only a replacing load with at least one item updates the header preview, using the
            // first item's image, text and time.
            if (isRefresh && items.size() > 0) {
                if (items.get(0).getMessageTitleImage().equals("")) {
                    introduceMoodImg.setVisibility(View.GONE);
                    introduceMoodText.setText(items.get(0).getMessageContent());
                } else {
                    introduceMoodImg.setVisibility(View.VISIBLE);
                    Picasso.with(mContext).load(items.get(0).getMessageTitleImage()).error(R.drawable.default_image).placeholder(R.drawable.default_image).resize(mItemSize, mItemSize).into(introduceMoodImg);
                    introduceMoodText.setText(items.get(0).getMessageContent() + "\n" + items.get(0).getBusinessUrl());
                }
                String time = items.get(0).getCreateDate();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = format.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                int sec = calendar.get(Calendar.SECOND);
                String mins = "";
                String secs = "";
                if (min < 10) {
                    mins = "0" + min;
                } else {
                    mins = min + "";
                }
                if (sec < 10) {
                    secs = "0" + sec;
                } else {
                    secs = sec + "";
                }
                // Uses the same format as chat rows: an unpadded hour, with minutes and seconds
                // padded to two digits.
                String hms = hour + ":" + mins + ":" + secs;
                groupDetailTime.setText(hms);
            }
        } else {
            ToastUtils.showToast(mContext, moodListBeanResultDO.getMessage());
        }
    }

    private void sendMood(String content) {
        // Publishes content as a new mood in this community; the reply is handled by moodPublish.
        getRequestService().moodPublish(communityId, content, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                moodPublish(response);
            }
        }, null, this);
    }

    void moodPublish(String res) {
        // Stops the chat refresh indicators before parsing.
        if (groupChatRefresh != null) {
            groupChatRefresh.finishRefreshLoadMore();
            groupChatRefresh.finishRefreshing();
        }
        ResultDO publishResultDo = getResult0Object(res, new TypeToken<ResultDO>() {
        }.getType());
        if (publishResultDo.getCode() == 200) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(groupDetailEdit.getWindowToken(), 0);
            // Puts back the chat input bar only when the chat tab (home 0) is active; on the mood
            // tab it stays hidden.
            switch (home) {
                case 0:
                    mBottomLaoyout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mBottomLaoyout.setVisibility(View.GONE);
                    break;
            }

            // Hides and clears the mood input, then reloads mood page 1 as a replacing load so the
            // new mood appears.
            moodListLayout.setVisibility(View.GONE);
            moodListEdit.setText("");
            isRefresh = true;
            moodList(1);
        } else {
            ToastUtils.showToast(mContext, publishResultDo.getMessage());
        }
    }

    private void sendMoodComment(int messageId, String comment) {
        // Posts a comment on messageId within this community. On success it hides the comment bar
        // and keyboard and reloads mood page 1, so the new comment shows under its mood.
        getRequestService().toComment(communityId, messageId, comment, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO resultDO1 = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO1.getCode() == 200) {
                    moodCommentLayout.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(moodCommentEdit.getWindowToken(), 0);
                    isRefresh = true;
                    moodList(1);
                } else {
                    ToastUtils.showToast(mContext, resultDO1.getMessage());
                }
            }
        }, null, this);
    }
}
