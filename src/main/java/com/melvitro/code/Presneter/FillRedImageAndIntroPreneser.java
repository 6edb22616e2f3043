/*
 * Presenter for a screen where the user picks images and enters a theme and intro for a RedInfo.
 * Picked image paths arrive through onActivityResult, can be removed one by one, and are shown on
 * the view after each change. commitData uploads the current paths with FileArrayUploader. When
 * uploading finishes, the returned URLs are joined into the RedInfo's picture URL and the RedInfo
 * is posted in a Bundle over EventBus.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;
import android.os.Bundle;

import com.sunday.common.event.EventBus;
import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IFillRedImageAndIntroViews;
import com.melvitro.code.net.FileArrayUploader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FillRedImageAndIntroPreneser extends BasePreneser {
    public IFillRedImageAndIntroViews Iview;
    private ArrayList<String> images;
    private ArrayList<String> imageUploaded;
    private RedInfo redInfo;

    public FillRedImageAndIntroPreneser(IFillRedImageAndIntroViews iview) {
        Iview = iview;
        redInfo = new RedInfo();
    }

    public ArrayList<String> getCurrentList() {
        return images;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent keeps the current images; otherwise the previous list is emptied in
        // place before being replaced, so a reference got earlier from getCurrentList becomes
        // empty.
        if (data == null) {
            return;
        }
        if (images != null) {
            images.clear();
        }
        images = data.getStringArrayListExtra("select_result");
        // The view is refreshed only for a non-empty selection.
        if (images != null && images.size() > 0) {
            setImages();
        }
    }

    void setImages() {
        Iview.setImages(images);
    }

    public RedInfo getRedInfo() {
        // Theme and intro are re-read from the view on every call, so the returned info reflects
        // the latest input.
        if (redInfo == null) {
            redInfo = new RedInfo();
        }
        redInfo.setShopName(Iview.getRedTheme());
        redInfo.setShopTheme(Iview.getRedIntro());
        return redInfo;
    }

    public void deleteImage(int position) {
        // Removes the image at the given index, then redraws the view with the shortened list.
        images.remove(position);
        Iview.setImages(images);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void commitData() {
        Iview.showLoading();
        FileArrayUploader uploader = new FileArrayUploader(images, new FileArrayUploader.UploadArrayListener() {
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void failed(Exception e) {
                e.printStackTrace();
                Iview.hideLoading();
            }

            @Override
            public void uploadFinished(List<String> uriList) {
                // The picture URL is set before getRedInfo adds the current theme and intro, so
                // the posted object carries all three.
                redInfo.setPictureUrl(Utils.formatListToString(uriList));
                Bundle bd = new Bundle();
                bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", getRedInfo());
                EventBus.getDefault().post(bd);
                Iview.hideLoading();
            }
        });
        uploader.start();
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {

    }

    @Override
    public void onServerResponse(String response, int id) {

    }
}
