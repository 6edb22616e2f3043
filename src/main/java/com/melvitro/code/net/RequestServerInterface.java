package com.melvitro.code.net;

import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.List;

/**
 * Contract for every server call. Each method returns void, so a result reaches the caller only
 * through the okhttp-utils Callback. Where a headers parameter exists it is declared as HashMap,
 * so a value typed as plain Map must be copied or re-declared before passing. The last Object
 * argument is the request tag and accepts any object. Many methods take long runs of String
 * arguments, which means a swapped pair still compiles.
 */
public interface RequestServerInterface {

    //获取验证码
    void getCode(String phone, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Same shape as getCode apart from the parameter name, so the compiler cannot tell a caller
     * which of the two it meant.
     */
    void getLoginCode(String mobile, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Takes no phone number; only the headers and the tag go with this call.
     */
    void getCodeByToken(Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Unlike getCodeByToken there is no headers parameter, so a caller cannot add per-call headers
     * here.
     */
    void doGetCodeByAccessToken(Callback callback, Object tag);

    void apply(String phone, Callback callback, HashMap<String, String> headers, Object tag);

    //登录
    void login(String phone, String psd, Callback callback, HashMap<String, String> headers, Object tag);

    //修改密码
    void modifyPwd(String oldPsd, String newPsd, Callback callback, HashMap<String, String> headers, Object tag);
    //校验验证码，设置新密码
    void resetPwd(String phone, String code, String newPwd, Callback callback, HashMap<String, String> headers, Object tag);

    //搜索好友
    void getFindFriend(String phone, Callback callback, HashMap<String, String> headers, Object tag);
    //添加好友
    void getAddFriend(int userId, int friendId, String remark, int groupId, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * friendId is a String here but an int in getAddFriend, and this form has no headers map.
     * Moving between the two needs an explicit id conversion.
     */
    void addFriend(int userId, String friendId, String remark, int groupId, Callback callback, Object tag);
    //同意加好友
    void getAgreeApply(int applyId, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * applyId is a String here but an int in getAgreeApply; keep callers on the type of the method
     * they call.
     */
    void agree(String applyId, Callback callback, HashMap<String, String> headers, Object tag);
    //好友列表
    void getFriendList(Callback callback, HashMap<String, String> headers, Object tag);
    void getIsFriends(String friend_id, Callback callback, HashMap<String, String> headers, Object tag);
    void deFriend(String friend_id, Callback callback, HashMap<String, String> headers, Object tag);

    //绑定手机
    void getBindPhone(String phone, String code, Callback callback, HashMap<String, String> headers, Object tag);

    //地址
    void getServerAddress(String area, String parent, Callback callback, Object tag);
    //添加地址
    void addressAdd(String name, String phone, String province, String city, String zone, String address, String postal, String is_default, String label, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Takes lng and lat, which addressAdd lacks, and drops the label that addressAdd takes. All
     * fourteen leading arguments are Strings, so order must follow this declaration exactly.
     */
    void AddressNodify(String id, String name, String phone, String province, String city, String zone, String address, String postal, String is_default, String lng, String lat, Callback callback, HashMap<String, String> headers, Object tag);
    //地址列表
    void addressList(String userId, Callback callback, HashMap<String, String> headers, Object tag);
    void addressDel(String postal, Callback callback, HashMap<String, String> headers, Object tag);

    //添加银行卡
    void getAddBankCard(String username, String phone, String bank_name, String code, String sub_bank_name, String sub_code, String rece_province, String rece_city, String cellphone, String id_number, String file_url, Callback callback, HashMap<String, String> headers, Object tag);
    //提现
    void getTakeMoney(String id, Callback callback, HashMap<String, String> headers, Object tag);
    //提现结算
    void getTiMoney(String id, String tick_id, String amount, int need_invoice, int invoice_type, String income_tax_remarks, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * amount travels as a String; any formatting of the sum happens before this call.
     */
    void withdraw(String amount, String card_id, Callback callback, HashMap<String, String> headers, Object tag);

    void getChargeTwo(String openType, int payType, int openAlways, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * page is an int here, while getMyRecord, communityFind and chatList take page as a String.
     */
    void getToMeMessage(int type, int cate, int page, Callback callback, HashMap<String, String> headers, Object tag);
    void getBecomeRed(String username, Callback callback, HashMap<String, String> headers, Object tag);

    void getAllRanking(int cate, String date, Callback callback, HashMap<String, String> headers, Object tag);
    void getTransRecord(String type, Callback callback, HashMap<String, String> headers, Object tag);
    //个人资料页面
    void getPersonDetail(Callback callback, HashMap<String, String> headers, Object tag);
    //修改昵称
    void modifyNickName(String name, Callback callback, HashMap<String, String> headers, Object tag);
    //银行卡列表
    void getBankCardList(Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Overloaded with the next line, which adds a headers map. A call with three arguments always
     * binds here, and one with four always binds to the other.
     */
    void getHelpPerson(Callback callback, Object tag);
    void getHelpPerson(Callback callback, HashMap<String, String> headers, Object tag);

    void getMoney(int type, Callback callback, HashMap<String, String> headers, Object tag);
    void getMyMoneyDetial(int type, Callback callback, HashMap<String, String> headers, Object tag);
    void getMyAccount(String type, Callback callback, HashMap<String, String> headers, Object tag);
    void getMyRecord(String id, String type, String page, String date, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * No headers parameter; only the tag goes with this call.
     */
    void getTransfet(int type, Callback callback, Object tag);
    void getPersonLevel(Callback callback, HashMap<String, String> headers, Object tag);
    //我的收入
    void getMyEarning(Callback callback, HashMap<String, String> headers, Object tag);
    //删除好友
    void deleteFriend(String friend_id, Callback callback, HashMap<String, String> headers, Object tag);
    void getFriendManage(Callback callback, HashMap<String, String> headers, Object tag);
    //修改性别
    void modifySex(String gender, Callback callback, HashMap<String, String> headers, Object tag);
    //修改个人头像
    void modifyAvatar(String avatar_url, Callback callback, HashMap<String, String> headers, Object tag);
    //修改个人签名
    void modifySign(String autograph, Callback callback, HashMap<String, String> headers, Object tag);

    //添加社区
    void addCommunity(String community_id, String remark_name, String group_name, String group_icon, int privacy, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * privacy is a String here, while addCommunity takes privacy as an int.
     */
    void create(String group_name, String group_icon, String remark, String privacy, String notice, String label, String members, Callback callback, HashMap<String, String> headers, Object tag);
    void communityFind(String keyword, String page, String size, Callback callback, HashMap<String, String> headers, Object tag);
    void findIdentity(Callback callback, HashMap<String, String> headers, Object tag);
    void returnNums(String concat, Callback callback, HashMap<String, String> headers, Object tag);
    void returnNum(Callback callback, HashMap<String, String> headers, Object tag);

    void findLabel(int type, Callback callback, HashMap<String, String> headers, Object tag);
    void saveMyLabel(int id, String value, Callback callback, HashMap<String, String> headers, Object tag);
    //发布朋友圈动态
    void moodPublish(int group_id, String content, Callback callback, HashMap<String, String> headers, Object tag);
    void moodList(int group_id, String tag_id, String pic, Callback callback, HashMap<String, String> headers, Object tag);

    void myCreateCommunity(String id, String groupName, Callback callback, HashMap<String, String> headers, Object tag);
    void myAddCommunity(String id, String search, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * No headers parameter, unlike getCommunityMessage, which also takes a groupId.
     */
    void getUsers(int groupId, Callback callback, Object tag);
    void getCommunityMessage(int groupId, String page, String size, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Overloaded by the getByCode further down, which adds a headers map and names its String
     * address_id. Arity alone decides which one runs.
     */
    void getByCode(String id, Callback callback, Object tag);
    void whetherFriend(String friend_id, Callback callback, HashMap<String, String> headers, Object tag);

    void getReceiveList(String username, String type, String date, Callback callback, HashMap<String, String> headers, Object tag);

    void getFriendNumber(Callback callback, HashMap<String, String> headers, Object tag);



    void getSecretRed(String red_type, String packet_group, int red_cnt, Callback callback, HashMap<String, String> headers, Object tag);
    void getRedMain(String group_id, Callback callback, HashMap<String, String> headers, Object tag);
    void sendRed(int group_id, int id, String sn, Callback callback, HashMap<String, String> headers, Object tag);
    void sendReds(String accountId, int redId, int type, String sn,Callback callback, HashMap<String, String> headers, Object tag);
    void supportRedDetail(String id, Callback callback, HashMap<String, String> headers, Object tag);
    void getSetPwd(String dateTime, String pwd, String code, Callback callback, HashMap<String, String> headers, Object tag);
    void getIsPwd(Callback callback, HashMap<String, String> headers, Object tag);
    void getToSafe(String type, String promotion_id, Callback callback, HashMap<String, String> headers, Object tag);
    void getCartRed(String type, Callback callback, HashMap<String, String> headers, Object tag);
    void getOnlyRed(String payType, String userId, Callback callback, HashMap<String, String> headers, Object tag);

    void getIsRe(Callback callback, HashMap<String, String> headers, Object tag);
    void getOpenAccount(Callback callback, HashMap<String, String> headers, Object tag);
    void getIsRed(int chat_id, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Six String arguments in a row; code, state, appid, sec, inmyw and website must stay in this
     * order, since the compiler sees no difference between them.
     */
    void getWxLogin(String code, String state, String appid, String sec, String inmyw, String website, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * files is a list of Strings, not File objects; upload below has the same shape.
     */
    void uploadImage(String type, List<String> files, Callback callback, HashMap<String, String> headers, Object tag);
    void getFind(String property, int id, int day, Callback callback, HashMap<String, String> headers, Object tag);
    void getGoodsList(Callback callback, Object tag);
    void getAllRed(Callback callback, Object tag);

    void getFriendApply(int userId, int session_id,Callback callback, HashMap<String, String> headers, Object tag);
    void getGoodsDetail(String ids, Callback callback, Object tag);
    void getOrderList(Callback callback, Object tag);
    void getOrderDetail(String id, int page, Callback callback, Object tag);
    void  getReceiveRanking(Callback callback, HashMap<String, String> headers, Object tag);


    void chatList(int groupId, String page,String user_id, Callback callback, HashMap<String, String> headers, Object tag);
    void chatSpeak(int groupId, String content, Callback callback, HashMap<String, String> headers, Object tag);

    void getTransfer(int red_id, int type, String count, String payType, String contents, Callback callback, HashMap<String, String> headers, Object tag);
    void getWuliu(String address_id, Callback callback, HashMap<String, String> headers, Object tag);
    void userAdd(int id, Callback callback, Object tag);
    void getDraiange(String count, String address_id, Callback callback, HashMap<String, String> headers, Object tag);
    void receiveRedList(int red_id, int session_id, Callback callback, HashMap<String, String> headers, Object tag);
    void receiveRedLists(String user_id, int page, int size, Callback callback, HashMap<String, String> headers, Object tag);
    void receiveSuportRed(String red_id, String user_id, String amount, String count, String type, String remark, String sn, Callback callback, HashMap<String, String> headers, Object tag);
    void allRedList(int session_id, int page,Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * usage and p are both ints and sit next to each other, so a swap compiles silently.
     */
    void getALL_Red_List(int usage, int p, Callback callback, Object tag);
    //黑名单
    void blackList(int session_id, int page,Callback callback, HashMap<String, String> headers, Object tag);
    void getCancleBlack(String red_id, Callback callback, HashMap<String, String> headers, Object tag);
    void friendList(int session_id, int page,Callback callback, HashMap<String, String> headers, Object tag);
    void detailCount(int session_id, Callback callback, HashMap<String, String> headers, Object tag);
    //红包分享
    void doShareRed(int session_id, int share_id, int red_id, Callback callback, HashMap<String, String> headers, Object tag);
    //申请加群
    void applyCommunity(int group_id, Callback callback, HashMap<String, String> headers, Object tag);
    //申请加群消息
    void applyCommunityDetail(int user_id, String userId, String group_id, Callback callback, HashMap<String, String> headers, Object tag);
    void doAgree(String user_id, Callback callback, HashMap<String, String> headers, Object tag);
    void aleardyReceiveSupport(int session_id, int page,Callback callback, HashMap<String, String> headers, Object tag);
    void checkSupportIdenty(Callback callback, Object tag);
    void changeCar(int session_id, int user_id, String admin_id, Callback callback, HashMap<String, String> headers, Object tag);
    void changeRed(int red_id, int user_id, String remark, Callback callback, HashMap<String, String> headers, Object tag);
    void changeSponsor(int red_id, int user_id, String sponsor, Callback callback, HashMap<String, String> headers, Object tag);
    //邀请好友
    void doInvite(int group_id, String user_id, Callback callback, HashMap<String, String> headers, Object tag);
    void doKick(int group_id, int user_id, Callback callback, HashMap<String, String> headers, Object tag);
    void doOutCommunity(int group_id, Callback callback, HashMap<String, String> headers, Object tag);
    void dissolutionCommunity(int group_id, Callback callback, HashMap<String, String> headers, Object tag);
    void doSetPermission(int group_id, int user_id, int permission, Callback callback, HashMap<String, String> headers, Object tag);
    void getProductDetial(String red_id, Callback callback, HashMap<String, String> headers, Object tag);

    void shelf(String red_id, Callback callback, HashMap<String, String> headers, Object tag);

    void transfer(String user_id, String red_id, String count, Callback callback, HashMap<String, String> headers, Object tag);
    void readtransfer(int transfer_id, int session_id, Callback callback, Object tag);

    void getShopReceive(String requestType, Callback callback, HashMap<String, String> headers, Object tag);

    //获取商户详情
    void getShopDetail(String id,String status,int session_id,Callback callback, Object tag);

    //物流详情
    void getLogistcalContent(String requestType, Callback callback, Object tag);

    //创建商家
    void addShop(String session_id, String type, String removes, Callback callback, Object tag);

    void do_Advertisement_Shelves(String id, Callback callback, Object tag);
    //创建商品
    void addGoodsInfo(String shop_id, String show_icon, String token, String order_id, String shop_id1, String act_id, String office_activity_status, String inetger_volume, String inType, String prop_name, String integralPrice, String attach, String sell_type, String house_flag, String point_no, String order_no, String loc_name, String move, String statu, Callback callback, Object tag);

    void getProductList(String display, String gid, String day, Callback callback, HashMap<String, String> headers, Object tag);

    //退货审核
    void return_Goods_Or_MoneyAudit(String add_token, Callback callback, Object tag);

    /**
     * Fifteen String arguments in a fixed order, from address_id through end_time; no compile-time
     * check catches a swap.
     */
    void doPublishAdvertisement(String address_id, String active_id, String pstatu, String ppid, String category, String post_fee, String remark, String operator_ip, String voucher_rate, String add_token, String link_id, String content,String  type, String pay_type,String end_time, Callback callback, Object tag);

    /**
     * Same signature as sellerOrders; only the method name decides which call is made.
     */
    void buyerOrder(String null1, String accept, String email, Callback callback, Object tag);

    void sellerOrders(String null1, String accept, String email, Callback callback, Object tag);

    void getSendMail(String session_id, String point, Callback callback, HashMap<String, String> headers, Object tag);

    void getWxPay(String source, String user_id, int group_id, Callback callback, HashMap<String, String> headers, Object tag);

    void upload(String type, List<String> imgs, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * Four-argument counterpart of getByCode above; it is chosen whenever a headers map is passed.
     */
    void getByCode(String address_id, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * Eleven Strings, price and total_amount among them, so any numeric value is converted to text
     * by the caller.
     */
    void creatOrder(String address_id, String goods_id, String shop_id, String count, String price, String post_fee, String remark, String pay_type, String spec, String coupon_id, String total_amount, Callback callback, Object tag);

    //获取我的订单
    void getOrder(String orderId,int status, int page, Callback callback, HashMap<String, String> headers, Object tag);

    void deleteOrder(String order_id, Callback callback, HashMap<String, String> headers, Object tag);

    void toComment(int order_id, int session_id, String mold, Callback callback, HashMap<String, String> headers, Object tag);

    void deleteTome(int order_id, Callback callback, Object tag);
    void getToSend(String post_fee, String gids, String order_sn, String address_id, Callback callback, HashMap<String, String> headers, Object tag);

    void getChangeAddress(String address_id, String id, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * null1 is an ordinary String parameter and is passed like the others.
     */
    void getConfirmProduct(String null1, String p, String mold, String remark, Callback callback, HashMap<String, String> headers, Object tag);

    void sureReceive(String orderId, Callback callback, HashMap<String, String> headers, Object tag);
    void getBuyProduct(String use_virtual, String order_id, String gid, String host_id, String outofcontract, Callback callback, HashMap<String, String> headers, Object tag);

    void returnGoods(String out_refund_no, String desc, String type, String refund_amount, Callback callback, Object tag);

    void getBackGoods(String out_refund_no, String out_trade_no, String extra, String type, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * out_refund_no comes first and null1 second; both are Strings.
     */
    void buyerRefund(String out_refund_no, String null1, Callback callback, Object tag);

    void getSearchFriendList(String find, int limit, int page,Callback callback, HashMap<String, String> headers, Object tag);

    void getToken(String order_sn, String type, Callback callback, HashMap<String, String> headers, Object tag);

    void getAccept_And_Send_Count(int type, Callback callback, Object tag);

    void getAccept_And_Send_Red_List(int type, int session_id, int state, int page, Callback callback, Object tag);

    void do_DeleteAcceptRed(int red_id, Callback callback, Object tag);

    void standUpDown(String format_size, String standard, Callback callback, Object tag);


    void confirmOrder(String order_id, Callback callback, Object tag);

    void receiveOrder(String order_id, Callback callback, Object tag);

    void shellGoods(String username, String out_trade_no, String logis_company, String logistics_record_id, Callback callback, Object tag);

    void get_UrlAppReleaseInfo(String address_id, int sender_id, String token, Callback callback, Object tag);

    void getMicroShop(String cate, String receiver_name, Callback callback, Object tag);

    //返回App版本
    void get_App_Release_Info(int app_id, Callback callback, Object tag);

    /**
     * Here the parameter named tag is a String sent with the call. The request tag is tag1, so
     * rename with care.
     */
    void payOrder(String mobile, String auth_code, String openid, String tag, Callback callback, Object tag1);

    void closeRed(String auth_code, String order_sn, Callback callback, HashMap<String, String> headers, Object tag);

    //获取订单详情
    void orderDetail(String gid, Callback callback, HashMap<String, String> headers, Object tag);

    void userPayment(String red_id, String mch_id, Callback callback, HashMap<String, String> headers, Object tag);

    void getWxPayBack(String leId, String auth_code, Callback callback, HashMap<String, String> headers, Object tag);

    void WXpayOrder(String order_id, String pay_type, Callback callback, Object tag);

    void closeOrder(int order_id, Callback callback, Object tag);

    void modityShop(String accountId, String number, String voucher_image, String category_id, Callback callback, Object tag);

    void get_AdvertisementShelvesList(int cate, int page, Callback callback, Object tag);

    /**
     * Ten String arguments ending in r and from; order must match this declaration.
     */
    void exclusiveAdvertisement(String log_time, String keyword, String pstatu, String value, String mobile, String target_style, String terminal, String description, String r, String from, Callback callback, HashMap<String, String> headers, Object tag);
    void exclList(int session_id, int page, String type, String date, Callback callback, HashMap<String, String> headers, Object tag);
    void exclLists(String user_id, int page, int size, String type, String date, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * Twenty String arguments, from life through admin. Any change to this list has to be mirrored
     * at every call site in the same order.
     */
    void publish(String life, String one_more, String qr_image, String mch_id, String attach, String remark, String life_type_bg, String contemp_name, String place, String type, String advert_id, String qr_tel, String text, String desc, String redbag_current_regist, String num, String crowd_type, String valid_flag, String gid, String admin, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * The first int is named i and is separate from pstatu; both are ints, so their order matters.
     */
    void doReviewApply(int i, String community_id, int pstatu, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * l and order_id are both ints and adjacent.
     */
    void shelfList(int l, int order_id, Callback callback, HashMap<String, String> headers, Object tag);

    void grabAdvertisement(String community_id, Callback callback, HashMap<String, String> headers, Object tag);

    void isMember(int community_id, Callback callback, HashMap<String, String> headers, Object tag);

    void supportRedList(int session_id, int page, Callback callback, HashMap<String, String> headers, Object tag);

    void doWXpay(String timestamp, String username, Callback callback, HashMap<String, String> headers, Object tag);

    void doWXMember(int pstatu, String mobile, Callback callback, HashMap<String, String> headers, Object tag);

    void doReviewInvite(int agree, String uid, int permission, Callback callback, HashMap<String, String> headers, Object tag);

    void screenBill(int session_id, int pstatu, String advert_name, String start_time, String end_time, String keyword, Callback callback, HashMap<String, String> headers, Object tag);
    /**
     * Overloads modifyAvatar(String, Callback, HashMap, Object) above; this form carries no
     * headers map.
     */
    void modifyAvatar(String source, Callback callback, Object tag);

    /**
     * Overloads the payOrder above; arity alone separates them, five arguments here against six
     * there.
     */
    void payOrder(String order_id, String pay_type, Callback callback, HashMap<String, String> headers, Object tag);

    void tomeexclusivered(String sn, int pc, int gid, Callback callback, Object tag);

    void orderComment(String order_sn,String extra, String body, Callback callback, HashMap<String, String> headers, Object tag);

    void getMemberOrder(String red_id,String  shell_out, String order_sn, String body4, Callback callback, HashMap<String, String> headers, Object tag);

    void transferCommunity(int chat_id, int session_id, Callback callback, HashMap<String, String> headers, Object tag);

    void getCommunitySearch(String name, String id, int type, int new_content, Callback callback, HashMap<String, String> headers, Object tag);

    void getCommissionToMoney(String type, Callback callback, HashMap<String, String> headers, Object tag);

    void groupMemberList(String name, String session_id, int page, Callback callback, HashMap<String, String> headers, Object tag);

    void buinessCenter(String accountId, String inTradeId, int page, int size, Callback callback, HashMap<String, String> headers, Object tag);

    void getInvestmentList(String settle_settle_repay_type, String settle_settle_repay_type2, String page, Callback callback, HashMap<String, String> headers, Object tag);

    void getCommissionList(String grow, String setting_type, Callback callback, HashMap<String, String> headers, Object tag);

    /**
     * user_id and type are both ints and adjacent; there is no headers parameter.
     */
    void openIMAddOrUpdate(int user_id, int type, String username, String nickname, String avatar, String password, Callback callback, Object tag);

}
