/*
 * Shows one paged list of records fetched by get_AdvertisementShelvesList. A refresh asks for page
 * 1 of 10 and replaces the view's data as type 0. loadMore asks for the page after the last reply
 * and appends it. The loadMore flag picks between these two paths in the reply and error handlers.
 */
package com.melvitro.code.Presneter;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Bean.ResultGetRedList;
import com.melvitro.code.Views.IRedListViewAcceptAndSend;
import com.melvitro.code.net.RequestServerClient;

import okhttp3.Call;

public class RedShelvesRecordPreneser extends BasePreneser {

    private IRedListViewAcceptAndSend iView ;
    private ResultGetRedList resultGetRedList ;
    private boolean loadMore = false ;

    public RedShelvesRecordPreneser(IRedListViewAcceptAndSend iView) {
        this.iView = iView;
    }

    /**
     * 加载红包数据
     */
    @Override
    public void loadData() {
        currentPage = 1 ;
        loadMore = false ;
        RequestServerClient.getInstance().get_AdvertisementShelvesList(10,1
                ,getStringCallBack(),RedShelvesRecordPreneser.this);
    }

    public void loadMore(){
        // Reads resultGetRedList, so a reply must have arrived first; the page size comes from
        // that reply's metadata.
        PageController<RedInfo> pageController = new PageController<>(resultGetRedList.getData().get_meta(), resultGetRedList.getData().getItems());
        if(pageController.hasNextPage()){
            loadMore = true ;
            iView.showLoading();
            RequestServerClient.getInstance().get_AdvertisementShelvesList(
                    resultGetRedList.getData().get_meta().getPerPage(),
                    pageController.nextPage()
                    ,getStringCallBack(),RedShelvesRecordPreneser.this);
        }else {
            iView.finishLoadMore();
            iView.toast("已达到最后一页");
        }
    }

    public void loadData(int type) {
        loadMore = false ;
        RequestServerClient.getInstance().get_AdvertisementShelvesList(10,1
                ,getStringCallBack(),RedShelvesRecordPreneser.this);
    }

    @Override
    public void commitData() {
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        if(loadMore){
            iView.finishLoadMore();
            // Clearing the flag here means the next reply is taken as a refresh unless loadMore()
            // sets it again.
            loadMore = false ;
        }
        iView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {
        // The parsed reply replaces resultGetRedList before its code is checked, so the next
        // loadMore reads this latest reply's metadata whatever its code.
        resultGetRedList = getObject(response,ResultGetRedList.class);
        if(resultGetRedList.getCode() == 200){
            if(loadMore){
                iView.addData(resultGetRedList.getData().getItems());
                iView.finishLoadMore();
            }else {
                // setData is given 0 as the list type for this view.
                iView.setData(resultGetRedList.getData().getItems(),0);
                iView.finishRefresh();
            }
        }else {
            iView.toast(resultGetRedList.getMessage());
        }
        iView.hideLoading();
    }
}
