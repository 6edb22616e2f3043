/*
 * Turns each typed call of RequestServerInterface into a flat map of string form fields and hands
 * it, with the caller's Callback and tag, to a single OkHttpApiServiceTool. Most methods follow
 * one path: take the caller's optional map, or a fresh HashMap when it is null, put their own keys
 * into it, then call the Map overload of simpleRequest with an endpoint string from
 * RequestServerApiUsing. The List and NetBean overloads of simpleRequest flatten values with
 * String.valueOf before reaching the same tool. The upload methods add File-valued NetBean entries
 * for a multipart call. Many methods read the signed-in person from BaseApplication to add ids or
 * the access token, and several do so without a null check, so they need an active session.
 * getServerAddress alone goes through getServerApi, with a full URL built from
 * Constans.SERVER_URL.
 */
package com.melvitro.code.net;

import android.text.TextUtils;
import android.util.Log;

import com.sunday.common.utils.DeviceUtils;
import com.melvitro.code.Utils.Constans;
import com.melvitro.code.Utils.Utils;
import com.zhy.http.okhttp.callback.Callback;
import com.zk.melvitro.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestService implements RequestServerInterface {
    /**
     * Base address, read once from Constans.SERVER_URL when the object is built. Only
     * getServerAddress prefixes it. Every other method passes its endpoint string to serviceTool
     * unchanged.
     */
    private String Server_Url = Constans.SERVER_URL;
    /**
     * One tool per RequestService instance. Every request in this class goes through it, including
     * the server-address lookup and the uploads, so any shared client state lives there.
     */
    private OkHttpApiServiceTool serviceTool = new OkHttpApiServiceTool();
    /**
     * Builds a new map of client identification fields on every call. client is fixed to ANDROID,
     * model and os_version come from android.os.Build, and app_version comes from DeviceUtils.
     * imei and access-token are added only when non-empty, so the map holds four to six entries.
     * For example, with no readable IMEI and no signed-in person, the result is exactly client,
     * model, os_version and app_version.
     */
    private HashMap<String,String> getDeviceInfo(){
        HashMap<String,String> maps = new HashMap<>();
        maps.put("client", "ANDROID");
        maps.put("model", android.os.Build.MODEL);
        maps.put("os_version", android.os.Build.VERSION.RELEASE);
        // TextUtils.isEmpty treats null and the empty string alike, so either one leaves the imei
        // key out rather than storing a blank value.
        if (!TextUtils.isEmpty(DeviceUtils.getIMEI(BaseApplication.getInstance().getApplicationContext()))){
            maps.put("imei",DeviceUtils.getIMEI(BaseApplication.getInstance().getApplicationContext()));
        }
        // The outer check guards only getPerson(). Once a person exists, getPersonDetail() is
        // dereferenced directly, so this code expects every person object to carry a detail.
        if (BaseApplication.getInstance().getPerson() != null){
            if (!TextUtils.isEmpty(BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken())){
                maps.put("access-token", BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken());
            }
        }
        // app_version is stored without an emptiness check, so whatever DeviceUtils.getVersion
        // returns lands in the map as is. getServerAddress reads this key.
        maps.put("app_version", DeviceUtils.getVersion(BaseApplication.getInstance().getApplicationContext()));
        return maps;
    }
    /**
     * The two int arguments go through String.valueOf, so personId 1024 becomes "1024". The four
     * String arguments are stored as given, which means a null one becomes a null map value, not
     * the text "null".
     */
    @Override
    public void openIMAddOrUpdate(int personId,int appType,String devicetype,String device,String phoneModel,String versionNumber,Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("personId",String.valueOf(personId));
        parmas.put("appType",String.valueOf(appType));
        parmas.put("deviceType",  devicetype);
        parmas.put("device",  device);
        parmas.put("phoneModel",  phoneModel);//机型
        parmas.put("versionNumber",  versionNumber);//版本号
        simpleRequest(RequestServerApiUsing.OPEN_IM_USER,parmas,callback,tag);
    }

    /**
     * Both ids are ints, so neither can be left out. An id of zero is sent as "0", and a negative
     * id keeps its minus sign, for example -3 becomes "-3".
     */
    @Override
    public void readtransfer(int orderId, int messageId, Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("orderId", String.valueOf(orderId));
        parmas.put("messageId", String.valueOf(messageId));
        simpleRequest(RequestServerApiUsing.DO_READTRANSFER,parmas,callback,tag);
    }

    /**
     * exclusiveRedId is already a String but still goes through String.valueOf(Object). That turns
     * a null id into the four-character text "null" rather than a null value. messageId and isRead
     * are plain int conversions.
     */
    @Override
    public void tomeexclusivered(String exclusiveRedId, int messageId, int isRead, Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("exclusiveRedId", String.valueOf(exclusiveRedId));
        parmas.put("messageId", String.valueOf(messageId));
        parmas.put("isRead", String.valueOf(isRead));
        simpleRequest(RequestServerApiUsing.DO_TOMEEXCLUSIVERED,parmas,callback,tag);
    }

    /**
     * Starts from a new map, so only personId is sent. The int becomes its decimal text.
     */
    @Override
    public void userAdd(int personId, Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("personId", String.valueOf(personId));
        simpleRequest(RequestServerApiUsing.USER_ADD,parmas,callback,tag);
    }

    /**
     * No form fields are set here; the map passed on is empty. Any identification the server needs
     * must come from what OkHttpApiServiceTool adds to the request.
     */
    @Override
    public void getAllRed(Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        simpleRequest(RequestServerApiUsing.DO_ONEKEYRECEIVESECRETRED,parmas,callback,tag);
    }
    /**
     * The int message id is converted with String.valueOf, so 0 is sent as "0" instead of being
     * dropped.
     */
    @Override
    public void deleteTome(int messageId, Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("messageId", String.valueOf(messageId));
        simpleRequest(RequestServerApiUsing.DELETE_TOME,parmas,callback,tag);
    }

    /**
     * The key is written in lower case as userid. The server sees the exact spelling, so renaming
     * it changes the field it receives.
     */
    @Override
    public void getUsers(int userid, Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("userid", String.valueOf(userid));
        simpleRequest(RequestServerApiUsing.GET_USER,parmas,callback,tag);
    }
    /**
     * Here friendPersonId arrives as a String. getAddFriend posts to the same endpoint with it as
     * an int. String.valueOf turns a null String into "null", while applyRemark is stored raw and
     * can stay null.
     */
    @Override
    public void addFriend(int personId, String friendPersonId, String applyRemark, int friendType, Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("personId", String.valueOf(personId));
        parmas.put("friendPersonId", String.valueOf(friendPersonId));
        parmas.put("friendType", String.valueOf(friendType));
        parmas.put("applyRemark", applyRemark);
        simpleRequest(RequestServerApiUsing.API_USER_ADD_FRIEND,parmas,callback,tag);
    }

    /**
     * Same endpoint as the modifyAvatar overload that takes a params map. This one always starts
     * from a new map, so no caller keys can ride along.
     */
    @Override
    public void modifyAvatar(String personImage, Callback callback, Object tag) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("personImage", personImage);
        simpleRequest(RequestServerApiUsing.API_MODIFY_AVAYAR,parmas,callback,tag);
    }

    /**
     * The token argument is sent under the key shareAccessToken. businessId goes through
     * String.valueOf, so a null businessId becomes "null", while a null token stays a null value.
     */
    @Override
    public void get_UrlAppReleaseInfo(String businessId, int shareId, String token, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("businessId", String.valueOf(businessId));
        data.put("shareId", String.valueOf(shareId));
        data.put("shareAccessToken", token);
        simpleRequest(RequestServerApiUsing.GET_URLAPPRELEASEINFO, data, callback, tag);
    }

    /**
     * Builds a one-entry map; releaseId 57 is sent as "57".
     */
    @Override
    public void get_App_Release_Info(int releaseId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("releaseId", String.valueOf(releaseId));

        simpleRequest(RequestServerApiUsing.GET_APP_RELEASE_INFO, data, callback, tag);
    }
    /**
     * Posts the order id to TRANSFER_WITHDRAW. getTransfer and transfer each use a different
     * endpoint constant.
     */
    @Override
    public void getTransfet(int orderId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", String.valueOf(orderId));

        simpleRequest(RequestServerApiUsing.TRANSFER_WITHDRAW, data, callback, tag);
    }

    /**
     * HELP_PERSON is also the endpoint of both getHelpPerson overloads. None of the three adds a
     * form field of its own.
     */
    @Override
    public void checkSupportIdenty(Callback callback, Object tag) {
        HashMap<String, String> params = new HashMap<String, String>();

        simpleRequest(RequestServerApiUsing.HELP_PERSON, params, callback, tag);
    }

    /**
     * Paging values are ints converted to text, for example perPage 10 and currentPage 2 become
     * "10" and "2". getMicroShop and similar methods take these values as Strings instead.
     */
    @Override
    public void get_AdvertisementShelvesList(int perPage, int currentPage, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("perPage", String.valueOf(perPage));
        data.put("currentPage", String.valueOf(currentPage));
        simpleRequest(RequestServerApiUsing.GET_ADVERTISEMENTSHELVESLIST, data, callback, tag);

    }

    /**
     * Single-field request keyed by releaseId. The int is sent as its decimal form.
     */
    @Override
    public void do_DeleteAcceptRed(int releaseId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("releaseId", String.valueOf(releaseId));
        simpleRequest(RequestServerApiUsing.DELETE_ACCEPTRED, data, callback, tag);
    }

    /**
     * orderNo goes through String.valueOf, so a null order number is sent as "null". The shelf
     * method posts an orderNo to API_ADVERTISEMENT_SHELVES, a separate constant from
     * DO_ADVERTISEMENT_SHELVES.
     */
    @Override
    public void do_Advertisement_Shelves(String orderNo, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderNo", String.valueOf(orderNo));
        simpleRequest(RequestServerApiUsing.DO_ADVERTISEMENT_SHELVES, data, callback, tag);
    }

    /**
     * The conditional mixes an int and a String, so its type is Object and String.valueOf formats
     * whichever branch is taken. For example, 37 becomes "37", while 0 and -5 both become "". The
     * key is present either way.
     */
    @Override
    public void getAccept_And_Send_Count(int friendPersonId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("friendPersonId", String.valueOf(friendPersonId > 0 ? friendPersonId : ""));
        simpleRequest(RequestServerApiUsing.GET_SHOWCOLUMNNUM, data, callback, tag);
    }

    /**
     * Same endpoint as allRedList. That method can also carry caller-supplied keys and takes
     * currentPage before perPage in its signature.
     */
    @Override
    public void getALL_Red_List(int perPage, int currentPage, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("perPage", String.valueOf(perPage));
        data.put("currentPage", String.valueOf(currentPage));
        simpleRequest(RequestServerApiUsing.GET_ALL_RED_LIST, data, callback, tag);
    }

    /**
     * friendPersonId follows the same rule as in getAccept_And_Send_Count: values of zero or below
     * are sent as an empty string. type and the paging ints become decimal text.
     */
    @Override
    public void getAccept_And_Send_Red_List(int friendPersonId, int type, int perPage, int currentPage, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(type));
        data.put("perPage", String.valueOf(perPage));
        data.put("currentPage", String.valueOf(currentPage));
        data.put("friendPersonId", String.valueOf(friendPersonId > 0 ? friendPersonId : ""));
        simpleRequest(RequestServerApiUsing.FIND_ACCEPT_AND_SEND_RED_LIST, data, callback, tag);
    }

    /**
     * Every amount, count, coordinate and payment field passes through exactly as the caller
     * formatted it. Nothing here parses or checks numbers, so format errors surface only in the
     * server's response.
     */
    @Override
    public void doPublishAdvertisement(String shopName, String shopTheme, String pictureUrl, String releaseMode, String drainageUrl, String supportMoney, String redNumber, String redPrice, String commodityMoney, String commodityInterestMoney, String positionLng, String positionLat, String payType, String assetType, String payPWD, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("shopName", shopName);
        data.put("shopTheme", shopTheme);
        data.put("pictureUrl", pictureUrl);
        data.put("releaseMode", releaseMode);
        data.put("drainageUrl", "");
        data.put("supportMoney",   supportMoney);
        data.put("redNumber",   redNumber);
        data.put("redPrice", redPrice);
        data.put("commodityMoney", commodityMoney);
        data.put("commodityInterestMoney", commodityInterestMoney);
        data.put("positionLng", positionLng);
        data.put("positionLat", positionLat);
        data.put("payType", payType);
        data.put("assetType", assetType);
        data.put("payPWD", payPWD);
        simpleRequest(RequestServerApiUsing.PUBLISH_ADVERTISEMENT, data, callback, tag);
    }

    /**
     * Paging arguments are Strings here and are stored as given, so the caller is responsible for
     * passing digits.
     */
    @Override
    public void getMicroShop(String perPage, String currentPage, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("perPage", perPage);
        data.put("currentPage", currentPage);
        simpleRequest(RequestServerApiUsing.MICRO_SHOP, data, callback, tag);
    }

    /**
     * The commodityId argument is sent under the key orderId.
     */
    @Override
    public void getLogistcalContent(String commodityId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", commodityId);
        simpleRequest(RequestServerApiUsing.GET_LOGISTICAL_CONTENT, data, callback, tag);
    }

    /**
     * Two string fields, commodityId and commodityStatus, are sent unchanged to STAND_UP_DOWN.
     */
    @Override
    public void standUpDown(String commodityId,String commodityStatus, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("commodityId", commodityId);
        data.put("commodityStatus",commodityStatus);
        simpleRequest(RequestServerApiUsing.STAND_UP_DOWN, data, callback, tag);
    }

    /**
     * Uses the single-NetBean overload, so the body has at most one field, named code, whose value
     * passes through String.valueOf. The map overload getByCode(String, Callback, HashMap, Object)
     * posts the same key to the same endpoint.
     */
    @Override
    public void getByCode(String code, Callback callback, Object tag) {
        NetBean bean = new NetBean();
        bean.setName("code");
        bean.setValue(code);
        simpleRequest(RequestServerApiUsing.GET_BY_CODE, bean, callback, tag);
    }

    /**
     * No name is set on the bean, so the body depends on how Utils.isNotNull treats the bean's
     * initial name. A name it rejects produces an empty form.
     */
    @Override
    public void doGetCodeByAccessToken(Callback callback, Object tag) {
        NetBean bean = new NetBean();
        simpleRequest(RequestServerApiUsing.DO_GET_CODE_BY_ACCESSTOKEN, bean, callback, tag);
    }

    /**
     * Same three keys as buyerOrder; only the endpoint differs (SELLER_ORDER versus BUYER_ORDER).
     */
    @Override
    public void sellerOrders(String type, String perPage, String currentPage, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("perPage", perPage);
        data.put("currentPage", currentPage);
        simpleRequest(RequestServerApiUsing.SELLER_ORDER, data, callback, tag);
    }

    /**
     * Sends type, perPage and currentPage as the caller's Strings, with no conversion.
     */
    @Override
    public void buyerOrder(String type, String perPage, String currentPage, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("perPage", perPage);
        data.put("currentPage", currentPage);
        simpleRequest(RequestServerApiUsing.BUYER_ORDER, data, callback, tag);
    }

    /**
     * orderId and type are both Strings here, unlike getOrderDetail, which takes type as an int.
     */
    @Override
    public void buyerRefund(String orderId, String type, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("type", type);
        simpleRequest(RequestServerApiUsing.BUYER_REFUND, data, callback, tag);
    }

    /**
     * One-field request carrying orderId unchanged.
     */
    @Override
    public void return_Goods_Or_MoneyAudit(String orderId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        simpleRequest(RequestServerApiUsing.RETURN_GOODS_OR_MONEYAUDIT, data, callback, tag);
    }

    /**
     * Sends orderId and channelType to WX_PAY_ORDER. doWXpay posts to the same endpoint with only
     * orderId.
     */
    @Override
    public void WXpayOrder(String orderId,String channelType, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("channelType", channelType);
        simpleRequest(RequestServerApiUsing.WX_PAY_ORDER, data, callback, tag);
    }

    /**
     * Uses the same four keys as shellGoods, getToSend and getBackGoods. HashMap keeps no
     * insertion order, so the order of the puts has no effect on the request.
     */
    @Override
    public void returnGoods(String orderId,String logisticalName,String logisticalCode,String logisticalNo, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("logisticalName", logisticalName);
        data.put("logisticalNo", logisticalNo);
        data.put("logisticalCode", logisticalCode);
        simpleRequest(RequestServerApiUsing.RETURN_GOODS, data, callback, tag);
    }

    /**
     * Single orderId field to RECEIVE_GOODS. sureReceive and getShopReceive use other endpoint
     * constants.
     */
    @Override
    public void receiveOrder(String orderId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        simpleRequest(RequestServerApiUsing.RECEIVE_GOODS, data, callback, tag);
    }

    /**
     * Same key set as returnGoods but posted to SHELL_GOODS.
     */
    @Override
    public void shellGoods(String orderId,String logisticalName,String logisticalCode,String logisticalNo, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("logisticalName", logisticalName);
        data.put("logisticalNo", logisticalNo);
        data.put("logisticalCode", logisticalCode);
        simpleRequest(RequestServerApiUsing.SHELL_GOODS, data, callback, tag);
    }

    /**
     * This payOrder overload posts to PAY_ORDER and includes payType and assetType. The overload
     * that takes a params map posts to API_ORDER_PAY with only orderId and payPWD.
     */
    @Override
    public void payOrder(String orderId, String payPWD, String payType,String assetType, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("payPWD", payPWD);
        data.put("payType", payType);
        data.put("assetType", assetType);

        simpleRequest(RequestServerApiUsing.PAY_ORDER, data, callback, tag);

    }

    /**
     * CONFIRM_ORDER is also the endpoint of getConfirmProduct, which sends a different key set
     * (orderNo, orderMoney, productType, code).
     */
    @Override
    public void confirmOrder(String orderId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        simpleRequest(RequestServerApiUsing.CONFIRM_ORDER, data, callback, tag);
    }

    /**
     * Prices, units and counts are passed through as Strings without conversion. This method posts
     * commodity-prefixed keys to CREAT_ORDER, while create posts goods-prefixed keys to
     * API_CREATE_ORDER.
     */
    @Override
    public void creatOrder(String commodityId,String commodityPrice,String commodityPriceUnit,String buyNumber,String addressId,String positionId,String sizeName,String sizeContent,String commodityInterestMoney,String commodityInterestMoneyUnit, String shareId, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("commodityId", commodityId);
        data.put("commodityPrice", commodityPrice);
        data.put("buyNumber", buyNumber);
        data.put("addressId", addressId);
        data.put("positionId", "");
        // Any size value that Utils.isEmpty reports as empty is replaced with an empty string
        // before sending. The same rule applies to sizeContent on the next line.
        data.put("sizeName", Utils.isEmpty(sizeName) ? "" : sizeName);
        data.put("sizeContent", Utils.isEmpty(sizeContent) ? "" : sizeContent);
        data.put("commodityInterestMoney", commodityInterestMoney);
        data.put("commodityInterestMoneyUnit", commodityInterestMoneyUnit);
        data.put("shareId", "");
        data.put("commodityPriceUnit", commodityPriceUnit);
        simpleRequest(RequestServerApiUsing.CREAT_ORDER, data, callback, tag);

    }

    @Override
    public void getGoodsList(Callback callback, Object tag) {

    }

    /**
     * Sends one field, commodityId, through the single-NetBean overload. The value is formatted by
     * String.valueOf.
     */
    @Override
    public void getGoodsDetail(String id, Callback callback, Object tag) {
        NetBean bean = new NetBean();
        bean.setName("commodityId");
        bean.setValue(id);
        simpleRequest(RequestServerApiUsing.GOODS_DETAIL, bean, callback, tag);
    }

    /**
     * Flattens each NetBean into an entry of name to String.valueOf(value). A later bean with the
     * same name overwrites the earlier one, because HashMap keeps one value per key. An empty list
     * produces an empty map, and the request is still sent. Unlike the Map overload, this one is
     * not synchronized.
     */
    public void simpleRequest(String url, List<NetBean> parama, Callback callback, Object tag) {
        Map<String,String> map = new HashMap<String,String>();
        for (NetBean bean:parama){
            map.put(bean.getName(), String.valueOf(bean.getValue()));
        }
        serviceTool.executeApiWithOkHttp(url,map,callback,tag);
    }

    /**
     * Almost every endpoint method funnels through here. The lock on this instance is held only
     * while executeApiWithOkHttp runs. The overloads above and below, login and the upload methods
     * call serviceTool without taking it. The map goes to the tool as the same object the caller
     * built.
     */
    public synchronized void simpleRequest(String url, Map<String,String> data, Callback callback, Object tag) {
        serviceTool.executeApiWithOkHttp(url, data, callback, tag);
    }
    /**
     * Returns "" when no person is signed in or the token is empty, so callers can put the result
     * into a map without a null check. Like getDeviceInfo, it assumes that a signed-in person
     * always has a detail object.
     */
    public String getAccessToken(){
       if ( BaseApplication.getInstance().getPerson() == null){
           return "";
       } else if (TextUtils.isEmpty(BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken()) ){
           return "";
       }
       return  BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
    }

    /**
     * Sends at most one field. When Utils.isNotNull rejects the bean's name, the map stays empty
     * and the request is still sent. parama itself must be non-null, because getName() is called
     * on it directly.
     */
    public void simpleRequest(String url, NetBean parama, Callback callback, Object tag) {
        Map<String,String> map = new HashMap<String,String>();
        if (Utils.isNotNull(parama.getName())){
            map.put(parama.getName(), String.valueOf(parama.getValue()));
        }
        serviceTool.executeApiWithOkHttp(url,map,callback,tag);
    }

    /**
     * Plain fields are flattened exactly as in the List overload. The file beans are passed
     * untouched to the multipart overload of executeApiWithOkHttp.
     */
    public void simpleRequest(String url, List<NetBean> parama, List<NetBean> files, Callback callback, Object tag) {
        Map<String,String> map = new HashMap<String,String>();
        for (NetBean bean:parama){
            map.put(bean.getName(), String.valueOf(bean.getValue()));
        }
        serviceTool.executeApiWithOkHttp(url,map,files,callback,tag);
    }


    @Override
    public void getOrderList(Callback callback, Object tag) {

    }

    /**
     * The type is an int converted to text, for example 1 becomes "1". orderId is sent as given.
     */
    @Override
    public void getOrderDetail(String id,int type, Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId", id);
        data.put("type",String.valueOf(type));
        simpleRequest(RequestServerApiUsing.ORDER_DETAIL, data, callback, tag);
    }

    /**
     * Several arguments are renamed on the wire: goodsSize becomes productsize, goodsName becomes
     * shopName and goodsTheme becomes shopTheme. Keys such as redMoeny, communityOriginalMoney and
     * payPwd are sent with exactly the spelling shown, so editing them changes the field the
     * server receives.
     */
    @Override
    public void addGoodsInfo(String goodsImgs,String goodsSize,String goodsName,String goodsTheme,String commodityMoney,String communityOriginalMoney,String redMoeny,String redCount,String commodityShareType,String commodityInterestMoney, String communityType,String withPay,String payType, String bankId, String assetType, String commodityId, String sizeName, String microShopId, String payPwd, Callback callback, Object tag) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("communityType", communityType);
        data.put("withPay", "1");
        data.put("payType", payType);
        data.put("bankId", bankId);
        data.put("assetType", assetType);
        data.put("commodityId",commodityId);
        data.put("sizeName",sizeName);
        data.put("goodsImgs", goodsImgs);
        data.put("productsize", goodsSize);
        data.put("shopName", goodsName);
        data.put("redMoeny", redMoeny);
        data.put("redCount", redCount);
        data.put("shopTheme", goodsTheme);
        data.put("payPwd", payPwd);
        data.put("commodityMoney", commodityMoney);
        data.put("communityOriginalMoney", communityOriginalMoney);
        data.put("commodityShareType", commodityShareType);
        data.put("commodityInterestMoney", commodityInterestMoney);
        data.put("microShopId", microShopId);
        simpleRequest(RequestServerApiUsing.ADD_GOODS, data, callback, tag);
    }

    /**
     * When the caller passes a map, phone and verifyCode are written into that same map, and it
     * keeps them after the call. The request goes straight to serviceTool rather than through
     * simpleRequest, so it takes no instance lock. The tag passed on is the API_LOGIN string, not
     * the tag argument, so lookups by tag must use that value.
     */
    @Override
    public void login(String phone, String verifyCode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap Maps = params;
        if (params == null){
            Maps = new HashMap();
        }
        Maps.put("phone",phone);
        Maps.put("verifyCode",verifyCode);

        serviceTool.executeApiWithOkHttp(RequestServerApiUsing.API_LOGIN,Maps,callback,RequestServerApiUsing.API_LOGIN);
    }


    /**
     * Each path becomes a NetBean named after the file's last path segment, with the File object
     * as its value. Constructing a File does not touch the disk, so no existence check happens
     * here. Two paths ending in the same file name produce beans with equal names. A null filePath
     * list throws when the loop starts.
     */
    @Override
    public void upload(String url, List<String> filePath, Callback callback, HashMap<String, String> params, Object tag) {
        List<NetBean> fileList = new ArrayList<NetBean>();

        for (String path:filePath){
            NetBean bean = new NetBean();
            File file = new File(path);
            if (file != null) {
                bean.setName(file.getName());
                bean.setValue(file);
            }
            fileList.add(bean);
        }
        // The caller's map, when given, is sent exactly as it is. This method adds no keys to it.
        HashMap<String, String> maps = params;
        if (params == null){
            maps = new HashMap();
        }
        serviceTool.executeApiWithOkHttp(url,maps,fileList,callback,tag);
    }

    /**
     * Builds the file list the same way as upload, but posts to UPLOAD_SERVER and adds
     * createPersonId from the session. The session must therefore hold a person with a detail.
     */
    @Override
    public void uploadImage(String url, List<String> filePath, Callback callback, HashMap<String, String> params, Object tag) {
        List<NetBean> fileList = new ArrayList<NetBean>();

        for (String path:filePath){
            NetBean bean = new NetBean();
            File file = new File(path);
            if (file != null) {
                bean.setName(file.getName());
                bean.setValue(file);
            }
            fileList.add(bean);
        }
        HashMap<String, String> maps = params;
        if (params == null){
            maps = new HashMap();
        }
        // The person id is read through getPerson().getPersonDetail() with no null check and
        // written into the caller's map if one was given.
        maps.put("createPersonId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        serviceTool.executeApiWithOkHttp(RequestServerApiUsing.UPLOAD_SERVER,maps,fileList,callback,tag);
    }

    /**
     * Four string fields are sent unchanged. Null arguments become null map values.
     */
    @Override
    public void modityShop(String microShopId, String shopMasterPic, String shopTheme, String shopRemark, Callback callback, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("microShopId", microShopId);
        data.put("shopMasterPic",shopMasterPic);
        data.put("shopTheme", shopTheme);
        data.put("shopRemark", shopRemark);
        simpleRequest(RequestServerApiUsing.MODIFY_SHOP, data, callback, tag);

    }

    /**
     * Sends shopName, businessId and businessType as given to ADD_SHOP.
     */
    @Override
    public void addShop(String shopName, String businessId, String businessType, Callback callback, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("shopName", shopName);
        data.put("businessId",businessId);
        data.put("businessType", businessType);
        simpleRequest(RequestServerApiUsing.ADD_SHOP, data, callback, tag);
    }

    /**
     * communityType is always "1" here. currentPage is an int converted to text, so page 3 is sent
     * as "3".
     */
    @Override
    public void getShopDetail(String businessId, String businessType, int currentPage, Callback callback, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("businessId", businessId);
        data.put("businessType",businessType);
        data.put("communityType", "1");
        data.put("currentPage", String.valueOf(currentPage));
        simpleRequest(RequestServerApiUsing.GET_SHOP_INFO, data, callback, tag);
    }

    /**
     * The person id is sent under personId as the caller's String, not read from the session.
     */
    @Override
    public void addressList(String personId,Callback callback, HashMap<String, String> params, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("personId", personId);
        simpleRequest(RequestServerApiUsing.API_ADDRESS_LIST, data, callback, tag);
    }

    /**
     * Sends a single addressId field to API_ADDRESS_DEL.
     */
    @Override
    public void addressDel(String addressId,Callback callback, HashMap<String, String> params, Object tag) {
        Map<String,String> map = new HashMap<String,String>();
        map.put("addressId",addressId);
        simpleRequest(RequestServerApiUsing.API_ADDRESS_DEL,map,callback,tag);

    }

    /**
     * The nickname is sent as given under personNickname.
     */
    @Override
    public void modifyNickName(String personNickname,Callback callback, HashMap<String, String> params, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("personNickname", personNickname);
        simpleRequest(RequestServerApiUsing.API_MODIFY_NICKNAME, data, callback, tag);
    }

    /**
     * Sends the same single phone field as getLoginCode; only the endpoint constant differs.
     */
    @Override
    public void getCode(String phone, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("phone", phone);
        simpleRequest(RequestServerApiUsing.API_GET_CODE,map,callback,tag);
    }

    /**
     * Same body as getCode, but posted to API_GET_CODE_FOR_LOGIN.
     */
    @Override
    public void getLoginCode(String phone, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("phone", phone);
        simpleRequest(RequestServerApiUsing.API_GET_CODE_FOR_LOGIN,map,callback,tag);
    }

    /**
     * Sends the sex value as the caller's String under personSex, with no mapping.
     */
    @Override
    public void modifySex(String personSex,Callback callback, HashMap<String, String> params, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("personSex", personSex);
        simpleRequest(RequestServerApiUsing.API_MODIFY_SEX, data, callback, tag);
    }

    /**
     * A signature that Utils.isEmpty reports as empty is replaced with a fixed placeholder text
     * before sending. Any other value is sent unchanged.
     */
    @Override
    public void modifySign(String personSign,Callback callback, HashMap<String, String> params, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("personSign",  Utils.isEmpty(personSign)? "这个人很懒，啥也没留下。" : personSign);
        simpleRequest(RequestServerApiUsing.API_MODIFY_SIGN, data, callback, tag);
    }

    /**
     * Same endpoint and key as the modifyAvatar overload without a params map. Here, too, a new
     * map is built.
     */
    @Override
    public void modifyAvatar(String personImage,Callback callback, HashMap<String, String> params, Object tag) {
        Map<String,String> data = new HashMap<String,String>();
        data.put("personImage", personImage);
        simpleRequest(RequestServerApiUsing.API_MODIFY_AVAYAR, data, callback, tag);
    }

    /**
     * All nine address fields are written into the caller's map when one is given, and that map
     * keeps them after the call. Province, city and district each use a pair of keys, such as
     * addressProvince and addressProvinceName.
     */
    @Override
    public void addressAdd(String contactName,String contactNumber,String addressProvince,String addressProvinceName,
                           String addressCity,String addressCityName,String addressDistrict,
                           String addressDistrictName,String addressInfo,Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String,String> map = params;
        if (map == null){
            map = new HashMap<String,String>();
        }
        map.put("contactName", contactName);
        map.put("contactNumber", contactNumber);
        map.put("addressProvince", addressProvince);
        map.put("addressProvinceName", addressProvinceName);
        map.put("addressCity", addressCity);
        map.put("addressCityName", addressCityName);
        map.put("addressDistrict", addressDistrict);
        map.put("addressDistrictName", addressDistrictName);
        map.put("addressInfo", addressInfo);
        simpleRequest(RequestServerApiUsing.API_ADDRESS_ADD,map,callback,tag);

    }

    /**
     * Sends the same nine keys as addressAdd, plus addressId and isDefault, to API_ADDRESS_MODIFY.
     * getChangeAddress sends only addressId and isDefault to a separate endpoint.
     */
    @Override
    public void AddressNodify(String addressId,String contactName,String contactNumber,String addressProvince,String addressProvinceName,
                           String addressCity,String addressCityName,String addressDistrict,
                           String addressDistrictName,String addressInfo,String isDefault,Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String,String> map = params;
        if (map == null){
            map = new HashMap<String,String>();
        }
        map.put("addressId", addressId);
        map.put("contactName", contactName);
        map.put("contactNumber", contactNumber);
        map.put("addressProvince", addressProvince);
        map.put("addressProvinceName", addressProvinceName);
        map.put("addressCity", addressCity);
        map.put("addressCityName", addressCityName);
        map.put("addressDistrict", addressDistrict);
        map.put("addressDistrictName", addressDistrictName);
        map.put("addressInfo", addressInfo);
        map.put("isDefault", isDefault);
        simpleRequest(RequestServerApiUsing.API_ADDRESS_MODIFY,map,callback,tag);
    }

    /**
     * Posts goods-prefixed keys to API_CREATE_ORDER. createPersonId comes from the caller, not
     * from the session.
     */
    @Override
    public void create(String addressId,String goodsPriceUnit,String goodsPrice,String buyNumber,String goodsId,String positionId,String createPersonId,Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String,String> map = params;
        if (map == null){
            map = new HashMap<String,String>();
        }
        map.put("addressId", addressId);
        map.put("goodsPriceUnit", goodsPriceUnit);
        map.put("goodsPrice", goodsPrice);
        map.put("buyNumber", buyNumber);
        map.put("goodsId", goodsId);
        map.put("positionId", positionId);
        map.put("createPersonId", createPersonId);
        simpleRequest(RequestServerApiUsing.API_CREATE_ORDER,map,callback,tag);

    }

    /**
     * The orderState argument goes out under the key queryOrderState. The paging ints become
     * decimal text.
     */
    @Override
    public void getOrder(String orderState, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String,String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("queryOrderState", orderState);
        map.put("currentPage", String.valueOf(currentPage));
        map.put("perPage", String.valueOf(perPage));
        simpleRequest(RequestServerApiUsing.API_GET_ORDER,map,callback,tag);


    }


    /**
     * The argument named publish is sent under the key supportMoney. personId and createPersonId
     * both come from the caller rather than the session, and every value is stored as a raw
     * String.
     */
    @Override
    public void publish(String payType,String balancePayType,String publish,String goodsTitle,String goodsTitleImage,String goodsIntroduce,
                        String goodsIntroduceImage,String goodsIntroduceVideo,String goodsIntroduceSnapshot,String goodsLink,String loopNumber, String loopPrice,
                        String goodsPrice,String redNumber,String goodsCommission,String positionLng,String positionLat,String releaseViewMode,
                        String personId,String createPersonId,
                        Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String ,String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("payType", payType);
        map.put("balancePayType", balancePayType);
        map.put("supportMoney", publish);
        map.put("goodsTitle", goodsTitle);
        map.put("goodsTitleImage", goodsTitleImage);
        map.put("goodsIntroduce", goodsIntroduce);
        map.put("goodsIntroduceImage", goodsIntroduceImage);
        map.put("goodsIntroduceVideo", goodsIntroduceVideo);
        map.put("goodsIntroduceSnapshot", goodsIntroduceSnapshot);
        map.put("goodsLink", goodsLink);
        map.put("loopNumber", loopNumber);
        map.put("loopPrice", loopPrice);
        map.put("goodsPrice", goodsPrice);
        map.put("redNumber", redNumber);
        map.put("goodsCommission", goodsCommission);
        map.put("positionLng", positionLng);
        map.put("positionLat", positionLat);
        map.put("releaseViewMode", releaseViewMode);
        map.put("personId", personId);
        map.put("createPersonId", createPersonId);
        simpleRequest(RequestServerApiUsing.API_PUBLISH,map,callback,tag);


    }

    /**
     * Adds no keys of its own. The body is whatever the caller's map holds, or nothing.
     */
    @Override
    public void returnNum(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }

        simpleRequest(RequestServerApiUsing.API_RETURN_NUM, map, callback, tag);

    }
    /**
     * Same endpoint as returnNum, with createPersonId taken from the argument.
     */
    @Override
    public void returnNums(String createPersonId,Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("createPersonId",createPersonId);
        simpleRequest(RequestServerApiUsing.API_RETURN_NUM, map, callback, tag);

    }

    /**
     * Paging ints become text, for example currentPage 1 and perPage 20 become "1" and "20". The
     * endpoint is the same as getALL_Red_List.
     */
    @Override
    public void allRedList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        simpleRequest(RequestServerApiUsing.GET_ALL_RED_LIST, map, callback, tag);

    }

    /**
     * Besides paging, three fixed filters are always added: isShelf "0", releaseViewMode "1" and
     * orderState "2". A caller map that already holds these keys has them overwritten.
     */
    @Override
    public void supportRedList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String ,String > map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("isShelf", "0");
        map.put("releaseViewMode", "1");
        map.put("orderState", "2");
        simpleRequest(RequestServerApiUsing.API_ALL_SUPPORT_RED, map, callback, tag);

    }

    /**
     * queryReleaseViewMode carries the two modes 0 and 1 as one comma-separated string.
     * releaseMode and isShelf are fixed at "0".
     */
    @Override
    public void receiveRedList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("releaseMode", "0");
        map.put("isShelf", "0");
        map.put("queryReleaseViewMode", "0,1");
        simpleRequest(RequestServerApiUsing.RECEIVE_RED, map, callback, tag);

    }
    /**
     * Same filters as receiveRedList, with createPersonId taken from the personId argument.
     */
    @Override
    public void receiveRedLists(String personId,int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("createPersonId",personId);
        map.put("releaseMode", "0");
        map.put("queryReleaseViewMode", "0,1");
        map.put("isShelf", "0");
        simpleRequest(RequestServerApiUsing.RECEIVE_RED, map, callback, tag);

    }

    /**
     * The seven arguments map one-to-one onto keys of the same names. Null arguments are stored as
     * null values.
     */
    @Override
    public void receiveSuportRed(String releaseId,String redGoodsTitle,String redGoodsTitleImage,String redGoodsIntroduce,
                                 String redGoodsIntroduceImage,String redGoodsIntroduceVideo,String redGoodsIntroduceSnapshot, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("releaseId",releaseId);
        map.put("redGoodsTitle",redGoodsTitle);
        map.put("redGoodsTitleImage",redGoodsTitleImage);
        map.put("redGoodsIntroduce",redGoodsIntroduce);
        map.put("redGoodsIntroduceImage",redGoodsIntroduceImage);
        map.put("redGoodsIntroduceVideo",redGoodsIntroduceVideo);
        map.put("redGoodsIntroduceSnapshot",redGoodsIntroduceSnapshot);
        simpleRequest(RequestServerApiUsing.API_RECEIVE_SUPPORT_RED, map, callback, tag);

    }

    /**
     * releaseViewMode is fixed at "1" here, and the paging ints become decimal text.
     */
    @Override
    public void aleardyReceiveSupport(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String ,String > map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("releaseViewMode","1");

        simpleRequest(RequestServerApiUsing.API_ALREADY_RECEIVE_SUPPORT_RED, map, callback, tag);

    }

    /**
     * isTiming and sendDate are passed through as given. This method does not check whether a date
     * is present when timing is requested.
     */
    @Override
    public void exclusiveAdvertisement(String receivePersonId,String orderMoney,String redImage,String redIntroduce,
                                       String isTiming,String sendDate,String channelType,String payType,String assetType,String payPWD, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("receivePersonId",receivePersonId);
        map.put("orderMoney",orderMoney);
        map.put("redImage",redImage);
        map.put("redIntroduce",redIntroduce);
        map.put("isTiming",isTiming);
        map.put("sendDate",sendDate);
        map.put("channelType",channelType);
        map.put("payType",payType);
        map.put("assetType",assetType);
        map.put("payPWD",payPWD);
        simpleRequest(RequestServerApiUsing.API_EXCLUSIVE_ADVERTISEMENT, map, callback, tag);

    }

    /**
     * Sends one releaseId field into the caller's map, or into a new one.
     */
    @Override
    public void grabAdvertisement(String releaseId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("releaseId",releaseId);
        simpleRequest(RequestServerApiUsing.API_GRAB_ADVERTISEMENT, map, callback, tag);

    }
    /**
     * Sends exclusiveRedId to RED_MAIN. getOnlyRed also sends that key, along with messageId.
     */
    @Override
    public void getRedMain(String exclusiveRedId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String,String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("exclusiveRedId",exclusiveRedId);
        simpleRequest(RequestServerApiUsing.RED_MAIN,map,callback,tag);

    }

    /**
     * isShelf is "1" here, while most red-list queries in this class send "0".
     */
    @Override
    public void shelfList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("isShelf","1");
        simpleRequest(RequestServerApiUsing.API_ADVERTISEMENT_SHELVES_LIST, map, callback, tag);

    }

    /**
     * Sends orderNo to API_ADVERTISEMENT_SHELVES. A null orderNo stays null here, whereas
     * do_Advertisement_Shelves turns it into "null".
     */
    @Override
    public void shelf(String orderNo, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderNo",orderNo);
        simpleRequest(RequestServerApiUsing.API_ADVERTISEMENT_SHELVES, map, callback, tag);

    }

    /**
     * Fixed filters are releaseMode "0", isShelf "0" and orderState "2". releaseViewMode comes
     * from the caller.
     */
    @Override
    public void sendRed(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("releaseViewMode",releaseViewMode);
        map.put("releaseMode", "0");
        map.put("isShelf", "0");
        map.put("orderState", "2");
        simpleRequest(RequestServerApiUsing.API_SENT_RED, map, callback, tag);
    }

    /**
     * Same fixed filters as sendRed, with createPersonId taken from the personId argument.
     */
    @Override
    public void sendReds(String personId,int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("createPersonId",personId);
        map.put("releaseMode", "0");
        map.put("releaseViewMode",releaseViewMode);
        map.put("isShelf", "0");
        map.put("orderState", "2");
        simpleRequest(RequestServerApiUsing.API_SENT_RED, map, callback, tag);

    }

    /**
     * createPersonId is read from the session without a null check, so a signed-out call throws
     * before anything is sent.
     */
    @Override
    public void changeRed(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("createPersonId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        map.put("releaseViewMode",releaseViewMode);
        // Writes the whole parameter map, including any keys the caller supplied, to the error log
        // under the tag changeRed.
        Log.e("changeRed",String.valueOf(map));
        simpleRequest(RequestServerApiUsing.CHANGE_RED, map, callback, tag);

    }

    /**
     * Same key set as changeRed, including the session-derived createPersonId, but posted to
     * CHANGE_Sponsor.
     */
    @Override
    public void changeSponsor(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag) {

        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("createPersonId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        map.put("releaseViewMode",releaseViewMode);
        simpleRequest(RequestServerApiUsing.CHANGE_Sponsor, map, callback, tag);

    }

    /**
     * Adds the fixed filters used by sendRed (releaseMode "0", isShelf "0", orderState "2") on top
     * of the changeRed keys.
     */
    @Override
    public void changeCar(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("createPersonId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        map.put("releaseViewMode",releaseViewMode);
        map.put("releaseMode", "0");
        map.put("isShelf", "0");
        map.put("orderState", "2");
        simpleRequest(RequestServerApiUsing.CHANGE_CAR, map, callback, tag);

    }

    /**
     * releaseMode is "2" here, while the sendRed family uses "0". isTiming and orderState come
     * from the caller.
     */
    @Override
    public void exclList(int currentPage, int perPage, String isTiming,String orderState, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("releaseMode","2");
        map.put("isTiming",isTiming);
        map.put("orderState",orderState);
        simpleRequest(RequestServerApiUsing.API_EXCL_LIST, map, callback, tag);

    }
    /**
     * Same as exclList, with createPersonId taken from the personId argument.
     */
    @Override
    public void exclLists(String personId,int currentPage, int perPage, String isTiming,String orderState, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("createPersonId",personId);
        map.put("isTiming",isTiming);
        map.put("releaseMode","2");
        map.put("orderState",orderState);
        simpleRequest(RequestServerApiUsing.API_EXCL_LIST, map, callback, tag);
    }

    /**
     * Adds only isDefriend "0" to whatever the caller's map holds. blackList uses the same shape
     * with "1".
     */
    @Override
    public void friendList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("isDefriend","0");
        simpleRequest(RequestServerApiUsing.API_USER_FRIENDS_LIST, map, callback, tag);

    }

    /**
     * isDefriend "1" selects the other side of the flag used by friendList, posted to
     * API_USER_BLACK_LIST.
     */
    @Override
    public void blackList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("isDefriend","1");
        simpleRequest(RequestServerApiUsing.API_USER_BLACK_LIST, map, callback, tag);

    }

    /**
     * Sends friendId to API_USER_DELETE_FRIEND. deFriend sends the same key to another endpoint.
     */
    @Override
    public void deleteFriend(String friendId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("friendId",friendId);
        simpleRequest(RequestServerApiUsing.API_USER_DELETE_FRIEND, map, callback, tag);

    }

    /**
     * Same body as deleteFriend, posted to API_USER_DEFRIEND_FRIEND.
     */
    @Override
    public void deFriend(String friendId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("friendId",friendId);
        simpleRequest(RequestServerApiUsing.API_USER_DEFRIEND_FRIEND, map, callback, tag);

    }

    /**
     * isShelf is taken from the caller here instead of being fixed, as it is in the list queries.
     */
    @Override
    public void closeRed(String releaseId,String isShelf, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("releaseId",releaseId);
        map.put("isShelf",isShelf);
        simpleRequest(RequestServerApiUsing.API_CLOSE_RED, map, callback, tag);

    }

    /**
     * Single releaseId field sent to API_SUPPORT_RED_OBTAIN.
     */
    @Override
    public void supportRedDetail(String releaseId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("releaseId",releaseId);
        simpleRequest(RequestServerApiUsing.API_SUPPORT_RED_OBTAIN, map, callback, tag);

    }

    /**
     * sellerId and queryOrderState are sent as given. The paging ints become decimal text.
     */
    @Override
    public void buinessCenter(String sellerId, String queryOrderState, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("sellerId",sellerId);
        map.put("queryOrderState",queryOrderState);
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        simpleRequest(RequestServerApiUsing.API_GET_SELLER_ORDER, map, callback, tag);
    }

    /**
     * Sends one orderId field to API_DELETE_ORDER.
     */
    @Override
    public void deleteOrder(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.API_DELETE_ORDER, map, callback, tag);

    }

    /**
     * Sends orderId to API_SURE_RECEIVE.
     */
    @Override
    public void sureReceive(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.API_SURE_RECEIVE, map, callback, tag);
    }

    /**
     * createPersonId is taken from the session without a null check, so the call needs a signed-in
     * person with a detail.
     */
    @Override
    public void apply(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("orderId",orderId);
        map.put("createPersonId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        simpleRequest(RequestServerApiUsing.API_GOOD_BACK_APPLY, map, callback, tag);

    }

    /**
     * orderId, goodsId and evaluateLevel are all sent as the caller's Strings.
     */
    @Override
    public void orderComment(String orderId, String goodsId, String evaluateLevel, Callback callback, HashMap<String, String> params, Object tag) {

        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("orderId",orderId);
        map.put("goodsId",goodsId);
        map.put("evaluateLevel",evaluateLevel);
        simpleRequest(RequestServerApiUsing.API_ORDER_COMMENT, map, callback, tag);


    }

    /**
     * Sends a single orderId field to API_ORDER_DETAIL. getOrderDetail also sends type, to
     * ORDER_DETAIL.
     */
    @Override
    public void orderDetail(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.API_ORDER_DETAIL, map, callback, tag);


    }

    /**
     * This payOrder overload sends only orderId and payPWD, to API_ORDER_PAY.
     */
    @Override
    public void payOrder(String orderId, String payPWD, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("orderId",orderId);
        map.put("payPWD",payPWD);
        simpleRequest(RequestServerApiUsing.API_ORDER_PAY, map, callback, tag);


    }

    /**
     * personId comes from the session, not from an argument. A signed-out call throws before the
     * request is built.
     */
    @Override
    public void transfer(String assetType, String orderMoney, String otherAssetId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("assetType",assetType);
        map.put("orderMoney",orderMoney);
        map.put("otherAssetId",otherAssetId);
        map.put("personId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        simpleRequest(RequestServerApiUsing.API_TRANSFER, map, callback, tag);


    }

    /**
     * Like transfer, it reads personId from the session. It sends no otherAssetId.
     */
    @Override
    public void withdraw(String assetType, String orderMoney, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("assetType",assetType);
        map.put("orderMoney",orderMoney);
        map.put("personId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        simpleRequest(RequestServerApiUsing.API_WITHDRAWAL, map, callback, tag);


    }

    /**
     * The int assetId is converted with String.valueOf, so 0 is sent as "0".
     */
    @Override
    public void getMoney(int assetId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();

        }
        map.put("assetId",String.valueOf(assetId));
        simpleRequest(RequestServerApiUsing.GET_MONEY, map, callback, tag);


    }

    /**
     * Adds no keys. It shares SEARCH_PERSON_LIST with getSearchFriendList, which adds a query and
     * paging.
     */
    @Override
    public void getFriendList(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.SEARCH_PERSON_LIST, map, callback, tag);

    }

    /**
     * Same endpoint as getFriendList, plus queryPersonName and paging ints converted to text.
     */
    @Override
    public void getSearchFriendList(String queryPersonName, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("queryPersonName",queryPersonName);
        simpleRequest(RequestServerApiUsing.SEARCH_PERSON_LIST, map, callback, tag);
    }

    /**
     * Both person ids are ints here and are converted to decimal text. addFriend posts to the same
     * endpoint with friendPersonId as a String.
     */
    @Override
    public void getAddFriend(int personId, int friendPersonId, String applyRemark, int friendType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("personId",String.valueOf(personId));
        map.put("friendPersonId",String.valueOf(friendPersonId));
        map.put("applyRemark",applyRemark);
        map.put("friendType",String.valueOf(friendType));
        simpleRequest(RequestServerApiUsing.API_USER_ADD_FRIEND, map, callback, tag);
    }

    /**
     * Paging ints become text before posting to FRIEND_APPLY.
     */
    @Override
    public void getFriendApply(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        simpleRequest(RequestServerApiUsing.FRIEND_APPLY, map, callback, tag);
    }

    /**
     * The int applyId is sent as its decimal text.
     */
    @Override
    public void getAgreeApply(int applyId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("applyId",String.valueOf(applyId));
        simpleRequest(RequestServerApiUsing.AGREE_APPLY, map, callback, tag);
    }

    /**
     * Paging ints are converted to text; currentPage 2 is sent as "2". getCommunityMessage posts
     * to the same TO_ME_MESSAGE endpoint, keyed by businessType.
     */
    @Override
    public void getToMeMessage(int currentPage,int perPage, int messageType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",String.valueOf(currentPage));
        map.put("perPage",String.valueOf(perPage));
        map.put("messageType","");
        simpleRequest(RequestServerApiUsing.TO_ME_MESSAGE, map, callback, tag);
    }

    /**
     * Arguments are renamed on the wire: openid becomes authorizeName, access_token becomes
     * otherToken, nickname becomes personNickname and headimgurl becomes personImage.
     */
    @Override
    public void getWxLogin(String openid,String access_token,String nickname,String headimgurl,String sex, String otherData, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("authorizeName",openid);
        map.put("otherToken",access_token);
        map.put("personNickname",nickname);
        map.put("personImage",headimgurl);
        map.put("personSex","");
        map.put("otherData",otherData);
        simpleRequest(RequestServerApiUsing.WX_LOGIN, map, callback, tag);

    }

    /**
     * Sends the int assetId to MY_MONEY_DETIAL. getMoney sends the same key to GET_MONEY.
     */
    @Override
    public void getMyMoneyDetial(int assetId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("assetId",String.valueOf(assetId));
        simpleRequest(RequestServerApiUsing.MY_MONEY_DETIAL, map, callback, tag);
    }

    /**
     * Both ids are Strings and are stored as given, so null values stay null.
     */
    @Override
    public void getOnlyRed(String messageId, String exclusiveRedId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("messageId",messageId);
        map.put("exclusiveRedId",exclusiveRedId);
        simpleRequest(RequestServerApiUsing.GET_ONLY_RED, map, callback, tag);
    }

    /**
     * releaseId is already a String. String.valueOf turns a null id into the text "null".
     */
    @Override
    public void getCartRed(String releaseId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("releaseId",String.valueOf(releaseId));
        simpleRequest(RequestServerApiUsing.GET_CART_RED, map, callback, tag);

    }

    /**
     * phone and verifyCode use the same keys as login but go through simpleRequest, which is
     * synchronized, and keep the caller's tag.
     */
    @Override
    public void getBindPhone(String phone, String verifyCode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("phone",phone);
        map.put("verifyCode",verifyCode);
        simpleRequest(RequestServerApiUsing.BING_PHONE, map, callback, tag);
    }

    /**
     * createPersonId comes from the session, and orderMoneyUnit is fixed at "1". orderMoney is
     * sent as the caller formatted it.
     */
    @Override
    public void getBecomeRed(String orderMoney, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("createPersonId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        map.put("orderMoney",orderMoney);
        map.put("orderMoneyUnit","1");
        simpleRequest(RequestServerApiUsing.BECOME_RED, map, callback, tag);

    }

    /**
     * The data argument is sent under the key url, and imageAddress is always an empty string.
     */
    @Override
    public void getSendMail(String mail, String data, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("mail",mail);
        map.put("url",data);
        map.put("imageAddress","");
        simpleRequest(RequestServerApiUsing.SEND_MAIL, map, callback, tag);
    }

    /**
     * Concatenating with "" turns the int payType into text, so 2 becomes "2". assetType and
     * orderMoney are Strings and are sent unchanged.
     */
    @Override
    public void getWxPay(String assetType, String orderMoney, int payType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("assetType",assetType);
        map.put("orderMoney",orderMoney);
        map.put("payType",""+payType);
        simpleRequest(RequestServerApiUsing.WX_PAY, map, callback, tag);

    }

    /**
     * Sends orderNo and code unchanged to WX_PAY_BACK.
     */
    @Override
    public void getWxPayBack(String orderNo, String code, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderNo",orderNo);
        map.put("code",code);
        simpleRequest(RequestServerApiUsing.WX_PAY_BACK, map, callback, tag);

    }

    /**
     * Sends the new password, phone number and auth code under payPwd, phoneNumber and authCode.
     */
    @Override
    public void getSetPwd(String payPwd, String phoneNumber, String authCode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("payPwd",payPwd);
        map.put("phoneNumber",phoneNumber);
        map.put("authCode",authCode);
        simpleRequest(RequestServerApiUsing.SET_PAY_PWD, map, callback, tag);

    }

    /**
     * assetType and payType are ints turned into text by concatenation. The endpoint is TRANSFER,
     * a separate constant from transfer's API_TRANSFER.
     */
    @Override
    public void getTransfer(int payType, int assetType, String orderMoney, String otherPersonId, String payPwd, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("assetType",""+assetType);
        map.put("payType",""+payType);
        map.put("orderMoney",orderMoney);
        map.put("otherPersonId",otherPersonId);
        map.put("payPwd",payPwd);
        simpleRequest(RequestServerApiUsing.TRANSFER, map, callback, tag);
    }

    /**
     * Sends friendPersonId as the caller's String to IS_FRIENDS.
     */
    @Override
    public void getIsFriends(String friendPersonId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("friendPersonId",friendPersonId);
        simpleRequest(RequestServerApiUsing.IS_FRIENDS, map, callback, tag);
    }

    /**
     * personId comes from the session, so the call needs a signed-in person with a detail.
     */
    @Override
    public void getIsRe(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("personId",String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId()));
        simpleRequest(RequestServerApiUsing.MY_RE, map, callback, tag);
    }

    /**
     * Adds no keys. The request carries only what the caller's map holds.
     */
    @Override
    public void getIsPwd(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.IS_SET_PWD, map, callback, tag);
    }

    /**
     * Every value except bankId is always sent. The int fields become text through concatenation.
     */
    @Override
    public void getTiMoney(String orderMoney, String payPwd, String withType, int assetType, int payType, String bankId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderMoney",orderMoney);
        map.put("payPwd",payPwd);
        map.put("withType",withType);
        map.put("assetType",""+assetType);
        map.put("payType",""+payType);
        // bankId is included only when payType is exactly 3. For example, payType 3 sends the card
        // id, while payType 1 leaves the key out of the map.
        if (payType==3){
            map.put("bankId",bankId);
        }
        simpleRequest(RequestServerApiUsing.TI_MONEY, map, callback, tag);
    }

    /**
     * All four fields are Strings and are passed through. The password key is payPWD, with
     * upper-case letters.
     */
    @Override
    public void getMemberOrder(String orderMoney, String payType, String assetType, String payPWD, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderMoney",orderMoney);
        map.put("payType",payType);
        map.put("assetType",assetType);
        map.put("payPWD",payPWD);
        simpleRequest(RequestServerApiUsing.MEMBER_ORDER, map, callback, tag);
    }

    /**
     * Adds no keys before posting to OPEN_ACCOUNT.
     */
    @Override
    public void getOpenAccount(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.OPEN_ACCOUNT, map, callback, tag);
    }

    /**
     * The AccountType argument is sent under the lower-case key type.
     */
    @Override
    public void getMyAccount(String AccountType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("type",AccountType);
        simpleRequest(RequestServerApiUsing.MY_ASSET, map, callback, tag);
    }

    /**
     * Sends type plus String paging values to PRODUCT_LIST, with no conversion.
     */
    @Override
    public void getProductList(String AccountType, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("type",AccountType);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.PRODUCT_LIST, map, callback, tag);
    }

    /**
     * The key uses snake case, product_id, unlike the camel-case productId sent by getBuyProduct.
     */
    @Override
    public void getProductDetial(String product_id, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("product_id",product_id);
        simpleRequest(RequestServerApiUsing.PRODUCT_DETIAL, map, callback, tag);
    }

    /**
     * Adds no keys before posting to MY_EARNING.
     */
    @Override
    public void getMyEarning(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.MY_EARNING, map, callback, tag);
    }

    /**
     * Paging arrives as Strings and is stored unchanged.
     */
    @Override
    public void getCommissionList(String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.COMMISSION_LIST, map, callback, tag);
    }

    /**
     * The key is spelled commisionId, with one s in the middle; the server receives exactly that
     * spelling.
     */
    @Override
    public void getCommissionToMoney(String commisionId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("commisionId",commisionId);
        simpleRequest(RequestServerApiUsing.COMMISSION_TO_MONEY, map, callback, tag);
    }

    /**
     * Sends identityName and identityNo unchanged to TO_SAFE.
     */
    @Override
    public void getToSafe(String identityName, String identityNo, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("identityName",identityName);
        map.put("identityNo",identityNo);
        simpleRequest(RequestServerApiUsing.TO_SAFE, map, callback, tag);
    }

    /**
     * All eleven card and identity fields are Strings stored as given. Any of them may be null in
     * the map.
     */
    @Override
    public void getAddBankCard(String name, String birthday, String sex, String address, String cardType, String bankAccount, String cardName, String reservedPhone, String cardNo, String addressProvince, String addressCity, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("name",name);
        map.put("birthday",birthday);
        map.put("sex",sex);
        map.put("address",address);
        map.put("cardType",cardType);
        map.put("bankAccount",bankAccount);
        map.put("cardName",cardName);
        map.put("reservedPhone",reservedPhone);
        map.put("cardNo",cardNo);
        map.put("addressProvince",addressProvince);
        map.put("addressCity",addressCity);
        simpleRequest(RequestServerApiUsing.ADD_BANK_CARD, map, callback, tag);
    }

    /**
     * Adds no keys before posting to BANK_CARD_LIST.
     */
    @Override
    public void getBankCardList(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.BANK_CARD_LIST, map, callback, tag);
    }

    /**
     * The pwd argument is sent under the key payPwd. productId here is camel case, unlike
     * product_id elsewhere.
     */
    @Override
    public void getBuyProduct(String productId, String orderMoney, String productType, String channelType, String pwd, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("productId",productId);
        map.put("orderMoney",orderMoney);
        map.put("productType",productType);
        map.put("payPwd",pwd);
        map.put("channelType",channelType);
        simpleRequest(RequestServerApiUsing.BUY_PRODUCT, map, callback, tag);
    }

    /**
     * The types argument is sent under the singular key type. state and paging are stored as
     * given.
     */
    @Override
    public void getMyRecord(String types, String state, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("type",types);
        map.put("state",state);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.PRODUCT_MY, map, callback, tag);
    }

    /**
     * Shares CONFIRM_ORDER with confirmOrder but sends orderNo, orderMoney, productType and code
     * instead of orderId.
     */
    @Override
    public void getConfirmProduct(String orderNo, String orderMoney, String productType, String code, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderNo",orderNo);
        map.put("orderMoney",orderMoney);
        map.put("productType",productType);
        map.put("code",code);
        simpleRequest(RequestServerApiUsing.CONFIRM_ORDER, map, callback, tag);
    }

    /**
     * Uses the snake-case key order_id, unlike the orderId used by the order methods above.
     */
    @Override
    public void getTakeMoney(String order_id, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("order_id",order_id);
        simpleRequest(RequestServerApiUsing.PRODUCT_TO_MONEY, map, callback, tag);
    }

    /**
     * Also keyed by order_id, plus String paging values.
     */
    @Override
    public void getReceiveList(String order_id, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("order_id",order_id);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.RECEIVE_LIST, map, callback, tag);
    }

    /**
     * Keyed by product_id with String paging values, posted to INVESTMENT_list.
     */
    @Override
    public void getInvestmentList(String product_id, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("product_id",product_id);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.INVESTMENT_list, map, callback, tag);
    }

    /**
     * Sends personNickname and personImage to GET_TOKEN.
     */
    @Override
    public void getToken(String personNickname, String personImage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("personNickname",personNickname);
        map.put("personImage",personImage);
        simpleRequest(RequestServerApiUsing.GET_TOKEN, map, callback, tag);

    }

    /**
     * Adds no keys before posting to FRIEND_NUMBER.
     */
    @Override
    public void getFriendNumber(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.FRIEND_NUMBER, map, callback, tag);
    }

    /**
     * Adds no keys before posting to RECEIVE_RANKING.
     */
    @Override
    public void getReceiveRanking(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.RECEIVE_RANKING, map, callback, tag);
    }

    /**
     * Adds no keys before posting to FRIEND_MANAGE.
     */
    @Override
    public void getFriendManage(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.FRIEND_MANAGE, map, callback, tag);
    }

    /**
     * Changes only the default flag: addressId and isDefault go to CHANGE_DEFAULT_ADDRESS rather
     * than to the full modify endpoint.
     */
    @Override
    public void getChangeAddress(String addressId, String isDefault, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("addressId",addressId);
        map.put("isDefault",isDefault);
        simpleRequest(RequestServerApiUsing.CHANGE_DEFAULT_ADDRESS, map, callback, tag);

    }

    /**
     * Sends a single orderId field to SHOP_RECEIVE.
     */
    @Override
    public void getShopReceive(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.SHOP_RECEIVE, map, callback, tag);

    }

    /**
     * Uses the same four logistics keys as shellGoods, posted to TO_SEND.
     */
    @Override
    public void getToSend(String orderId, String logisticalName, String logisticalCode, String logisticalNo, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderId",orderId);
        map.put("logisticalName",logisticalName);
        map.put("logisticalCode",logisticalCode);
        map.put("logisticalNo",logisticalNo);
        simpleRequest(RequestServerApiUsing.TO_SEND, map, callback, tag);
    }

    /**
     * Same four logistics keys, posted to BACK_GOODS.
     */
    @Override
    public void getBackGoods(String orderId, String logisticalName, String logisticalCode, String logisticalNo, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderId",orderId);
        map.put("logisticalName",logisticalName);
        map.put("logisticalCode",logisticalCode);
        map.put("logisticalNo",logisticalNo);
        simpleRequest(RequestServerApiUsing.BACK_GOODS, map, callback, tag);
    }

    /**
     * Sends orderId to AGREE. doAgree sends the same key to DO_AGREE.
     */
    @Override
    public void agree(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.AGREE, map, callback, tag);
    }

    /**
     * Same body as agree, with a different endpoint constant.
     */
    @Override
    public void doAgree(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.DO_AGREE, map, callback, tag);
    }

    /**
     * Sends orderId to WULIU.
     */
    @Override
    public void getWuliu(String orderId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.WULIU, map, callback, tag);
    }

    /**
     * The types argument is sent under the key type.
     */
    @Override
    public void getTransRecord(String types, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("type",types);
        simpleRequest(RequestServerApiUsing.TRANS_RECORD, map, callback, tag);
    }

    /**
     * Sends accountNo unchanged to FIND_FRIEND.
     */
    @Override
    public void getFindFriend(String accountNo, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("accountNo",accountNo);
        simpleRequest(RequestServerApiUsing.FIND_FRIEND, map, callback, tag);
    }

    /**
     * assetType and payType are ints turned into text by concatenation. orderMoney is passed
     * through.
     */
    @Override
    public void getChargeTwo(String orderMoney, int assetType, int payType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderMoney",orderMoney);
        map.put("assetType",""+assetType);
        map.put("payType",""+payType);
        simpleRequest(RequestServerApiUsing.RECHARGE_TWO, map, callback, tag);
    }

    /**
     * Same endpoint as checkSupportIdenty and the other getHelpPerson overload. This one can carry
     * caller keys.
     */
    @Override
    public void getHelpPerson(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.HELP_PERSON, map, callback, tag);
    }

    /**
     * Pairs friendId with isDefriend "0", the same flag value that friendList queries.
     */
    @Override
    public void getCancleBlack(String friendId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("friendId",friendId);
        map.put("isDefriend","0");
        simpleRequest(RequestServerApiUsing.CANCLE_BLACK, map, callback, tag);
    }

    /**
     * perPage is fixed at "20". currentPage 4 is sent as "4".
     */
    @Override
    public void getAllRanking(int currentPage, String types, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("type",types);
        map.put("currentPage",""+currentPage);
        map.put("perPage","20");
        simpleRequest(RequestServerApiUsing.ALL_RANKING, map, callback, tag);
    }

    /**
     * labelType is a String. The paging ints become text through concatenation.
     */
    @Override
    public void getFind(String labelType, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("labelType",labelType);
        map.put("currentPage",""+currentPage);
        map.put("perPage",""+perPage);
        simpleRequest(RequestServerApiUsing.FIND, map, callback, tag);
    }

    /**
     * Both arguments are already Strings, but concatenating with "" turns a null one into the text
     * "null".
     */
    @Override
    public void getDraiange(String businessId, String businessType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("businessId",""+businessId);
        map.put("businessType",""+businessType);
        simpleRequest(RequestServerApiUsing.DO_DRAINAGE, map, callback, tag);
    }

    /**
     * Concatenation with "" is applied to all three Strings, so any null argument is sent as
     * "null" rather than as a null value.
     */
    @Override
    public void resetPwd(String newPayPwd, String phoneNumber, String authCode, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("newPayPwd",""+newPayPwd);
        map.put("phoneNumber",""+phoneNumber);
        map.put("authCode",""+authCode);
        simpleRequest(RequestServerApiUsing.RESET_PASSWORD, map, callback, tag);
    }

    /**
     * Like resetPwd, each String is concatenated with "", so a null old or new password becomes
     * "null".
     */
    @Override
    public void modifyPwd(String payPwd, String newPayPwd, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("payPwd",""+payPwd);
        map.put("newPayPwd",""+newPayPwd);
        simpleRequest(RequestServerApiUsing.MODIFY_PWD, map, callback, tag);
    }

    /**
     * Sends labelId and String paging values to COMMUNITY_FIND.
     */
    @Override
    public void communityFind(String labelId, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("labelId",labelId);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.COMMUNITY_FIND, map, callback, tag);
    }

    /**
     * The int communityLabelId is turned into text. The four content Strings are stored as given.
     */
    @Override
    public void addCommunity(String communityTitle, String communityTitleImage, String communityIntroduce, String communityIntroduceImage, int communityLabelId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityTitle",communityTitle);
        map.put("communityTitleImage",communityTitleImage);
        map.put("communityIntroduce",communityIntroduce);
        map.put("communityIntroduceImage",communityIntroduceImage);
        map.put("communityLabelId",""+communityLabelId);
        simpleRequest(RequestServerApiUsing.ADD_COMMUNITY, map, callback, tag);
    }

    /**
     * accessToken comes from getAccessToken(), so a signed-out user sends an empty string instead
     * of making the call fail.
     */
    @Override
    public void myCreateCommunity(String currentPage,String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("accessToken",getAccessToken());
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.MY_CREAT_COMMUNITY, map, callback, tag);
    }

    /**
     * Uses the same access-token rule as myCreateCommunity: an empty string when no session token
     * exists.
     */
    @Override
    public void myAddCommunity(String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("accessToken",getAccessToken());
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.MY_ADD_COMMUNITY, map, callback, tag);
    }

    /**
     * Sends the int communityId as text to IS_MEMBER.
     */
    @Override
    public void isMember(int communityId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        simpleRequest(RequestServerApiUsing.IS_MEMBER, map, callback, tag);
    }

    /**
     * communityId is an int converted to text; the paging values are Strings.
     */
    @Override
    public void applyCommunityDetail(int communityId, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.APPLY_COMMUNITY_DETAIL, map, callback, tag);
    }

    /**
     * Sends a single communityId field to APPLY_COMMUNITY.
     */
    @Override
    public void applyCommunity(int communityId, Callback callback, HashMap<String, String> params, Object tag) {

                HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        simpleRequest(RequestServerApiUsing.APPLY_COMMUNITY, map, callback, tag);
    }

    /**
     * Posts to TO_ME_MESSAGE, the same endpoint as getToMeMessage, but filters by the int
     * businessType rather than by paging ints.
     */
    @Override
    public void getCommunityMessage(int businessType, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("businessType",""+businessType);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.TO_ME_MESSAGE, map, callback, tag);
    }

    /**
     * applyId and applyState are ints turned into text. businessId is a String stored as given.
     */
    @Override
    public void doReviewApply(int applyId, String businessId, int applyState, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("applyId",""+applyId);
        map.put("businessId",businessId);
        map.put("applyState",""+applyState);
        simpleRequest(RequestServerApiUsing.DO_REVIEW_APPLY, map, callback, tag);
    }

    /**
     * Sends the community id plus String paging values to GROUP_MEMBER_LIST.
     */
    @Override
    public void groupMemberList(String currentPage, String perPage, int communityId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.GROUP_MEMBER_LIST, map, callback, tag);
    }

    /**
     * Sends the community id plus String paging values to CHAT_LIST.
     */
    @Override
    public void chatList(int communityId, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.CHAT_LIST, map, callback, tag);
    }

    /**
     * messageContent is sent unchanged, together with the community id as text.
     */
    @Override
    public void chatSpeak(int communityId, String messageContent, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("messageContent",messageContent);
        simpleRequest(RequestServerApiUsing.CHAT_SPEAK, map, callback, tag);
    }

    /**
     * Same key set as chatList, posted to MOOD_LIST.
     */
    @Override
    public void moodList(int communityId, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("currentPage",currentPage);
        map.put("perPage",perPage);
        simpleRequest(RequestServerApiUsing.MOOD_LIST, map, callback, tag);
    }

    /**
     * Same two keys as chatSpeak, posted to MOOD_PUBLISH.
     */
    @Override
    public void moodPublish(int communityId, String messageContent, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String ,String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("messageContent",messageContent);
        simpleRequest(RequestServerApiUsing.MOOD_PUBLISH, map, callback, tag);
    }

    /**
     * Both ids are ints turned into text. The comment text goes under moodContent.
     */
    @Override
    public void toComment(int communityId, int messageId, String moodContent, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("messageId",""+messageId);
        map.put("moodContent",moodContent);
        simpleRequest(RequestServerApiUsing.TO_COMMENT, map, callback, tag);
    }

    /**
     * Sends a single communityId field to DO_OUT_COMMUNITY.
     */
    @Override
    public void doOutCommunity(int communityId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        simpleRequest(RequestServerApiUsing.DO_OUT_COMMUNITY, map, callback, tag);
    }

    /**
     * All three values are ints; for example, communityRole 2 is sent as "2".
     */
    @Override
    public void doSetPermission(int communityId, int personId, int communityRole, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("personId",""+personId);
        map.put("communityRole",""+communityRole);
        simpleRequest(RequestServerApiUsing.DO_SET_PERMISSION, map, callback, tag);
    }

    /**
     * Sends communityId and personId as text to DO_KICK.
     */
    @Override
    public void doKick(int communityId, int personId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("personId",""+personId);
        simpleRequest(RequestServerApiUsing.DO_KICK, map, callback, tag);
    }

    /**
     * personId is a String here and is sent as given, unlike doKick, where it is an int.
     */
    @Override
    public void doInvite(int communityId, String personId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("personId",personId);
        simpleRequest(RequestServerApiUsing.DO_INVITE, map, callback, tag);
    }

    /**
     * Mirrors doReviewApply, with invite-prefixed keys posted to DO_REVIEW_INVITE.
     */
    @Override
    public void doReviewInvite(int inviteId, String businessId, int inviteState, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("inviteId",""+inviteId);
        map.put("businessId",businessId);
        map.put("inviteState", ""+inviteState);
        simpleRequest(RequestServerApiUsing.DO_REVIEW_INVITE, map, callback, tag);
    }

    /**
     * The int labelType is turned into text. getFind takes labelType as a String.
     */
    @Override
    public void findLabel(int labelType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("labelType",""+labelType);
        simpleRequest(RequestServerApiUsing.FIND_LABEL, map, callback, tag);
    }

    /**
     * queryLabelId is sent as given, with labelType as text.
     */
    @Override
    public void saveMyLabel(int labelType, String queryLabelId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("labelType",""+labelType);
        map.put("queryLabelId",queryLabelId);
        simpleRequest(RequestServerApiUsing.MODIFY_MY_LABEL, map, callback, tag);
    }

    /**
     * Sends the int businessId as text to GET_IS_READ.
     */
    @Override
    public void getIsRed(int businessId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("businessId",""+businessId);
        simpleRequest(RequestServerApiUsing.GET_IS_READ, map, callback, tag);
    }

    /**
     * Sends three ints as text; grabRedId 9 becomes "9".
     */
    @Override
    public void doShareRed(int grabRedId, int shareId, int sharePersonId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("grabRedId",""+grabRedId);
        map.put("sharePersonId",""+sharePersonId);
        map.put("shareId", ""+shareId);
        simpleRequest(RequestServerApiUsing.DO_SHARE_AFTER_READ, map, callback, tag);
    }

    /**
     * Adds no keys before posting to FIND_IDENTITY.
     */
    @Override
    public void findIdentity(Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        simpleRequest(RequestServerApiUsing.FIND_IDENTITY, map, callback, tag);
    }

    /**
     * querySearch and searchType are passed through. The paging ints become text.
     */
    @Override
    public void getCommunitySearch(String querySearch, String searchType, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("querySearch",querySearch);
        map.put("searchType",searchType);
        map.put("currentPage",""+currentPage);
        map.put("perPage",""+perPage);
        simpleRequest(RequestServerApiUsing.COMMUNITY_SEARCH, map, callback, tag);
    }

    /**
     * Sends another user's token under friendAccessToken.
     */
    @Override
    public void whetherFriend(String friendAccessToken, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("friendAccessToken",friendAccessToken);
        simpleRequest(RequestServerApiUsing.WHETHER_FRIEND, map, callback, tag);
    }

    /**
     * The date range and filter Strings are passed through unchanged. No check is made that
     * startEffect comes before endEffect.
     */
    @Override
    public void screenBill(int currentPage, int perPage, String startEffect, String endEffect, String queryMoneyUnit, String queryOperateType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("currentPage",""+currentPage);
        map.put("perPage",""+perPage);
        map.put("startEffect",startEffect);
        map.put("endEffect",endEffect);
        map.put("queryMoneyUnit", queryMoneyUnit);
        map.put("queryOperateType",queryOperateType);
        simpleRequest(RequestServerApiUsing.SCREEN_BILL, map, callback, tag);
    }

    /**
     * Both ids are ints turned into text for TRANSFER_COMMUNITY.
     */
    @Override
    public void transferCommunity(int communityId, int memberPersonId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        map.put("memberPersonId",""+memberPersonId);
        simpleRequest(RequestServerApiUsing.TRANSFER_COMMUNITY, map, callback, tag);
    }

    /**
     * Sends a single communityId field to DISSOLUTION_COMMUNITY.
     */
    @Override
    public void dissolutionCommunity(int communityId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("communityId",""+communityId);
        simpleRequest(RequestServerApiUsing.DISSOLUTION_COMMUNITY, map, callback, tag);
    }

    /**
     * Posts only orderId to WX_PAY_ORDER, the same endpoint WXpayOrder uses together with
     * channelType.
     */
    @Override
    public void doWXpay(String orderId, String payPWD, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderId",orderId);
        simpleRequest(RequestServerApiUsing.WX_PAY_ORDER, map, callback, tag);
    }


    /**
     * orderMoneyUnit is an int turned into text. orderMoney is passed through.
     */
    @Override
    public void doWXMember(int orderMoneyUnit, String orderMoney, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("orderMoneyUnit",""+orderMoneyUnit);
        map.put("orderMoney",orderMoney);

        simpleRequest(RequestServerApiUsing.WX_PAY_MEMBER, map, callback, tag);
    }

    /**
     * Sends the int releaseId as text to DETAIL_COUNT.
     */
    @Override
    public void detailCount(int releaseId, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap<String, String> map = params;
        if (map == null){
            map = new HashMap<>();
        }
        map.put("releaseId",""+releaseId);
        simpleRequest(RequestServerApiUsing.DETAIL_COUNT, map, callback, tag);
    }
    /**
     * Starts from a new map. orderId 15 is sent as "15".
     */
    @Override
    public void closeOrder(int orderId,Callback callback,Object tag) {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderId",""+orderId);
        simpleRequest(RequestServerApiUsing.CLOSE_ORDER, data, callback, tag);
    }

    /**
     * Overload without a params map. It sends an empty new map to HELP_PERSON.
     */
    @Override
    public void getHelpPerson(Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<String, String>();
        simpleRequest(RequestServerApiUsing.HELP_PERSON,data, callback, tag);
    }

    /**
     * The only method that posts to an absolute URL: Server_Url followed by a fixed path, sent
     * through getServerApi instead of executeApiWithOkHttp.
     */
    @Override
    public void getServerAddress(String deviceVersionNo, String deviceType,Callback callback, Object tag) {
        HashMap<String, String> data = new HashMap<String, String>();
        // getDeviceInfo() is built once per key here. deviceVersionNo takes app_version, and
        // deviceType takes client, which getDeviceInfo fixes to ANDROID.
        data.put("deviceVersionNo", getDeviceInfo().get("app_version"));
        data.put("deviceType",getDeviceInfo().get("client"));
        // An exception thrown while starting the call is caught and its stack trace printed, so
        // the method returns normally either way.
        try {
            serviceTool.getServerApi(
                    Server_Url+"/interfaceUrl/getAllRequestUrl.htm",
                    data, callback,tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a literal endpoint path rather than a RequestServerApiUsing constant. A null params is
     * replaced by an empty raw HashMap; otherwise the caller's map is sent untouched.
     */
    @Override
    public void getPersonDetail(Callback callback,HashMap<String, String> params, Object tag) {
        simpleRequest("/personDetail/getByAccessToken.htm",params==null?new HashMap():params,callback,tag);
    }
    /**
     * Adds no keys. The raw HashMap lets the null fallback use new HashMap() without type
     * arguments.
     */
    @Override
    public void getCodeByToken(Callback callback,HashMap<String, String> params, Object tag) {
        HashMap maps = params;
        if (params == null){
            maps = new HashMap();
        }
        simpleRequest(RequestServerApiUsing.GET_CODE_BY_TOKEN,maps,callback,tag);
    }

    /**
     * assetType is always "1" here. The key is QRCode, with capitals as written. Values go into
     * the caller's map when one is given.
     */
    @Override
    public void userPayment(String orderMoney,String QRCode,Callback callback,HashMap<String, String> params, Object tag) {
        HashMap maps = params;
        if (params == null){
            maps = new HashMap();
        }
        maps.put("assetType","1");
        maps.put("QRCode",QRCode);
        maps.put("orderMoney",orderMoney);
        simpleRequest(RequestServerApiUsing.USER_PAYMENT,maps,callback,tag);
    }

    /**
     * Sends the same code key to the same endpoint as the NetBean-based getByCode, but through the
     * Map overload, so the caller's extra keys ride along.
     */
    @Override
    public void getByCode(String QRCode,Callback callback,HashMap<String, String> params, Object tag) {
        HashMap maps = params;
        if (params == null){
            maps = new HashMap();
        }
        maps.put("code", QRCode);
        simpleRequest(RequestServerApiUsing.GET_BY_CODE,maps, callback, tag);
    }

    /**
     * Like getPersonDetail, it uses a literal path and falls back to an empty map when params is
     * null.
     */
    @Override
    public void getPersonLevel(Callback callback, HashMap<String, String> params, Object tag) {
        simpleRequest("/member/getPersonLevel.htm",params==null?new HashMap():params,callback,tag);
    }

    /**
     * messageId and frozenNo are stored as given. businessType is an int turned into text; 1
     * becomes "1".
     */
    @Override
    public void getSecretRed(String messageId, String frozenNo,int businessType, Callback callback, HashMap<String, String> params, Object tag) {
        HashMap maps = params;
        if (params == null){
            maps = new HashMap();
        }
        maps.put("messageId", messageId);
        maps.put("frozenNo", frozenNo);
        maps.put("businessType",""+businessType);
        simpleRequest(RequestServerApiUsing.SECRET_RED,maps, callback, tag);


    }


}
