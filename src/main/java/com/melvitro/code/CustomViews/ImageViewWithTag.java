/*
 * Shows a rounded main image with a rounded tag image laid over it, both inside an inflated
 * RelativeLayout added to this LinearLayout. XML attributes supply the main source, the tag image,
 * the tag's visibility and the corner radii, and they are applied only when the view is built from
 * XML. setImage loads a remote picture through Picasso scaled to a fixed width, and setTagView
 * swaps the tag image only when the tag was made visible.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;

public class ImageViewWithTag extends LinearLayout {
    private RoundedImageView imageView;
    private RoundedImageView tag;
    private int tagVisiable = View.GONE;
    private int tagResource = 0;
    private float radius = 0f;
    private int src = 0;
    private RelativeLayout layout;
    /**
     * Scales every source to 340 pixels wide, keeping its ratio: 1020x680 gives ratio 0.667 and a
     * height of 226 after truncation. The fixed key suits a width that never changes.
     */
    Transformation transformation = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = 340;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // The source is recycled only when a new bitmap was made, since recycling a returned
            // same bitmap would break it.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            return "transformation desiredWidth";
        }
    };

    public ImageViewWithTag(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ImageViewWithTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ImageViewWithTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    void init(Context context, AttributeSet attrs, int defStyleAttr) {
        layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.custom_imageview_with_tag, null);
        imageView = (RoundedImageView) layout.findViewById(R.id.imageView);
        tag = (RoundedImageView) layout.findViewById(R.id.imageView_tag);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(layout);
        // Built from code with no attributes, the view keeps the layout's defaults for source, tag
        // and radius.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewWithTag, defStyleAttr, 0);
            src = a.getResourceId(2, 0);
            // Read as a visibility constant, defaulting to GONE so the tag stays hidden unless the
            // XML asks otherwise.
            tagVisiable = a.getInt(1, View.GONE);
            tagResource = a.getResourceId(0, 0);
            formatViews();
            formatRadius(a);
            a.recycle();
        }

    }

    void formatViews() {
        if (src != 0) {
            imageView.setImageResource(src);
        }
        if (tagResource != 0) {
            tag.setImageResource(tagResource);
        }
        tag.setVisibility(tagVisiable);
    }

    void formatRadius(TypedArray a) {
        radius = a.getFloat(3, 0);
        // A nonzero single radius rounds all four corners of the main image but only the first
        // corner argument of the tag.
        if (radius != 0) {
            imageView.setCornerRadius(radius);
            tag.setCornerRadius(radius, 0, 0, 0);
        } else {
            // Otherwise attribute indexes 5, 4, 6 and 7 fill the four corner arguments in that
            // order, and the tag reuses index 5 for its first corner.
            imageView.setCornerRadius(
                    a.getFloat(5, 0),
                    a.getFloat(4, 0),
                    a.getFloat(6, 0),
                    a.getFloat(7, 0)
            );
            tag.setCornerRadius(a.getFloat(5, 0), 0, 0, 0);
        }
    }

    public void setImage(String url) {
        if (!Utils.isEmpty(url)) {
            // Null or empty URLs are ignored; the width transform runs first, fit then sizes the
            // result to the laid-out view, and failures show the error drawable.
            Picasso.with(getContext()).load(url).transform(transformation).error(R.drawable.default_error).fit().into(imageView);
        }
    }

    public void setTagView(int src) {
        // Only positive ids are used, and only when the XML made the tag visible; this never
        // changes the tag's visibility.
        if (src > 0 && tagVisiable == View.VISIBLE)
            tag.setImageResource(src);
    }
}
