/*
 * Connects a GroupDetailActivity to its layout. bind looks up each required view by resource id in
 * the given source and casts it into the matching activity field; unbind sets every one of those
 * fields back to null. bind must run after the layout is set, because each lookup searches views
 * that are already inflated. Both methods cover the same 22 fields, so a field added to one must
 * also be added to the other.
 */
package com.zk.melvitro.activity.common;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

/**
 * Typed on T, so the same binder serves GroupDetailActivity or any subclass of it. The fields it
 * writes are package-private, which is why the binder must sit in the same package as the
 * activity.
 */
public class GroupDetailActivity$$ViewBinder<T extends GroupDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View local is reused for every lookup. It only holds the raw result until
        // castView assigns it to the typed field.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source, so a missing view stops binding at that point instead of leaving a null
        // field. castView then casts to the field's declared type, and a view of the wrong type
        // fails the same way, with the same field description.
        view = finder.findRequiredView(source, R.id.group_detail_edit, "field 'groupDetailEdit'");
        target.groupDetailEdit = finder.castView(view, R.id.group_detail_edit, "field 'groupDetailEdit'");
        view = finder.findRequiredView(source, R.id.group_detail_send_mood, "field 'groupDetailSendMood'");
        target.groupDetailSendMood = finder.castView(view, R.id.group_detail_send_mood, "field 'groupDetailSendMood'");
        view = finder.findRequiredView(source, R.id.group_detail_send_btn, "field 'groupDetailSendBtn'");
        target.groupDetailSendBtn = finder.castView(view, R.id.group_detail_send_btn, "field 'groupDetailSendBtn'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.group_detail_image, "field 'groupDetailImage'");
        target.groupDetailImage = finder.castView(view, R.id.group_detail_image, "field 'groupDetailImage'");
        view = finder.findRequiredView(source, R.id.group_detail_introduce_bg, "field 'groupDetailIntroduceBg'");
        target.groupDetailIntroduceBg = finder.castView(view, R.id.group_detail_introduce_bg, "field 'groupDetailIntroduceBg'");
        view = finder.findRequiredView(source, R.id.mood_comment_edit, "field 'moodCommentEdit'");
        target.moodCommentEdit = finder.castView(view, R.id.mood_comment_edit, "field 'moodCommentEdit'");
        view = finder.findRequiredView(source, R.id.mood_comment_send_btn, "field 'moodCommentSendBtn'");
        target.moodCommentSendBtn = finder.castView(view, R.id.mood_comment_send_btn, "field 'moodCommentSendBtn'");
        view = finder.findRequiredView(source, R.id.mood_comment_layout, "field 'moodCommentLayout'");
        target.moodCommentLayout = finder.castView(view, R.id.mood_comment_layout, "field 'moodCommentLayout'");
        view = finder.findRequiredView(source, R.id.introduce_mood_img, "field 'introduceMoodImg'");
        target.introduceMoodImg = finder.castView(view, R.id.introduce_mood_img, "field 'introduceMoodImg'");
        view = finder.findRequiredView(source, R.id.introduce_mood_text, "field 'introduceMoodText'");
        target.introduceMoodText = finder.castView(view, R.id.introduce_mood_text, "field 'introduceMoodText'");
        view = finder.findRequiredView(source, R.id.group_detail_time, "field 'groupDetailTime'");
        target.groupDetailTime = finder.castView(view, R.id.group_detail_time, "field 'groupDetailTime'");
        // The two refresh layouts, this one and group_mood_refresh below, are the ones whose
        // animations the activity later stops after every response or failure.
        view = finder.findRequiredView(source, R.id.group_chat_refresh, "field 'groupChatRefresh'");
        target.groupChatRefresh = finder.castView(view, R.id.group_chat_refresh, "field 'groupChatRefresh'");
        view = finder.findRequiredView(source, R.id.group_viewpager, "field 'groupViewpager'");
        target.groupViewpager = finder.castView(view, R.id.group_viewpager, "field 'groupViewpager'");
        view = finder.findRequiredView(source, R.id.mood_list_edit, "field 'moodListEdit'");
        target.moodListEdit = finder.castView(view, R.id.mood_list_edit, "field 'moodListEdit'");
        view = finder.findRequiredView(source, R.id.mood_list_send_btn, "field 'moodListSendBtn'");
        target.moodListSendBtn = finder.castView(view, R.id.mood_list_send_btn, "field 'moodListSendBtn'");
        view = finder.findRequiredView(source, R.id.mood_list_layout, "field 'moodListLayout'");
        target.moodListLayout = finder.castView(view, R.id.mood_list_layout, "field 'moodListLayout'");
        view = finder.findRequiredView(source, R.id.group_mood_refresh, "field 'mGroupMoodRefresh'");
        target.mGroupMoodRefresh = finder.castView(view, R.id.group_mood_refresh, "field 'mGroupMoodRefresh'");
        // The share panel is shown and hidden at runtime only by changing its visibility, so it
        // and its three controls are bound once here. A required view only has to exist in the
        // layout; it does not have to be visible.
        view = finder.findRequiredView(source, R.id.group_share_layout, "field 'mGroupShareLayout'");
        target.mGroupShareLayout = finder.castView(view, R.id.group_share_layout, "field 'mGroupShareLayout'");
        view = finder.findRequiredView(source, R.id.share_wechat_friend, "field 'mShareWechatFriend'");
        target.mShareWechatFriend = finder.castView(view, R.id.share_wechat_friend, "field 'mShareWechatFriend'");
        view = finder.findRequiredView(source, R.id.share_wechat_group, "field 'mShareWechatGroup'");
        target.mShareWechatGroup = finder.castView(view, R.id.share_wechat_group, "field 'mShareWechatGroup'");
        view = finder.findRequiredView(source, R.id.cancl_share, "field 'mCanclShare'");
        target.mCanclShare = finder.castView(view, R.id.cancl_share, "field 'mCanclShare'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them. After this, any code that touches
        // these fields must check for null first, as the activity's refresh handling does.
        target.groupDetailEdit = null;
        target.groupDetailSendMood = null;
        target.groupDetailSendBtn = null;
        target.title = null;
        target.groupDetailImage = null;
        target.groupDetailIntroduceBg = null;
        target.moodCommentEdit = null;
        target.moodCommentSendBtn = null;
        target.moodCommentLayout = null;
        target.introduceMoodImg = null;
        target.introduceMoodText = null;
        target.groupDetailTime = null;
        target.groupChatRefresh = null;
        target.groupViewpager = null;
        target.moodListEdit = null;
        target.moodListSendBtn = null;
        target.moodListLayout = null;
        target.mGroupMoodRefresh = null;
        target.mGroupShareLayout = null;
        target.mShareWechatFriend = null;
        target.mShareWechatGroup = null;
        target.mCanclShare = null;
    }
}
