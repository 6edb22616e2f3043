/*
 * Wires NetRedActivity to its layout: ten views are found, cast and stored in the activity's @Bind
 * fields, and five clickable views get listeners that call back into the activity. The ranking
 * view calls getRanding. viewNewbie, viewNearby, viewSponsorship and ViewBecome all share onClick,
 * which receives the clicked view and so can branch on its id.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.NoScrollListview;
import com.zk.melvitro.R;

public class NetRedActivity$$ViewBinder<T extends NetRedActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.<ImageView>castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet'");
        target.txtSet = finder.<TextView>castView(view, R.id.txtSet, "field 'txtSet'");
        view = finder.findRequiredView(source, R.id.topbar_action, "field 'topbarAction'");
        target.topbarAction = finder.<ImageView>castView(view, R.id.topbar_action, "field 'topbarAction'");
        view = finder.findRequiredView(source, R.id.share, "field 'share'");
        target.share = finder.<TextView>castView(view, R.id.share, "field 'share'");
        view = finder.findRequiredView(source, R.id.noscroll, "field 'noscroll'");
        // noscroll must be a NoScrollListview in the layout, or the cast fails.
        target.noscroll = finder.<NoScrollListview>castView(view, R.id.noscroll, "field 'noscroll'");
        view = finder.findRequiredView(source, R.id.red_scroll, "field 'red_scroll'");
        target.red_scroll = finder.<ScrollView>castView(view, R.id.red_scroll, "field 'red_scroll'");
        view = finder.findRequiredView(source, R.id.receive_main, "field 'receive_main'");
        target.receive_main = finder.<TextView>castView(view, R.id.receive_main, "field 'receive_main'");
        view = finder.findRequiredView(source, R.id.friend_num, "field 'friend_num'");
        target.friend_num = finder.<TextView>castView(view, R.id.friend_num, "field 'friend_num'");
        view = finder.findRequiredView(source, R.id.yes_receive, "field 'yes_receive'");
        target.yes_receive = finder.<TextView>castView(view, R.id.yes_receive, "field 'yes_receive'");
        // Views used only for clicks are looked up but not stored; the quoted text names the
        // method for the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.ranking, "method 'getRanding'");
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // been handled, so a double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getRanding();
            }
        });
        // p0 is passed through so onClick can tell the four views apart by getId().
        view = finder.findRequiredView(source, R.id.viewNewbie, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.viewNearby, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.viewSponsorship, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ViewBecome, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only fields are cleared here; click listeners stay set on their views.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.txtSet = null;
        target.topbarAction = null;
        target.share = null;
        target.noscroll = null;
        target.red_scroll = null;
        target.receive_main = null;
        target.friend_num = null;
        target.yes_receive = null;
    }
}
