/*
 * Supplies a gallery with one centre-cropped ImageView per URL in the images array, loading each
 * through Picasso with an error drawable as fallback. A null array counts as empty.
 */
package com.melvitro.code.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zk.melvitro.R;

/**
 * Images of a HorizontalGallery, one ImageView per URL, loaded with Picasso.
 */
public class SimpleGalleryAdapter extends BaseAdapter {
    private String[] images;
    private Context context;

    public SimpleGalleryAdapter(String[] images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null array yields zero items, so the gallery stays empty instead of failing.
        return images == null ? 0 : images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when it is an ImageView and otherwise creates a new one; the
        // same URL array index drives the load either way.
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(context).load(images[position]).error(R.drawable.default_error).into(image);
        return image;
    }
}
