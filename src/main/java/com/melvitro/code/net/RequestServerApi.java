/*
 * Supplies the app's network code with request addresses as public static strings, most of them
 * relative paths to be joined to a server host elsewhere. The fields come in two kinds: literal
 * paths written in place, and paths read from the ApiFromServer object that getApi() takes from
 * BaseApplication.ApiFromServer. Every initializer runs once, top to bottom, when the class is
 * first initialized, so that object must already be assigned by then. Later changes to that
 * object, to Volley.HOST or to BASE_URL do not reach strings already stored; only reassigning a
 * field itself changes what callers read.
 */
package com.melvitro.code.net;

import com.sunday.common.volley.toolbox.Volley;
import com.melvitro.code.Bean.ApiFromServer;
import com.zk.melvitro.base.BaseApplication;

/**
 * Has no instances and no behaviour beyond its static fields and one private helper; callers read,
 * for example, RequestServerApi.API_LOGIN directly. The fields are not final, so any class can
 * overwrite one at run time, and every later reader then sees the new value. The first access to
 * any member triggers static initialization of the whole class, including every getApi() call
 * below. Even reading a literal such as GET_USER therefore fails if BaseApplication.ApiFromServer
 * is still null at that moment. The NullPointerException surfaces as ExceptionInInitializerError,
 * and later accesses get NoClassDefFoundError.
 */
public class RequestServerApi {
	/**
	 * Read exactly once, when API_UPLOAD is built a few declarations below. Assigning a new value
	 * to BASE_URL afterwards leaves API_UPLOAD as it was, so a caller that needs a different
	 * prefix must reassign API_UPLOAD itself.
	 */
	public static String BASE_URL = "";
	/**
	 * Unlike the relative paths, this holds a full scheme, host and port, so it can serve as a
	 * complete base without joining Server_Url. Nothing in this class combines it with any path.
	 */
	public static String UPLOAD_SERVER = "http://file.app.example:8090";
	/**
	 * Copies Volley.HOST at class initialization. It is declared before BASE_URL_RED_DETAIL, so
	 * its value is already set when that field concatenates it. If this declaration moved below,
	 * the simple-name reference would be rejected by the compiler as an illegal forward reference.
	 * A qualified reference, RequestServerApi.Server_Url, would instead read the default null and
	 * yield a string starting with "null". Reassigning Server_Url or Volley.HOST later does not
	 * update BASE_URL_RED_DETAIL.
	 */
	public static String Server_Url = Volley.HOST;
	private static String DEFAULT_CACHE_DIR = "volley";
	/**
	 * Unlike the literal paths below, this joins a host to a path: Server_Url followed by a path
	 * that begins with a slash. With a host "h" the value is "h/release/getAppReleaseInfo.htm". If
	 * Volley.HOST ends in a slash, the result contains a double slash. The concatenation happens
	 * once, so the value keeps whatever host was current when the class initialized.
	 */
	public static String BASE_URL_RED_DETAIL = Server_Url+"/release/getAppReleaseInfo.htm";
	
	//普通上传文件地址
	public static String API_UPLOAD = BASE_URL
			+ "file/upload.htm";

	//删除到我的的红包
	public static String DELETE_TOME = getApi().getMessage_deleteToMeRed();
	//领取专属红包
	public static String DO_TOMEEXCLUSIVERED = getApi().getExclusiveRed_grabExclusiveRed();
	//转账方法
	public static String DO_READTRANSFER = getApi().getMessage_IMGetWalletDetail();
	//冻结池领取红包
	public static String DO_ONEKEYRECEIVESECRETRED = getApi().getSecretRedAssetFrozenPool_getOneKeyReceiveRed();
	
	/**
	 * From here on, literal paths are mixed with getApi() lookups. Literals such as this one begin
	 * with a slash and do not depend on the server-supplied object, so their text stays fixed
	 * whatever ApiFromServer returns. They still cannot be read until the whole class, including
	 * every lookup, has initialized without error.
	 */
	public static String GET_USER = "/sendMsg/getUsers.htm";
	public static String USER_ADD = "/sendMsg/usersAdd.htm";
	public static String OPEN_IM_USER = "/openimUser/addOrUpdate.htm";
	public static String GETSERVERADDRES = "/systemConfig/getServerAddres.htm";
	
	//我的首页接口
	public static String GET_URLAPPRELEASEINFO = "/release/getUrlAppReleaseInfo.htm";
	
	//红包详情
	
	public static String GET_APP_RELEASE_INFO = getApi().getRelease_getRedDetail();
	//删除领取广告位信息
	public static String DELETE_ACCEPTRED = getApi().getRelease_deleteAcceptRed();
	//获取上架的红包列表
	public static String GET_ADVERTISEMENTSHELVESLIST = getApi().getRelease_getShelvesRedList();
	//上架红包
	public static String DO_ADVERTISEMENT_SHELVES = getApi().getRelease_shelvesRed();
	//获取广告领取和发起数量 
	public static String GET_SHOWCOLUMNNUM = getApi().getRelease_getAcceptAndSendNumber();
	//查找全部广告红包
	public static String GET_ALL_RED_LIST = getApi().getRelease_getRedList();
	//查找最近广告列表
	public static String FIND_ACCEPT_AND_SEND_RED_LIST =getApi().getRelease_getAcceptAndSendRedList();
	//普通广告发布
	public static String PUBLISH_ADVERTISEMENT = getApi().getRelease_publishAdvertisement();
	// 登陆
	public static String API_LOGIN = getApi().getLogin_phoneLogin();
	// 收货地址
	public static String API_ADDRESS_LIST = getApi().getAddress_getAddressList();
	// 删除地址
	public static String API_ADDRESS_DEL =getApi().getAddress_deleteAddress();
	// 添加地址
	public static String API_ADDRESS_ADD = getApi().getAddress_createAddress();
	// 修改地址
	public static String API_ADDRESS_MODIFY =getApi().getAddress_modifyAddress();
	// 修改昵称
	public static String API_MODIFY_NICKNAME = getApi().getPerson_nickNameModify();
	// 发送手机验证码
	public static String API_GET_CODE =getApi().getIdentifyingCode_getPhoneRegistCode();
	// 发送登录手机验证码
	public static String API_GET_CODE_FOR_LOGIN =  "/identifyingCode/doSendMessageForLogin.htm";
	// 修改性别
	public static String API_MODIFY_SEX = getApi().getPerson_sexModify();
	// 修改个性签名
	public static String API_MODIFY_SIGN = getApi().getPerson_signNatureModify();
	// 修改头像
	public static String API_MODIFY_AVAYAR = getApi().getPerson_headImgModify();
	// 创建购物订单
	public static String API_CREATE_ORDER = getApi().getPurchaseOrder_createShoppingOrder();
	// 用户订单列表 ----需区分买家和卖家
	public static String API_GET_ORDER =  getApi().getPurchaseOrder_getBuyerOrderList();
	// 查询发起领取广告记录
	public static String API_RETURN_NUM =  getApi().getRelease_getAcceptAndSendNumber();
	// 普通广告发布
	public static String API_PUBLISH =  getApi().getRelease_publishAdvertisement();
	// 查找全部广告红包
	public static String API_ALL_RED_LIST =  getApi().getRelease_getRedList();
	// 查找后援红包列表
	public static String API_SUPPORT_RED_LIST =   "/release/findNotRead.htm";
	// 领取后援红包
	public static String API_RECEIVE_SUPPORT_RED = "/release/doReceiveSupportRed.htm";
	// 查询全部后援红包
	public static String API_ALL_SUPPORT_RED = "/release/findNotRead.htm";
	// 查询已领取后援红包
	public static String API_ALREADY_RECEIVE_SUPPORT_RED = "/grabRed/find.htm";
	// 独家广告发布
	public static String API_EXCLUSIVE_ADVERTISEMENT =  getApi().getExclusiveRed_publishExclusive();
	// 变此心
	public static String CHANGE_RED =  "/v1/advertisement/advertising/red-screen";
	// 变此心
	public static String CHANGE_Sponsor =  "/v1/advertisement/advertising/support-screen";
	// 变此心
		public static String CHANGE_CAR =  "/v1/advertisement/advertising/through-train-screen";
	// 广告上架
	public static String API_ADVERTISEMENT_SHELVES =   getApi().getRelease_shelvesRed();
	// 添加好友
	public static String API_USER_ADD_FRIEND =  getApi().getFriend_addFriends();
	// 删除好友
	public static String API_USER_DELETE_FRIEND =   getApi().getFriend_deleteFriends();
	// 拉黑好友
	public static String API_USER_DEFRIEND_FRIEND =  getApi().getFriend_setBlackFriends();
	// 好友列表
	public static String API_USER_FRIENDS_LIST =   getApi().getFriend_getFriendsList();
	// 修改好友备注
	public static String API_USER_MODIFY_FRIEND_NAME =   getApi().getFriend_modifyFriendsRemark();
	// 黑名单列表
	public static String API_USER_BLACK_LIST =   getApi().getFriend_getBlackFriendsList();
	// 获取卖家订单
	public static String API_GET_SELLER_ORDER =  getApi().getPurchaseOrder_getSellerOrderList();
	// 删除订单
	public static String API_DELETE_ORDER =  "/purchaseOrder/delete.htm";
	// 确定收货
	public static String API_SURE_RECEIVE =  getApi().getPurchaseOrder_buyerSureReceiveGoods();
	// 申请退货
	public static String API_GOOD_BACK_APPLY =  getApi().getPurchaseOrder_buyerApplyReturnGoods();
	// 订单微信支付
	public static String API_ORDER_PAY =  getApi().getPurchaseOrder_orderPay();
	// 普通转账
	public static String API_TRANSFER =  getApi().getWeChat_transfer();
	// 普通提现
	public static String API_WITHDRAWAL =  getApi().getWeChat_withdrawal();
	// 钱包账户额信息
	public static String GET_MONEY =  getApi().getAsset_accountInfo();
	// 好友列表
	public static String GET_FRIENF_LIST =  getApi().getFriend_getFriendsList();
	// 查询好友列表
	public static String SEARCH_PERSON_LIST =  getApi().getPerson_searchFriendsList();
	// 获取好友申请列表
	public static String FRIEND_APPLY =  getApi().getFriend_getApplyFriendsList();
	// 同意好友申请
	public static String AGREE_APPLY =  getApi().getFriend_agreeApplyFriendsList();
	// 收消息列表
	public static String TO_ME_MESSAGE =  getApi().getMessage_IMMessageList();
	// 微信登陆
	public static String WX_LOGIN =  getApi().getLogin_weiXinLogin();
	// 我的钱包详情
	public static String MY_MONEY_DETIAL =  getApi().getAsset_accountInfo();
	// 领取专属广告红包
	public static String GET_ONLY_RED =  getApi().getExclusiveRed_grabExclusiveRed();
	// 专属店铺查询接口
	public static String GET_CART_RED =  "/grabRed/getReleaseAndGrabRed.htm";
	// 微信绑定手机
	public static String BING_PHONE =  getApi().getAccessToken_bindPhone();
	// 快速注册
	public static String BECOME_RED =  "/v1/user/member/modify-member-level";
	// 设置无会员/未注册，发特权广告
	public static String SEND_MAIL =   getApi().getMessage_sendEmail();
	// 流水微信支付
	public static String WX_PAY =  getApi().getWeChat_recharge();
	// 流水微信支付回调
	public static String WX_PAY_BACK =  "/v1/bank/recharge-transfer-withdraw/wx-pay-confirm";
	// 设置支付密码
	public static String SET_PAY_PWD =  getApi().getAsset_setPassword();
	// 转账
	public static String TRANSFER =  getApi().getWeChat_transfer();
	// 检测是否是好友
	public static String IS_FRIENDS =  getApi().getFriend_isHaveFriend();
	// 我的推荐
	public static String MY_RE =  getApi().getPerson_myRecomandPeople();
	// 检测用户是否设置支付密码
	public static String IS_SET_PWD =  getApi().getAsset_checkIsSetPassword();
	// 提现
	public static String TI_MONEY =  getApi().getWeChat_withdrawal();
	// 会员支付接口
	public static String MEMBER_ORDER =  getApi().getMemberOrder_membersOrder();
	// 开通红太阳账户
	public static String OPEN_ACCOUNT = "/v1/sunFinancial/financial/open-financial-account";
	// 红太阳账户资产
	public static String MY_ASSET =  getApi().getFinancingOrder_getMyAsset();
	// 红太阳产品列表
	public static String PRODUCT_LIST =  getApi().getFinancingProduct_getFinancialProductsList();
	// 红太阳产品详情
	public static String PRODUCT_DETIAL =  getApi().getFinancingProduct_getFinancialProductsDetail();
	// 我的收益（我的佣金）
	public static String MY_EARNING =  getApi().getFinancingCommision_getCommission();
	// 收益列表 佣金收益 
	public static String COMMISSION_LIST =  getApi().getFinancingCommision_getCommissionEarningsList();
	// 获取佣金收益
	public static String COMMISSION_TO_MONEY =  getApi().getFinancingCommision_getCommissionWithdrawal();
	// 账户安全
	public static String TO_SAFE =  getApi().getIdentity_getBankSecutity();
	// 添加银行卡
	public static String ADD_BANK_CARD =  getApi().getBankCard_getAddBankCard();
	// 银行卡列表
	public static String BANK_CARD_LIST =  getApi().getBankCard_getBankCardList();
	// 购买理财产品
	public static String BUY_PRODUCT =  getApi().getFinancing_Investment();
	// 我的理财
	public static String PRODUCT_MY =  getApi().getFinancingOrder_getMyInvestmentList();
	// 提前赎回
	public static String PRODUCT_TO_MONEY =  getApi().getFinancing_getImmediatelyRemove();
	// 领取收益列表
	public static String RECEIVE_LIST =  getApi().getFinancingOrder_getInvestmentBenifitList();
	// 投资记录
	public static String INVESTMENT_list =  getApi().getFinancingOrder_getMyInvestmentRecord();
	//获取融云Token
	public static String GET_TOKEN = "/accessToken/getRongYunToken.htm";
	// 佣金收益 好友人数 
	public static String FRIEND_NUMBER =  getApi().getCommissionIncomeDetail_getWebRedParterNumber();
	// 获取收益排名列表 
	public static String RECEIVE_RANKING =  getApi().getCommissionIncomeDetail_getBenifitRanksList();
	// 好友管理 佣金收益 
	public static String FRIEND_MANAGE =  getApi().getCommissionIncomeDetail_getParterManageList();
	// 首页 更改默认地址 
	public static String CHANGE_DEFAULT_ADDRESS =  getApi().getAddress_setDefaultAddress();
	// 卖家接单 
	public static String SHOP_RECEIVE =  getApi().getPurchaseOrder_sellerSureOrder();
	// 卖家发货 
	public static String TO_SEND =  getApi().getPurchaseOrder_sellerSendGoods();
	// 买家请求退货 
	public static String BACK_GOODS =  getApi().getPurchaseOrder_buyerApplyReturnGoods();
	// 卖方审核是否同意退货 
	public static String AGREE = "/purchaseOrder/doReturnGoodsAudit.htm";
	// 物流 
	public static String WULIU =  getApi().getPurchaseOrder_getLogisticalDetail();
	// 交易记录 
	public static String TRANS_RECORD =  getApi().getRechargeTransferWithdraw_transferRecord();
	// 添加账户 
	public static String FIND_FRIEND =  getApi().getAccount_addAccountInfo();
	// 系统拆分接口 
	public static String RECHARGE_TWO =  getApi().getWeChat_rechargeSplitSingle();
	// 捐赠红包接口 
	public static String HELP_PERSON =  getApi().getSupportPerson_getSupportMoney();
	// 黑名单解除好友 
	public static String CANCLE_BLACK =  getApi().getFriend_cancleBlackFriends();
	// 贡献排行榜 
	public static String ALL_RANKING =  getApi().getCommissionIncomeDetail_getRankList();
	// 查找 
	public static String FIND =  getApi().getChannelLabel_communityLabelChannel();
	// 找回密码 
	public static String RESET_PASSWORD =  getApi().getAsset_lostPassWord();
	// 修改密码 
	public static String MODIFY_PWD =  getApi().getAsset_modifyPassWord();
	// 社区首页 
	public static String COMMUNITY_FIND =  getApi().getCommunity_homePageCommunityList();
	// 添加社区 
	public static String ADD_COMMUNITY =  getApi().getCommunity_createCommunity();
	// 我的社区 
	public static String MY_ADD_COMMUNITY =  getApi().getCommunityPerson_myselfAddCommunity();
	// 是否加入社区 
	public static String IS_MEMBER =  getApi().getCommunityPerson_isCommunityMember();
	// 申请加入社区验证信息 
	public static String APPLY_COMMUNITY_DETAIL =  getApi().getCommunity_getCommunityDetail();
	// 申请引入社区 
	public static String APPLY_COMMUNITY =  getApi().getCommunityApply_applyCommunity();
	// 获取社区消息列表
	public static String GET_COMMUNITY_IM_MESSAGE_LIST =  "/message/getCommunityImMessageList.htm";
	// 审核申请社区 
	public static String DO_REVIEW_APPLY =  getApi().getCommunityApply_auditCommunity();
	// 获取社区群组成员列表 
	public static String GROUP_MEMBER_LIST =  getApi().getCommunityPerson_getGroupMemberList();
	// 获取社区战队内容 
	public static String CHAT_LIST =  getApi().getCommunityMessage_getChatRecordList();
	// 发送文本内容 
	public static String CHAT_SPEAK =  getApi().getCommunityMessage_sendChatContent();
	// 获取主持群组动态 
	public static String MOOD_LIST =  getApi().getCommunityMessage_getHostMoodList();
	// 社区发布动态 
	public static String MOOD_PUBLISH =  getApi().getCommunityMessage_publiishMood();
	// 朋友圈评论 
	public static String TO_COMMENT =  getApi().getMoodComment_moodDiscuss();
	// 退出社区 
	public static String DO_OUT_COMMUNITY =  getApi().getCommunityPerson_outCommunity();
	// 设置社区 
	public static String DO_SET_PERMISSION =  getApi().getCommunityPerson_communityLimitSet();
	// 踢出群组 
	public static String DO_KICK =  getApi().getCommunityPerson_quitPeople();
	// 邀请入社区 
	public static String DO_INVITE =  getApi().getCommunityInvite_inviteCommunity();
	// 审核邀请入社区 
	public static String DO_REVIEW_INVITE =  getApi().getCommunityInvite_auditInviteCommunity();
	// 个人标签 
	public static String FIND_LABEL =  getApi().getPersonLabel_getMyselfAddLabel();
	// 修改个人标签 
	public static String MODIFY_MY_LABEL =  getApi().getPersonLabel_addMyLabel();
	// 身份验证 
	public static String FIND_IDENTITY =  getApi().getIdentity_getTureNameMessage();
	// 社区搜索 
	public static String COMMUNITY_SEARCH =  getApi().getCommunity_getCommunitySearch();
	// 是否为好友(微信交易） 
	public static String WHETHER_FRIEND =  getApi().getFriend_isHaveTokenFriend();
	// 筛选流水记录账户 
	public static String SCREEN_BILL =  getApi().getAssetFlow_walletAccountList();
	// 社区转让 
	public static String TRANSFER_COMMUNITY =  getApi().getCommunity_transferCommunity();
	// 解散社区 
	public static String DISSOLUTION_COMMUNITY =  getApi().getCommunity_dissolutionCommunity();
	// 微信支付订单 
	public static String WX_PAY_ORDER =  "/purchaseOrder/doWxPayOrder.htm";
	// 微信支付会员 
	public static String WX_PAY_MEMBER =  "/memberOrder/doWxPayMember.htm";
	// 红包详情 点赞 
	public static String DETAIL_COUNT =  getApi().getReleaseDetailCount_getRedGrabAndShare();

	
	// 订单列表
	public static String ORDER_LSIT =  "";
	// 订单详情
	public static String ORDER_DETAIL =  getApi().getPurchaseOrder_getOrderDetail();
	// 商品详情
	public static String GOODS_DETAIL =  getApi().getCommodity_getBusinessGoodsDetail();
	// 新增商品
	public static String ADD_GOODS =  getApi().getCommodity_addBusinessGoods();
	// 新增店铺
	public static String ADD_SHOP =  getApi().getMicroShop_addShop();
	// 店铺信息
	public static String GET_SHOP_INFO =  getApi().getMicroShop_getShopDetail();
	// 修改店铺
	public static String MODIFY_SHOP =  getApi().getMicroShop_modifyShop();
	// 创建订单
	public static String CREAT_ORDER =  getApi().getPurchaseOrder_createShoppingOrder();
	// 卖家确定订单信息
	public static String CONFIRM_ORDER_OF_SHOP =  getApi().getPurchaseOrder_sellerSureOrder();
	// 支付订单
	public static String PAY_ORDER =  getApi().getPurchaseOrder_orderPay();
	// 卖家发货
	public static String SHELL_GOODS =  getApi().getPurchaseOrder_sellerSendGoods();
	// 买家确定收货
	public static String RECEIVE_GOODS =  getApi().getPurchaseOrder_buyerSureReceiveGoods();
	// 买家申请退货
	public static String RETURN_GOODS =  getApi().getPurchaseOrder_buyerApplyReturnGoods();
	
	/**
	 * Holds the same text as AGREE. Identical string literals are interned, so both fields start
	 * out referring to one String object, and == between them is true until either is reassigned.
	 * Reassigning one field leaves the other unchanged, so code that sends either must be updated
	 * separately if the path changes.
	 */
	public static String RETURN_GOODS_OR_MONEYAUDIT = "/purchaseOrder/doReturnGoodsAudit.htm";
	
	// 买家申请退钱
	public static String BUYER_REFUND =  getApi().getPurchaseOrder_buyerApplyReturnMoney();
	// 获取买家订单
	public static String BUYER_ORDER =  getApi().getPurchaseOrder_getBuyerOrderList();
	// 获取卖家订单
	public static String SELLER_ORDER =  getApi().getPurchaseOrder_getSellerOrderList();
	// 通过accessToken获取爱豆订单列表
	public static String DO_GET_CODE_BY_ACCESSTOKEN = getApi().getPurchaseOrder_getSellerOrderList();
	// 通过复制内容查找对象
	public static String GET_BY_CODE =  getApi().getPaymentCode_getCodeObjectByCode();
	// 商品上下架
	public static String STAND_UP_DOWN =  "/commodity/standUpDown";
	//获取物流内容
	public static String GET_LOGISTICAL_CONTENT =  getApi().getPurchaseOrder_getLogisticalDetail();
	// 关闭订单
	public static String CLOSE_ORDER =  getApi().getPurchaseOrder_closeOrder();
	// 我的店铺
	public static String MICRO_SHOP =  getApi().getMicroShop_myShopList();
	// 交易详情
	public static String TRANSFER_WITHDRAW =  "/rechargeTransferWithdraw/getById.htm";
	// 查找发起红包
	public static String API_SENT_RED =  "/release/find.htm";
	// 查找专属列表
	public static String API_EXCL_LIST =  "/releaseAssigner/find.htm";
	// 红包主页
	public static String RED_MAIN =  "/release/getById.htm";
	// 抢广告
	public static String API_GRAB_ADVERTISEMENT =  "/grabRed/doGrabMoney.htm";
	// 后援红包 是否已上架
	public static String API_ADVERTISEMENT_SHELVES_LIST =  "/release/find.htm";
	// 关闭红包
	public static String API_CLOSE_RED =  "/release/modify.htm";
	// 获取后援红包
	public static String API_SUPPORT_RED_OBTAIN =  "/v1/advertisement/advertising/support-red-obtain";
	// 订单评论
	public static String API_ORDER_COMMENT =  "/purchaseOrderEvaluate/doOrderEvaluate.htm";
	// 获取订单详情
	public static String API_ORDER_DETAIL =  "/purchaseGoodsDetail/find.htm";
	// 查找广告红包
	public static String RECEIVE_RED =  "/grabRed/find.htm";
	// 获取最新红包广告
	public static String API_GTE_ORDER =  "/v1/mall/order/get-order";
	// 微信支付成功回调
	public static String CONFIRM_ORDER =  "/v1/sunFinancial/financial/wx-pay-confirm";
	// 导流程接口
	public static String DO_DRAINAGE =  "/viewDrainage/doDrainage.htm";
	// 判断是否已经读过
	public static String GET_IS_READ =  "/read/getIsRead.htm";
	// 分享后点击
	public static String DO_SHARE_AFTER_READ =  "/grabRed/doShareAfterRead.htm";

	/**
	 * Reads BaseApplication.ApiFromServer anew on every call and returns it as is, without
	 * caching. It is invoked once for each server-supplied field during static initialization, so
	 * all those fields take their text from whichever object is assigned at that moment. If that
	 * object is null, the first dereference happens at DELETE_TOME, the first field that calls it.
	 * That aborts initialization of every field after it, and of the class as a whole.
	 */
	private static ApiFromServer getApi(){
		return BaseApplication.ApiFromServer;
	}
}
