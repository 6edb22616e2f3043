/*
 * Holds string settings at two levels, and plain getter/setter pairs for the per-instance ones.
 * The first level is public static fields shared by the whole program. The second is private
 * instance String fields named Prefix_operation; their accessors add no checks, defaults or
 * derived values. BASE_URL_RED_DETAIL is built by concatenation once, when the class initializes,
 * from whatever Server_Url holds at that moment. A later assignment to Server_Url therefore does
 * not reach it, and both must be set. Instance fields stay null until their setter runs. The two
 * boolean flags start false and are never tied to the string fields by any code here.
 */
package com.melvitro.code.Bean;

/**
 * No constructor is declared, so the default no-argument constructor yields an object whose String
 * fields are all null and whose two flags are false. A caller must fill it through the setters
 * before any getter returns a usable value.
 */
public class ApiFromServer {

    //请求串参数
    public static String BASE_URL = "";
    /**
     * Private static value, set once when the class initializes. No accessor in this class returns
     * it, and unlike the public static fields it cannot be reassigned from outside the class.
     */
    private static String DEFAULT_CACHE_DIR = "volley";

    //上传地址
    public static String UPLOAD_SERVER = "";

    //域名
    public static String Server_Url = "";

    //红包详情前缀
    public static String BASE_URL_RED_DETAIL = Server_Url+"/release/getAppReleaseInfo.htm";

    //分享地址
    public static String SHARE_URL = "";

    /**
     * Instance fields from here on belong to one object, unlike the public static fields above, so
     * two instances can hold different values. None of them is prefixed with or recomputed from
     * Server_Url or BASE_URL by this class.
     */
    private String Address_getAddressList;//获取收货地址列表
    private String Address_createAddress;//新增收货地址
    private String Address_modifyAddress;//修改收货地址
    private String Address_deleteAddress;//删除收货地址
    private String Address_setDefaultAddress;//设置默认收货地址

    //二维码分享
    public static String VIEWCODE_SHARE = "";

    /**
     * Bank card values are written by their setters and returned unchanged by their getters. A
     * field whose name starts with get is still plain stored data here, not a computed lookup.
     */
    private String BankCard_getAddBankCard;//绑定银行卡
    private String BankCard_getBankCardList;//获取用户银行卡列表

    /**
     * Stored independently of MemberOrder_getMemberLevel further down. Setting one never fills the
     * other, so callers that need both must set both.
     */
    private String MemberOrder_membersOrder;////开通会员与续费会员-生成订单

    /**
     * Neither login field has a descriptive comment. Each holds only what the caller passes to
     * setLogin_phoneLogin or setLogin_weiXinLogin, and starts as null.
     */
    private String Login_phoneLogin;
    private String Login_weiXinLogin;

    /**
     * Stored as a plain String like the rest. No joining with UPLOAD_SERVER or BASE_URL happens in
     * this class, so any prefixing is the caller's job.
     */
    private String File_pictureSend;//IM-图片信息

    /**
     * The five Message_ fields are independent slots. Nothing relates them to the static
     * BASE_URL_RED_DETAIL prefix, so updating one never updates the other.
     */
    private String Message_IMGetRedPacketDetail; //IM-IM获取红包详情
    private String Message_IMGetWalletDetail; //IM-IM获取钱包详情
    private String Message_IMMessageList; //IM-IM获取红包详情数据，以及此红包状态
    private String Message_deleteToMeRed;    //IM-IM删除红包记录
    private String Message_sendEmail; //IM-邮件（发送邮件）
    private String Identity_getTureNameMessage;//实名信息
    private String Identity_getBankSecutity;//验证银行卡

    /**
     * Person_ values are set one by one with no cross-checks. Setting the same field twice simply
     * overwrites it, and passing null clears a previously stored value.
     */
    private String Person_headImgModify;        //个人信息-头像修改
    private String Person_nickNameModify;       //个人信息-昵称修改
    private String Person_signNatureModify;     //个人信息-个性签名-个性签名
    private String Person_sexModify;            //个人信息-性别设置
    private String Person_searchFriendsList;    //个人信息-搜索好友
    private String Person_myRecomandPeople; //我的推荐人（推荐人我的邀请码）
    private String MemberOrder_getMemberLevel;//获取会员级别与开通或续费均返回的参数

    /**
     * Eleven Friend_ fields follow, each with a getter and a setter further down. Names such as
     * Friend_setBlackFriends label data holders only, so setFriend_setBlackFriends stores a string
     * and does not act on any list.
     */
    private String Friend_getFriendsList;//获取好友列表               - **
    private String Friend_addFriends;//加好友                       - **
    private String Friend_deleteFriends;//删好友                   - **
    private String Friend_setBlackFriends;//加入黑名单            - **
    private String Friend_cancleBlackFriends;//把好友移除黑名单   - **
    private String Friend_modifyFriendsRemark;//修改好友备注       - **
    private String Friend_getBlackFriendsList;//获取好友黑名单列表 - **
    private String Friend_getApplyFriendsList;//获取添加好友申请列表- **
    private String Friend_agreeApplyFriendsList;//同意添加好友申请
    private String Friend_isHaveFriend;//判断是否有好友关系    - **
    private String Friend_isHaveTokenFriend;//判断是否有此好友关系- **

    //weChat
    private String WeChat_recharge;//微信充值
    /**
     * Alipay_recharge sits among the WeChat_ fields but is stored and accessed the same way. The
     * grouping has no effect on behavior.
     */
    private String Alipay_recharge;//支付宝充值
    private String WeChat_rechargeSplitSingle;//微信充值行拼单
    private String WeChat_transfer;//微信划转

    /**
     * WeChat_withdrawal has no descriptive comment. Like its neighbours, it is null until its
     * setter runs.
     */
    private String WeChat_withdrawal;
    private String WeChat_aboutMoney;//微信关于金额的信息
    private String WeChat_getPayTransfer;//去掉Token的支付回调接口

    /**
     * These wallet fields are independent values. The getter for
     * RechargeTransferWithdraw_transferRecord appears before the Message_IMGetRedPacketDetail pair
     * and its setter after it, so search by name rather than position when editing.
     */
    private String Asset_accountInfo;               //钱包首页-代币资产账户信息
    private String Account_addAccountInfo;          //钱包首页-下拉框中的账户
    private String RechargeTransferWithdraw_transferRecord;     //立刻转账

    private String AssetFlow_walletAccountList;                 //钱包首页-最底下的账户流水

    /**
     * Financing fields, including the uncommented Financing_getImmediatelyRemove and
     * FinancingOrder_getMyInvestmentRecord, are pure storage. No amount, rate or ordering logic
     * lives in this class.
     */
    private String FinancingCommision_getCommission;            //理财-我的佣金
    private String FinancingProduct_getFinancialProductsList;   //理财-立即投资首页列表
    private String FinancingProduct_getFinancialProductsDetail; //理财-投资产品详情查看更多
    private String Financing_getImmediatelyRemove;
    /**
     * Shop, goods and order fields hold strings only. The class keeps no order state and does not
     * restrict which accessor may be called or in what sequence.
     */
    private String MicroShop_getShopDetail;                     //微店详情
    private String MicroShop_addShop;                           //微店-添加微店
    private String MicroShop_modifyShop;                        //微店-修改
    private String MicroShop_myShopList;                        //微店-交易-我的微店列表
    private String Commodity_BusinessGoodsList;                 //微店-我的微店列表 商品列表请求接口
    private String Commodity_getBusinessGoodsDetail;            //微店-商品详情
    private String Commodity_addBusinessGoods;                  //微店-添加产品
    private String PurchaseOrder_getOrderDetail;                //交易-订单详情
    private String PurchaseOrder_createShoppingOrder;           //微店-创建购物订单
    private String PurchaseOrder_sellerSureOrder;               //微店-卖家-确定订单  不推荐
    private String PurchaseOrder_orderPay;                      //微店-订单付款
    private String PurchaseOrder_sellerSendGoods;               //微店-卖家-确定送货  不推荐
    private String PurchaseOrder_buyerSureReceiveGoods;         //微店-买-确定到货  不推荐
    private String PurchaseOrder_buyerApplyReturnGoods;         //微店-买家-申请仅退货
    private String PurchaseOrder_sellerAudit;                   //微店-卖家-审核申请  不推荐
    private String PurchaseOrder_buyerApplyReturnMoney;         //微店-买家-申请退货退款
    private String PurchaseOrder_getBuyerOrderList;             //交易-我购买的订单列表
    private String PurchaseOrder_getSellerOrderList;            //交易-我卖出的订单列表
    /**
     * PurchaseLogistical_getLogisticalInfo and PurchaseOrder_getLogisticalDetail are two separate
     * slots with separate accessors, so filling one leaves the other null.
     */
    private String PurchaseLogistical_getLogisticalInfo;      //交易-物流查询接口请求
    private String PurchaseOrder_getLogisticalDetail;         //交易-物流详情
    private String PurchaseOrder_closeOrder;                  //微店-我卖出的-关闭订单

    /**
     * The Community_, CommunityApply_, CommunityInvite_, CommunityPerson_ and CommunityMessage_
     * fields form groups by name only. Each has its own getter and setter, and no value is derived
     * from another.
     */
    private String Community_homePageCommunityList;             //社群-首页社群列表 包括我的社群列表
    private String Community_getCommunityDetail;                //社群-社群详情
    private String Community_createCommunity;                   //社群-创建社群
    private String Community_createCommunityList;               //社群-我创建的社群列表
    private String Community_getCommunitySearch;                //社群-主页-社群搜索
    private String Community_transferCommunity;                 //社群-转让群主


    private String CommunityApply_applyCommunity;               //社群-申请加入社群
    private String CommunityApply_auditCommunity;               //社群-审核申请-审核結果

    private String CommunityInvite_inviteCommunity;             //社群-邀请加入社群列表接口
    private String CommunityInvite_auditInviteCommunity;        //社群-社群-审核邀请
    private String CommunityPerson_myselfAddCommunity;          //社群-我加入的社群

    private String CommunityPerson_isCommunityMember;           //社群-根据聊天记录判断是否还为社群成员
    private String CommunityPerson_communityLimitSet;           //社群-社群-扫描二维码,添加社群权限设置
    private String CommunityPerson_quitPeople;                  //社群-移除社群人员
    private String CommunityPerson_outCommunity;                //社群-退出社群
    private String CommunityPerson_getGroupMemberList;          //请求聊天界面群成员

    /**
     * Community_dissolutionCommunity is declared after the CommunityPerson_ block but behaves like
     * the other Community_ fields.
     */
    private String Community_dissolutionCommunity;              //社群-解散社群接口
    private String ChannelLabel_communityLabelChannel;          //社群-频道-标签广场-获取标签 频道数据

    private String CommunityMessage_getChatRecordList;          //社群-获取群聊天记录
    private String CommunityMessage_sendChatContent;            //社群-发送聊天
    private String CommunityMessage_getHostMoodList;            //社群-获取群主心情列表
    private String CommunityMessage_publiishMood;               //社群-发布心情

    private String MoodComment_moodDiscuss;                     //心情-评论

    private String PersonLabel_addMyLabel;                      //个人主页-添加标签
    private String PersonLabel_getMyselfAddLabel;               //个人标签列表-我自己添加的标签
    private String PersonLabel_getMyHomePageLabel;               //个人标签-我主页拥有的标签



    /**
     * Release_ values are kept in instance fields, while BASE_URL_RED_DETAIL, the one prefix built
     * from Server_Url, is static. A Release_ value never picks up Server_Url automatically.
     */
    private String Release_publishAdvertisement;                //成功后返回的url(内部链接)请求接口

    private String Release_receiveMysteriousRed;                //小喇叭控制长发神秘红包同时领取多个的API 1
    private String Release_getRedList;                          //APP-钱包-广告流水-我的发布-获取我的发布的红包列表
    private String Release_getAcceptAndSendRedList;             //APP-钱包-广告流水-已领取&广告费-获取我领取红包 以及广告费用列表
    private String Release_shelvesRed;                          //APP-钱包-广告流水-我的发布-撤销已上架红包
    private String Release_deleteAcceptRed;                     //APP-钱包-广告流水-我的发布- 删除已领取的红包
    private String Release_getShelvesRedList;                   //APP-钱包-广告流水-已领取&广告费-获取我领取已上架的红包列表
    private String Release_getRedDetail;                        //APP-钱包-广告流水-我的发布-获取我发布的红包详情 和APP-钱包-广告流水-已领取&广告费-获取我领取红包详情 共用
    private String Release_getAcceptAndSendNumber;              //APP-钱包-广告流水-已领取&广告费-获取我领取和我发布的红包统计接口
    private String Release_getReleaseInfoByUrl;                 //链接（外链）请求接口
    private String Release_getReleaseInfoByRedInterface;        //聊天中用户点击红包时-请求接口

    /**
     * The getter for ExclusiveRed_grabExclusiveRed is written on one line further down. It behaves
     * the same as the multi-line getters.
     */
    private String ExclusiveRed_publishExclusive;               //APP发布红包节点/广告发布节点（发UBT红包时专用）
    private String ExclusiveRed_grabExclusiveRed;               //红包详情-用户点击领取红包-（专属红包）

    /**
     * The ReleaseCount_ and ReleaseDetailCount_ prefixes differ, but their fields are stored and
     * accessed alike.
     */
    private String ReleaseDetailCount_getRedGrabAndShare;            //红包信息统计-红包详情抢的人、与人分享-详情接口
    private String ReleaseCount_getShelvesAdvList;                   //APP-钱包-广告流水-广告信息统计-我的广告-已上架列表-广告列表接口
    private String ReleaseDetailCount_getNoShelvesAdvList;        //APP-钱包-广告流水-广告信息统计-我的广告-未上架列表-获取失效红包列表
    private String SecretRedAssetFrozenPool_getOneKeyReceiveRed;      //一键领取红包

    private String FinancingOrder_getMyAsset;                   //理财-我的理财-列表-理财账户查询接口
    private String FinancingOrder_getMyInvestmentList;          //理财-我的理财-投资记录
    private String FinancingOrder_getInvestmentBenifitList;     //理财-我的理财-电影数字资产信息

    private String FinancingCommision_getCommissionEarningsList;    //理财-头部投资明细-我的佣金
    private String FinancingCommision_getCommissionWithdrawal;      //理财-提现理财-我的佣金
    private String Financing_Investment;                            //理财-立即投资

    private String FinancingOrder_getMyInvestmentRecord;



    /**
     * Four CommissionIncomeDetail_ fields follow. Rankings and partner counts are not computed
     * here; only stored strings are returned.
     */
    private String CommissionIncomeDetail_getRankList;                  //佣金排行列表
    private String CommissionIncomeDetail_getBenifitRanksList;          //佣金收益排行榜

    private String CommissionIncomeDetail_getParterManageList;          //推广管理-获取名下用户列表
    private String CommissionIncomeDetail_getWebRedParterNumber;        //推广管理-获取分享红包次数接口

    /**
     * Two PaymentCode_ slots. setPaymentCode_getCodeObjectByCode stores a string and performs no
     * lookup despite its name.
     */
    private String PaymentCode_getCollectionCode;                       //理财-收款管理-理财，拼单，微店，创业学院
    private String PaymentCode_getCodeObjectByCode;                     //理财-收款管理-

    private String SupportPerson_getSupportMoney;                       //点赞-列表演示


    /**
     * Share_ values are per instance, unlike SHARE_URL and VIEWCODE_SHARE, which are static and
     * shared by every instance.
     */
    private String Share_myQRCode;              //我的二维码
    private String Share_shareUrl;              //分享二维码


    /**
     * The login-code and register-code values are separate slots, so setting one leaves the other
     * as it was.
     */
    private String IdentifyingCode_getLoginRegistCode;//获取手机登录验证码
    private String IdentifyingCode_getPhoneRegistCode;//获取手机注册验证码

    /**
     * These fields hold strings only and no password handling happens in this class. The Asset_
     * prefix is shared with Asset_accountInfo above, but the code links them in no way.
     */
    private String AccessToken_bindPhone;         //绑定手机号提交接口
    private String Asset_checkIsSetPassword;//确认是否设置安全密码接口
    private String Asset_setPassword;       //可用该接口设置或修改安全密码
    private String Asset_modifyPassWord;    //修改密码的接口
    private String Asset_lostPassWord;      //忘记密码



    /**
     * isSynced starts false for every new instance and changes only through setSynced. The class
     * never sets it on its own, for example when a String field is assigned.
     */
    private boolean isSynced = false;
    /**
     * hasData is independent of isSynced and of the String fields. Assigning string values does
     * not flip it, and a true value does not prove that any getter returns non-null.
     */
    private boolean hasData = false;

    /**
     * The method has the same name as the field it returns. Java keeps fields and methods in
     * separate namespaces, so the two coexist, and bean introspection reads this pair as the
     * boolean property synced.
     */
    public boolean isSynced() {
        return isSynced;
    }

    /**
     * The is prefix plus HasData gives the bean property name hasData, which matches setHasData
     * below.
     */
    public boolean isHasData() {
        return hasData;
    }

    /**
     * this. is required here because the parameter shares the field's name. Without it the
     * assignment would write the parameter to itself, and the field would stay false.
     */
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    /**
     * No this. is needed because the parameter synced differs from the field name isSynced. For
     * example, setSynced(true) followed by isSynced() returns true.
     */
    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    /**
     * Returns null until setMemberOrder_getMemberLevel is called. The getter applies no default,
     * trimming or prefix, so the stored value comes back exactly as passed.
     */
    public String getMemberOrder_getMemberLevel() {
        return MemberOrder_getMemberLevel;
    }

    /**
     * The parameter starts lower case and the field upper case, and Java is case sensitive, so the
     * plain assignment writes the field. Renaming the parameter to match the field exactly would
     * turn this into a self-assignment; the setters below share this pattern.
     */
    public void setMemberOrder_getMemberLevel(String memberOrder_getMemberLevel) {
        MemberOrder_getMemberLevel = memberOrder_getMemberLevel;
    }

    /**
     * Per-instance value, distinct from the static VIEWCODE_SHARE and SHARE_URL. Reading it never
     * consults them.
     */
    public String getShare_myQRCode() {
        return Share_myQRCode;
    }

    /**
     * Accepts null and stores it, so a later getShare_myQRCode returns null again. A caller that
     * concatenates that result gets the text null inside its string.
     */
    public void setShare_myQRCode(String share_myQRCode) {
        Share_myQRCode = share_myQRCode;
    }

    /**
     * Accessors for the login-code slot. The register-code slot has its own pair further down,
     * after getWeChat_getPayTransfer.
     */
    public String getIdentifyingCode_getLoginRegistCode() {
        return IdentifyingCode_getLoginRegistCode;
    }

    public void setIdentifyingCode_getLoginRegistCode(String identifyingCode_getLoginRegistCode) {
        IdentifyingCode_getLoginRegistCode = identifyingCode_getLoginRegistCode;
    }

    public String getRelease_getReleaseInfoByUrl() {
        return Release_getReleaseInfoByUrl;
    }

    /**
     * Stores the string as given. Nothing checks its form or relates it to Server_Url or BASE_URL.
     */
    public void setRelease_getReleaseInfoByUrl(String release_getReleaseInfoByUrl) {
        Release_getReleaseInfoByUrl = release_getReleaseInfoByUrl;
    }

    public String getPurchaseLogistical_getLogisticalInfo() {
        return PurchaseLogistical_getLogisticalInfo;
    }

    public void setPurchaseLogistical_getLogisticalInfo(String purchaseLogistical_getLogisticalInfo) {
        PurchaseLogistical_getLogisticalInfo = purchaseLogistical_getLogisticalInfo;
    }

    /**
     * Commodity_BusinessGoodsList lacks the get word that its sibling
     * Commodity_getBusinessGoodsDetail carries, so its getter is getCommodity_BusinessGoodsList.
     * Match names exactly when calling.
     */
    public String getCommodity_BusinessGoodsList() {
        return Commodity_BusinessGoodsList;
    }

    public void setCommodity_BusinessGoodsList(String commodity_BusinessGoodsList) {
        Commodity_BusinessGoodsList = commodity_BusinessGoodsList;
    }

    /**
     * Returns the stored value only. Any joining with UPLOAD_SERVER happens outside this class.
     */
    public String getFile_pictureSend() {
        return File_pictureSend;
    }

    public void setFile_pictureSend(String file_pictureSend) {
        File_pictureSend = file_pictureSend;
    }

    public String getRelease_getReleaseInfoByRedInterface() {
        return Release_getReleaseInfoByRedInterface;
    }

    public void setRelease_getReleaseInfoByRedInterface(String release_getReleaseInfoByRedInterface) {
        Release_getReleaseInfoByRedInterface = release_getReleaseInfoByRedInterface;
    }

    public String getCommodity_getBusinessGoodsDetail() {
        return Commodity_getBusinessGoodsDetail;
    }

    public void setCommodity_getBusinessGoodsDetail(String commodity_getBusinessGoodsDetail) {
        Commodity_getBusinessGoodsDetail = commodity_getBusinessGoodsDetail;
    }

    public String getCommodity_addBusinessGoods() {
        return Commodity_addBusinessGoods;
    }

    public void setCommodity_addBusinessGoods(String commodity_addBusinessGoods) {
        Commodity_addBusinessGoods = commodity_addBusinessGoods;
    }

    /**
     * The four MicroShop_ pairs follow in declaration order. Each getter returns its own field,
     * and none falls back to another MicroShop_ value.
     */
    public String getMicroShop_getShopDetail() {
        return MicroShop_getShopDetail;
    }

    public void setMicroShop_getShopDetail(String microShop_getShopDetail) {
        MicroShop_getShopDetail = microShop_getShopDetail;
    }

    public String getMicroShop_addShop() {
        return MicroShop_addShop;
    }

    public void setMicroShop_addShop(String microShop_addShop) {
        MicroShop_addShop = microShop_addShop;
    }

    public String getMicroShop_modifyShop() {
        return MicroShop_modifyShop;
    }

    public void setMicroShop_modifyShop(String microShop_modifyShop) {
        MicroShop_modifyShop = microShop_modifyShop;
    }

    public String getMicroShop_myShopList() {
        return MicroShop_myShopList;
    }

    public void setMicroShop_myShopList(String microShop_myShopList) {
        MicroShop_myShopList = microShop_myShopList;
    }

    /**
     * PurchaseOrder_ accessors run from here to setPurchaseOrder_closeOrder in field order. The
     * PurchaseLogistical_getLogisticalInfo pair appears earlier in the class instead.
     */
    public String getPurchaseOrder_getOrderDetail() {
        return PurchaseOrder_getOrderDetail;
    }

    public void setPurchaseOrder_getOrderDetail(String purchaseOrder_getOrderDetail) {
        PurchaseOrder_getOrderDetail = purchaseOrder_getOrderDetail;
    }

    public String getPurchaseOrder_createShoppingOrder() {
        return PurchaseOrder_createShoppingOrder;
    }

    public void setPurchaseOrder_createShoppingOrder(String purchaseOrder_createShoppingOrder) {
        PurchaseOrder_createShoppingOrder = purchaseOrder_createShoppingOrder;
    }

    /**
     * A setter call only replaces the string. Setting A and then B with
     * setPurchaseOrder_sellerSureOrder leaves getPurchaseOrder_sellerSureOrder returning B.
     */
    public String getPurchaseOrder_sellerSureOrder() {
        return PurchaseOrder_sellerSureOrder;
    }

    public void setPurchaseOrder_sellerSureOrder(String purchaseOrder_sellerSureOrder) {
        PurchaseOrder_sellerSureOrder = purchaseOrder_sellerSureOrder;
    }

    public String getPurchaseOrder_orderPay() {
        return PurchaseOrder_orderPay;
    }

    public void setPurchaseOrder_orderPay(String purchaseOrder_orderPay) {
        PurchaseOrder_orderPay = purchaseOrder_orderPay;
    }

    public String getPurchaseOrder_sellerSendGoods() {
        return PurchaseOrder_sellerSendGoods;
    }

    public void setPurchaseOrder_sellerSendGoods(String purchaseOrder_sellerSendGoods) {
        PurchaseOrder_sellerSendGoods = purchaseOrder_sellerSendGoods;
    }

    public String getPurchaseOrder_buyerSureReceiveGoods() {
        return PurchaseOrder_buyerSureReceiveGoods;
    }

    public void setPurchaseOrder_buyerSureReceiveGoods(String purchaseOrder_buyerSureReceiveGoods) {
        PurchaseOrder_buyerSureReceiveGoods = purchaseOrder_buyerSureReceiveGoods;
    }

    public String getPurchaseOrder_buyerApplyReturnGoods() {
        return PurchaseOrder_buyerApplyReturnGoods;
    }

    public void setPurchaseOrder_buyerApplyReturnGoods(String purchaseOrder_buyerApplyReturnGoods) {
        PurchaseOrder_buyerApplyReturnGoods = purchaseOrder_buyerApplyReturnGoods;
    }

    public String getPurchaseOrder_sellerAudit() {
        return PurchaseOrder_sellerAudit;
    }

    public void setPurchaseOrder_sellerAudit(String purchaseOrder_sellerAudit) {
        PurchaseOrder_sellerAudit = purchaseOrder_sellerAudit;
    }

    public String getPurchaseOrder_buyerApplyReturnMoney() {
        return PurchaseOrder_buyerApplyReturnMoney;
    }

    public void setPurchaseOrder_buyerApplyReturnMoney(String purchaseOrder_buyerApplyReturnMoney) {
        PurchaseOrder_buyerApplyReturnMoney = purchaseOrder_buyerApplyReturnMoney;
    }

    public String getPurchaseOrder_getBuyerOrderList() {
        return PurchaseOrder_getBuyerOrderList;
    }

    public void setPurchaseOrder_getBuyerOrderList(String purchaseOrder_getBuyerOrderList) {
        PurchaseOrder_getBuyerOrderList = purchaseOrder_getBuyerOrderList;
    }

    public String getPurchaseOrder_getSellerOrderList() {
        return PurchaseOrder_getSellerOrderList;
    }

    public void setPurchaseOrder_getSellerOrderList(String purchaseOrder_getSellerOrderList) {
        PurchaseOrder_getSellerOrderList = purchaseOrder_getSellerOrderList;
    }

    public String getPurchaseOrder_getLogisticalDetail() {
        return PurchaseOrder_getLogisticalDetail;
    }

    public void setPurchaseOrder_getLogisticalDetail(String purchaseOrder_getLogisticalDetail) {
        PurchaseOrder_getLogisticalDetail = purchaseOrder_getLogisticalDetail;
    }

    public String getPurchaseOrder_closeOrder() {
        return PurchaseOrder_closeOrder;
    }

    public void setPurchaseOrder_closeOrder(String purchaseOrder_closeOrder) {
        PurchaseOrder_closeOrder = purchaseOrder_closeOrder;
    }

    /**
     * Release_ accessors start here. The pairs for Release_getReleaseInfoByUrl and
     * Release_getReleaseInfoByRedInterface sit earlier in the class, outside this block.
     */
    public String getRelease_publishAdvertisement() {
        return Release_publishAdvertisement;
    }

    public void setRelease_publishAdvertisement(String release_publishAdvertisement) {
        Release_publishAdvertisement = release_publishAdvertisement;
    }

    public String getRelease_receiveMysteriousRed() {
        return Release_receiveMysteriousRed;
    }

    public void setRelease_receiveMysteriousRed(String release_receiveMysteriousRed) {
        Release_receiveMysteriousRed = release_receiveMysteriousRed;
    }

    public String getRelease_getRedList() {
        return Release_getRedList;
    }

    public void setRelease_getRedList(String release_getRedList) {
        Release_getRedList = release_getRedList;
    }

    public String getRelease_getAcceptAndSendRedList() {
        return Release_getAcceptAndSendRedList;
    }

    public void setRelease_getAcceptAndSendRedList(String release_getAcceptAndSendRedList) {
        Release_getAcceptAndSendRedList = release_getAcceptAndSendRedList;
    }

    public String getRelease_shelvesRed() {
        return Release_shelvesRed;
    }

    public void setRelease_shelvesRed(String release_shelvesRed) {
        Release_shelvesRed = release_shelvesRed;
    }

    public String getRelease_deleteAcceptRed() {
        return Release_deleteAcceptRed;
    }

    public void setRelease_deleteAcceptRed(String release_deleteAcceptRed) {
        Release_deleteAcceptRed = release_deleteAcceptRed;
    }

    public String getRelease_getShelvesRedList() {
        return Release_getShelvesRedList;
    }

    public void setRelease_getShelvesRedList(String release_getShelvesRedList) {
        Release_getShelvesRedList = release_getShelvesRedList;
    }

    /**
     * There is one field behind this getter, so every use listed in its field comment reads the
     * same value, and changing it affects all of them.
     */
    public String getRelease_getRedDetail() {
        return Release_getRedDetail;
    }

    public void setRelease_getRedDetail(String release_getRedDetail) {
        Release_getRedDetail = release_getRedDetail;
    }

    public String getRelease_getAcceptAndSendNumber() {
        return Release_getAcceptAndSendNumber;
    }

    public void setRelease_getAcceptAndSendNumber(String release_getAcceptAndSendNumber) {
        Release_getAcceptAndSendNumber = release_getAcceptAndSendNumber;
    }

    public String getExclusiveRed_publishExclusive() {
        return ExclusiveRed_publishExclusive;
    }

    public void setExclusiveRed_publishExclusive(String exclusiveRed_publishExclusive) {
        ExclusiveRed_publishExclusive = exclusiveRed_publishExclusive;
    }

    /**
     * Written on a single line but identical in effect to the other getters: it returns the field,
     * or null if it was never set.
     */
    public String getExclusiveRed_grabExclusiveRed() {return ExclusiveRed_grabExclusiveRed;}

    public void setExclusiveRed_grabExclusiveRed(String exclusiveRed_grabExclusiveRed) {
        ExclusiveRed_grabExclusiveRed = exclusiveRed_grabExclusiveRed;
    }

    public String getReleaseDetailCount_getRedGrabAndShare() {
        return ReleaseDetailCount_getRedGrabAndShare;
    }

    public void setReleaseDetailCount_getRedGrabAndShare(String releaseDetailCount_getRedGrabAndShare) {
        ReleaseDetailCount_getRedGrabAndShare = releaseDetailCount_getRedGrabAndShare;
    }

    public String getReleaseCount_getShelvesAdvList() {
        return ReleaseCount_getShelvesAdvList;
    }

    public void setReleaseCount_getShelvesAdvList(String releaseCount_getShelvesAdvList) {
        ReleaseCount_getShelvesAdvList = releaseCount_getShelvesAdvList;
    }

    public String getReleaseDetailCount_getNoShelvesAdvList() {
        return ReleaseDetailCount_getNoShelvesAdvList;
    }

    public void setReleaseDetailCount_getNoShelvesAdvList(String releaseDetailCount_getNoShelvesAdvList) {
        ReleaseDetailCount_getNoShelvesAdvList = releaseDetailCount_getNoShelvesAdvList;
    }

    public String getSecretRedAssetFrozenPool_getOneKeyReceiveRed() {
        return SecretRedAssetFrozenPool_getOneKeyReceiveRed;
    }

    public void setSecretRedAssetFrozenPool_getOneKeyReceiveRed(String secretRedAssetFrozenPool_getOneKeyReceiveRed) {
        SecretRedAssetFrozenPool_getOneKeyReceiveRed = secretRedAssetFrozenPool_getOneKeyReceiveRed;
    }

    /**
     * Message_ accessors are spread out. deleteToMeRed, IMMessageList and IMGetWalletDetail are
     * here, sendEmail is further down, and IMGetRedPacketDetail sits among the wallet accessors.
     */
    public String getMessage_deleteToMeRed() {
        return Message_deleteToMeRed;
    }

    public void setMessage_deleteToMeRed(String message_deleteToMeRed) {
        Message_deleteToMeRed = message_deleteToMeRed;
    }

    public String getMessage_IMMessageList() {
        return Message_IMMessageList;
    }

    public void setMessage_IMMessageList(String message_IMMessageList) {
        Message_IMMessageList = message_IMMessageList;
    }

    public String getMessage_IMGetWalletDetail() {
        return Message_IMGetWalletDetail;
    }

    public void setMessage_IMGetWalletDetail(String message_IMGetWalletDetail) {
        Message_IMGetWalletDetail = message_IMGetWalletDetail;
    }

    public String getPaymentCode_getCollectionCode() {
        return PaymentCode_getCollectionCode;
    }

    public void setPaymentCode_getCollectionCode(String paymentCode_getCollectionCode) {
        PaymentCode_getCollectionCode = paymentCode_getCollectionCode;
    }

    public String getPaymentCode_getCodeObjectByCode() {
        return PaymentCode_getCodeObjectByCode;
    }

    public void setPaymentCode_getCodeObjectByCode(String paymentCode_getCodeObjectByCode) {
        PaymentCode_getCodeObjectByCode = paymentCode_getCodeObjectByCode;
    }

    /**
     * Returns the stored value unchanged. No token is added or removed by this class.
     */
    public String getWeChat_getPayTransfer() {
        return WeChat_getPayTransfer;
    }

    public void setWeChat_getPayTransfer(String weChat_getPayTransfer) {
        WeChat_getPayTransfer = weChat_getPayTransfer;
    }

    public String getIdentifyingCode_getPhoneRegistCode() {
        return IdentifyingCode_getPhoneRegistCode;
    }

    public void setIdentifyingCode_getPhoneRegistCode(String identifyingCode_getPhoneRegistCode) {
        IdentifyingCode_getPhoneRegistCode = identifyingCode_getPhoneRegistCode;
    }

    public String getSupportPerson_getSupportMoney() {
        return SupportPerson_getSupportMoney;
    }

    public void setSupportPerson_getSupportMoney(String supportPerson_getSupportMoney) {
        SupportPerson_getSupportMoney = supportPerson_getSupportMoney;
    }
    /**
     * The accessors for binding and security settings that follow only pass strings in and out.
     * None of them hashes, compares or validates anything.
     */
    public String getAccessToken_bindPhone() {
        return AccessToken_bindPhone;
    }

    public void setAccessToken_bindPhone(String accessToken_bindPhone) {
        AccessToken_bindPhone = accessToken_bindPhone;
    }
    public String getAsset_checkIsSetPassword() {
        return Asset_checkIsSetPassword;
    }

    public void setAsset_checkIsSetPassword(String asset_checkIsSetPassword) {
        Asset_checkIsSetPassword = asset_checkIsSetPassword;
    }

    public String getAsset_setPassword() {
        return Asset_setPassword;
    }

    public void setAsset_setPassword(String asset_setPassword) {
        Asset_setPassword = asset_setPassword;
    }

    public String getAsset_modifyPassWord() {
        return Asset_modifyPassWord;
    }

    public void setAsset_modifyPassWord(String asset_modifyPassWord) {
        Asset_modifyPassWord = asset_modifyPassWord;
    }

    public String getAsset_lostPassWord() {
        return Asset_lostPassWord;
    }

    public void setAsset_lostPassWord(String asset_lostPassWord) {
        Asset_lostPassWord = asset_lostPassWord;
    }

    /**
     * The getter and setter are placed back to back without a blank line. This is formatting only;
     * behavior matches the other pairs.
     */
    public String getBankCard_getAddBankCard() {
        return BankCard_getAddBankCard;
    }
    public void setBankCard_getAddBankCard(String bankCard_getAddBankCard){
        BankCard_getAddBankCard = bankCard_getAddBankCard;
    }

    public String getBankCard_getBankCardList() {
        return BankCard_getBankCardList;
    }
    public void setBankCard_getBankCardList(String bankCard_getBankCardList){
        BankCard_getBankCardList = bankCard_getBankCardList;
    }

    public String getMessage_sendEmail() {
        return Message_sendEmail;
    }

    public void setMessage_sendEmail(String message_sendEmail) {
        Message_sendEmail = message_sendEmail;
    }

    /**
     * The login getters and setters return and store exactly what is passed. No login state is
     * kept in this class.
     */
    public String getLogin_phoneLogin() {
        return Login_phoneLogin;
    }

    public void setLogin_phoneLogin(String login_phoneLogin) {
        Login_phoneLogin = login_phoneLogin;
    }

    public String getLogin_weiXinLogin() {
        return Login_weiXinLogin;
    }

    public void setLogin_weiXinLogin(String login_weiXinLogin) {
        Login_weiXinLogin = login_weiXinLogin;
    }

    /**
     * Person_ accessors cover six fields in declaration order, and none updates another. For
     * example, setting the nickname value leaves the head image value untouched.
     */
    public String getPerson_headImgModify() {
        return Person_headImgModify;
    }

    public void setPerson_headImgModify(String person_headImgModify) {
        Person_headImgModify = person_headImgModify;
    }

    public String getPerson_nickNameModify() {
        return Person_nickNameModify;
    }

    public void setPerson_nickNameModify(String person_nickNameModify) {
        Person_nickNameModify = person_nickNameModify;
    }

    public String getPerson_signNatureModify() {
        return Person_signNatureModify;
    }

    public void setPerson_signNatureModify(String person_signNatureModify) {
        Person_signNatureModify = person_signNatureModify;
    }

    public String getPerson_sexModify() {
        return Person_sexModify;
    }

    public void setPerson_sexModify(String person_sexModify) {
        Person_sexModify = person_sexModify;
    }

    public String getPerson_searchFriendsList() {
        return Person_searchFriendsList;
    }

    public void setPerson_searchFriendsList(String person_searchFriendsList) {
        Person_searchFriendsList = person_searchFriendsList;
    }

    public String getPerson_myRecomandPeople() {
        return Person_myRecomandPeople;
    }

    public void setPerson_myRecomandPeople(String person_myRecomandPeople) {
        Person_myRecomandPeople = person_myRecomandPeople;
    }

    public String getIdentity_getTureNameMessage() {
        return Identity_getTureNameMessage;
    }

    public void setIdentity_getTureNameMessage(String identity_getTureNameMessage) {
        Identity_getTureNameMessage = identity_getTureNameMessage;
    }

    public String getIdentity_getBankSecutity() {
        return Identity_getBankSecutity;
    }

    public void setIdentity_getBankSecutity(String identity_getBankSecutity) {
        Identity_getBankSecutity = identity_getBankSecutity;
    }

    /**
     * The pair for MemberOrder_membersOrder appears here, while the MemberOrder_getMemberLevel
     * pair is at the top of the accessor list.
     */
    public String getMemberOrder_membersOrder() {
        return MemberOrder_membersOrder;
    }

    public void setMemberOrder_membersOrder(String memberOrder_membersOrder) {
        MemberOrder_membersOrder = memberOrder_membersOrder;
    }

    /**
     * Five Address_ pairs, each touching only its own field. setAddress_setDefaultAddress stores a
     * string and marks nothing as default.
     */
    public String getAddress_getAddressList() {
        return Address_getAddressList;
    }

    public void setAddress_getAddressList(String address_getAddressList) {
        Address_getAddressList = address_getAddressList;
    }

    public String getAddress_createAddress() {
        return Address_createAddress;
    }

    public void setAddress_createAddress(String address_createAddress) {
        Address_createAddress = address_createAddress;
    }

    public String getAddress_modifyAddress() {
        return Address_modifyAddress;
    }

    public void setAddress_modifyAddress(String address_modifyAddress) {
        Address_modifyAddress = address_modifyAddress;
    }

    public String getAddress_deleteAddress() {
        return Address_deleteAddress;
    }

    public void setAddress_deleteAddress(String address_deleteAddress) {
        Address_deleteAddress = address_deleteAddress;
    }

    public String getAddress_setDefaultAddress() {
        return Address_setDefaultAddress;
    }

    public void setAddress_setDefaultAddress(String address_setDefaultAddress) {
        Address_setDefaultAddress = address_setDefaultAddress;
    }

    /**
     * Friend_ accessors follow the field order: eleven pairs ending with
     * setFriend_isHaveTokenFriend.
     */
    public String getFriend_getFriendsList() {
        return Friend_getFriendsList;
    }

    public void setFriend_getFriendsList(String friend_getFriendsList) {
        Friend_getFriendsList = friend_getFriendsList;
    }

    public String getFriend_addFriends() {
        return Friend_addFriends;
    }

    public void setFriend_addFriends(String friend_addFriends) {
        Friend_addFriends = friend_addFriends;
    }

    public String getFriend_deleteFriends() {
        return Friend_deleteFriends;
    }

    public void setFriend_deleteFriends(String friend_deleteFriends) {
        Friend_deleteFriends = friend_deleteFriends;
    }

    /**
     * The doubled set in setFriend_setBlackFriends comes from the field name. It is still an
     * ordinary setter.
     */
    public String getFriend_setBlackFriends() {
        return Friend_setBlackFriends;
    }

    public void setFriend_setBlackFriends(String friend_setBlackFriends) {
        Friend_setBlackFriends = friend_setBlackFriends;
    }

    public String getFriend_cancleBlackFriends() {
        return Friend_cancleBlackFriends;
    }

    public void setFriend_cancleBlackFriends(String friend_cancleBlackFriends) {
        Friend_cancleBlackFriends = friend_cancleBlackFriends;
    }

    public String getFriend_modifyFriendsRemark() {
        return Friend_modifyFriendsRemark;
    }

    public void setFriend_modifyFriendsRemark(String friend_modifyFriendsRemark) {
        Friend_modifyFriendsRemark = friend_modifyFriendsRemark;
    }

    public String getFriend_getBlackFriendsList() {
        return Friend_getBlackFriendsList;
    }

    public void setFriend_getBlackFriendsList(String friend_getBlackFriendsList) {
        Friend_getBlackFriendsList = friend_getBlackFriendsList;
    }

    public String getFriend_getApplyFriendsList() {
        return Friend_getApplyFriendsList;
    }

    public void setFriend_getApplyFriendsList(String friend_getApplyFriendsList) {
        Friend_getApplyFriendsList = friend_getApplyFriendsList;
    }

    public String getFriend_agreeApplyFriendsList() {
        return Friend_agreeApplyFriendsList;
    }

    public void setFriend_agreeApplyFriendsList(String friend_agreeApplyFriendsList) {
        Friend_agreeApplyFriendsList = friend_agreeApplyFriendsList;
    }

    /**
     * Returns a String, not a boolean, despite the is in the field name. Bean tools see it as a
     * get-style String property.
     */
    public String getFriend_isHaveFriend() {
        return Friend_isHaveFriend;
    }

    public void setFriend_isHaveFriend(String friend_isHaveFriend) {
        Friend_isHaveFriend = friend_isHaveFriend;
    }

    public String getFriend_isHaveTokenFriend() {
        return Friend_isHaveTokenFriend;
    }

    public void setFriend_isHaveTokenFriend(String friend_isHaveTokenFriend) {
        Friend_isHaveTokenFriend = friend_isHaveTokenFriend;
    }

    /**
     * WeChat_ and Alipay_ accessors store raw strings. No amounts or payment calls are handled in
     * this class.
     */
    public String getWeChat_recharge() {
        return WeChat_recharge;
    }

    public void setWeChat_recharge(String weChat_recharge) {
        WeChat_recharge = weChat_recharge;
    }

    public String getAlipay_recharge() {
        return Alipay_recharge;
    }

    public void setAlipay_recharge(String alipay_recharge) {
        Alipay_recharge = alipay_recharge;
    }

    public String getWeChat_rechargeSplitSingle() {
        return WeChat_rechargeSplitSingle;
    }

    public void setWeChat_rechargeSplitSingle(String weChat_rechargeSplitSingle) {
        WeChat_rechargeSplitSingle = weChat_rechargeSplitSingle;
    }

    public String getWeChat_transfer() {
        return WeChat_transfer;
    }

    public void setWeChat_transfer(String weChat_transfer) {
        WeChat_transfer = weChat_transfer;
    }

    public String getWeChat_withdrawal() {
        return WeChat_withdrawal;
    }

    public void setWeChat_withdrawal(String weChat_withdrawal) {
        WeChat_withdrawal = weChat_withdrawal;
    }

    public String getWeChat_aboutMoney() {
        return WeChat_aboutMoney;
    }

    public void setWeChat_aboutMoney(String weChat_aboutMoney) {
        WeChat_aboutMoney = weChat_aboutMoney;
    }

    public String getAsset_accountInfo() {
        return Asset_accountInfo;
    }

    public void setAsset_accountInfo(String asset_accountInfo) {
        Asset_accountInfo = asset_accountInfo;
    }

    public String getAccount_addAccountInfo() {
        return Account_addAccountInfo;
    }

    public void setAccount_addAccountInfo(String account_addAccountInfo) {
        Account_addAccountInfo = account_addAccountInfo;
    }

    /**
     * This getter's setter is not adjacent; it follows the Message_IMGetRedPacketDetail pair
     * below.
     */
    public String getRechargeTransferWithdraw_transferRecord() {
        return RechargeTransferWithdraw_transferRecord;
    }

    /**
     * Sits between the getter and setter of RechargeTransferWithdraw_transferRecord. The order of
     * methods has no effect at run time.
     */
    public String getMessage_IMGetRedPacketDetail() {
        return Message_IMGetRedPacketDetail;
    }

    public void setMessage_IMGetRedPacketDetail(String message_IMGetRedPacketDetail) {
        Message_IMGetRedPacketDetail = message_IMGetRedPacketDetail;
    }

    /**
     * Setter for the transfer-record field whose getter sits above the
     * Message_IMGetRedPacketDetail pair.
     */
    public void setRechargeTransferWithdraw_transferRecord(String rechargeTransferWithdraw_transferRecord) {
        RechargeTransferWithdraw_transferRecord = rechargeTransferWithdraw_transferRecord;
    }

    public String getAssetFlow_walletAccountList() {
        return AssetFlow_walletAccountList;
    }

    public void setAssetFlow_walletAccountList(String assetFlow_walletAccountList) {
        AssetFlow_walletAccountList = assetFlow_walletAccountList;
    }

    /**
     * The order here differs from the field declarations: getMyInvestmentList comes before
     * getMyAsset, the reverse of how the fields are declared. Method order has no run-time effect.
     */
    public String getFinancingOrder_getMyInvestmentList() {
        return FinancingOrder_getMyInvestmentList;
    }

    public void setFinancingOrder_getMyInvestmentList(String financingOrder_getMyInvestmentList) {
        FinancingOrder_getMyInvestmentList = financingOrder_getMyInvestmentList;
    }

    public String getFinancingOrder_getMyAsset() {
        return FinancingOrder_getMyAsset;
    }

    public void setFinancingOrder_getMyAsset(String financingOrder_getMyAsset) {
        FinancingOrder_getMyAsset = financingOrder_getMyAsset;
    }

    public String getFinancingProduct_getFinancialProductsList() {
        return FinancingProduct_getFinancialProductsList;
    }

    public void setFinancingProduct_getFinancialProductsList(String financingProduct_getFinancialProductsList) {
        FinancingProduct_getFinancialProductsList = financingProduct_getFinancialProductsList;
    }

    public String getFinancingProduct_getFinancialProductsDetail() {
        return FinancingProduct_getFinancialProductsDetail;
    }

    public void setFinancingProduct_getFinancialProductsDetail(String financingProduct_getFinancialProductsDetail) {
        FinancingProduct_getFinancialProductsDetail = financingProduct_getFinancialProductsDetail;
    }

    public String getFinancingOrder_getMyInvestmentRecord() {
        return FinancingOrder_getMyInvestmentRecord;
    }

    public void setFinancingOrder_getMyInvestmentRecord(String financingOrder_getMyInvestmentRecord) {
        FinancingOrder_getMyInvestmentRecord = financingOrder_getMyInvestmentRecord;
    }

    public String getFinancing_Investment() {
        return Financing_Investment;
    }

    public void setFinancing_Investment(String financing_Investment) {
        Financing_Investment = financing_Investment;
    }

    /**
     * Three FinancingCommision_ pairs follow. Each returns its own field, and none derives a
     * figure from another.
     */
    public String getFinancingCommision_getCommission() {
        return FinancingCommision_getCommission;
    }

    public void setFinancingCommision_getCommission(String financingCommision_getCommission) {
        FinancingCommision_getCommission = financingCommision_getCommission;
    }

    public String getFinancingCommision_getCommissionEarningsList() {
        return FinancingCommision_getCommissionEarningsList;
    }

    public void setFinancingCommision_getCommissionEarningsList(String financingCommision_getCommissionEarningsList) {
        FinancingCommision_getCommissionEarningsList = financingCommision_getCommissionEarningsList;
    }

    public String getFinancingCommision_getCommissionWithdrawal() {
        return FinancingCommision_getCommissionWithdrawal;
    }

    public void setFinancingCommision_getCommissionWithdrawal(String financingCommision_getCommissionWithdrawal) {
        FinancingCommision_getCommissionWithdrawal = financingCommision_getCommissionWithdrawal;
    }

    public String getFinancingOrder_getInvestmentBenifitList() {
        return FinancingOrder_getInvestmentBenifitList;
    }

    public void setFinancingOrder_getInvestmentBenifitList(String financingOrder_getInvestmentBenifitList) {
        FinancingOrder_getInvestmentBenifitList = financingOrder_getInvestmentBenifitList;
    }

    public String getFinancing_getImmediatelyRemove() {
        return Financing_getImmediatelyRemove;
    }

    public void setFinancing_getImmediatelyRemove(String financing_getImmediatelyRemove) {
        Financing_getImmediatelyRemove = financing_getImmediatelyRemove;
    }

    /**
     * Four CommissionIncomeDetail_ pairs. Nothing is ranked or sorted here; only stored strings
     * are returned.
     */
    public String getCommissionIncomeDetail_getRankList() {
        return CommissionIncomeDetail_getRankList;
    }

    public void setCommissionIncomeDetail_getRankList(String commissionIncomeDetail_getRankList) {
        CommissionIncomeDetail_getRankList = commissionIncomeDetail_getRankList;
    }

    public String getCommissionIncomeDetail_getBenifitRanksList() {
        return CommissionIncomeDetail_getBenifitRanksList;
    }

    public void setCommissionIncomeDetail_getBenifitRanksList(String commissionIncomeDetail_getBenifitRanksList) {
        CommissionIncomeDetail_getBenifitRanksList = commissionIncomeDetail_getBenifitRanksList;
    }

    public String getCommissionIncomeDetail_getParterManageList() {
        return CommissionIncomeDetail_getParterManageList;
    }

    public void setCommissionIncomeDetail_getParterManageList(String commissionIncomeDetail_getParterManageList) {
        CommissionIncomeDetail_getParterManageList = commissionIncomeDetail_getParterManageList;
    }

    public String getCommissionIncomeDetail_getWebRedParterNumber() {
        return CommissionIncomeDetail_getWebRedParterNumber;
    }

    public void setCommissionIncomeDetail_getWebRedParterNumber(String commissionIncomeDetail_getWebRedParterNumber) {
        CommissionIncomeDetail_getWebRedParterNumber = commissionIncomeDetail_getWebRedParterNumber;
    }

    /**
     * Community accessors start with createCommunity rather than following the field declaration
     * order, so locate a pair by name.
     */
    public String getCommunity_createCommunity() {
        return Community_createCommunity;
    }

    public void setCommunity_createCommunity(String community_createCommunity) {
        Community_createCommunity = community_createCommunity;
    }

    public String getCommunityApply_applyCommunity() {
        return CommunityApply_applyCommunity;
    }

    public void setCommunityApply_applyCommunity(String communityApply_applyCommunity) {
        CommunityApply_applyCommunity = communityApply_applyCommunity;
    }

    public String getCommunityApply_auditCommunity() {
        return CommunityApply_auditCommunity;
    }

    public void setCommunityApply_auditCommunity(String communityApply_auditCommunity) {
        CommunityApply_auditCommunity = communityApply_auditCommunity;
    }

    public String getCommunityInvite_inviteCommunity() {
        return CommunityInvite_inviteCommunity;
    }

    public void setCommunityInvite_inviteCommunity(String communityInvite_inviteCommunity) {
        CommunityInvite_inviteCommunity = communityInvite_inviteCommunity;
    }

    public String getCommunityInvite_auditInviteCommunity() {
        return CommunityInvite_auditInviteCommunity;
    }

    public void setCommunityInvite_auditInviteCommunity(String communityInvite_auditInviteCommunity) {
        CommunityInvite_auditInviteCommunity = communityInvite_auditInviteCommunity;
    }

    public String getCommunity_getCommunityDetail() {
        return Community_getCommunityDetail;
    }

    public void setCommunity_getCommunityDetail(String community_getCommunityDetail) {
        Community_getCommunityDetail = community_getCommunityDetail;
    }

    public String getCommunity_createCommunityList() {
        return Community_createCommunityList;
    }

    public void setCommunity_createCommunityList(String community_createCommunityList) {
        Community_createCommunityList = community_createCommunityList;
    }

    public String getCommunityPerson_myselfAddCommunity() {
        return CommunityPerson_myselfAddCommunity;
    }

    public void setCommunityPerson_myselfAddCommunity(String communityPerson_myselfAddCommunity) {
        CommunityPerson_myselfAddCommunity = communityPerson_myselfAddCommunity;
    }

    public String getChannelLabel_communityLabelChannel() {
        return ChannelLabel_communityLabelChannel;
    }

    public void setChannelLabel_communityLabelChannel(String channelLabel_communityLabelChannel) {
        ChannelLabel_communityLabelChannel = channelLabel_communityLabelChannel;
    }

    public String getCommunityPerson_communityLimitSet() {
        return CommunityPerson_communityLimitSet;
    }

    public void setCommunityPerson_communityLimitSet(String communityPerson_communityLimitSet) {
        CommunityPerson_communityLimitSet = communityPerson_communityLimitSet;
    }

    public String getCommunityPerson_outCommunity() {
        return CommunityPerson_outCommunity;
    }

    public void setCommunityPerson_outCommunity(String communityPerson_outCommunity) {
        CommunityPerson_outCommunity = communityPerson_outCommunity;
    }

    public String getCommunityPerson_quitPeople() {
        return CommunityPerson_quitPeople;
    }

    public void setCommunityPerson_quitPeople(String communityPerson_quitPeople) {
        CommunityPerson_quitPeople = communityPerson_quitPeople;
    }

    public String getCommunity_homePageCommunityList() {
        return Community_homePageCommunityList;
    }

    public void setCommunity_homePageCommunityList(String community_homePageCommunityList) {
        Community_homePageCommunityList = community_homePageCommunityList;
    }

    public String getCommunityPerson_isCommunityMember() {
        return CommunityPerson_isCommunityMember;
    }

    public void setCommunityPerson_isCommunityMember(String communityPerson_isCommunityMember) {
        CommunityPerson_isCommunityMember = communityPerson_isCommunityMember;
    }

    public String getCommunity_getCommunitySearch() {
        return Community_getCommunitySearch;
    }

    public void setCommunity_getCommunitySearch(String community_getCommunitySearch) {
        Community_getCommunitySearch = community_getCommunitySearch;
    }

    public String getCommunity_dissolutionCommunity() {
        return Community_dissolutionCommunity;
    }

    public void setCommunity_dissolutionCommunity(String community_dissolutionCommunity) {
        Community_dissolutionCommunity = community_dissolutionCommunity;
    }

    public String getCommunity_transferCommunity() {
        return Community_transferCommunity;
    }

    public void setCommunity_transferCommunity(String community_transferCommunity) {
        Community_transferCommunity = community_transferCommunity;
    }

    /**
     * Four CommunityMessage_ pairs. Only the strings set by callers are held, not any chat content
     * or lists.
     */
    public String getCommunityMessage_getChatRecordList() {
        return CommunityMessage_getChatRecordList;
    }

    public void setCommunityMessage_getChatRecordList(String communityMessage_getChatRecordList) {
        CommunityMessage_getChatRecordList = communityMessage_getChatRecordList;
    }

    public String getCommunityMessage_sendChatContent() {
        return CommunityMessage_sendChatContent;
    }

    public void setCommunityMessage_sendChatContent(String communityMessage_sendChatContent) {
        CommunityMessage_sendChatContent = communityMessage_sendChatContent;
    }

    public String getCommunityMessage_getHostMoodList() {
        return CommunityMessage_getHostMoodList;
    }

    public void setCommunityMessage_getHostMoodList(String communityMessage_getHostMoodList) {
        CommunityMessage_getHostMoodList = communityMessage_getHostMoodList;
    }

    public String getCommunityMessage_publiishMood() {
        return CommunityMessage_publiishMood;
    }

    public void setCommunityMessage_publiishMood(String communityMessage_publiishMood) {
        CommunityMessage_publiishMood = communityMessage_publiishMood;
    }

    public String getMoodComment_moodDiscuss() {
        return MoodComment_moodDiscuss;
    }

    public void setMoodComment_moodDiscuss(String moodComment_moodDiscuss) {
        MoodComment_moodDiscuss = moodComment_moodDiscuss;
    }

    public String getCommunityPerson_getGroupMemberList() {
        return CommunityPerson_getGroupMemberList;
    }

    public void setCommunityPerson_getGroupMemberList(String communityPerson_getGroupMemberList) {
        CommunityPerson_getGroupMemberList = communityPerson_getGroupMemberList;
    }

    /**
     * Three PersonLabel_ pairs, with no check of one value against another.
     */
    public String getPersonLabel_addMyLabel() {
        return PersonLabel_addMyLabel;
    }

    public void setPersonLabel_addMyLabel(String personLabel_addMyLabel) {
        PersonLabel_addMyLabel = personLabel_addMyLabel;
    }

    public String getPersonLabel_getMyselfAddLabel() {
        return PersonLabel_getMyselfAddLabel;
    }

    public void setPersonLabel_getMyselfAddLabel(String personLabel_getMyselfAddLabel) {
        PersonLabel_getMyselfAddLabel = personLabel_getMyselfAddLabel;
    }

    public String getPersonLabel_getMyHomePageLabel() {
        return PersonLabel_getMyHomePageLabel;
    }

    public void setPersonLabel_getMyHomePageLabel(String personLabel_getMyHomePageLabel) {
        PersonLabel_getMyHomePageLabel = personLabel_getMyHomePageLabel;
    }

    /**
     * Last pair in the class. Share_shareUrl is per instance and unrelated to the static
     * SHARE_URL, so setting one leaves the other unchanged.
     */
    public String getShare_shareUrl() {
        return Share_shareUrl;
    }

    public void setShare_shareUrl(String share_shareUrl) {
        Share_shareUrl = share_shareUrl;
    }
}
