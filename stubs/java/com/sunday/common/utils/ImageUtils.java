// Small replacement of the outside library com.sunday.common (ImageUtils) for this app.
package com.sunday.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    /** Writes a down-scaled JPEG copy of the image to the temp folder and returns its path (the original path if it can't). */
    public static String getCompressImagePath(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return path;
        }
        File out = new File(System.getProperty("java.io.tmpdir"), "compress_" + Integer.toHexString(path.hashCode()) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getPath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
