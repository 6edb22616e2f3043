/*
 * Manages the same two lists as RedListPreneserAcceptAndSend: sent (type 0, server flag 1) and
 * received (type 1, server flag 0) for a stored person id. It fetches counts first through
 * initData(), then the first pages, then pages on from the latest stored reply. Here, load-more
 * requests use the shared callback, so onServerResponse case 1 files each next page under the type
 * field as it stands when the reply arrives. The person id has no initializer, so it is 0 until
 * initData(int) sets it.
 */
package com.melvitro.code.Presneter;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultGetRedList;
import com.melvitro.code.Views.IRedListViewAcceptAndSend;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RedListPreneserAcceptAndSendOfFriend extends BasePreneser {

    private IRedListViewAcceptAndSend iView ;
    /**
     * Latest reply for the sent list. loadMore(0) reads its metadata for perPage and the next
     * page, and null means there is nothing to page from.
     */
    private ResultGetRedList resultGetRedListSend ;
    /**
     * The same role for the received list and loadMore(1).
     */
    private ResultGetRedList resultGetRedListAccept ;
    /**
     * Current list type, written by loadData(int) and loadMore. First pages, next pages and
     * initData(int) replies are filed under it.
     */
    private int type = 0 ;
    /**
     * 0 means a first page, 1 a next page and 2 the counts; onServerResponse switches on it to
     * parse the reply.
     */
    private int requestType = 0 ;
    /**
     * Set only by initData(int); every request in this class sends it.
     */
    private int friendPersonId ;

    public RedListPreneserAcceptAndSendOfFriend(IRedListViewAcceptAndSend iView) {
        this.iView = iView;
    }

    public void initData(){
        iView.showLoading();
        // The counts reply is parsed by case 2 of onServerResponse, which then loads the lists
        // whose count is above zero.
        requestType = 2 ;
        RequestServerClient.getInstance().getAccept_And_Send_Count(friendPersonId,getStringCallBack(),RedListPreneserAcceptAndSendOfFriend.this);
    }

    public void initData(int id){
        // Stored for all later requests, including the initData() counts and every page load.
        friendPersonId = id ;
        iView.showLoading();
        requestType = 2 ;
        // The first flag-1 page is appended. It is stored under the type current when the reply
        // arrives.
        RequestServerClient.getInstance().getAccept_And_Send_Red_List(friendPersonId,1,10,1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                iView.hideLoading();
                iView.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultGetRedList accept = getObject(response,ResultGetRedList.class);
                if(accept.getCode() == 200){
                    iView.addData(accept.getData().getItems());
                    switch (type){
                        case 0:{
                            resultGetRedListSend = accept ;
                        }
                        break ;
                        case 1 :{
                            resultGetRedListAccept = accept ;
                        }
                        break ;
                    }
                }else {
                    iView.toast(accept.getMessage());
                }
                iView.finishLoadMore();
            }
        },RedListPreneserAcceptAndSendOfFriend.this);
    }

    /**
     * 加载红包数据
     */
    @Override
    public void loadData() {
        // Fetches the first 10 items of the current type's list (type 1 is flag 0, else flag 1).
        // The reply goes through onServerResponse as a first page (requestType 0).
        currentPage = 1 ;
        requestType = 0 ;
        RequestServerClient.getInstance().getAccept_And_Send_Red_List(friendPersonId,type == 1 ? 0 : 1,10,1
                ,getStringCallBack(),RedListPreneserAcceptAndSendOfFriend.this);
    }

    /**
     * Pages on from the stored result for the chosen list, whose metadata gives nextPage and
     * perPage; with no stored result there is nothing more. Type 0 pages with flag 1 and type 1
     * with flag 0.
     */
    public void loadMore(int type){
        iView.showLoading();
        this.type = type ;
        switch (type){
            case 0:{
                // With no stored sent result, the else branch answers at once and no request is
                // sent.
                PageController<RedInfo> sendPageController = resultGetRedListSend == null ? null : new PageController<>(resultGetRedListSend.getData().get_meta(), resultGetRedListSend.getData().getItems());
                if(sendPageController != null && sendPageController.hasNextPage()){
                    requestType = 1 ;
                    iView.showLoading();
                    RequestServerClient.getInstance().getAccept_And_Send_Red_List(
                            friendPersonId,
                            1
                            ,resultGetRedListSend.getData().get_meta().getPerPage()
                            ,sendPageController.nextPage()
                            ,getStringCallBack(),RedListPreneserAcceptAndSendOfFriend.this);
                }else {
                    iView.finishLoadMore();
                    iView.toast("暂无更多数据");
                }
            }
            break;
            case 1 : {
                PageController<RedInfo> acceptPageController = resultGetRedListAccept == null ? null : new PageController<>(resultGetRedListAccept.getData().get_meta(), resultGetRedListAccept.getData().getItems());
                if(acceptPageController != null && acceptPageController.hasNextPage()){
                    requestType = 1 ;
                    iView.showLoading();
                    RequestServerClient.getInstance().getAccept_And_Send_Red_List(
                            friendPersonId,
                            0
                            , resultGetRedListAccept.getData().get_meta().getPerPage()
                            , acceptPageController.nextPage()
                            , getStringCallBack(), RedListPreneserAcceptAndSendOfFriend.this);
                }else {
                    iView.finishLoadMore();
                    iView.toast("暂无更多数据");
                }
            }
            break ;

        }

    }

    /**
     *
     * @param type  0 送的红包 ，1 收的红包
     */
    public void loadData(final int type) {
        requestType = 0 ;
        this.type = type ;

        // Maps type to the flag: 0 gives 1 and 1 gives 0. Other values keep 1, matching
        // loadData().
        int b = 1 ;
        switch (type){
            case 0:
                b = 1;
                break ;
            case 1 :
                b = 0 ;
                break ;
        }
        // The callback holds the final type parameter. So when the counts reply calls loadData(0)
        // and then loadData(1), each page goes to setData with its own type and to its own stored
        // list, although the type field ends as 1.
        RequestServerClient.getInstance().getAccept_And_Send_Red_List(friendPersonId,b,10,1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                iView.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultGetRedList accept = getObject(response,ResultGetRedList.class);
                if(accept.getCode() == 200){
                    iView.setData(accept.getData().getItems(),type);
                    switch (type){
                        case 0:{
                            resultGetRedListSend = accept ;
                        }
                        break ;
                        case 1 :{
                            resultGetRedListAccept = accept ;
                        }
                        break ;
                    }
                }else {
                    iView.toast(accept.getMessage());
                }
                iView.finishRefresh();
            }},RedListPreneserAcceptAndSendOfFriend.this);

    }

    @Override
    public void commitData() {
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        iView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {
        switch (requestType){
            case 0 :{
                // A first page replaces the view's data for type and is stored as that list's
                // result. Refresh ends whether or not the code is 200.
                ResultGetRedList accept = getObject(response,ResultGetRedList.class);
                if(accept.getCode() == 200){
                    iView.setData(accept.getData().getItems(),type);
                    switch (type){
                        case 0:{
                            resultGetRedListSend = accept ;
                        }
                            break ;
                        case 1 :{
                            resultGetRedListAccept = accept ;
                        }
                            break ;
                    }
                }else {
                    iView.toast(accept.getMessage());
                }
                iView.finishRefresh();
            }
            break ;
            case 1:{
                // On 200, a next page is appended and becomes the stored result for type, so the
                // following loadMore pages on from it. A failed reply leaves the stored result as
                // it was.
                ResultGetRedList accept = getObject(response,ResultGetRedList.class);
                if(accept.getCode() == 200){
                    iView.addData(accept.getData().getItems());
                    switch (type){
                        case 0:{
                            resultGetRedListSend = accept ;
                        }
                        break ;
                        case 1 :{
                            resultGetRedListAccept = accept ;
                        }
                        break ;
                    }
                }else {
                    iView.toast(accept.getMessage());
                }
                iView.finishLoadMore();
            }
            break ;
            case 2 :{
                RequestResult resultCount = getObject(response,RequestResult.class);
                if(resultCount.getCode() == 200){
                    iView.setAcceptCount(resultCount.getData().getReceiveRedNum());
                    iView.setSendCount(resultCount.getData().getSendRedNum());
                    // A list is fetched only when its count is above zero. For example, sent 0 and
                    // received 4 hide loading once and call loadData(1). With both counts at zero,
                    // hideLoading runs twice.
                    if(resultCount.getData().getSendRedNum() > 0){
                        loadData(0);
                    }else {
                        iView.hideLoading();
                    }

                    if(resultCount.getData().getReceiveRedNum() > 0){
                        loadData(1);
                    }else {
                        iView.hideLoading();
                    }
                }else {
                    iView.toast(resultCount.getMessage());
                    iView.hideLoading();
                }
            }
            break ;
        }
    }
}
