/*
 * A bottom-anchored action-sheet dialog with three buttons, reported to a single
 * onSelectedListener. The takePhoto button calls onSelectFirst and choosePhoto calls
 * onSelectSecond; the dialog does not dismiss itself for these two, so the listener must close it.
 * Cancel calls onSelectCancel and then dismisses. The button lookups in init require the layout to
 * contain the ids choosePhoto, takePhoto and btn_cancel.
 */
package com.melvitro.code.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zk.melvitro.R;

public class CustomSelectImageDialog extends Dialog implements View.OnClickListener {

    /**
     * Layout inflated by init; the three-argument constructor replaces it before init runs.
     */
    int contentView = R.layout.custom_dialog_for_picture;

    private Button choosePhoto;
    private Button takePhoto;
    private Button cancel;
    private View inflate;

    private onSelectedListener onSelectedListener;

    public CustomSelectImageDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        init();
    }

    public CustomSelectImageDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Lets a caller supply a different layout, which must still contain the three button ids or
     * init fails when it wires the listeners.
     */
    public CustomSelectImageDialog(Context context, int contentView, int Theme) {
        super(context, Theme);
        this.contentView = contentView;
        init();
    }

    /**
     * This constructor skips init, so no content view is set and the button fields stay null.
     */
    protected CustomSelectImageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomSelectImageDialog.onSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(CustomSelectImageDialog.onSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    void init() {
        inflate = LayoutInflater.from(getContext()).inflate(contentView, null);
        choosePhoto = (Button) inflate.findViewById(R.id.choosePhoto);
        takePhoto = (Button) inflate.findViewById(R.id.takePhoto);
        cancel = (Button) inflate.findViewById(R.id.btn_cancel);

        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        cancel.setOnClickListener(this);
        setContentView(inflate);

        Window dialogWindow = getWindow();
        // Pins the window to the bottom edge, centred horizontally, so it looks like an action
        // sheet.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        // With no listener set, takePhoto and choosePhoto do nothing, while cancel still
        // dismisses.
        switch (v.getId()) {
            case R.id.takePhoto:
                if (onSelectedListener != null)
                    onSelectedListener.onSelectFirst();
                break;
            case R.id.choosePhoto:
                if (onSelectedListener != null)
                    onSelectedListener.onSelectSecond();
                break;

            case R.id.btn_cancel:
                if (onSelectedListener != null)
                    onSelectedListener.onSelectCancel();
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the owner: First means take a photo, Second means choose one, and Cancel is
     * called just before the dialog dismisses itself.
     */
    public interface onSelectedListener {
        void onSelectFirst();

        void onSelectSecond();

        void onSelectCancel();
    }

}
