/*
 * Resolves directories on external storage under the app directory named by the config_appDir
 * string resource. Each method returns null when storage is not mounted and creates the folder
 * when it is missing.
 */
package com.melvitro.code.Utils;

import android.content.Context;
import android.os.Environment;

import com.zk.melvitro.R;

import java.io.File;

public class SDCardUtils {

    /**
     * 获取SD卡根目录路径
     *
     * @return
     */
    public static File getSDCardPath() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * 判断SDCard是否可用
     *
     * @return
     */
    public static boolean hasSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取图片存储路径
     *
     * @param context
     * @return
     */
    public static File getPhotoDir(Context context) {
        if (!hasSDCard()) {
            return null;
        } else {
            final File rootDir = getSDCardPath();
            final String appDir = context.getResources().getString(R.string.config_appDir);
            File file = new File(rootDir, appDir + "/photo");
            if (!file.exists()) {
                // mkdirs also creates missing parent folders. Its result is not checked, so the
                // File is returned either way.
                file.mkdirs();
            }
            return file;
        }
    }

    /**
     * Same steps as getPhotoDir, using the "image" subfolder.
     */
    public static File getImageDir(Context context) {
        if (!hasSDCard()) {
            return null;
        } else {
            final File rootDir = getSDCardPath();
            final String appDir = context.getResources().getString(R.string.config_appDir);
            File file = new File(rootDir, appDir + "/image");
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
    }
}
