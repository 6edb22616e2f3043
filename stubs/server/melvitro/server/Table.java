// Stands in for the app's own server, which can't be had: the endpoint table the app fetches at start-up.
package melvitro.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * /interfaceUrl/getAllRequestUrl.htm: every ApiFromServer key with the path this server answers it at.
 * Each key is followed by its path (".htm" added unless the path starts with /v1/); a key with no path gets
 * /group/action.htm made from its name; a path starting with "@" is given as an absolute URL (WebView pages, upload).
 */
class Table {
    static final String KEYS = """
            Address_getAddressList /address/find Address_createAddress /address/doCreateAddress
            Address_modifyAddress /address/modify Address_deleteAddress /address/delete
            Address_setDefaultAddress /address/doDefaultAddress BankCard_getAddBankCard /bankCard/doBankCard
            BankCard_getBankCardList /bankCard/find MemberOrder_membersOrder /memberOrder/doPayMember
            Login_phoneLogin /login/loginPhone Login_weiXinLogin /login/loginWeixin File_pictureSend @/file/upload
            Message_IMGetRedPacketDetail Message_IMGetWalletDetail /rechargeTransferWithdraw/doReadTransfer
            Message_IMMessageList /message/getImMessageList Message_deleteToMeRed /message/delete
            Message_sendEmail /message/getSendMail Identity_getTureNameMessage /identity/findIdentity
            Identity_getBankSecutity /identity/doSafetyCertificate Person_headImgModify /person/modify
            Person_nickNameModify /person/modify Person_signNatureModify /person/modify Person_sexModify /person/modify
            Person_searchFriendsList /person/find Person_myRecomandPeople /person/getParentPersonByPersonId
            MemberOrder_getMemberLevel Friend_getFriendsList /friend/find Friend_addFriends /friend/doAddFriend
            Friend_deleteFriends /friend/doDeleteFriend Friend_setBlackFriends /friend/doDefriendFriend
            Friend_cancleBlackFriends /friend/doCancelDefriendFriend
            Friend_modifyFriendsRemark /v1/user/connection/modify-friend-name Friend_getBlackFriendsList /friend/find
            Friend_getApplyFriendsList /friendApply/find Friend_agreeApplyFriendsList /friendApply/doAcceptApply
            Friend_isHaveFriend /friend/getWhetherFriend Friend_isHaveTokenFriend /friend/getWhetherTheFriended
            WeChat_recharge /weChat/weChatUserRechage Alipay_recharge WeChat_rechargeSplitSingle
            WeChat_transfer /weChat/transferMoney WeChat_withdrawal /weChat/weChatUserWithDraw WeChat_aboutMoney
            WeChat_getPayTransfer /weChat/wechatUserPayment Asset_accountInfo /asset/getAssetInfo
            Account_addAccountInfo /account/getLikeAccountNo
            RechargeTransferWithdraw_transferRecord /rechargeTransferWithdraw/getRecord
            AssetFlow_walletAccountList /assetFlow/getScreenBill
            FinancingCommision_getCommission /financingCommision/calculatorInfo
            FinancingProduct_getFinancialProductsList /financingProduct/financeProductList
            FinancingProduct_getFinancialProductsDetail /financingProduct/financeProductInfo
            Financing_getImmediatelyRemove /financing/withdrawal MicroShop_getShopDetail /microShop/shopInfo
            MicroShop_addShop /microShop/toAdd MicroShop_modifyShop /microShop/toModify
            MicroShop_myShopList /microShop/getMicroShop Commodity_BusinessGoodsList
            Commodity_getBusinessGoodsDetail /commodity/toModify Commodity_addBusinessGoods /commodity/toAddOrUpdate
            PurchaseOrder_getOrderDetail /purchaseOrder/getPurchaseOrderInfo
            PurchaseOrder_createShoppingOrder /purchaseOrder/doEstablishOrder
            PurchaseOrder_sellerSureOrder /purchaseOrder/doSellerOrder PurchaseOrder_orderPay /purchaseOrder/doPayOrder
            PurchaseOrder_sellerSendGoods /purchaseOrder/doShellGoods
            PurchaseOrder_buyerSureReceiveGoods /purchaseOrder/doReceiveGoods
            PurchaseOrder_buyerApplyReturnGoods /purchaseOrder/doReturnGoods
            PurchaseOrder_sellerAudit /purchaseOrder/doReturnGoodsOrMoneyAudit
            PurchaseOrder_buyerApplyReturnMoney /purchaseOrder/doBuyerRefund
            PurchaseOrder_getBuyerOrderList /purchaseGoodsDetail/getBuyerOrder
            PurchaseOrder_getSellerOrderList /purchaseGoodsDetail/getSellerOrder PurchaseLogistical_getLogisticalInfo @
            PurchaseOrder_getLogisticalDetail /purchaseLogistical/getLogisticalContent
            PurchaseOrder_closeOrder /purchaseOrder/doCloseOrder Community_homePageCommunityList /community/find
            Community_getCommunityDetail /community/applyCommunity Community_createCommunity /community/doAddCommunity
            Community_createCommunityList Community_getCommunitySearch
            Community_transferCommunity /community/doTransferCommunity
            CommunityApply_applyCommunity /communityApply/doCommunityApply
            CommunityApply_auditCommunity /communityApply/doReviewApply
            CommunityInvite_inviteCommunity /communityInvite/doCommunityInvite
            CommunityInvite_auditInviteCommunity /communityInvite/doReviewInvite CommunityPerson_myselfAddCommunity
            CommunityPerson_isCommunityMember /communityPerson/doIsDefaultCommunity
            CommunityPerson_communityLimitSet /communityPerson/doSetPermissions
            CommunityPerson_quitPeople /communityPerson/doKickCommunity
            CommunityPerson_outCommunity /communityPerson/doOutCommunity
            CommunityPerson_getGroupMemberList /communityPerson/groupMemberList
            Community_dissolutionCommunity /community/doDissolutionCommunity
            ChannelLabel_communityLabelChannel /channelLabel/find
            CommunityMessage_getChatRecordList /communityMessage/chatList
            CommunityMessage_sendChatContent /communityMessage/chatSpeak
            CommunityMessage_getHostMoodList /communityMessage/moodList
            CommunityMessage_publiishMood /communityMessage/moodPublish MoodComment_moodDiscuss /moodComment/toComment
            PersonLabel_addMyLabel /personLabel/doModifyMyLabel PersonLabel_getMyselfAddLabel /personLabel/findMyLabel
            PersonLabel_getMyHomePageLabel Release_publishAdvertisement /release/doPublishAdvertisement
            Release_receiveMysteriousRed /secretRedAssetFrozenPool/doReceiveSecretRed
            Release_getRedList /release/getAllRedList Release_getAcceptAndSendRedList /release/findAcceptAndSendRedList
            Release_shelvesRed /release/doAdvertisementShelves Release_deleteAcceptRed /acceptRed/deleteAcceptRed
            Release_getShelvesRedList /release/getAdvertisementShelvesList Release_getRedDetail @/release/getAppReleaseInfo
            Release_getAcceptAndSendNumber /person/getShowColumnNum Release_getReleaseInfoByUrl
            Release_getReleaseInfoByRedInterface ExclusiveRed_publishExclusive /release/doPublishExclusive
            ExclusiveRed_grabExclusiveRed /grabRed/doGrabExclusiveRed
            ReleaseDetailCount_getRedGrabAndShare /releaseDetailCount/find ReleaseCount_getShelvesAdvList
            ReleaseDetailCount_getNoShelvesAdvList
            SecretRedAssetFrozenPool_getOneKeyReceiveRed /secretRedAssetFrozenPool/doOneKeyReceiveSecretRed
            FinancingOrder_getMyAsset /financing/myAsset FinancingOrder_getMyInvestmentList /financingOrder/myInvestment
            FinancingOrder_getInvestmentBenifitList /financingOrder/investmentList
            FinancingCommision_getCommissionEarningsList /financingCommision/calculatorList
            FinancingCommision_getCommissionWithdrawal /financingCommision/withdrawal Financing_Investment /financing/invest
            FinancingOrder_getMyInvestmentRecord /financingOrder/investmentRecord
            CommissionIncomeDetail_getRankList /commissionIncomeDetail/rankingList
            CommissionIncomeDetail_getBenifitRanksList /commissionIncomeDetail/revenueRanking
            CommissionIncomeDetail_getParterManageList /commissionIncomeDetail/partnerManagement
            CommissionIncomeDetail_getWebRedParterNumber /commissionIncomeDetail/RedNetGold
            PaymentCode_getCollectionCode /paymentCode/doGetCodeByAccessToken
            PaymentCode_getCodeObjectByCode /paymentCode/getByCode
            SupportPerson_getSupportMoney /supportPerson/getUsableSupportByPersonId Share_myQRCode Share_shareUrl
            IdentifyingCode_getLoginRegistCode IdentifyingCode_getPhoneRegistCode /identifyingCode/doSendMessage
            AccessToken_bindPhone /accessToken/doBindPhone Asset_checkIsSetPassword /asset/getTradePassword
            Asset_setPassword /asset/doSetPassword Asset_modifyPassWord /asset/doModifyPassword
            Asset_lostPassWord /asset/doResetPassword
            """;

    static Map<String, String> table(String base) {
        Map<String, String> t = new LinkedHashMap<>();
        String[] tokens = KEYS.strip().split("\\s+");
        for (int i = 0; i < tokens.length; i++) {
            String key = tokens[i], group = key.substring(0, key.indexOf('_'));
            String given = i + 1 < tokens.length && tokens[i + 1].matches("[/@].*") ? tokens[++i] : null;
            String path = given == null ? "" : given.replace("@", "");
            if (path.isEmpty()) {
                path = "/" + Character.toLowerCase(group.charAt(0)) + group.substring(1) + "/" + key.substring(group.length() + 1);
            }
            path += path.startsWith("/v1/") ? "" : ".htm";
            t.put(key, given != null && given.startsWith("@") ? base + path : path);
        }
        return t;
    }

    static void register(MelvitroServer s) {
        s.open("/interfaceUrl/getAllRequestUrl.htm", (p, me) -> new MelvitroServer.Ok("ok", table(s.baseUrl())));
    }
}
