/*
 * Generated ButterKnife binder for WalletFragment. bind looks up each view by id, casts and stores
 * eight fields, and attaches DebouncingOnClickListener wrappers that forward clicks to the
 * fragment's onClick, txtSet or wallet methods. Some views are bound only for their click and get
 * no field. unbind nulls the eight fields but leaves the click listeners on the views.
 */
package com.zk.melvitro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class WalletFragment$$ViewBinder<T extends WalletFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is not in the layout, so
        // every id here must exist in the inflated view; castView reports a mismatched view type
        // the same way.
        view = (View) finder.findRequiredView(source, R.id.t1, "field 'goldBalance'");
        target.goldBalance = (TextView) finder.castView(view, R.id.t1, "field 'goldBalance'");
        view = (View) finder.findRequiredView(source, R.id.t2, "field 'cashBalance'");
        target.cashBalance = (TextView) finder.castView(view, R.id.t2, "field 'cashBalance'");
        view = (View) finder.findRequiredView(source, R.id.t3, "field 'creditCashBalance'");
        target.creditCashBalance = (TextView) finder.castView(view, R.id.t3, "field 'creditCashBalance'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        // back is both stored and clickable; its clicks go to onClick, which handles R.id.back.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        // The debouncing wrapper ignores a further click that arrives before the previous one has
        // been handled, which avoids starting the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // A click on txtSet calls the no-argument txtSet method rather than onClick.
        view = (View) finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
        target.txtSet = (TextView) finder.castView(view, R.id.txtSet, "field 'txtSet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.txtSet();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.topbar_action, "field 'topbarAction'");
        target.topbarAction = (ImageView) finder.castView(view, R.id.topbar_action, "field 'topbarAction'");
        view = (View) finder.findRequiredView(source, R.id.share, "field 'share'");
        target.share = (TextView) finder.castView(view, R.id.share, "field 'share'");
        // From here on the views are bound only for clicks; each forwards the clicked view so that
        // onClick can switch on its id.
        view = (View) finder.findRequiredView(source, R.id.viewRecharge, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.viewTransfer, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.viewWithdrawals, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.viewWeath, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.viewSatety, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.viewPhone, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bank_card_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Both wallet entries share one handler, which does not look at the view.
        view = (View) finder.findRequiredView(source, R.id.ViewWallet, "method 'wallet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.wallet(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ViewWallet2, "method 'wallet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.wallet(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners still hold target through the final
        // parameter for as long as the views exist.
        target.goldBalance = null;
        target.cashBalance = null;
        target.creditCashBalance = null;
        target.title = null;
        target.back = null;
        target.txtSet = null;
        target.topbarAction = null;
        target.share = null;
    }
}
