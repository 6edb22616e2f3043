/*
 * Declares the app's server calls as abstract methods with no fields, so callers work against
 * these signatures alone. Every method uses one trailing order. The call's own arguments come
 * first, then the okhttp-utils Callback, then a HashMap of extra params where one is declared, and
 * the Object tag last. Ids, page numbers and amounts are typed per method, sometimes as int and
 * sometimes as String, so the declared type decides what a caller converts. The names
 * getHelpPerson, getByCode, modifyAvatar and payOrder are each declared twice, and the argument
 * count picks which form a call reaches.
 */
package com.melvitro.code.net;

import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.List;

/**
 * Contract for every server call. Each method returns void, so a result reaches the caller only
 * through the okhttp-utils Callback. Where a params parameter exists it is declared as HashMap,
 * so a value typed as plain Map must be copied or re-declared before passing. The last Object
 * argument is the request tag and accepts any object. Many methods take long runs of String
 * arguments, which means a swapped pair still compiles.
 */
public interface RequestServerInterface {

    //获取验证码
    void getCode(String phone, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Same shape as getCode, so the compiler cannot tell a caller
     * which of the two it meant.
     */
    void getLoginCode(String phone, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Takes no phone number; only the params and the tag go with this call.
     */
    void getCodeByToken(Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Unlike getCodeByToken there is no params parameter, so a caller cannot add per-call params
     * here.
     */
    void doGetCodeByAccessToken(Callback callback, Object tag);

    /**
     * orderId is a String here. apply, agree and doAgree all have this same shape, so only the
     * method name separates them.
     */
    void apply(String orderId, Callback callback, HashMap<String, String> params, Object tag);

    //登录
    void login(String phone, String verifyCode, Callback callback, HashMap<String, String> params, Object tag);

    //修改密码
    void modifyPwd(String payPwd, String newPayPwd, Callback callback, HashMap<String, String> params, Object tag);
    //校验验证码，设置新密码
    void resetPwd(String newPayPwd, String phoneNumber, String authCode, Callback callback, HashMap<String, String> params, Object tag);

    //搜索好友
    void getFindFriend(String accountNo, Callback callback, HashMap<String, String> params, Object tag);
    //添加好友
    void getAddFriend(int personId, int friendPersonId, String applyRemark, int friendType, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * friendPersonId is a String here but an int in getAddFriend, and this form has no params map.
     * Moving between the two needs an explicit id conversion.
     */
    void addFriend(int personId, String friendPersonId, String applyRemark, int friendType, Callback callback, Object tag);
    //同意加好友
    void getAgreeApply(int applyId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * The id is a String here but an int in getAgreeApply; keep callers on the type of the method
     * they call.
     */
    void agree(String orderId, Callback callback, HashMap<String, String> params, Object tag);
    //好友列表
    void getFriendList(Callback callback, HashMap<String, String> params, Object tag);
    /**
     * friendPersonId is a String here. getAddFriend, getAccept_And_Send_Count and
     * getAccept_And_Send_Red_List take the same name as an int, so an int id needs String.valueOf
     * before this call.
     */
    void getIsFriends(String friendPersonId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * friendId is a String, the same type deleteFriend and getCancleBlack use for their friendId,
     * so one held value can feed all three without conversion.
     */
    void deFriend(String friendId, Callback callback, HashMap<String, String> params, Object tag);

    //绑定手机
    void getBindPhone(String phone, String verifyCode, Callback callback, HashMap<String, String> params, Object tag);

    //地址
    void getServerAddress(String deviceVersionNo, String deviceType, Callback callback, Object tag);
    //添加地址
    void addressAdd(String contactName, String contactNumber, String addressProvince, String addressProvinceName, String addressCity, String addressCityName, String addressDistrict, String addressDistrictName, String addressInfo, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Takes addressId and isDefault, which addressAdd lacks. All
     * fourteen leading arguments are Strings, so order must follow this declaration exactly.
     */
    void AddressNodify(String addressId, String contactName, String contactNumber, String addressProvince, String addressProvinceName, String addressCity, String addressCityName, String addressDistrict, String addressDistrictName, String addressInfo, String isDefault, Callback callback, HashMap<String, String> params, Object tag);
    //地址列表
    void addressList(String personId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * addressId is a String, as in AddressNodify and getChangeAddress, so an id held for those
     * calls passes here unchanged.
     */
    void addressDel(String addressId, Callback callback, HashMap<String, String> params, Object tag);

    //添加银行卡
    void getAddBankCard(String name, String birthday, String sex, String address, String cardType, String bankAccount, String cardName, String reservedPhone, String cardNo, String addressProvince, String addressCity, Callback callback, HashMap<String, String> params, Object tag);
    //提现
    void getTakeMoney(String order_id, Callback callback, HashMap<String, String> params, Object tag);
    //提现结算
    void getTiMoney(String orderMoney, String payPwd, String withType, int assetType, int payType, String bankId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * orderMoney travels as a String; any formatting of the sum happens before this call.
     */
    void withdraw(String assetType, String orderMoney, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * orderMoney is a String while assetType and payType are ints. withdraw and transfer instead
     * take assetType as a String.
     */
    void getChargeTwo(String orderMoney, int assetType, int payType, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * currentPage is an int here, while getMyRecord, communityFind and chatList take it as a String.
     */
    void getToMeMessage(int currentPage, int perPage, int messageType, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Only orderMoney and the params map go with this call; orderMoney is a String, as it is in
     * every method of this interface.
     */
    void getBecomeRed(String orderMoney, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * currentPage is an int but types is a String, so passing them in the wrong order does not
     * compile.
     */
    void getAllRanking(int currentPage, String types, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * types is the same String filter getAllRanking takes, here without a page number.
     */
    void getTransRecord(String types, Callback callback, HashMap<String, String> params, Object tag);
    //个人资料页面
    void getPersonDetail(Callback callback, HashMap<String, String> params, Object tag);
    //修改昵称
    void modifyNickName(String personNickname, Callback callback, HashMap<String, String> params, Object tag);
    //银行卡列表
    void getBankCardList(Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Overloaded with the next line, which adds a params map. A call with three arguments always
     * binds here, and one with four always binds to the other.
     */
    void getHelpPerson(Callback callback, Object tag);
    void getHelpPerson(Callback callback, HashMap<String, String> params, Object tag);

    /**
     * assetId is an int here and in getMyMoneyDetial, whereas transfer takes otherAssetId as a
     * String.
     */
    void getMoney(int assetId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Same int assetId and params shape as getMoney; the two differ only by method name.
     */
    void getMyMoneyDetial(int assetId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * AccountType is an ordinary String parameter despite its capital letter; getProductList takes
     * the same name in its first slot.
     */
    void getMyAccount(String AccountType, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * All four leading values are Strings, with currentPage before perPage. An int page needs
     * converting first: page 2 with size 20 goes as "2" and "20".
     */
    void getMyRecord(String types, String state, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * No params parameter; only the tag goes with this call.
     */
    void getTransfet(int orderId, Callback callback, Object tag);
    /**
     * Takes nothing but the Callback, params and tag, the same bare shape as getPersonDetail,
     * getMyEarning and getFriendManage.
     */
    void getPersonLevel(Callback callback, HashMap<String, String> params, Object tag);
    //我的收入
    void getMyEarning(Callback callback, HashMap<String, String> params, Object tag);
    //删除好友
    void deleteFriend(String friendId, Callback callback, HashMap<String, String> params, Object tag);
    void getFriendManage(Callback callback, HashMap<String, String> params, Object tag);
    //修改性别
    void modifySex(String personSex, Callback callback, HashMap<String, String> params, Object tag);
    //修改个人头像
    void modifyAvatar(String personImage, Callback callback, HashMap<String, String> params, Object tag);
    //修改个人签名
    void modifySign(String personSign, Callback callback, HashMap<String, String> params, Object tag);

    //添加社区
    void addCommunity(String communityTitle, String communityTitleImage, String communityIntroduce, String communityIntroduceImage, int communityLabelId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Seven Strings in a row, from addressId through createPersonId, with goodsPrice and buyNumber
     * as text. creatOrder further down has a different eleven-String list, so the two calls are
     * not interchangeable.
     */
    void create(String addressId, String goodsPriceUnit, String goodsPrice, String buyNumber, String goodsId, String positionId, String createPersonId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * labelId, currentPage and perPage are all Strings, so the paging numbers travel as text.
     */
    void communityFind(String labelId, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);
    void findIdentity(Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Takes a createPersonId String. returnNum on the next line takes none, so name and arity
     * together decide which call is made.
     */
    void returnNums(String createPersonId, Callback callback, HashMap<String, String> params, Object tag);
    void returnNum(Callback callback, HashMap<String, String> params, Object tag);

    /**
     * labelType is an int here and in saveMyLabel, but getFind takes labelType as a String.
     */
    void findLabel(int labelType, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * labelType is an int and queryLabelId a String, so the two cannot be passed in each other's
     * place.
     */
    void saveMyLabel(int labelType, String queryLabelId, Callback callback, HashMap<String, String> params, Object tag);
    //发布朋友圈动态
    void moodPublish(int communityId, String messageContent, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * communityId is an int while the paging values are Strings; chatList has the same mixed
     * shape.
     */
    void moodList(int communityId, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * currentPage comes before perPage, both Strings; myAddCommunity on the next line has the
     * identical signature.
     */
    void myCreateCommunity(String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);
    void myAddCommunity(String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * No params parameter, unlike getCommunityMessage.
     */
    void getUsers(int userid, Callback callback, Object tag);
    /**
     * businessType is an int here but a String in getDraiange and getShopDetail.
     */
    void getCommunityMessage(int businessType, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Overloaded by the getByCode further down, which adds a params map and names its String
     * QRCode. Arity alone decides which one runs.
     */
    void getByCode(String code, Callback callback, Object tag);
    /**
     * friendAccessToken is the only argument besides the Callback, params and tag.
     */
    void whetherFriend(String friendAccessToken, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * order_id keeps the underscore that getTakeMoney also uses, and is followed by String paging
     * values in currentPage, perPage order.
     */
    void getReceiveList(String order_id, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);

    void getFriendNumber(Callback callback, HashMap<String, String> params, Object tag);



    /**
     * messageId and frozenNo are Strings and businessType an int. readtransfer, deleteTome and
     * toComment take messageId as an int, so a value shared with those calls needs conversion.
     */
    void getSecretRed(String messageId, String frozenNo, int businessType, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * exclusiveRedId is a String, the type getOnlyRed and tomeexclusivered also use.
     */
    void getRedMain(String exclusiveRedId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * currentPage and perPage are ints, followed by releaseViewMode as a String; changeCar,
     * changeRed and changeSponsor share this exact shape.
     */
    void sendRed(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Adds a leading personId String to sendRed's arguments. receiveRedLists and exclLists extend
     * receiveRedList and exclList the same way.
     */
    void sendReds(String personId, int currentPage, int perPage, String releaseViewMode,Callback callback, HashMap<String, String> params, Object tag);
    /**
     * releaseId is a String here but an int in detailCount and do_DeleteAcceptRed.
     */
    void supportRedDetail(String releaseId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * payPwd, phoneNumber and authCode are three adjacent Strings in the same order resetPwd uses
     * after its newPayPwd.
     */
    void getSetPwd(String payPwd, String phoneNumber, String authCode, Callback callback, HashMap<String, String> params, Object tag);
    void getIsPwd(Callback callback, HashMap<String, String> params, Object tag);
    /**
     * identityName comes before identityNo, and both are Strings, so their order must follow this
     * declaration.
     */
    void getToSafe(String identityName, String identityNo, Callback callback, HashMap<String, String> params, Object tag);
    void getCartRed(String releaseId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * messageId comes before exclusiveRedId, both Strings.
     */
    void getOnlyRed(String messageId, String exclusiveRedId, Callback callback, HashMap<String, String> params, Object tag);

    void getIsRe(Callback callback, HashMap<String, String> params, Object tag);
    void getOpenAccount(Callback callback, HashMap<String, String> params, Object tag);
    /**
     * businessId is an int here but a String in getDraiange, getShopDetail and addShop.
     */
    void getIsRed(int businessId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Six String arguments in a row; openid, access_token, nickname, headimgurl, sex and otherData
     * must stay in this order, since the compiler sees no difference between them.
     */
    void getWxLogin(String openid, String access_token, String nickname, String headimgurl, String sex, String otherData, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * filePath is a list of Strings, not File objects; upload below has the same shape.
     */
    void uploadImage(String url, List<String> filePath, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * labelType is a String here while currentPage and perPage are ints.
     */
    void getFind(String labelType, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Only the Callback and tag are passed, as with getAllRed, getOrderList and
     * checkSupportIdenty.
     */
    void getGoodsList(Callback callback, Object tag);
    void getAllRed(Callback callback, Object tag);

    /**
     * currentPage comes before perPage, both ints.
     */
    void getFriendApply(int currentPage, int perPage,Callback callback, HashMap<String, String> params, Object tag);
    void getGoodsDetail(String id, Callback callback, Object tag);
    void getOrderList(Callback callback, Object tag);
    /**
     * id is a String and type an int, followed directly by the Callback with no params map.
     */
    void getOrderDetail(String id, int type, Callback callback, Object tag);
    void getReceiveRanking(Callback callback, HashMap<String, String> params, Object tag);


    /**
     * communityId is an int and the paging values Strings, the shape moodList also has. chatSpeak
     * on the next line matches moodPublish.
     */
    void chatList(int communityId, String currentPage,String perPage, Callback callback, HashMap<String, String> params, Object tag);
    void chatSpeak(int communityId, String messageContent, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Five values in a fixed order: two ints, payType then assetType, then three Strings ending in
     * payPwd. getChargeTwo puts assetType before payType instead.
     */
    void getTransfer(int payType, int assetType, String orderMoney, String otherPersonId, String payPwd, Callback callback, HashMap<String, String> params, Object tag);
    void getWuliu(String orderId, Callback callback, HashMap<String, String> params, Object tag);
    void userAdd(int personId, Callback callback, Object tag);
    /**
     * businessId and businessType are both Strings here, unlike getIsRed and getCommunityMessage,
     * which take one of them as an int.
     */
    void getDraiange(String businessId, String businessType, Callback callback, HashMap<String, String> params, Object tag);
    void receiveRedList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);
    void receiveRedLists(String personId, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * releaseId is followed by six String fields; all seven must follow the declared order.
     */
    void receiveSuportRed(String releaseId, String redGoodsTitle, String redGoodsTitleImage, String redGoodsIntroduce, String redGoodsIntroduceImage, String redGoodsIntroduceVideo, String redGoodsIntroduceSnapshot, Callback callback, HashMap<String, String> params, Object tag);
    void allRedList(int currentPage, int perPage,Callback callback, HashMap<String, String> params, Object tag);
    /**
     * perPage and currentPage are both ints and sit next to each other, so a swap compiles silently.
     */
    void getALL_Red_List(int perPage, int currentPage, Callback callback, Object tag);
    //黑名单
    void blackList(int currentPage, int perPage,Callback callback, HashMap<String, String> params, Object tag);
    void getCancleBlack(String friendId, Callback callback, HashMap<String, String> params, Object tag);
    void friendList(int currentPage, int perPage,Callback callback, HashMap<String, String> params, Object tag);
    /**
     * releaseId is an int here. A String releaseId held for supportRedDetail or getCartRed is
     * parsed first, for example Integer.parseInt("15") gives 15.
     */
    void detailCount(int releaseId, Callback callback, HashMap<String, String> params, Object tag);
    //红包分享
    void doShareRed(int grabRedId, int shareId, int sharePersonId, Callback callback, HashMap<String, String> params, Object tag);
    //申请加群
    void applyCommunity(int communityId, Callback callback, HashMap<String, String> params, Object tag);
    //申请加群消息
    void applyCommunityDetail(int communityId, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);
    void doAgree(String orderId, Callback callback, HashMap<String, String> params, Object tag);
    void aleardyReceiveSupport(int currentPage, int perPage,Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Takes no data besides the Callback and tag.
     */
    void checkSupportIdenty(Callback callback, Object tag);
    /**
     * Same int paging plus releaseViewMode shape as sendRed; changeRed and changeSponsor repeat
     * it.
     */
    void changeCar(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag);
    void changeRed(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag);
    void changeSponsor(int currentPage, int perPage, String releaseViewMode, Callback callback, HashMap<String, String> params, Object tag);
    //邀请好友
    void doInvite(int communityId, String personId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * communityId and personId are both ints here, while doInvite takes personId as a String.
     */
    void doKick(int communityId, int personId, Callback callback, HashMap<String, String> params, Object tag);
    void doOutCommunity(int communityId, Callback callback, HashMap<String, String> params, Object tag);
    void dissolutionCommunity(int communityId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Three adjacent ints, communityId, personId and communityRole, so their order must match this
     * declaration.
     */
    void doSetPermission(int communityId, int personId, int communityRole, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * product_id is a String, the same name getInvestmentList takes first.
     */
    void getProductDetial(String product_id, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * orderNo is a String; do_Advertisement_Shelves and getConfirmProduct take a String of the
     * same name.
     */
    void shelf(String orderNo, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * assetType, orderMoney and otherAssetId are all Strings, while getTransfer takes assetType as
     * an int.
     */
    void transfer(String assetType, String orderMoney, String otherAssetId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * orderId and messageId are adjacent ints with no params map.
     */
    void readtransfer(int orderId, int messageId, Callback callback, Object tag);

    void getShopReceive(String orderId, Callback callback, HashMap<String, String> params, Object tag);

    //获取商户详情
    void getShopDetail(String businessId,String businessType,int currentPage,Callback callback, Object tag);

    //物流详情
    void getLogistcalContent(String commodityId, Callback callback, Object tag);

    //创建商家
    void addShop(String shopName, String businessId, String businessType, Callback callback, Object tag);

    void do_Advertisement_Shelves(String orderNo, Callback callback, Object tag);
    //创建商品
    void addGoodsInfo(String goodsImgs, String goodsSize, String goodsName, String goodsTheme, String commodityMoney, String communityOriginalMoney, String redMoeny, String redCount, String commodityShareType, String commodityInterestMoney, String communityType, String withPay, String payType, String bankId, String assetType, String commodityId, String sizeName, String microShopId, String payPwd, Callback callback, Object tag);

    /**
     * AccountType is a String, then currentPage and perPage follow as Strings.
     */
    void getProductList(String AccountType, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);

    //退货审核
    void return_Goods_Or_MoneyAudit(String orderId, Callback callback, Object tag);

    /**
     * Fifteen String arguments in a fixed order, from shopName through payPWD; no compile-time
     * check catches a swap.
     */
    void doPublishAdvertisement(String shopName, String shopTheme, String pictureUrl, String releaseMode, String drainageUrl, String supportMoney, String redNumber, String redPrice, String commodityMoney, String commodityInterestMoney, String positionLng, String positionLat,String  payType, String assetType,String payPWD, Callback callback, Object tag);

    /**
     * perPage comes before currentPage here, the reverse of most paging calls. sellerOrders,
     * getMicroShop, getALL_Red_List and get_AdvertisementShelvesList share this order.
     */
    void buyerOrder(String type, String perPage, String currentPage, Callback callback, Object tag);

    void sellerOrders(String type, String perPage, String currentPage, Callback callback, Object tag);

    /**
     * mail and data are both Strings and adjacent.
     */
    void getSendMail(String mail, String data, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * assetType and orderMoney are Strings but payType is an int.
     */
    void getWxPay(String assetType, String orderMoney, int payType, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Same shape as uploadImage: a url String, a List of path Strings, then the usual trailing
     * arguments.
     */
    void upload(String url, List<String> filePath, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Four-argument counterpart of getByCode above; it is chosen whenever a params map is passed.
     */
    void getByCode(String QRCode, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Eleven Strings, commodityPrice and buyNumber among them, so any numeric value is converted to text
     * by the caller.
     */
    void creatOrder(String commodityId, String commodityPrice, String commodityPriceUnit, String buyNumber, String addressId, String positionId, String sizeName, String sizeContent, String commodityInterestMoney, String commodityInterestMoneyUnit, String shareId, Callback callback, Object tag);

    //获取我的订单
    void getOrder(String orderState,int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);

    void deleteOrder(String orderId, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * communityId and messageId are ints and moodContent is a String.
     */
    void toComment(int communityId, int messageId, String moodContent, Callback callback, HashMap<String, String> params, Object tag);

    void deleteTome(int messageId, Callback callback, Object tag);
    /**
     * orderId, logisticalName, logisticalCode and logisticalNo are four Strings. returnGoods,
     * getBackGoods and shellGoods take the same four in the same order.
     */
    void getToSend(String orderId, String logisticalName, String logisticalCode, String logisticalNo, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * isDefault is a String here, as in AddressNodify.
     */
    void getChangeAddress(String addressId, String isDefault, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Four Strings in the order orderNo, orderMoney, productType, code.
     */
    void getConfirmProduct(String orderNo, String orderMoney, String productType, String code, Callback callback, HashMap<String, String> params, Object tag);

    void sureReceive(String orderId, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * productId, orderMoney, productType, channelType and pwd are five adjacent Strings.
     */
    void getBuyProduct(String productId, String orderMoney, String productType, String channelType, String pwd, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Same four String values as getToSend, but without a params map.
     */
    void returnGoods(String orderId, String logisticalName, String logisticalCode, String logisticalNo, Callback callback, Object tag);

    void getBackGoods(String orderId, String logisticalName, String logisticalCode, String logisticalNo, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * orderId comes first and type second; both are Strings.
     */
    void buyerRefund(String orderId, String type, Callback callback, Object tag);

    /**
     * queryPersonName is a String and the paging values are ints.
     */
    void getSearchFriendList(String queryPersonName, int currentPage, int perPage,Callback callback, HashMap<String, String> params, Object tag);

    /**
     * personNickname comes before personImage, both Strings; modifyNickName and modifyAvatar each
     * take one of them alone.
     */
    void getToken(String personNickname, String personImage, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * friendPersonId is an int here, unlike getIsFriends.
     */
    void getAccept_And_Send_Count(int friendPersonId, Callback callback, Object tag);

    /**
     * Four ints in a row: friendPersonId, type, perPage and currentPage, with perPage before
     * currentPage, so each must go in its declared slot.
     */
    void getAccept_And_Send_Red_List(int friendPersonId, int type, int perPage, int currentPage, Callback callback, Object tag);

    void do_DeleteAcceptRed(int releaseId, Callback callback, Object tag);

    /**
     * commodityId and commodityStatus are both Strings.
     */
    void standUpDown(String commodityId, String commodityStatus, Callback callback, Object tag);


    /**
     * confirmOrder and receiveOrder have the same signature and differ only by name.
     */
    void confirmOrder(String orderId, Callback callback, Object tag);

    void receiveOrder(String orderId, Callback callback, Object tag);

    void shellGoods(String orderId, String logisticalName, String logisticalCode, String logisticalNo, Callback callback, Object tag);

    /**
     * businessId is a String, shareId an int and token a String.
     */
    void get_UrlAppReleaseInfo(String businessId, int shareId, String token, Callback callback, Object tag);

    void getMicroShop(String perPage, String currentPage, Callback callback, Object tag);

    //返回App版本
    void get_App_Release_Info(int releaseId, Callback callback, Object tag);

    /**
     * This six-argument payOrder takes four Strings and no params map. The five-argument payOrder
     * further down takes only orderId and payPWD plus a params map, so the argument count decides
     * which form is called.
     */
    void payOrder(String orderId, String payPWD, String payType, String assetType, Callback callback, Object tag);

    /**
     * releaseId and isShelf are both Strings.
     */
    void closeRed(String releaseId, String isShelf, Callback callback, HashMap<String, String> params, Object tag);

    //获取订单详情
    void orderDetail(String orderId, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * orderMoney comes before QRCode, both Strings; getByCode takes the same QRCode name alone.
     */
    void userPayment(String orderMoney, String QRCode, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * orderNo comes before code, both Strings.
     */
    void getWxPayBack(String orderNo, String code, Callback callback, HashMap<String, String> params, Object tag);

    void WXpayOrder(String orderId, String channelType, Callback callback, Object tag);

    /**
     * orderId is an int here, while most order calls take it as a String.
     */
    void closeOrder(int orderId, Callback callback, Object tag);

    /**
     * microShopId is followed by three Strings; addGoodsInfo also carries microShopId as a String.
     */
    void modityShop(String microShopId, String shopMasterPic, String shopTheme, String shopRemark, Callback callback, Object tag);

    /**
     * perPage comes before currentPage, both ints.
     */
    void get_AdvertisementShelvesList(int perPage, int currentPage, Callback callback, Object tag);

    /**
     * Ten String arguments ending in assetType and payPWD; order must match this declaration.
     */
    void exclusiveAdvertisement(String receivePersonId, String orderMoney, String redImage, String redIntroduce, String isTiming, String sendDate, String channelType, String payType, String assetType, String payPWD, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * currentPage and perPage are ints, then isTiming and orderState follow as Strings; exclLists
     * adds a leading personId.
     */
    void exclList(int currentPage, int perPage, String isTiming, String orderState, Callback callback, HashMap<String, String> params, Object tag);
    void exclLists(String personId, int currentPage, int perPage, String isTiming, String orderState, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Twenty String arguments, from payType through createPersonId. Any change to this list has to be mirrored
     * at every call site in the same order.
     */
    void publish(String payType, String balancePayType, String publish, String goodsTitle, String goodsTitleImage, String goodsIntroduce, String goodsIntroduceImage, String goodsIntroduceVideo, String goodsIntroduceSnapshot, String goodsLink, String loopNumber, String loopPrice, String goodsPrice, String redNumber, String goodsCommission, String positionLng, String positionLat, String releaseViewMode, String personId, String createPersonId, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * applyId and applyState are both ints, so their order matters.
     */
    void doReviewApply(int applyId, String businessId, int applyState, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * currentPage and perPage are both ints and adjacent.
     */
    void shelfList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);

    void grabAdvertisement(String releaseId, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * communityId is an int, as it is in every community call of this interface.
     */
    void isMember(int communityId, Callback callback, HashMap<String, String> params, Object tag);

    void supportRedList(int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * orderId then payPWD, both Strings, plus a params map.
     */
    void doWXpay(String orderId, String payPWD, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * orderMoneyUnit is an int while orderMoney is a String.
     */
    void doWXMember(int orderMoneyUnit, String orderMoney, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * inviteId and inviteState are ints with the String businessId between them, the same layout
     * doReviewApply uses for applyId and applyState.
     */
    void doReviewInvite(int inviteId, String businessId, int inviteState, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Two int paging values, then four Strings: startEffect, endEffect, queryMoneyUnit and
     * queryOperateType.
     */
    void screenBill(int currentPage, int perPage, String startEffect, String endEffect, String queryMoneyUnit, String queryOperateType, Callback callback, HashMap<String, String> params, Object tag);
    /**
     * Overloads modifyAvatar(String, Callback, HashMap, Object) above; this form carries no
     * params map.
     */
    void modifyAvatar(String personImage, Callback callback, Object tag);

    /**
     * This is the five-argument payOrder; a call that passes a HashMap right after the Callback
     * reaches this form.
     */
    void payOrder(String orderId, String payPWD, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * exclusiveRedId is a String, and messageId and isRead are adjacent ints.
     */
    void tomeexclusivered(String exclusiveRedId, int messageId, int isRead, Callback callback, Object tag);

    /**
     * orderId, goodsId and evaluateLevel are three Strings.
     */
    void orderComment(String orderId,String goodsId, String evaluateLevel, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * Four Strings in order: orderMoney, payType, assetType and payPWD.
     */
    void getMemberOrder(String orderMoney,String  payType, String assetType, String payPWD, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * communityId and memberPersonId are adjacent ints.
     */
    void transferCommunity(int communityId, int memberPersonId, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * querySearch and searchType are Strings, then the paging values follow as ints.
     */
    void getCommunitySearch(String querySearch, String searchType, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);

    void getCommissionToMoney(String commisionId, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * The String paging values come first and the int communityId last, the reverse of
     * applyCommunityDetail's order.
     */
    void groupMemberList(String currentPage, String perPage, int communityId, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * sellerId and queryOrderState are Strings, then the paging values follow as ints.
     */
    void buinessCenter(String sellerId, String queryOrderState, int currentPage, int perPage, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * product_id is followed by String paging values in currentPage, perPage order.
     */
    void getInvestmentList(String product_id, String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);

    void getCommissionList(String currentPage, String perPage, Callback callback, HashMap<String, String> params, Object tag);

    /**
     * personId and appType are both ints and adjacent; there is no params parameter.
     */
    void openIMAddOrUpdate(int personId, int appType, String devicetype, String device, String phoneModel, String versionNumber, Callback callback, Object tag);

}
