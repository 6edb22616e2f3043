// Stands in for the app's own server, which can't be had: one person's state in the replacement server.
package melvitro.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static melvitro.server.MelvitroServer.map;

/** A person: profile, login, real-name, trade password, membership and balances, and the lists that are theirs. */
public class Account {
    public final int personId;
    public final String accessToken = UUID.randomUUID().toString().replace("-", "");
    public final String accountNo;
    public final String createDate = MelvitroServer.now();
    public String phone;
    /** WeChat openid (getWxLogin's authorizeName), or null for a phone account. */
    public String openid;
    public String nickname;
    public String image = "";
    public String sign = "";
    public int sex;
    /** "1" once real-name verified (toSafe), else "0", as the app's isSafe preference. */
    public String isSafe = "0";
    public String identityName;
    public String identityNo;
    /** The 6-digit trade password, or null while none is set. */
    public String tradePwd;
    public int memberLevel;
    /** The person who recommended this one, or null. */
    public Integer parentId;
    /** 现金 (cash), 金元宝 (gold) and 信用金 (credit) balances. */
    public BigDecimal cash = BigDecimal.ZERO;
    public BigDecimal gold = BigDecimal.ZERO;
    public BigDecimal credit = BigDecimal.ZERO;
    /** Friends and blacklisted people (SortModel shape, isDefriend "0"/"1"). */
    public final List<Map<String, Object>> friends = new ArrayList<>();
    /** Messages to me (Message shape) and community notices (CommunityMessage item shape). */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    public final List<Map<String, Object>> communityMessages = new ArrayList<>();
    /** Net-red income records: maps with createDate (yyyy-MM-dd …) and money. */
    public final List<Map<String, Object>> incomes = new ArrayList<>();
    /** The collection code given out last (PaymentCodeBean shape: paymentCode, …), or null; getByCode looks it up. */
    public Map<String, Object> paymentCode;

    Account(int personId) {
        this.personId = personId;
        this.accountNo = String.valueOf(100000 + personId);
    }

    /** 1 when a trade password is set, else 0, as the app's isSetPwd preference. */
    public int isSetPwd() {
        return tradePwd == null ? 0 : 1;
    }

    /** The login / getPersonDetail reply (the app's Person model). */
    Map<String, Object> toPerson() {
        String modify = MelvitroServer.now();
        return map("personDetail", map("detailId", personId, "personId", personId, "accountId", personId,
                        "accountNo", accountNo, "personParentId", parentId, "personImage", image, "personQrcode", "",
                        "personNickname", nickname, "personSex", sex, "authorizePhone", phone,
                        "identityNo", identityNo, "identityName", identityName, "personSign", sign,
                        "isRednet", memberLevel > 0 ? 1 : 0, "isBoundPhone", phone == null ? 0 : 1, "isBoundMail", 0,
                        "isBoundIdentity", "1".equals(isSafe) ? 1 : 0, "createDate", createDate, "modifyDate", modify,
                        "isDel", 0, "accessToken", accessToken, "assetId", personId, "memberLevel", memberLevel,
                        "authorizeType", openid == null ? 0 : 1),
                "address", null,
                "member", map("memberId", personId, "personId", personId, "memberLevel", memberLevel,
                        "createDate", createDate, "modifyDate", modify),
                "asset", map("assetId", personId, "personId", personId, "payPwd", tradePwd == null ? null : "******",
                        "createDate", createDate, "modifyDate", modify, "isDel", 0));
    }
}
