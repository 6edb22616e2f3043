package com.melvitro.code.net;

import android.content.Intent;

import com.google.gson.Gson;
import com.sunday.common.event.EventBus;
import com.melvitro.code.Bean.ResultUploadFile;
import com.melvitro.code.Utils.ImageUtils;
import com.melvitro.code.Utils.LogUtil;
import com.melvitro.code.Utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Compresses each image one at a time on a background thread, then uploads all compressed copies
 * in one request. Steps are chained through events on this uploader's own EventBus, so uploads
 * running at once and other posts keep apart. start() must be called once to
 * begin and the object stays registered until a ResultUploadFile or an upload failure arrives.
 */
public class FileArrayUploader {
    private List<String> result = new ArrayList<String>();
    private List<String> images = new ArrayList<String>();
    private List<String> absluteImages = new ArrayList<String>();

    private boolean isTemp = false;
    private int currentPosition = 0;
    private UploadArrayListener uploadArrayListener;
    private Intent data;
    private final EventBus bus = new EventBus();

    public interface UploadArrayListener {
        void uploadFinished(List<String> result);

        void uploadProgress(int progress);

        void failed(Exception e);
    }


    // single image
    public FileArrayUploader(String image, UploadArrayListener uploadArrayListener) {
        super();
        this.uploadArrayListener = uploadArrayListener;
        images = new ArrayList<String>();
        images.add(image);
        init();
    }

    // multi-images
    public FileArrayUploader(List<String> images, UploadArrayListener uploadArrayListener) {
        super();
        this.uploadArrayListener = uploadArrayListener;
        this.images = images;
        init();
    }

    /**
     * init
     */
    void init() {

    }

    public void start() {
        // Register before the first thread starts so the posted path event cannot be missed.
        bus.register(this);
        setImagePath(images.get(currentPosition));
    }

    private void setImagePath(String path) {
        StorageThread thread = new StorageThread(path);
        thread.start();
    }

    /**
     * Returns the text after the last dot of the file name, e.g. "photo.png" gives "png"; no
     * extension, empty or null gives "".
     */
    private String getFormat(String imagePath) {
        if (!Utils.isEmpty(imagePath)) {
            int dot = imagePath.lastIndexOf('.');
            if (dot > imagePath.lastIndexOf('/') && dot < imagePath.length() - 1) {
                return imagePath.substring(dot + 1);
            }
        }
        return "";
    }

    /**
     * Millisecond timestamp plus extension, e.g. 1234 and "a.png" give "1234.png"; "jpg" is used
     * when no extension is found.
     */
    private String getTempFilename(String imagePath) {
        String format = getFormat(imagePath);
        return System.currentTimeMillis() + "." + (Utils.isEmpty(format) ? "jpg" : format);
    }

    /**
     * Receives each compressed path. Images are compressed strictly in sequence, so absluteImages
     * keeps the order of images. An empty path is not counted but still advances to the next
     * image.
     */
    public void onEvent(String path) {
        if (!Utils.isEmpty(path)) {
            absluteImages.add(path);
        }

        if (absluteImages.size() == images.size()) {
            uploadImage();
        } else {
            currentPosition++;
            if (currentPosition < images.size()) {
                setImagePath(images.get(currentPosition));
            } else if (currentPosition == images.size() && absluteImages.size() < images.size()) {
                // The last image was skipped: the others go up once.
                uploadImage();
            }
        }
    }


    /**
     * Only posted when the server code is 200; access URLs are appended in the order the server
     * returns them.
     */
    public void onEvent(ResultUploadFile res) {

        for (int i = 0; i < res.getData().getItems().size(); i++) {
            result.add(res.getData().getItems().get(i).getAccessUrl());
        }

        if (uploadArrayListener != null) {
            uploadArrayListener.uploadFinished(result);
            for (String str : result) {
                LogUtil.I(str);
            }
        }
        bus.unregister(this);
    }

    /**
     * Receives the upload error posted from onError.
     */
    public void onEvent(Exception e) {
        if (uploadArrayListener != null) {
            uploadArrayListener.failed(e);
        }
        bus.unregister(this);
    }

    private void uploadImage() {

        // run() is called directly, so this executes on the thread that delivered the event, and
        // the Runnable itself is passed as the tag.
        new Runnable() {
            @Override
            public void run() {

                RequestServerClient.getInstance().uploadImage(null, absluteImages, new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        bus.post(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Gson gs = new Gson();
                        ResultUploadFile res = gs.fromJson(response, ResultUploadFile.class);
                        if (Integer.valueOf(res.getCode()) == 200) {
                            bus.post(res);
                        } else {
                            bus.post(new Exception("upload failed, code " + res.getCode()));
                        }
                    }
                }, null, this);

            }
        }.run();
    }

    /**
     * Writes a scaled copy next to the original, with a timestamp name, and posts its path as a
     * String event. A missing file or a failed compression posts an empty path.
     */
    private class StorageThread extends Thread {
        private String path;

        public StorageThread(String path) {
            this.path = path;
        }

        @Override
        public synchronized void run() {
            super.run();
            File file = new File(path);
            if (file.exists()) {
                try {
                    String imageTempPath = file.getParent();
                    imageTempPath = imageTempPath + "/" + getTempFilename(path);

                    ImageUtils.getInstance().ratioAndGenThumb(path, imageTempPath, 720f, 480f, true);
                    isTemp = true;
                    bus.post(imageTempPath);
                } catch (Exception e) {
                    isTemp = false;
                    e.printStackTrace();
                    bus.post("");
                }
            } else {
                bus.post("");
            }
        }
    }
}
