/*
 * Shows one community's mood posts as an expandable list, where each post is a group row and its
 * comments are the child rows. The fragment takes communityId from its arguments, binds its views,
 * builds the adapter over two parallel lists, and requests page 1 of moods. The request overload
 * records whether this is a refresh, and the response overload parses the JSON and uses that flag
 * to decide whether to clear or append. It fills moodList with posts and mData with one comment
 * list per post at the same index, then notifies the adapter and expands every group. The inner
 * adapter reads those same list objects and builds rows with parsed times, images via Picasso and
 * coloured comment text.
 */
package com.zk.melvitro.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.MoodListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class GroupMoodFragment extends BaseFragment {

    @Bind(R.id.group_detail_mood_list)
    ExpandableListView groupDetailMoodList;
    @Bind(R.id.group_mood_refresh)
    MaterialRefreshLayout groupMoodRefresh;
    /**
     * Built once in initView over the fragment's own moodList and mData objects, so changes to
     * those lists reach it through notifyDataSetChanged.
     */
    private ExpandableListViewaAdapter sadapter;
    /**
     * Pixel edge length for the square post images and comment avatars, set from the screen width
     * in initView.
     */
    private int mItemSize;
    /**
     * Stays -1 when the arguments hold no "communityId" entry, and is sent as-is with every mood
     * request.
     */
    private int communityId = -1;
    private List<MoodListBean.ItemsBean> moodList = new ArrayList<>();
    /**
     * Stays index-aligned with moodList: entry i holds the comments of post i, and the adapter
     * depends on this for its child counts.
     */
    private List<List<MoodListBean.ItemsBean.MoodCommentsBean>> mData = new ArrayList<>();
    /**
     * Holds the next page to request, one past the current page the server reports.
     */
    private int page = 1;
    /**
     * Set before each request and read when the response arrives, so a page-1 response replaces
     * the lists and any other page appends to them.
     */
    private boolean isRefresh;
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must return a Bundle here, or this call throws.
        communityId = getArguments().getInt("communityId", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_group_mood2, container, false);
        // Must run before initView, which uses the bound groupDetailMoodList.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        moodList(1);
    }

    private void initView() {
        // One fifth of the screen width, for example 1080 px wide gives 216 px images.
        mItemSize = DeviceUtils.getDisplay(mContext).widthPixels / 5;
        // The lists are still empty at this point, so the expand loop below has nothing to open;
        // the response handler expands the groups again after each load.
        sadapter = new ExpandableListViewaAdapter(moodList, mData);
        groupDetailMoodList.setAdapter(sadapter);
        // 展开所有
        for (int i = 0; i < groupDetailMoodList.getCount(); i++) {
            groupDetailMoodList.expandGroup(i);
        }
        // 父项单击事件返回true，父项不会被收起
        groupDetailMoodList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group can be neither collapsed nor
                // expanded by tapping it.
                return true;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a response that arrives later is guarded by the null check
        // before expanding.
        ButterKnife.unbind(this);
    }

    private void moodList(int chatPage) {
        // isRefresh must be set here, before the request goes out, because the response handler
        // has no other way to know which page it answers.
        isRefresh = chatPage == 1;
        // The page number goes as a String; a successful body is handed to the String overload and
        // an error calls onFailure.
        RequestServerClient.getInstance().moodList(communityId, chatPage + "", "20", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                moodList(response);
            }
        }, null, this);
    }

    void moodList(String res) {
        ResultDO<MoodListBean> moodListBeanResultDO = getResult0Object(res, new TypeToken<ResultDO<MoodListBean>>() {
        }.getType());
        // Only code 200 updates the lists; any other code shows the server's message and leaves
        // the current data as it is.
        if (moodListBeanResultDO.getCode() == 200) {
            MoodListBean.MetaBean _meta = moodListBeanResultDO.getData().get_meta();
            // For example, a reported current page of 1 makes page 2.
            page = _meta.getCurrentPage() + 1;
            if (isRefresh) {
                // Both lists are cleared together so mData stays aligned with moodList.
                moodList.clear();
                mData.clear();
            } else {
                // After appending with currentPage 3 and pageCount 3, page becomes 4, which is
                // above the count, so a no-more-data toast is shown; the items from the response
                // are still added.
                if (page > _meta.getPageCount()) {
                    ToastUtils.showToast(mContext, "没有更多数据了");
                }
            }
            List<MoodListBean.ItemsBean> items = moodListBeanResultDO.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                moodList.add(items.get(i));
                // A child list is always added for each post, even an empty one, so indexes in
                // mData keep matching moodList.
                List<MoodListBean.ItemsBean.MoodCommentsBean> child = new ArrayList<MoodListBean.ItemsBean.MoodCommentsBean>();
                try {
                    // If a post has no comment list, size() throws, the catch logs it, and the
                    // post keeps an empty child list.
                    List<MoodListBean.ItemsBean.MoodCommentsBean> moodComments = items.get(i).getMoodComments();
                    for (int j = 0; j < moodComments.size(); j++) {
                        child.add(moodComments.get(j));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mData.add(child);
            }
            // The adapter shares these list objects, so this is enough for the list to redraw with
            // the new data.
            sadapter.notifyDataSetChanged();
            // The view is null once onDestroyView has run, so a late response updates only the
            // data.
            if (groupDetailMoodList != null) {
                // Expands every group, old and new, because newly added groups start collapsed.
                for (int i = 0; i < sadapter.getGroupCount(); i++) {
                    groupDetailMoodList.expandGroup(i);
                }
            }
        } else {
            ToastUtils.showToast(mContext, moodListBeanResultDO.getMessage());
        }
    }

    public void onFailure() {
    }

    /**
     * Reads the group and child lists it was given without copying them, with group i owning child
     * list i.
     */
    class ExpandableListViewaAdapter extends BaseExpandableListAdapter {

        private List<MoodListBean.ItemsBean> group;
        private List<List<MoodListBean.ItemsBean.MoodCommentsBean>> child;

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
            // Throws if child has fewer entries than group, which is why the parse loop adds one
            // child list per post.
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
            // Ids are plain positions and hasStableIds is false, so ids change whenever the lists
            // change.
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

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            LinearLayout ll = null;
            // A recycled row is reused as-is, so every field below is set on each call to clear
            // values from the post it showed before.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ll = (LinearLayout) inflater.inflate(R.layout.group_detail_mood_list_item, null);
            } else {
                ll = (LinearLayout) convertView;
            }
            MoodListBean.ItemsBean itemsBean = group.get(groupPosition);
            RoundedImageView group_detail_mood_image = (RoundedImageView) ll.findViewById(R.id.group_detail_mood_image);
            // getMessageTitleImage must not be null here; an empty string hides the image and
            // shows only the content.
            if (itemsBean.getMessageTitleImage().equals("")) {
                group_detail_mood_image.setVisibility(View.GONE);
                ((TextView) ll.findViewById(R.id.mood_list_item_content)).setText(itemsBean.getMessageContent());
            } else {
                String messageTitleImage = itemsBean.getMessageTitleImage();
                // Visibility is set in both branches so that a recycled row which hid its image
                // shows it again.
                group_detail_mood_image.setVisibility(View.VISIBLE);
                // The image is resized to mItemSize on both sides, and default_image is shown
                // while loading and on error.
                Picasso.with(mContext).load(itemsBean.getMessageTitleImage())
                        .error(R.drawable.default_image)
                        .placeholder(R.drawable.default_image)
                        .resize(mItemSize, mItemSize)
                        .into(group_detail_mood_image);
                ((TextView) ll.findViewById(R.id.mood_list_item_content)).setText(itemsBean.getMessageContent() + "\n" + itemsBean.getBusinessUrl().toString());
            }

            String time = itemsBean.getCreateDate();
            // Expects text such as "14:07:09" after the date part; the time is rebuilt below with
            // minutes and seconds padded but the hour not.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            String times = "";
            String monthName = "";
            int day = 0;
            int month = 0;
            try {
                // If parsing fails, times stays empty, day stays 0 and month stays 0, which equals
                // Calendar.JANUARY in the switch below.
                date = sdf.parse(time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                String minuteText = "";
                // Pads single digits, so minute 7 becomes "07" and minute 42 stays "42".
                if (minute < 10) {
                    minuteText = "0" + minute;
                } else {
                    minuteText = minute + "";
                }
                String secondText = "";
                if (second < 10) {
                    secondText = "0" + second;
                } else {
                    secondText = second + "";
                }
                times = hour + ":" + minuteText + ":" + secondText;
                day = calendar.get(Calendar.DAY_OF_MONTH);

                // Calendar.MONTH counts from 0, which is why the switch compares against the
                // Calendar month constants and not against 1 to 12.
                month = calendar.get(Calendar.MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Maps each of the twelve Calendar month constants to a month label; there is no
            // default case.
            switch (month) {
                case Calendar.JANUARY:
                    monthName = "一月";
                    break;
                case Calendar.FEBRUARY:
                    monthName = "二月";
                    break;
                case Calendar.MARCH:
                    monthName = "三月";
                    break;
                case Calendar.APRIL:
                    monthName = "四月";
                    break;
                case Calendar.MAY:
                    monthName = "五月";
                    break;
                case Calendar.JUNE:
                    monthName = "六月";
                    break;
                case Calendar.JULY:
                    monthName = "七月";
                    break;
                case Calendar.AUGUST:
                    monthName = "八月";
                    break;
                case Calendar.SEPTEMBER:
                    monthName = "九月";
                    break;
                case Calendar.OCTOBER:
                    monthName = "十月";
                    break;
                case Calendar.NOVEMBER:
                    monthName = "十一月";
                    break;
                case Calendar.DECEMBER:
                    monthName = "十二月";
                    break;
            }
            ((TextView) ll.findViewById(R.id.mood_list_time)).setText(times);
            ((TextView) ll.findViewById(R.id.mood_list_day)).setText(day + "");
            ((TextView) ll.findViewById(R.id.mood_list_month)).setText(monthName);
            ((TextView) ll.findViewById(R.id.mood_comment)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return ll;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            LinearLayout ll = null;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ll = (LinearLayout) inflater.inflate(R.layout.comment_item, null);
            } else {
                ll = (LinearLayout) convertView;
            }
            // groupPosition selects the post's comment list and childPosition the comment within
            // it.
            MoodListBean.ItemsBean.MoodCommentsBean moodCommentsBean = child.get(groupPosition).get(childPosition);
            CircleImageView circleImageView = (CircleImageView) ll.findViewById(R.id.comment_img);
            // Avatars use the same mItemSize square as post images, with default_head shown while
            // loading and on error.
            Picasso.with(mContext).load(moodCommentsBean.getPersonImage())
                    .error(R.drawable.default_head)
                    .placeholder(R.drawable.default_head)
                    .resize(mItemSize, mItemSize)
                    .into(circleImageView);
            // The name keeps a trailing colon, so for the name "Ann" name is "Ann:" with length 4.
            String name = moodCommentsBean.getPersonNickname() + ":";
            String text = moodCommentsBean.getMoodContent();
            String SpannableString = name + text;
            SpannableStringBuilder style = new SpannableStringBuilder(SpannableString);
            // Colours indexes 0 to name.length(), which is "Ann:" in the example, as the name
            // part.
            style.setSpan(new ForegroundColorSpan(Color.rgb(38, 46, 100)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Starts one index before the end of the name, so with "Ann:" the span covers from
            // index 3, the colon, to the end of the comment text.
            style.setSpan(new ForegroundColorSpan(Color.rgb(34, 34, 34)), name.length() - 1, SpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView comment_text = (TextView) ll.findViewById(R.id.comment_text);
            comment_text.setText(style);
            return ll;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;// 当设置成false时，点击子项不会触发onChildClick事件。
        }
    }
}
