/*
 * Gathers the request paths the app calls as static strings on one class. Most come from the
 * ApiFromServer object held by BaseApplication, read through getApi; the rest are literals written
 * here in two styles, ".htm" endpoints and "/v1/..." routes. Static fields initialize in textual
 * order when the class is first used, so each getter runs once at that point and its result stays
 * in the field. BaseApplication's ApiFromServer must be populated before anything here is first
 * read, and several fields resolve to the same getter or literal, so they start out equal.
 */
package com.melvitro.code.net;

import com.melvitro.code.Bean.ApiFromServer;
import com.melvitro.code.Utils.Constans;
import com.zk.melvitro.base.BaseApplication;

/**
 * Only static members are declared, so callers read the fields directly off the class; the first
 * such read, other than of the two compile-time constants, initializes every field below in order.
 */
public class RequestServerApiUsing {

    /**
     * A static final String set from a literal is a compile-time constant, so javac copies the
     * value into each class that uses it; editing this one or PERSON_LEVEL needs those callers
     * rebuilt too, and reading either does not initialize this class.
     */
    public static final String GET_PERSON_DETAIL = "/personDetail/getByAccessToken.htm";
    public static final String PERSON_LEVEL = "/member/getPersonLevel.htm";
    /**
     * Not final, so any code may replace this path at runtime; a reader sees whatever was last
     * assigned, and the initializers here never read it.
     */
    public static String BASE_URL = "";

    /**
     * First call to getApi, made during class initialization. If BaseApplication.ApiFromServer is
     * still null here, the NullPointerException aborts initialization with
     * ExceptionInInitializerError, and every later use of this class fails with
     * NoClassDefFoundError instead of retrying.
     */
    public static String UPLOAD_SERVER = getApi().getFile_pictureSend();
    /**
     * Stores the reference Constans.SERVER_URL held when this class was initialized; assigning
     * either field later does not change the other.
     */
    public static String Server_Url = Constans.SERVER_URL;
    private static String DEFAULT_CACHE_DIR = "volley";
    /**
     * Reads BaseApplication.ApiFromServer directly rather than through getApi, which returns the
     * same field, and calls the same getter as GET_APP_RELEASE_INFO, so both strings start equal.
     */
    public static String BASE_URL_RED_DETAIL = BaseApplication.ApiFromServer.getRelease_getRedDetail();
    /**
     * These final fields are set from method calls, so they are not compile-time constants: each
     * is fixed at class initialization and never inlined into callers, unlike the two literals
     * above, while the non-final fields around them may still be reassigned.
     */
    public static final String SHAREURL = getApi().getShare_shareUrl();
    public static final String SHARE_PERSON_URL = getApi().getShare_myQRCode();
    public static final String DO_AGREE = getApi().getPurchaseOrder_sellerAudit();//订单回退列表点击同意或者不同意
    public static final String GET_CODE_BY_TOKEN = getApi().getPaymentCode_getCollectionCode();//根据token获取商家收款码
    public static final String USER_PAYMENT = getApi().getWeChat_getPayTransfer();//同意支付，扫码支付
    public static final String SECRET_RED = getApi().getRelease_receiveMysteriousRed();
    public static String DELETE_TOME = getApi().getMessage_deleteToMeRed();//删除帝国消息里面的红包，包括转账在内
    /**
     * Uses the same getter as GET_ONLY_RED, so the two hold the same path until one of them is
     * reassigned.
     */
    public static String DO_TOMEEXCLUSIVERED = getApi().getExclusiveRed_grabExclusiveRed();
    public static String DO_READTRANSFER = getApi().getMessage_IMGetWalletDetail();//先看看转账详情，显示红色的领取
    public static String DO_ONEKEYRECEIVESECRETRED = getApi().getSecretRedAssetFrozenPool_getOneKeyReceiveRed();//一键领取神秘红包
    /**
     * Literal paths such as this one are not taken from ApiFromServer, so changing the
     * server-provided configuration leaves them exactly as written here.
     */
    public static String GET_USER = "/sendMsg/getUsers.htm";
    public static String USER_ADD = "/sendMsg/usersAdd.htm";
    public static String OPEN_IM_USER = "/openimUser/addOrUpdate.htm";
    public static String GET_URLAPPRELEASEINFO = "/release/getUrlAppReleaseInfo.htm";
    public static String GET_APP_RELEASE_INFO = getApi().getRelease_getRedDetail();
    public static String DELETE_ACCEPTRED = getApi().getRelease_deleteAcceptRed();//删除已领取的红包
    public static String GET_ADVERTISEMENTSHELVESLIST = getApi().getRelease_getShelvesRedList();//广告上架列表
    public static String DO_ADVERTISEMENT_SHELVES = getApi().getRelease_shelvesRed();
    /**
     * Same getter as API_RETURN_NUM, so the two start with the same path.
     */
    public static String GET_SHOWCOLUMNNUM = getApi().getRelease_getAcceptAndSendNumber();
    public static String GET_ALL_RED_LIST = getApi().getRelease_getRedList();//显示全部的红包列表
    public static String FIND_ACCEPT_AND_SEND_RED_LIST = getApi().getRelease_getAcceptAndSendRedList();//显示我接受和我发出的红包列表
    /**
     * Same getter as API_PUBLISH, so both fields start with the same value.
     */
    public static String PUBLISH_ADVERTISEMENT = getApi().getRelease_publishAdvertisement();
    public static String API_LOGIN = getApi().getLogin_phoneLogin();
    public static String API_ADDRESS_LIST = getApi().getAddress_getAddressList();
    public static String API_ADDRESS_DEL = getApi().getAddress_deleteAddress();
    public static String API_ADDRESS_ADD = getApi().getAddress_createAddress();
    public static String API_ADDRESS_MODIFY = getApi().getAddress_modifyAddress();
    public static String API_MODIFY_NICKNAME = getApi().getPerson_nickNameModify();
    public static String API_GET_CODE = getApi().getIdentifyingCode_getPhoneRegistCode();
    /**
     * Reads the same registration-code getter as API_GET_CODE, so the login and registration
     * fields start out sharing one path.
     */
    public static String API_GET_CODE_FOR_LOGIN = getApi().getIdentifyingCode_getPhoneRegistCode();
    public static String API_MODIFY_SEX = getApi().getPerson_sexModify();
    public static String API_MODIFY_SIGN = getApi().getPerson_signNatureModify();
    public static String API_MODIFY_AVAYAR = getApi().getPerson_headImgModify();
    public static String API_CREATE_ORDER = getApi().getPurchaseOrder_createShoppingOrder();
    public static String API_GET_ORDER = getApi().getPurchaseOrder_getBuyerOrderList();
    public static String API_RETURN_NUM = getApi().getRelease_getAcceptAndSendNumber();
    public static String API_PUBLISH = getApi().getRelease_publishAdvertisement();
    public static String API_RECEIVE_SUPPORT_RED = "/release/doReceiveSupportRed.htm";
    public static String API_ALL_SUPPORT_RED = "/release/findNotRead.htm";
    public static String API_ALREADY_RECEIVE_SUPPORT_RED = "/grabRed/find.htm";
    public static String API_EXCLUSIVE_ADVERTISEMENT = getApi().getExclusiveRed_publishExclusive();
    /**
     * Routes under "/v1/" have no ".htm" suffix, unlike the older literals; both kinds are plain
     * strings here and this class joins neither of them to a host.
     */
    public static String CHANGE_RED = "/v1/advertisement/advertising/red-screen";//更换红包广告
    public static String CHANGE_Sponsor = "/v1/advertisement/advertising/support-screen";
    public static String CHANGE_CAR = "/v1/advertisement/advertising/through-train-screen";//更换轮播图广告
    /**
     * Resolves through the same shelves getter as DO_ADVERTISEMENT_SHELVES, so the two start
     * equal.
     */
    public static String API_ADVERTISEMENT_SHELVES = getApi().getRelease_shelvesRed();
    public static String API_USER_ADD_FRIEND = getApi().getFriend_addFriends();//直接添加好友
    public static String API_USER_DELETE_FRIEND = getApi().getFriend_deleteFriends();
    public static String API_USER_DEFRIEND_FRIEND = getApi().getFriend_setBlackFriends();//加入黑名单
    public static String API_USER_FRIENDS_LIST = getApi().getFriend_getFriendsList();
    public static String API_USER_MODIFY_FRIEND_NAME = getApi().getFriend_modifyFriendsRemark();
    public static String API_USER_BLACK_LIST = getApi().getFriend_getBlackFriendsList();
    public static String API_GET_SELLER_ORDER = getApi().getPurchaseOrder_getSellerOrderList();//根据token获取商家订单
    public static String API_DELETE_ORDER = "/purchaseOrder/delete.htm";
    public static String API_SURE_RECEIVE = getApi().getPurchaseOrder_buyerSureReceiveGoods();//确认收货
    public static String API_GOOD_BACK_APPLY = getApi().getPurchaseOrder_buyerApplyReturnGoods();//申请退货
    public static String API_ORDER_PAY = getApi().getPurchaseOrder_orderPay();//支付订单
    /**
     * API_TRANSFER and TRANSFER share the transfer getter, and API_WITHDRAWAL and TI_MONEY share
     * the withdrawal getter, so each pair starts equal.
     */
    public static String API_TRANSFER = getApi().getWeChat_transfer();//转账
    public static String API_WITHDRAWAL = getApi().getWeChat_withdrawal();//提现
    /**
     * GET_MONEY and MY_MONEY_DETIAL both read the account-info getter and so start with one path.
     */
    public static String GET_MONEY = getApi().getAsset_accountInfo();
    /**
     * Same getter as API_USER_FRIENDS_LIST, so both friend-list fields start equal.
     */
    public static String GET_FRIENF_LIST = getApi().getFriend_getFriendsList();//获取用户的好友列表
    public static String SEARCH_PERSON_LIST = getApi().getPerson_searchFriendsList();//搜索用户列表
    public static String FRIEND_APPLY = getApi().getFriend_getApplyFriendsList();//好友申请列表
    public static String AGREE_APPLY = getApi().getFriend_agreeApplyFriendsList();//同意申请好友
    public static String TO_ME_MESSAGE = getApi().getMessage_IMMessageList();//帝国消息列表
    public static String WX_LOGIN = getApi().getLogin_weiXinLogin();//微信登入
    public static String MY_MONEY_DETIAL = getApi().getAsset_accountInfo();//资产获取用户的明细
    public static String GET_ONLY_RED = getApi().getExclusiveRed_grabExclusiveRed();
    public static String GET_CART_RED = "/grabRed/getReleaseAndGrabRed.htm";//卡券里面所有红包的信息
    public static String BING_PHONE = getApi().getAccessToken_bindPhone();
    public static String BECOME_RED = "/v1/user/member/modify-member-level";//修改会员等级
    public static String SEND_MAIL = getApi().getMessage_sendEmail();//发送邮件
    public static String WX_PAY = getApi().getWeChat_recharge();
    public static String WX_PAY_BACK = "/v1/bank/recharge-transfer-withdraw/wx-pay-confirm";
    public static String SET_PAY_PWD = getApi().getAsset_setPassword();
    public static String TRANSFER = getApi().getWeChat_transfer();
    public static String IS_FRIENDS = getApi().getFriend_isHaveFriend();
    public static String MY_RE = getApi().getPerson_myRecomandPeople();
    public static String IS_SET_PWD = getApi().getAsset_checkIsSetPassword();
    public static String TI_MONEY = getApi().getWeChat_withdrawal();
    public static String MEMBER_ORDER = getApi().getMemberOrder_membersOrder();
    public static String OPEN_ACCOUNT = "/v1/sunFinancial/financial/open-financial-account";
    public static String MY_ASSET = getApi().getFinancingOrder_getMyAsset();
    public static String PRODUCT_LIST = getApi().getFinancingProduct_getFinancialProductsList();
    public static String PRODUCT_DETIAL = getApi().getFinancingProduct_getFinancialProductsDetail();
    public static String MY_EARNING = getApi().getFinancingCommision_getCommission();
    public static String COMMISSION_LIST = getApi().getFinancingCommision_getCommissionEarningsList();
    public static String COMMISSION_TO_MONEY = getApi().getFinancingCommision_getCommissionWithdrawal();
    public static String TO_SAFE = getApi().getIdentity_getBankSecutity();
    public static String ADD_BANK_CARD = getApi().getBankCard_getAddBankCard();
    public static String BANK_CARD_LIST = getApi().getBankCard_getBankCardList();
    public static String BUY_PRODUCT = getApi().getFinancing_Investment();
    public static String PRODUCT_MY = getApi().getFinancingOrder_getMyInvestmentList();
    public static String PRODUCT_TO_MONEY = getApi().getFinancing_getImmediatelyRemove();
    public static String RECEIVE_LIST = getApi().getFinancingOrder_getInvestmentBenifitList();
    public static String INVESTMENT_list = getApi().getFinancingOrder_getMyInvestmentRecord();
    public static String GET_TOKEN = "/accessToken/getRongYunToken.htm";
    public static String FRIEND_NUMBER = getApi().getCommissionIncomeDetail_getWebRedParterNumber();
    public static String RECEIVE_RANKING = getApi().getCommissionIncomeDetail_getBenifitRanksList();
    public static String FRIEND_MANAGE = getApi().getCommissionIncomeDetail_getParterManageList();
    public static String CHANGE_DEFAULT_ADDRESS = getApi().getAddress_setDefaultAddress();
    public static String SHOP_RECEIVE = getApi().getPurchaseOrder_sellerSureOrder();
    public static String TO_SEND = getApi().getPurchaseOrder_sellerSendGoods();
    /**
     * BACK_GOODS, API_GOOD_BACK_APPLY and RETURN_GOODS all read the buyer return-goods getter, so
     * the three start with the same path.
     */
    public static String BACK_GOODS = getApi().getPurchaseOrder_buyerApplyReturnGoods();
    /**
     * Same literal as RETURN_GOODS_OR_MONEYAUDIT.
     */
    public static String AGREE = "/purchaseOrder/doReturnGoodsAudit.htm";
    public static String WULIU = getApi().getPurchaseOrder_getLogisticalDetail();
    public static String TRANS_RECORD = getApi().getRechargeTransferWithdraw_transferRecord();
    public static String FIND_FRIEND = getApi().getAccount_addAccountInfo();


    public static String RECHARGE_TWO = getApi().getWeChat_rechargeSplitSingle();
    public static String HELP_PERSON = getApi().getSupportPerson_getSupportMoney();
    public static String CANCLE_BLACK = getApi().getFriend_cancleBlackFriends();
    public static String ALL_RANKING = getApi().getCommissionIncomeDetail_getRankList();
    public static String FIND = getApi().getChannelLabel_communityLabelChannel();
    public static String RESET_PASSWORD = getApi().getAsset_lostPassWord();
    public static String MODIFY_PWD = getApi().getAsset_modifyPassWord();

    public static String COMMUNITY_FIND = getApi().getCommunity_homePageCommunityList();
    public static String ADD_COMMUNITY = getApi().getCommunity_createCommunity();
    public static String MY_ADD_COMMUNITY = getApi().getCommunityPerson_myselfAddCommunity();

    public static String MY_CREAT_COMMUNITY = getApi().getCommunity_createCommunityList();
    public static String IS_MEMBER = getApi().getCommunityPerson_isCommunityMember();
    public static String APPLY_COMMUNITY_DETAIL = getApi().getCommunity_getCommunityDetail();
    public static String APPLY_COMMUNITY = getApi().getCommunityApply_applyCommunity();
    /**
     * A literal among the community fields; unlike its neighbours it does not follow
     * ApiFromServer.
     */
    public static String GET_COMMUNITY_IM_MESSAGE_LIST = "/message/getCommunityImMessageList.htm";
    public static String DO_REVIEW_APPLY = getApi().getCommunityApply_auditCommunity();
    public static String GROUP_MEMBER_LIST = getApi().getCommunityPerson_getGroupMemberList();

    public static String CHAT_LIST = getApi().getCommunityMessage_getChatRecordList();
    public static String CHAT_SPEAK = getApi().getCommunityMessage_sendChatContent();//聊天
    public static String MOOD_LIST = getApi().getCommunityMessage_getHostMoodList();//动态列表
    public static String MOOD_PUBLISH = getApi().getCommunityMessage_publiishMood();//发动态
    public static String TO_COMMENT = getApi().getMoodComment_moodDiscuss();//评论说说
    public static String DO_OUT_COMMUNITY = getApi().getCommunityPerson_outCommunity();//退出社群
    public static String DO_SET_PERMISSION = getApi().getCommunityPerson_communityLimitSet();//赋予权限
    public static String DO_KICK = getApi().getCommunityPerson_quitPeople();//踢人
    public static String DO_INVITE = getApi().getCommunityInvite_inviteCommunity();//邀请加入社群

    public static String DO_REVIEW_INVITE = getApi().getCommunityInvite_auditInviteCommunity();
    public static String FIND_LABEL = getApi().getPersonLabel_getMyselfAddLabel();
    public static String MODIFY_MY_LABEL = getApi().getPersonLabel_addMyLabel();
    public static String FIND_IDENTITY = getApi().getIdentity_getTureNameMessage();
    public static String COMMUNITY_SEARCH = getApi().getCommunity_getCommunitySearch();
    public static String WHETHER_FRIEND = getApi().getFriend_isHaveTokenFriend();
    public static String SCREEN_BILL = getApi().getAssetFlow_walletAccountList();
    public static String TRANSFER_COMMUNITY = getApi().getCommunity_transferCommunity();
    public static String DISSOLUTION_COMMUNITY = getApi().getCommunity_dissolutionCommunity();
    public static String WX_PAY_ORDER = "/purchaseOrder/doWxPayOrder.htm";
    public static String WX_PAY_MEMBER = "/memberOrder/doWxPayMember.htm";
    public static String DETAIL_COUNT = getApi().getReleaseDetailCount_getRedGrabAndShare();
    public static String ORDER_LSIT = "";
    public static String ORDER_DETAIL = getApi().getPurchaseOrder_getOrderDetail();
    public static String GOODS_DETAIL = getApi().getCommodity_getBusinessGoodsDetail();
    public static String ADD_GOODS = getApi().getCommodity_addBusinessGoods();
    public static String ADD_SHOP = getApi().getMicroShop_addShop();
    public static String GET_SHOP_INFO = getApi().getMicroShop_getShopDetail();
    public static String MODIFY_SHOP = getApi().getMicroShop_modifyShop();
    /**
     * Same getter as API_CREATE_ORDER, and PAY_ORDER below shares the order-pay getter with
     * API_ORDER_PAY.
     */
    public static String CREAT_ORDER = getApi().getPurchaseOrder_createShoppingOrder();

    /**
     * Same getter as SHOP_RECEIVE, and SHELL_GOODS below shares the send-goods getter with
     * TO_SEND.
     */
    public static String CONFIRM_ORDER_OF_SHOP = getApi().getPurchaseOrder_sellerSureOrder();
    public static String PAY_ORDER = getApi().getPurchaseOrder_orderPay();
    public static String SHELL_GOODS = getApi().getPurchaseOrder_sellerSendGoods();
    public static String RECEIVE_GOODS = getApi().getPurchaseOrder_buyerSureReceiveGoods();
    public static String RETURN_GOODS = getApi().getPurchaseOrder_buyerApplyReturnGoods();
    public static String RETURN_GOODS_OR_MONEYAUDIT = "/purchaseOrder/doReturnGoodsAudit.htm";//通过驳回
    public static String BUYER_REFUND = getApi().getPurchaseOrder_buyerApplyReturnMoney();

    /**
     * Same getter as API_GET_ORDER, so the buyer order fields start equal.
     */
    public static String BUYER_ORDER = getApi().getPurchaseOrder_getBuyerOrderList();
    public static String SELLER_ORDER = getApi().getPurchaseOrder_getSellerOrderList();
    /**
     * Resolves through the seller order list getter, the same one behind SELLER_ORDER and
     * API_GET_SELLER_ORDER, so all three start with one path.
     */
    public static String DO_GET_CODE_BY_ACCESSTOKEN =  getApi().getPurchaseOrder_getSellerOrderList();
    public static String GET_BY_CODE = getApi().getPaymentCode_getCodeObjectByCode();
    public static String STAND_UP_DOWN = "/commodity/standUpDown";

    /**
     * Same getter as WULIU.
     */
    public static String GET_LOGISTICAL_CONTENT = getApi().getPurchaseOrder_getLogisticalDetail();
    public static String CLOSE_ORDER = getApi().getPurchaseOrder_closeOrder();
    public static String MICRO_SHOP = getApi().getMicroShop_myShopList();
    public static String TRANSFER_WITHDRAW = "/rechargeTransferWithdraw/getById.htm";
    /**
     * Same literal as API_ADVERTISEMENT_SHELVES_LIST.
     */
    public static String API_SENT_RED = "/release/find.htm";//已发出的红包
    public static String API_EXCL_LIST = "/releaseAssigner/find.htm";//返回查看专属红包领取人信息
    public static String RED_MAIN = "/release/getById.htm";
    public static String API_GRAB_ADVERTISEMENT = "/grabRed/doGrabMoney.htm";

    public static String API_ADVERTISEMENT_SHELVES_LIST = "/release/find.htm";
    public static String API_GTE_ORDER = "/v1/mall/order/get-order";
    public static String API_CLOSE_RED = "/release/modify.htm";//关闭红包
    public static String API_SUPPORT_RED_OBTAIN = "/v1/advertisement/advertising/support-red-obtain";//领取赞助红包
    public static String API_ORDER_COMMENT = "/purchaseOrderEvaluate/doOrderEvaluate.htm";
    public static String API_ORDER_DETAIL = "/purchaseGoodsDetail/find.htm";
    /**
     * Same literal as API_ALREADY_RECEIVE_SUPPORT_RED.
     */
    public static String RECEIVE_RED = "/grabRed/find.htm";

    public static String CONFIRM_ORDER = "/v1/sunFinancial/financial/wx-pay-confirm";
    public static String DO_DRAINAGE = "/viewDrainage/doDrainage.htm";//點擊幫帶伙伴後傳代理id
    public static String GET_IS_READ = "/read/getIsRead.htm";//判断红包是否已经分享过
    public static String DO_SHARE_AFTER_READ = "/grabRed/doShareAfterRead.htm";//分享完点击已经分享后修改状态

    /**
     * Returns whatever BaseApplication.ApiFromServer holds at the moment of the call; the
     * initializers above call it once each, so a later replacement of that object does not reach
     * fields already set. Being private, it leaves the stored strings as the only view other
     * classes get.
     */
    private static ApiFromServer getApi() {
        return BaseApplication.ApiFromServer;
    }

}
