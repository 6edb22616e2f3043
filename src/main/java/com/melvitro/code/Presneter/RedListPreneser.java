/*
 * Keeps one list of red-packet items in step with the server. A refresh fetches page 1 with 10
 * items and replaces the view's data. loadMore asks for the page after the last stored reply and
 * appends it. The loadMore flag, set before a request, tells the reply and error handlers whether
 * to append and finish load-more, or to replace and finish refreshing.
 */
package com.melvitro.code.Presneter;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Bean.ResultGetRedList;
import com.melvitro.code.Views.IRedListView;
import com.melvitro.code.net.RequestServerClient;

import okhttp3.Call;

public class RedListPreneser extends BasePreneser {

    private IRedListView iView ;
    private ResultGetRedList resultGetRedList ;
    private boolean loadMore = false ;

    public RedListPreneser(IRedListView iView) {
        this.iView = iView;
    }

    /**
     * 加载红包数据
     */
    @Override
    public void loadData() {
        iView.showLoading();
        freshData();
    }

    public void loadMore(){
        iView.showLoading();
        // Needs an earlier successful reply, because paging reads resultGetRedList's metadata; the
        // page size also comes from that metadata, not from the fixed 10.
        PageController<RedInfo> pageController = new PageController<>(resultGetRedList.getData().get_meta(), resultGetRedList.getData().getItems());
        if(pageController.hasNextPage()){
            loadMore = true ;
            iView.showLoading();
            RequestServerClient.getInstance().getALL_Red_List(
                    resultGetRedList.getData().get_meta().getPerPage(),
                    pageController.nextPage()
                    ,getStringCallBack(),RedListPreneser.this);
        }else {
            // When the stored page is the last one, no request is sent and the view only ends its
            // load-more state.
            iView.finishLoadMore();
            iView.toast("更多红包还在赶来路上哦");
        }
    }

    public void loadData(int type) {
        iView.showLoading();
        // Clearing the flag makes the reply replace the list, as freshData does.
        loadMore = false ;
        RequestServerClient.getInstance().getALL_Red_List(10,1
                ,getStringCallBack(),RedListPreneser.this);
    }

    public void freshData(){
        // The request always asks for page 1 with 10 items, and its reply replaces the list.
        currentPage = 1 ;
        loadMore = false ;
        RequestServerClient.getInstance().getALL_Red_List(10,1
                ,getStringCallBack(),RedListPreneser.this);
    }


    @Override
    public void commitData() {
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        // Only a pending load-more is finished here; the flag stays set until a later refresh
        // clears it.
        e.printStackTrace();
        if(loadMore){
            iView.finishLoadMore();
        }
        iView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {
        // Every successful reply replaces the stored result, and loadMore then pages from this latest
        // page's metadata.
        ResultGetRedList result = getObject(response,ResultGetRedList.class);
        if(result.getCode() == 200){
            resultGetRedList = result;
            if(loadMore){
                iView.addData(resultGetRedList.getData().getItems());
                iView.finishLoadMore();
            }else {
                iView.setData(resultGetRedList.getData().getItems());
                iView.finishRefresh();
            }
        }else {
            iView.toast(result.getMessage());
        }
        iView.hideLoading();
    }
}
