/*
 * Holds the request paths the app's network code uses, as public static String fields, with no
 * methods and no behaviour of its own. Most fields are paths that begin with a slash and name one
 * server action, either in the ".htm" form or the "/v1/..." form. BASE_URL_RED_DETAIL shows how
 * such a path is used: Volley.HOST is put in front of it. Fields built from other fields
 * (Server_Url, BASE_URL_RED_DETAIL, API_UPLOAD) are computed once, in declaration order, when the
 * class is initialized. Most fields are not final, so any code may reassign them at runtime and
 * later readers see the new value; the few final ones are compile-time constants copied into the
 * code that uses them.
 */
package com.melvitro.code.net;

import com.sunday.common.volley.toolbox.Volley;

/**
 * Every member is static, so callers read values as RequestServerApiOld.NAME and no instance
 * carries any state.
 */
public class RequestServerApiOld {

    /**
     * Within this class it is read only once, by the API_UPLOAD initializer during class
     * initialization, so assigning a new value here later does not change API_UPLOAD.
     */
    public static String BASE_URL = "";

    /**
     * A complete address with scheme, host and port, unlike the relative paths below, and it does
     * not depend on Volley.HOST, so changing that host does not move uploads.
     */
    public static String UPLOAD_SERVER = "http://upload.example:8090";

    /**
     * Copied from Volley.HOST when this class is initialized; the field then holds that value and
     * does not follow any later change made to Volley.HOST.
     */
    public static String Server_Url = Volley.HOST;

    /**
     * Already joined to the host at class initialization, so it is a full URL, while
     * GET_APP_RELEASE_INFO holds the same path without a host; reassigning Server_Url later does
     * not change this value.
     */
    public static String BASE_URL_RED_DETAIL = Volley.HOST + "/release/getAppReleaseInfo.htm";

    /**
     * Private, so only code inside this class can read it, and no other field here is built from
     * it.
     */
    private static String DEFAULT_CACHE_DIR = "volley";

    /**
     * Relative path. A full URL is formed by putting a host in front of it, for example
     * Volley.HOST + DELETE_TOME, the same way BASE_URL_RED_DETAIL is built.
     */
    public static String DELETE_TOME = "/message/delete.htm";//删除我收到的信息

    public static String DO_TOMEEXCLUSIVERED = "/exclusiveRed/doToMeExclusiveRed.htm";//收到专项红包

    /**
     * Same controller as TRANS_RECORD and TRANSFER_WITHDRAW; each names a different action on it.
     */
    public static String DO_READTRANSFER = "/rechargeTransferWithdraw/doReadTransfer.htm";//阅读转账记录
    /**
     * Uses the same controller as SECRET_RED, which holds the single-claim action; this one is the
     * one-key action.
     */
    public static String DO_ONEKEYRECEIVESECRETRED = "/secretRedAssetFrozenPool/doOneKeyReceiveSecretRed.htm";//一键领取支付宝红包

    public static String GET_USER = "/sendMsg/getUsers.htm";//获取可绑定的默认个人标签信息
    public static String USER_ADD = "/sendMsg/usersAdd.htm";//绑定关键标签
    public static String OPEN_IM_USER = "/openimUser/addOrUpdate.htm";//注册融云
    /**
     * Uses the same controller as GET_APP_RELEASE_INFO but a different action, so the two fields
     * are not interchangeable.
     */
    public static String GET_URLAPPRELEASEINFO = "/release/getUrlAppReleaseInfo.htm";//获取苹果商城链接地址
    /**
     * Same path that BASE_URL_RED_DETAIL carries after its host prefix; these are separate fields,
     * so changing one does not change the other.
     */
    public static String GET_APP_RELEASE_INFO = "/release/getAppReleaseInfo.htm";//获取安卓链接地址
    public static String GETSERVERADDRES = "/systemConfig/getServerAddres.htm";//默认获取服务器地址
    public static String DELETE_ACCEPTRED = "/acceptRed/deleteAcceptRed.htm";//删除接受记录

    /**
     * Same controller as API_ADVERTISEMENT_SHELVES_LIST, which uses the find action instead of
     * this list action.
     */
    public static String GET_ADVERTISEMENTSHELVESLIST = "/release/getAdvertisementShelvesList.htm";//我的提该市场 2 发布的/广告 - 红包

    /**
     * Holds the same path as API_ADVERTISEMENT_SHELVES. Each field is a separate reference, so
     * reassigning one leaves the other pointing at the old path.
     */
    public static String DO_ADVERTISEMENT_SHELVES = "/release/doAdvertisementShelves.htm"; //广告-提为刊登租赁结束

    /**
     * Same action name as API_RETURN_NUM but under the release controller instead of the person
     * controller, so the two reach different endpoints.
     */
    public static String GET_SHOWCOLUMNNUM = "/release/getShowColumnNum.htm"; //获取个人中心数目的角标

    /**
     * Same value as API_ALL_RED_LIST; callers may use either name.
     */
    public static String GET_ALL_RED_LIST = "/release/getAllRedList.htm"; //广告-查看发布的所有红包(所有在架的红包)

    public static String FIND_ACCEPT_AND_SEND_RED_LIST = "/release/findAcceptAndSendRedList.htm"; //广告-查看该红包是否已被领取

    /**
     * Same path as API_PUBLISH; the two must be kept equal by hand if either one changes.
     */
    public static String PUBLISH_ADVERTISEMENT = "/release/doPublishAdvertisement.htm"; //发布全部广告

    /**
     * Pairs with API_GET_CODE_FOR_LOGIN, which sends the code used with this login request.
     */
    public static String API_LOGIN = "/login/loginPhone.htm";//登录
    public static String API_ADDRESS_LIST = "/address/find.htm";//地址的列表
    /**
     * The address endpoints share one controller; delete, add, modify, find and doDefaultAddress
     * (CHANGE_DEFAULT_ADDRESS) are separate actions on it.
     */
    public static String API_ADDRESS_DEL = "/address/delete.htm";//地址 - 删除

    public static String API_ADDRESS_ADD = "/address/doCreateAddress.htm"; //地址 - 新增

    public static String API_ADDRESS_MODIFY = "/address/modify.htm"; //地址 - 修改

    //修改昵称
    public static String API_MODIFY_NICKNAME = "/person/modify.htm";

    /**
     * General code-sending action; the login flow has its own action in API_GET_CODE_FOR_LOGIN, so
     * the two are not interchangeable.
     */
    public static String API_GET_CODE = "/identifyingCode/doSendMessage.htm";
    public static String API_GET_CODE_FOR_LOGIN = "/identifyingCode/doSendMessageForLogin.htm";// 登录验证码

    //修改性别
    public static String API_MODIFY_SEX = "/person/modify.htm";

    //修改签名
    public static String API_MODIFY_SIGN = "/person/modify.htm";

    //修改头像
    public static String API_MODIFY_AVAYAR = "/person/modify.htm";

    //创建订单接口
    public static String API_CREATE_ORDER = "/purchaseOrder/doEstablishOrder.htm";

    //买家订单
    public static String API_GET_ORDER = "/purchaseGoodsDetail/getBuyerOrder.htm";

    /**
     * Person-controller version of the column-count action; GET_SHOWCOLUMNNUM sends the same
     * action name to the release controller.
     */
    public static String API_RETURN_NUM = "/person/getShowColumnNum.htm";

    //图片上传
    public static String API_UPLOAD = BASE_URL + "file/upload.htm";

    //发布广告钻石
    public static String API_PUBLISH = "/release/doPublishAdvertisement.htm";

    //查看红包
    public static String API_ALL_RED_LIST = "/release/getAllRedList.htm";
    //查看支持红包
    public static String API_SUPPORT_RED_LIST = "/release/findNotRead.htm";
    //接受支持红包
    public static String API_RECEIVE_SUPPORT_RED = "/release/doReceiveSupportRed.htm";
    //广告- 是否阅读
    public static String API_ALL_SUPPORT_RED = "/release/findNotRead.htm";

    /**
     * Same path as RECEIVE_RED; both point at the grab-record find action.
     */
    public static String API_ALREADY_RECEIVE_SUPPORT_RED = "/grabRed/find.htm";

    //发布专项广告
    public static String API_EXCLUSIVE_ADVERTISEMENT = "/release/doPublishExclusive.htm";

    //置换红包
    public static String CHANGE_RED = "/v1/advertisement/advertising/red-screen";
    //置换助力红包
    public static String CHANGE_Sponsor = "/v1/advertisement/advertising/support-screen";
    //广告红包 - 置换通车
    public static String CHANGE_CAR = "/v1/advertisement/advertising/through-train-screen";

    //我的 - 抢红包
    public static String API_GRAB_ADVERTISEMENT = "/grabRed/doGrabMoney.htm";

    //广告 - 发布的各种红包的信息包括被抢的个数
    public static String API_ADVERTISEMENT_SHELVES_LIST = "/release/find.htm";

    //广告-提为上架租赁结束
    public static String API_ADVERTISEMENT_SHELVES = "/release/doAdvertisementShelves.htm";

    //发出的红包
    public static String API_SENT_RED = "/release/find.htm";
    //专享列表
    public static String API_EXCL_LIST = "/releaseAssigner/find.htm";
    //发出红包详情
    public static String RED_MAIN = "/release/getById.htm";

    /*=====================================通讯录======================*/
    // 添加好友
    public static String API_USER_ADD_FRIEND = "/friend/doAddFriend.htm";

    // 删除好友
    public static String API_USER_DELETE_FRIEND = "/friend/doDeleteFriend.htm";

    // 拉黑好友
    public static String API_USER_DEFRIEND_FRIEND = "/friend/doDefriendFriend.htm";

    // 我的好友列表
    public static String API_USER_FRIENDS_LIST = "/friend/find.htm";

    // 修改好友昵称
    public static String API_USER_MODIFY_FRIEND_NAME = "/v1/user/connection/modify-friend-name";

    // 黑名单列表
    public static String API_USER_BLACK_LIST = "/friend/find.htm";

    /*===================================邮豆商城================================*/
    //获取充值等order记录
    public static String API_GTE_ORDER = "/v1/mall/order/get-order";
    //关闭券商
    public static String API_CLOSE_RED = "/release/modify.htm";
    //得到助力之后的新的订单信息
    public static String API_SUPPORT_RED_OBTAIN = "/v1/advertisement/advertising/support-red-obtain";

    /*===================================邮豆商城================================*/

    //我的订单
    //店铺收到的订单
    public static String API_GET_SELLER_ORDER = "/purchaseGoodsDetail/getSellerOrder.htm";
    //删除订单
    public static String API_DELETE_ORDER = "/purchaseOrder/delete.htm";
    //确认收货
    public static String API_SURE_RECEIVE = "/purchaseOrder/doReceiveGoods.htm";
    //申请退货或仅退款
    public static String API_GOOD_BACK_APPLY = "/v1/mall/order/good-back-apply";
    //订单评价
    public static String API_ORDER_COMMENT = "/purchaseOrderEvaluate/doOrderEvaluate.htm";
    //订单详情
    public static String API_ORDER_DETAIL = "/purchaseGoodsDetail/find.htm";
    //订单支付
    public static String API_ORDER_PAY = "/purchaseOrder/doPayOrder.htm";

  /*=========================================银行===========================*/
    //会员银行 - 虚拟资产转账
    public static String API_TRANSFER = "/v1/bank/recharge-transfer-withdraw/transfer";

    //会员银行 - 虚拟资产提现
    public static String API_WITHDRAWAL = "/v1/bank/recharge-transfer-withdraw/withdrawal";

    //我的余额
    public static String GET_MONEY = "/asset/getAssetInfo.htm";

    //获取好友列表
    public static String GET_FRIENF_LIST = "/v1//user/connection/get-friends-list";

    //搜索个人信息
    public static String SEARCH_PERSON_LIST = "/person/find.htm";

    //查看好友申请列表
    public static String FRIEND_APPLY = "/friendApply/find.htm";

    //处理好友申请
    public static String AGREE_APPLY = "/friendApply/doAcceptApply.htm";
    //查看互动信息
    public static String TO_ME_MESSAGE = "/message/getImMessageList.htm";

    //微信登陆
    public static String WX_LOGIN = "/login/loginWeixin.htm";

    //个人资金明细
    public static String MY_MONEY_DETIAL = "/asset/getAssetInfo.htm";

    //抢专享红包
    public static String GET_ONLY_RED = "/grabRed/doGrabExclusiveRed.htm";
    //获取红包
    public static String GET_CART_RED = "/grabRed/getReleaseAndGrabRed.htm";

    //绑定手机号
    public static String BING_PHONE = "/accessToken/doBindPhone.htm";
    //成为红包会员
    public static String BECOME_RED = "/v1/user/member/modify-member-level";

    //邮件
    public static String SEND_MAIL = "/message/getSendMail.htm";
    //微信充值
    public static String WX_PAY = "/weChat/weChatUserRechage.htm";
    //微信充值回调
    public static String WX_PAY_BACK = "/v1/bank/recharge-transfer-withdraw/wx-pay-confirm";
    //设置支付密码
    public static String SET_PAY_PWD = "/asset/doSetPassword.htm";
    //转账
    public static String TRANSFER = "/weChat/transferMoney.htm";
    //获取抢到的红包
    public static String RECEIVE_RED = "/grabRed/find.htm";
    //判断是否是好友
    public static String IS_FRIENDS = "/friend/getWhetherFriend.htm";
    //获取上级人物信息
    public static String MY_RE = "/person/getParentPersonByPersonId.htm";
    //判断是否设置密码
    public static String IS_SET_PWD = "/asset/getTradePassword.htm";

    //提现申请
    public static String TI_MONEY = "/weChat/weChatUserWithDraw.htm";

    //会员购买
    public static String MEMBER_ORDER = "/memberOrder/doPayMember.htm";
    //开通账户
    public static String OPEN_ACCOUNT = "/v1/sunFinancial/financial/open-financial-account";
    //我的资产信息
    public static String MY_ASSET = "/financing/myAsset.htm";
    //理财产品列表
    public static String PRODUCT_LIST = "/financingProduct/financeProductList.htm";
    //理财详情
    public static String PRODUCT_DETIAL = "/financingProduct/financeProductInfo.htm";
    //我的收益
    public static String MY_EARNING = "/financingCommision/calculatorInfo.htm";
    //我的收益列表
    public static String COMMISSION_LIST = "/financingCommision/calculatorList.htm";
    //佣金转月出
    public static String COMMISSION_TO_MONEY = "/financingCommision/withdrawal.htm";
    //个人开通安全认证
    public static String TO_SAFE = "/identity/doSafetyCertificate.htm";
    //添加银行卡
    public static String ADD_BANK_CARD = "/bankCard/doBankCard.htm";
    //银行卡列表
    public static String BANK_CARD_LIST = "/bankCard/find.htm";
    //购买理财产品
    public static String BUY_PRODUCT = "/financing/invest.htm";
    //我的理财记录
    public static String PRODUCT_MY = "/financingOrder/myInvestment.htm";
    //购买理财之后调用会更新状态
    public static String CONFIRM_ORDER = "/v1/sunFinancial/financial/wx-pay-confirm";
    //余额转月出
    public static String PRODUCT_TO_MONEY = "/financing/withdrawal.htm";
    //近期的理财收益
    public static String RECEIVE_LIST = "/financingOrder/investmentList.htm";
    //每个产品我的投资记录列表
    public static String INVESTMENT_list = "/financingOrder/investmentRecord.htm";


    //获取连接融云的token
    public static String GET_TOKEN = "/accessToken/getRongYunToken.htm";
    //获取已获取红网金额
    public static String FRIEND_NUMBER = "/commissionIncomeDetail/RedNetGold.htm";
    //查看收益排行
    public static String RECEIVE_RANKING = "/commissionIncomeDetail/revenueRanking.htm";
    //伙伴管理
    public static String FRIEND_MANAGE = "/commissionIncomeDetail/partnerManagement.htm";
    //转换增哀地址
    public static String CHANGE_DEFAULT_ADDRESS = "/address/doDefaultAddress.htm";
    //店主信息
    public static String SHOP_RECEIVE = "/purchaseOrder/doSellerOrder.htm";
    //店主确认发货
    public static String TO_SEND = "/purchaseOrder/doShellGoods.htm";

    //申请退货
    public static String BACK_GOODS = "/purchaseOrder/doReturnGoods.htm";

    //申请退款
    public static String AGREE = "/purchaseOrder/doReturnGoodsAudit.htm";

    //查看物流信息
    public static String WULIU = "/purchaseLogistical/getLogisticalContent.htm";
    //钱的记录
    public static String TRANS_RECORD = "/rechargeTransferWithdraw/getRecord.htm";

    //模糊查询好友
    public static String FIND_FRIEND = "/account/getLikeAccountNo.htm";
    //发布拆分红包
    public static String RECHARGE_TWO = "/weChat/rechargeSplitSingle.htm";
    //查找助力用户
    public static String HELP_PERSON = "/supportPerson/getUsableSupportByPersonId.htm";
    //取消拉黑
    public static String CANCLE_BLACK = "/friend/doCancelDefriendFriend.htm";
    //查看全部排行
    public static String ALL_RANKING = "/commissionIncomeDetail/rankingList.htm";
    //查询我的隐私标签
    public static String FIND = "/channelLabel/find.htm";
    //引导充值
    public static String DO_DRAINAGE = "/viewDrainage/doDrainage.htm";
    //重设支付密码
    public static String RESET_PASSWORD = "/asset/doResetPassword.htm";
    //修改支付密码
    public static String MODIFY_PWD = "/asset/doModifyPassword.htm";

    //我的群集合
    public static String COMMUNITY_FIND = "/community/find.htm";

    //添加群标签查询
    public static String ADD_COMMUNITY = "/community/doAddCommunity.htm";

    //群列表
    public static String MY_ADD_COMMUNITY = "/communityPerson/myselfAddCommunity.htm";

    //是否为默认群
    public static String IS_MEMBER = "/communityPerson/doIsDefaultCommunity.htm";

    //群详情
    public static String APPLY_COMMUNITY_DETAIL = "/community/applyCommunity.htm";

    //群主添加群成员
    public static String APPLY_COMMUNITY = "/communityApply/doCommunityApply.htm";

    /**
     * Community counterpart of TO_ME_MESSAGE: the same message controller, with a separate action
     * for group message lists.
     */
    public static String GET_COMMUNITY_IM_MESSAGE_LIST = "/message/getCommunityImMessageList.htm";
    //审核加群
    public static String DO_REVIEW_APPLY = "/communityApply/doReviewApply.htm";

    //群成员
    public static String GROUP_MEMBER_LIST = "/communityPerson/groupMemberList.htm";

    //群聊天集合
    public static String CHAT_LIST = "/communityMessage/chatList.htm";

    //群发言
    public static String CHAT_SPEAK = "/communityMessage/chatSpeak.htm";
    //群说说
    public static String MOOD_LIST = "/communityMessage/moodList.htm";
    //发说说
    public static String MOOD_PUBLISH = "/communityMessage/moodPublish.htm";
    //评论
    public static String TO_COMMENT = "/moodComment/toComment.htm";

    //退群
    public static String DO_OUT_COMMUNITY = "/communityPerson/doOutCommunity.htm";


    //设置禁言
    public static String DO_SET_PERMISSION = "/communityPerson/doSetPermissions.htm";

    //踢人
    public static String DO_KICK = "/communityPerson/doKickCommunity.htm";

    //邀请入群
    public static String DO_INVITE = "/communityInvite/doCommunityInvite.htm";

    //申请群审核
    public static String DO_REVIEW_INVITE = "/communityInvite/doReviewInvite.htm";

    //获取我的标签列表
    public static String FIND_LABEL = "/personLabel/findMyLabel.htm";

    //修改标签
    public static String MODIFY_MY_LABEL = "/personLabel/doModifyMyLabel.htm";

    //判断红包是否已读，包括广告的阅读
    public static String GET_IS_READ = "/read/getIsRead.htm";

    //支援红包
    public static String DO_SHARE_AFTER_READ = "/grabRed/doShareAfterRead.htm";

    //身份判断
    public static String FIND_IDENTITY = "/identity/findIdentity.htm";
    //查询社群
    public static String COMMUNITY_SEARCH = "/community/getCommunitySearch.htm";
    //判断是否为好友
    public static String WHETHER_FRIEND = "/friend/getWhetherTheFriended.htm";
    //查看提现转账的账单流水
    public static String SCREEN_BILL = "/assetFlow/getScreenBill.htm";
    //转让社群
    public static String TRANSFER_COMMUNITY = "/community/doTransferCommunity.htm";
    //公会解散公会
    public static String DISSOLUTION_COMMUNITY = "/community/doDissolutionCommunity.htm";

    //微信支付订单物品订单的支付
    public static String WX_PAY_ORDER = "/purchaseOrder/doWxPayOrder.htm";

    //微信支付会员订单的支付
    public static String WX_PAY_MEMBER = "/memberOrder/doWxPayMember.htm";

    //查询角标数量
    public static String DETAIL_COUNT = "/releaseDetailCount/find.htm";

    public static String ORDER_LSIT = "";

    /**
     * Differs from API_ORDER_DETAIL, which reads order detail from the purchase goods detail
     * controller; this one reads it from the purchase order controller.
     */
    public static String ORDER_DETAIL = "/purchaseOrder/getPurchaseOrderInfo.htm";

    public static String GOODS_LSIT = "/commodity/find.htm";

    public static String GOODS_DETAIL = "/commodity/toModify.htm";

    /**
     * Add and update go through this one action, while GOODS_DETAIL loads the record to modify.
     */
    public static String ADD_GOODS = "/commodity/toAddOrUpdate.htm";

    public static String ADD_SHOP = "/microShop/toAdd.htm";

    public static String GET_SHOP_INFO = "/microShop/shopInfo.htm";

    public static String MODIFY_SHOP = "/microShop/toModify.htm";

    /**
     * Same path as API_CREATE_ORDER.
     */
    public static String CREAT_ORDER = "/purchaseOrder/doEstablishOrder.htm";

    /**
     * Same path as SHOP_RECEIVE.
     */
    public static String CONFIRM_ORDER_OF_SHOP = "/purchaseOrder/doSellerOrder.htm";

    /**
     * Same path as API_ORDER_PAY; WX_PAY_ORDER is a separate WeChat payment action on the same
     * controller.
     */
    public static String PAY_ORDER = "/purchaseOrder/doPayOrder.htm";

    /**
     * Same path as TO_SEND.
     */
    public static String SHELL_GOODS = "/purchaseOrder/doShellGoods.htm";

    /**
     * Same path as API_SURE_RECEIVE.
     */
    public static String RECEIVE_GOODS = "/purchaseOrder/doReceiveGoods.htm";

    /**
     * Same path as BACK_GOODS.
     */
    public static String RETURN_GOODS = "/purchaseOrder/doReturnGoods.htm";

    /**
     * Same path as AGREE; DO_AGREE names a different audit action that also covers money.
     */
    public static String RETURN_GOODS_OR_MONEYAUDIT = "/purchaseOrder/doReturnGoodsAudit.htm";

    public static String BUYER_REFUND = "/purchaseOrder/doBuyerRefund.htm";

    /**
     * Same path as API_GET_ORDER.
     */
    public static String BUYER_ORDER = "/purchaseGoodsDetail/getBuyerOrder.htm";

    /**
     * Same path as API_GET_SELLER_ORDER.
     */
    public static String SELLER_ORDER = "/purchaseGoodsDetail/getSellerOrder.htm";

    /**
     * Holds the seller-order path, the same as SELLER_ORDER, so a request built from it reaches
     * that endpoint; the payment-code access-token path is held in GET_CODE_BY_TOKEN.
     */
    public static String DO_GET_CODE_BY_ACCESSTOKEN = "/purchaseGoodsDetail/getSellerOrder.htm";

    /**
     * Pairs with GET_CODE_BY_TOKEN on the same payment code controller, one reading by code and
     * the other obtaining a code for an access token.
     */
    public static String GET_BY_CODE = "/paymentCode/getByCode.htm";

    /**
     * Final with a literal value, so it is a compile-time constant: code that uses it keeps its
     * own copy, and changing the value here only affects that code once it is compiled again. It
     * cannot be reassigned at runtime as its non-final neighbours can.
     */
    public static final String GET_CODE_BY_TOKEN = "/paymentCode/doGetCodeByAccessToken.htm";

    public static String STAND_UP_DOWN = "/commodity/standUpDown";

    /**
     * Final like GET_CODE_BY_TOKEN, so it is also copied into the code that uses it and cannot be
     * reassigned.
     */
    public static final String GET_PERSON_DETAIL = "/personDetail/getByAccessToken.htm";

    /**
     * Same path as WULIU.
     */
    public static String GET_LOGISTICAL_CONTENT = "/purchaseLogistical/getLogisticalContent.htm";

    /**
     * Another action on the purchase order controller, distinct from API_DELETE_ORDER, which
     * removes the order.
     */
    public static String CLOSE_ORDER = "/purchaseOrder/doCloseOrder.htm";

    public static String MICRO_SHOP = "/microShop/getMicroShop.htm";

    /**
     * Final, so fixed at compile time; AGREE and RETURN_GOODS_OR_MONEYAUDIT hold a different audit
     * path.
     */
    public static final String DO_AGREE="/purchaseOrder/doReturnGoodsOrMoneyAudit.htm";

    /**
     * Same WeChat controller as WX_PAY, TRANSFER and TI_MONEY, with a separate payment action.
     */
    public static final String USER_PAYMENT = "/weChat/wechatUserPayment.htm";

    /**
     * Final constant; BECOME_RED changes the member level through a separate "/v1" path.
     */
    public static final String PERSON_LEVEL = "/member/getPersonLevel.htm";

    /**
     * Reads one record by id from the controller whose record list is TRANS_RECORD.
     */
    public static String TRANSFER_WITHDRAW = "/rechargeTransferWithdraw/getById.htm";

    /**
     * Final constant for the single-claim action; DO_ONEKEYRECEIVESECRETRED is the one-key action
     * on the same controller.
     */
    public static final String SECRET_RED = "/secretRedAssetFrozenPool/doReceiveSecretRed.htm";

}
