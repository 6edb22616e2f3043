/*
 * Collects the server endpoints the app calls as string constants. Only the upload constant is a
 * full URL with scheme, host and port; every other value starts with a slash and has no host, so
 * it is a path that needs a base address joined in front before a request can be sent. The comment
 * above each constant labels the endpoint's purpose.
 */
package com.zk.melvitro.common;

/**
 * Holds only `public static final String` fields set to literals. Java inlines these compile-time
 * constants into each class that reads them, so a changed value reaches a caller only once that
 * caller is recompiled. Several constants hold the same path: the four profile-edit constants
 * share one path, and so do the pairs for the friend list and blacklist, sent reds and the notice
 * list, the two not-read release lists, the received-red and supported-red lists, and the
 * asset-info and money-detail lookups. Each field is independent, so editing one value leaves its
 * twins unchanged.
 */
public class Api {


    // 文件上传地址
    public static final String API_UPLOAD = "http://file.app.example:8090/file/upload.htm";
    // 登录
    public static final String API_LOGIN = "/login/loginPhone.htm";
    //微信登录
    public static final String WX_LOGIN = "/login/loginWeixin.htm";
    // 获取验证码
    public static final String API_GET_CODE = "/identifyingCode/doSendMessage.htm";
    //获取登录验证码
    public static final String API_GET_CODE_FOR_LOGIN = "/identifyingCode/doSendMessageForLogin.htm";

    //是否好友
    public static final String IS_FRIENDS = "/friend/getWhetherFriend.htm";
    //寻找好友
    public static final String FIND_FRIEND = "/account/getLikeAccountNo.htm";
    //获取用户详细
    public static final String GET_PERSON_DETAIL = "/personDetail/getByAccessToken.htm";

    /**
     * Path under the community module, alongside `COMMUNITY_FIND`, `ADD_COMMUNITY` and the other
     * community paths further down, though it appears here among the profile endpoints.
     */
    public static final String COMMUNITY_SEARCH = "/community/getCommunitySearch.htm";
    // 修改头像
    public static final String API_MODIFY_AVAYAR = "/person/modify.htm";
    // 修改昵称
    public static final String API_MODIFY_NICKNAME = "/person/modify.htm";
    // 修改个性签名
    public static final String API_MODIFY_SIGN = "/person/modify.htm";
    // 修改性别
    public static final String API_MODIFY_SEX = "/person/modify.htm";
    //获取我的推荐人
    public static final String MY_RE = "/person/getParentPersonByPersonId.htm";
    //搜索用户列表
    public static final String SEARCH_PERSON_LIST = "/person/find.htm";
    // 添加地址
    public static final String API_ADDRESS_ADD = "/address/doCreateAddress.htm";
    // 获取地址列表
    public static final String API_ADDRESS_LIST = "/address/find.htm";
    // 删除地址
    public static final String API_ADDRESS_DEL = "/address/delete.htm";
    //修改地址
    public static final String API_ADDRESS_MODIFY = "/address/doModifyAddress.htm";
    //设为默认地址
    public static final String CHANGE_DEFAULT_ADDRESS = "/address/doDefaultAddress.htm";
    // 创建订单
    public static final String API_CREATE_ORDER = "/purchaseOrder/doEstablishOrder.htm";
    //删除 关闭订单
    public static final String API_DELETE_ORDER = "/purchaseOrder/delete.htm";
    //获取买家订单列表
    public static final String API_GET_ORDER = "/purchaseGoodsDetail/getBuyerOrder.htm";
    //获取卖家订单列表
    public static final String API_GET_SELLER_ORDER = "/purchaseGoodsDetail/getSellerOrder.htm";
    //订单详情
    public static final String API_ORDER_DETAIL = "/purchaseGoodsDetail/find.htm";
    //订单支付
    public static final String API_ORDER_PAY = "/purchaseOrder/doPayOrder.htm";
    //卖家发货
    public static final String TO_SEND = "/purchaseOrder/doShellGoods.htm";
    //买家确认收货
    public static final String API_SURE_RECEIVE = "/purchaseOrder/doReceiveGoods.htm";
    //微信支付
    public static final String WX_PAY_ORDER = "/purchaseOrder/doWxPayOrder.htm";
    //关闭订单
    public static final String CLOSE_ORDER = "/purchaseOrder/doCloseOrder.htm";
    //评论
    public static final String API_ORDER_COMMENT = "/purchaseOrderEvaluate/doOrderEvaluate.htm";
    //退货退款
    public static final String BACK_GOODS = "/purchaseOrder/doReturnGoods.htm";
    //同意退货退款
    public static final String AGREE = "/purchaseOrder/doReturnGoodsAudit.htm";
    //物流
    public static final String WULIU = "/purchaseLogistical/getLogisticalContent.htm";
    //同意拒绝退款
    public static final String DO_AGREE = "/purchaseOrder/doReturnGoodsOrMoneyAudit.htm";

    //提交居间报单
    public static final String API_EXCLUSIVE_ADVERTISEMENT = "/exclusiveRed/doPublishExclusive.htm";
    //开启红包
    public static final String RED_MAIN = "/exclusiveRed/getByExclusiveId.htm";
    //抢买家报单红包
    public static final String GET_ONLY_RED = "/exclusiveRed/doGrabExclusiveRed.htm";
    //获取可抢的专属红包列表
    public static final String API_EXCL_LIST = "/releaseAssigner/findExclusiveInfo.htm";
    //购物车抢卖家红包
    public static final String API_GRAB_ADVERTISEMENT = "/grabRed/doGrabMoney.htm";
    /**
     * Belongs to the same payment-code module as `GET_BY_CODE` just below. The two differ only in
     * the final segment, so both must change together if the module path moves on the server.
     */
    public static final String GET_CODE_BY_TOKEN = "/paymentCode/doGetCodeByAccessToken.htm";
    //扫码
    public static final String GET_BY_CODE = "/paymentCode/getByCode.htm";
    //获取资产
    public static final String GET_MONEY = "/asset/getAssetInfo.htm";
    //是否设置密码
    public static final String IS_SET_PWD = "/asset/getTradePassword.htm";
    //设置密码
    public static final String SET_PAY_PWD = "/asset/doSetPassword.htm";
    //修改密码
    public static final String MODIFY_PWD = "/asset/doModifyPassword.htm";
    //找回密码
    public static final String RESET_PASSWORD = "/asset/doResetPassword.htm";
    //绑定微信
    public static final String BING_PHONE = "/accessToken/doBindPhone.htm";
    //添加列表
    public static final String ADD_COMMUNITY = "/community/doAddCommunity.htm";
    //社群
    public static final String COMMUNITY_FIND = "/community/find.htm";
    //申请社群详情
    public static final String APPLY_COMMUNITY_DETAIL = "/community/applyCommunity.htm";
    //获取融云token
    public static final String GET_TOKEN = "/accessToken/getRongYunToken.htm";
    //解散社群
    public static final String DISSOLUTION_COMMUNITY = "/community/doDissolutionCommunity.htm";
    //转让社群
    public static final String TRANSFER_COMMUNITY = "/community/doTransferCommunity.htm";
    //邀请好友
    public static final String DO_INVITE = "/communityInvite/doCommunityInvite.htm";
    //获取成员列表
    public static final String GROUP_MEMBER_LIST = "/communityPerson/groupMemberList.htm";
    //我加入的社群
    public static final String MY_ADD_COMMUNITY = "/communityPerson/myselfAddCommunity.htm";
    //提出群聊
    public static final String DO_KICK = "/communityPerson/doKickCommunity.htm";
    //设置管理员
    public static final String DO_SET_PERMISSION = "/communityPerson/doSetPermissions.htm";
    //红包列表
    public static final String FIND = "/channelLabel/find.htm";
    //获取群相关订单列表
    public static final String GET_COMMUNITY_IM_MESSAGE_LIST = "/message/getCommunityImMessageList.htm";
    //新建群 申请
    public static final String APPLY_COMMUNITY = "/communityApply/doCommunityApply.htm";
    //今日上新 投放申请
    public static final String API_PUBLISH = "/release/doPublishAdvertisement.htm";
    //同意好友申请
    public static final String AGREE_APPLY = "/friendApply/doAcceptApply.htm";
    //查找我的红包
    public static final String API_SENT_RED = "/release/find.htm";
    //全部红包列表
    public static final String API_ALL_RED_LIST = "/release/getAllRedList.htm";
    //获取已经领取的明细
    public static final String DETAIL_COUNT = "/releaseDetailCount/find.htm";
    //收到的红包明细
    public static final String RECEIVE_RED = "/grabRed/find.htm";
    //二次分发红包
    public static final String SECRET_RED = "/secretRedAssetFrozenPool/doReceiveSecretRed.htm";
    //公告
    public static final String API_ADVERTISEMENT_SHELVES_LIST = "/release/find.htm";
    //下架公告
    public static final String API_ADVERTISEMENT_SHELVES = "/release/doAdvertisementShelves.htm";
    //修改公告和红包
    public static final String API_CLOSE_RED = "/release/modify.htm";
    //获取收藏公告
    public static final String API_SUPPORT_RED_LIST = "/release/findNotRead.htm";
    //可以领取红包
    public static final String API_ALREADY_RECEIVE_SUPPORT_RED = "/grabRed/find.htm";
    //可以领取红包
    public static final String API_ALL_SUPPORT_RED = "/release/findNotRead.htm";
    //收藏公告
    public static final String API_RECEIVE_SUPPORT_RED = "/release/doReceiveSupportRed.htm";
    //获取用户黑名单
    public static final String API_USER_BLACK_LIST = "/friend/find.htm";
    //获取用户好友列表
    public static final String API_USER_FRIENDS_LIST = "/friend/find.htm";
    //添加好友
    public static final String API_USER_ADD_FRIEND = "/friend/doAddFriend.htm";

    //删除好友
    public static final String API_USER_DELETE_FRIEND = "/friend/doDeleteFriend.htm";
    //取消拉黑
    public static final String CANCLE_BLACK = "/friend/doCancelDefriendFriend.htm";
    //拉黑
    public static final String API_USER_DEFRIEND_FRIEND = "/friend/doDefriendFriend.htm";
    // 好友申请列表
    public static final String FRIEND_APPLY = "/friendApply/find.htm";
    //退出社群
    public static final String DO_OUT_COMMUNITY = "/communityPerson/doOutCommunity.htm";
    //聊天信息
    public static final String CHAT_LIST = "/communityMessage/chatList.htm";
    //审核社群申请
    public static final String DO_REVIEW_APPLY = "/communityApply/doReviewApply.htm";
    //社群邀请带审核
    public static final String DO_REVIEW_INVITE = "/communityInvite/doReviewInvite.htm";
    //群设置
    public static final String IS_MEMBER = "/communityPerson/doIsDefaultCommunity.htm";
    //获取信息和订单未读数量
    public static final String API_RETURN_NUM = "/person/getShowColumnNum.htm";
    //分享确认已经读过
    public static final String DO_SHARE_AFTER_READ = "/grabRed/doShareAfterRead.htm";
    //获取可以粉碎红包列表信息
    public static final String GET_CART_RED = "/grabRed/getReleaseAndGrabRed.htm";
    //商家点击确认收款
    public static final String SHOP_RECEIVE = "/purchaseOrder/doSellerOrder.htm";
    //支付宝 充值
    public static final String RECHARGE_TWO = "/weChat/rechargeSplitSingle.htm";
    //转让
    public static final String TRANSFER = "/weChat/transferMoney.htm";
    //添加银行卡
    public static final String ADD_BANK_CARD = "/bankCard/doBankCard.htm";
    //查询银行卡列表
    public static final String BANK_CARD_LIST = "/bankCard/find.htm";
    //获取充提转明细
    public static final String TRANS_RECORD = "/rechargeTransferWithdraw/getRecord.htm";
    //产品详情取产品列表
    public static final String PRODUCT_LIST = "/financingProduct/financeProductList.htm";
    //投资
    public static final String BUY_PRODUCT = "/financing/invest.htm";
    //产品详情
    public static final String PRODUCT_DETIAL = "/financingProduct/financeProductInfo.htm";
    //我的产品
    public static final String PRODUCT_MY = "/financingOrder/myInvestment.htm";
    //投资记录
    public static final String INVESTMENT_list = "/financingOrder/investmentRecord.htm";
    //投资列表
    public static final String RECEIVE_LIST = "/financingOrder/investmentList.htm";
    //订单转可用余额列表
    public static final String PRODUCT_TO_MONEY = "/financing/withdrawal.htm";
    //我的资产信息
    public static final String MY_ASSET = "/financing/myAsset.htm";
    //获取会员等级
    public static final String PERSON_LEVEL = "/member/getPersonLevel.htm";
    //会员升级待支付订单
    public static final String MEMBER_ORDER = "/memberOrder/doPayMember.htm";
    //佣金列表
    public static final String COMMISSION_LIST = "/financingCommision/calculatorList.htm";
    //佣金转可用余额
    public static final String COMMISSION_TO_MONEY = "/financingCommision/withdrawal.htm";
    //佣金信息
    public static final String MY_EARNING = "/financingCommision/calculatorInfo.htm";
    //好友管理
    public static final String FRIEND_MANAGE = "/commissionIncomeDetail/partnerManagement.htm";
    //收益收入排行
    public static final String RECEIVE_RANKING = "/commissionIncomeDetail/revenueRanking.htm";
    //全站排行
    public static final String ALL_RANKING = "/commissionIncomeDetail/rankingList.htm";
    //收益明细
    public static final String FRIEND_NUMBER = "/commissionIncomeDetail/RedNetGold.htm";
    //余额支付-查询明细
    public static final String MY_MONEY_DETIAL = "/asset/getAssetInfo.htm";
    //提现申请
    public static final String TI_MONEY = "/weChat/weChatUserWithDraw.htm";
    //根据类型筛选列表
    public static final String SCREEN_BILL = "/assetFlow/getScreenBill.htm";
    //微信充值
    public static final String WX_PAY = "/weChat/weChatUserRechage.htm";
    //购买/升级专属会员二维码
    public static final String WX_PAY_MEMBER = "/memberOrder/doWxPayMember.htm";
    //寻找助力人
    public static final String HELP_PERSON = "/supportPerson/getUsableSupportByPersonId.htm";
    //查找我的身份
    public static final String FIND_LABEL = "/personLabel/findMyLabel.htm";
    //创赚身份
    public static final String FIND_IDENTITY = "/identity/findIdentity.htm";
    //个人注册
    public static final String TO_SAFE = "/identity/doSafetyCertificate.htm";
    //我的标签
    public static final String MODIFY_MY_LABEL = "/personLabel/doModifyMyLabel.htm";
    //微信支付
    public static final String USER_PAYMENT = "/weChat/wechatUserPayment.htm";
    //是否是黑名单
    public static final String WHETHER_FRIEND = "/friend/getWhetherTheFriended.htm";
    //导流
    public static final String DO_DRAINAGE = "/viewDrainage/doDrainage.htm";
    //是否已读
    public static final String GET_IS_READ = "/read/getIsRead.htm";
    //论坛 内容
    public static final String MOOD_LIST = "/communityMessage/moodList.htm";
    //朋友圈
    public static final String MOOD_PUBLISH = "/communityMessage/moodPublish.htm";
    //朋友圈评论
    public static final String TO_COMMENT = "/moodComment/toComment.htm";
    //消息
    public static final String SEND_MAIL = "/message/getSendMail.htm";

    //消息
    public static final String TO_ME_MESSAGE = "/message/getImMessageList.htm";

    //聊天
    public static final String CHAT_SPEAK = "/communityMessage/chatSpeak.htm";
}
