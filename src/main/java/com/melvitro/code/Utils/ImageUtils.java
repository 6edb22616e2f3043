package com.melvitro.code.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for picked photos: scaled decoding, EXIF rotation and JPEG thumbnails.
 */
public class ImageUtils {
    private static final ImageUtils instance = new ImageUtils();

    public static ImageUtils getInstance() {
        return instance;
    }

    /**
     * Writes src scaled down to fit within pixelW x pixelH (keeping its ratio) as a JPEG to dst.
     * When upright is set, the picture is first turned by its EXIF rotation.
     */
    public void ratioAndGenThumb(String src, String dst, float pixelW, float pixelH, boolean upright) throws IOException {
        Bitmap bitmap = decodeSampledBitmap(new File(src), (int) pixelW, (int) pixelH);
        if (bitmap == null)
            throw new IOException("cannot decode " + src);
        if (upright) {
            int degree = readPicDegree(src);
            if (degree > 0)
                bitmap = rotateBitmap(degree, bitmap);
        }
        float scale = Math.min(pixelW / bitmap.getWidth(), pixelH / bitmap.getHeight());
        if (scale < 1)
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        FileOutputStream out = new FileOutputStream(dst);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out))
                throw new IOException("cannot write " + dst);
        } finally {
            out.close();
        }
    }

    /**
     * Decodes file subsampled by a power of two so that it is not much larger than reqW x reqH
     * (no subsampling when either is 0). Returns null when the file cannot be decoded.
     */
    public Bitmap decodeSampledBitmap(File file, int reqW, int reqH) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int sample = 1;
        if (reqW > 0 && reqH > 0) {
            while (opts.outWidth / (sample * 2) >= reqW && opts.outHeight / (sample * 2) >= reqH)
                sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
    }

    /**
     * The clockwise rotation (0, 90, 180 or 270) stored in the photo's EXIF data.
     */
    public int readPicDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
