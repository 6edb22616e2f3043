/*
 * Connects the views of FillImageAndIntroActivity's layout to its fields, and releases them again.
 * bind looks up each of seven ids through the finder, casts the view to the field's type and
 * stores it on the target. The input_complete view also gets a click listener that forwards to
 * target.onClick. unbind clears the same seven fields.
 */
package com.melvitro.code.Activity.red;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvitro.code.CustomViews.FakeImageGalleryForRedUpload;
import com.zk.melvitro.R;

public class FillImageAndIntroActivity$$ViewBinder<T extends FillImageAndIntroActivity>
implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // binding in that error.
        view = (View) finder.findRequiredView(source, R.id.gallery, "field 'gallery'");
        target.gallery = (FakeImageGalleryForRedUpload) finder.castView(view, R.id.gallery, "field 'gallery'");
        view = (View) finder.findRequiredView(source, R.id.upload_bg, "field 'upload_bg'");
        target.upload_bg = (ImageView) finder.castView(view, R.id.upload_bg, "field 'upload_bg'");
        view = (View) finder.findRequiredView(source, R.id.red_theme, "field 'red_theme'");
        target.red_theme = (EditText) finder.castView(view, R.id.red_theme, "field 'red_theme'");
        view = (View) finder.findRequiredView(source, R.id.red_intro, "field 'red_intro'");
        target.red_intro = (EditText) finder.castView(view, R.id.red_intro, "field 'red_intro'");
        view = (View) finder.findRequiredView(source, R.id.red_intro_limit, "field 'red_intro_limit'");
        target.red_intro_limit = (TextView) finder.castView(view, R.id.red_intro_limit, "field 'red_intro_limit'");
        view = (View) finder.findRequiredView(source, R.id.next_button, "field 'next_button'");
        target.next_button = (TextView) finder.castView(view, R.id.next_button, "field 'next_button'");
        // The description names both the field and the method because this one view feeds a field
        // and a click handler.
        view = (View) finder.findRequiredView(source, R.id.input_complete, "field 'input_complete' and method 'onClick'");
        target.input_complete = (TextView) finder.castView(view, R.id.input_complete, "field 'input_complete'");
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap reaches onClick
        // once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Only field references are dropped here; the click listener set on input_complete stays
     * attached to the view.
     */
    @Override public void unbind(T target) {
        target.gallery = null;
        target.upload_bg = null;
        target.red_theme = null;
        target.red_intro = null;
        target.red_intro_limit = null;
        target.next_button = null;
        target.input_complete = null;
    }

}
