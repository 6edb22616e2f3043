/*
 * Wraps an inflated image and a delete icon in a RelativeLayout. A long press reveals the icon,
 * and clicks on the image or the icon go to an OnClickImage listener only when both the listener
 * and a view tag are set. The delete click passes the tag as an integer id and always blanks the
 * image. setImage accepts either a drawable resource or a path string.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;

public class ImageViewWithDeleteBtn extends RelativeLayout implements View.OnLongClickListener, View.OnClickListener {
    private ImageView imageView;
    private ImageView delete_icon;
    private FrameLayout layout;
    boolean ic_visiable = false;
    private OnClickImage OnClickImage;

    public void setOnClickImage(ImageViewWithDeleteBtn.OnClickImage onClickImage) {
        OnClickImage = onClickImage;
    }

    public ImageViewWithDeleteBtn(Context context) {
        super(context);
        init(null, 0);
    }

    public ImageViewWithDeleteBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ImageViewWithDeleteBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.image_with_delete_icon, null);
        addView(layout);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ImageViewWithDeleteBtn, defStyle, 0);

        imageView = (ImageView) layout.findViewById(R.id.ImagePicker_ImageView);
        delete_icon = (ImageView) layout.findViewById(R.id.ImagePicker_ImageDelete);
        // Styled attribute index 0 decides whether the delete icon starts visible; when absent it
        // starts hidden.
        boolean ic_visiable = a.getBoolean(0, false);
        if (!ic_visiable) {
            delete_icon.setVisibility(View.GONE);
        }
        a.recycle();
        delete_icon.setOnClickListener(this);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so the same touch does not also fire the image's
        // click.
        delete_icon.setVisibility(View.VISIBLE);
        return true;
    }

    public interface OnClickImage {
        void onClickImage(View view);

        void onClickDelete(int id);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ImagePicker_ImageView: {
                // Both a listener and a tag are required, so an untagged view never reports
                // clicks.
                if (OnClickImage != null && getTag() != null) {
                    OnClickImage.onClickImage(v);
                }
            }
            break;
            case R.id.ImagePicker_ImageDelete: {
                if (OnClickImage != null && getTag() != null) {
                    // The tag must print as a decimal integer to become the id.
                    OnClickImage.onClickDelete(Integer.valueOf(String.valueOf(getTag())));
                }
                // The image is blanked even when no listener is set, while the delete icon stays
                // visible.
                imageView.setImageBitmap(null);
            }
            break;
        }
    }

    public void setImage(int id) {
        // Resource id 0 is ignored and the current image stays.
        if (id != 0) {
            Picasso.with(getContext()).load(id).error(R.drawable.default_error).into(imageView);
        }
    }

    public void setImage(String path) {
        if (!Utils.isEmpty(path)) {
            // Any path containing the text "http" is loaded through Picasso; everything else is
            // parsed as a local URI.
            if (path.contains("http")) {
                Picasso.with(getContext()).load(path).error(R.drawable.default_error).into(imageView);
            } else {
                imageView.setImageURI(Uri.parse(path));
            }
        }
    }

}
