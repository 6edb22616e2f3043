/*
 * Drives two red-packet lists, sent (type 0) and received (type 1), for a person id that defaults
 * to 0. initData() first fetches both counts; its reply shows them and loads the first page of
 * each list whose count is above zero. The server tells the lists apart by a flag that is the
 * inverse of the type: type 0 asks with flag 1 and type 1 asks with flag 0. The latest reply for
 * each list is kept, and loadMore pages on from it. requestType records which kind of reply
 * onServerResponse should parse: 0 a first page, 1 a next page, 2 the counts.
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

public class RedListPreneserAcceptAndSend extends BasePreneser {

    private IRedListViewAcceptAndSend iView ;
    /**
     * Latest reply for the sent list. Its metadata gives perPage and the next page for
     * loadMore(0), and null means there is nothing to page from.
     */
    private ResultGetRedList resultGetRedListSend ;
    private ResultGetRedList resultGetRedListAccept ;
    /**
     * The list type last chosen by loadData(int) or loadMore. Replies handled in onServerResponse
     * and in initData(int) file their page under it.
     */
    private int type = 0 ;
    private RequestResult resultCount ;
    private int requestType = 0 ; // 0初始数据，1分页加载 ，2加载界面个数数据
    private int friendPersonId = 0 ; // 0 我获得的和我获得的红包， 或者是好友之间的红包

    public RedListPreneserAcceptAndSend(IRedListViewAcceptAndSend iView) {
        this.iView = iView;
    }

    public void initData(){
        iView.showLoading();
        requestType = 2 ;
        // requestType 2 makes onServerResponse read the reply as counts.
        RequestServerClient.getInstance().getAccept_And_Send_Count(friendPersonId,getStringCallBack(),RedListPreneserAcceptAndSend.this);
    }

    public void initData(int id){
        // The id is stored and reused by every later request of this presenter, not only this one.
        friendPersonId = id ;
        iView.showLoading();
        requestType = 2 ;
        // Asks for page 1 of 10 items with flag 1, the list that type 0 maps to, and appends it.
        // The reply is filed under whatever type holds when it arrives, which is 0 unless
        // loadData(int) or loadMore changed it.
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
        },RedListPreneserAcceptAndSend.this);
    }

    /**
     * 加载红包数据
     */
    @Override
    public void loadData() {
        // Asks for the first 10 items of the current type's list (type 1 is flag 0, else flag 1) for
        // the current friend. The reply is handled as a first page (requestType 0).
        currentPage = 1 ;
        requestType = 0 ;
        RequestServerClient.getInstance().getAccept_And_Send_Red_List(friendPersonId,type == 1 ? 0 : 1,10,1
                ,getStringCallBack(),RedListPreneserAcceptAndSend.this);
    }

    /**
     * Pages on from the earlier result for the chosen list, whose paging metadata is read; with no
     * earlier result there is nothing more. Type 0 requests flag 1 and type 1 requests flag 0, the
     * same mapping as loadData.
     */
    public void loadMore(int type){
        iView.showLoading();
        this.type = type ;
        switch (type){
            case 0:{
                // A null stored result means no sent page has arrived yet; the else branch then
                // reports no more data without sending a request.
                PageController<RedInfo> sendPageController = resultGetRedListSend == null ? null : new PageController<>(resultGetRedListSend.getData().get_meta(), resultGetRedListSend.getData().getItems());
                if(sendPageController != null && sendPageController.hasNextPage()){
                    requestType = 1 ;
                    iView.showLoading();
                    RequestServerClient.getInstance().getAccept_And_Send_Red_List(
                            friendPersonId,
                            1
                            ,resultGetRedListSend.getData().get_meta().getPerPage()
                            ,sendPageController.nextPage()
                            ,getLoadMoreCallBack(0),RedListPreneserAcceptAndSend.this);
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
                            , getLoadMoreCallBack(1), RedListPreneserAcceptAndSend.this);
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
    public synchronized void loadData(final int type) {
        requestType = 0 ;
        this.type = type ;

        // Maps type to the server flag: 0 gives 1 and 1 gives 0. Any other value keeps the default
        // 1, as loadData() does for types other than 1.
        int b = 1 ;
        switch (type){
            case 0:
                b = 1;
                break ;
            case 1 :
                b = 0 ;
                break ;
        }
        // The callback captures the final type parameter. So when the counts reply calls
        // loadData(0) and then loadData(1), each reply lands in its own list and setData is told
        // its type, even though the type field ends as 1.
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
            }},RedListPreneserAcceptAndSend.this);

    }

    /**
     * Builds a callback bound to one list. Errors go through onRequestError, which hides loading,
     * and then also end load-more; replies go to addLoadMorePage with that list.
     */
    private StringCallback getLoadMoreCallBack(final int listType){
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onRequestError(call, e, id);
                iView.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                addLoadMorePage(response, listType);
            }
        };
    }

    /**
     * Files a load-more page under the list that asked for it (0 sent, 1 received).
     */
    private void addLoadMorePage(String response, int listType){
        ResultGetRedList accept = getObject(response,ResultGetRedList.class);
        // On code 200 the items are appended and the reply becomes the list's stored result, so
        // the next loadMore continues from this page. Otherwise the stored result stays and a
        // toast shows the message. Load-more ends in both cases.
        if(accept.getCode() == 200){
            iView.addData(accept.getData().getItems());
            switch (listType){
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

    @Override
    public void commitData() {
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        // Only prints and hides loading; it ends neither refresh nor load-more, which
        // getLoadMoreCallBack adds for its own requests.
        e.printStackTrace();
        iView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {
        switch (requestType){
            case 0 :{
                // A first page replaces the view's data for the current type and becomes that
                // list's stored result.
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
                // A next page is filed under type, which the loadMore call that sent the request
                // has set.
                addLoadMorePage(response, type);
            }
            break ;
            case 2 :{
                resultCount = getObject(response,RequestResult.class);
                if(resultCount.getCode() == 200){
                    iView.setAcceptCount(resultCount.getData().getReceiveRedNum());
                    iView.setSendCount(resultCount.getData().getSendRedNum());
                    // Each list is loaded only if it has items. For example, sent 3 and received 0
                    // call loadData(0) and then hideLoading once. With both counts at zero,
                    // hideLoading runs twice and no list is requested.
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
