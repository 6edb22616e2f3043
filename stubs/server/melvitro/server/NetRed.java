// Stands in for the app's own server, which can't be had: the net-red centre, rankings and partners.
package melvitro.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;

import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.num;
import static melvitro.server.MelvitroServer.page;

/**
 * Membership levels 1 区域 (88 元 a month), 2 省级 (1000 元 a year), 3 大区 (10000 元, permanent), bought from a
 * balance; a paid level ends at its date and falls back to 0. Rankings and partners sum each person's incomes.
 */
public final class NetRed {
    static final int[] FEES = {0, 88, 1000, 10000};
    static final String PERMANENT = "2099-12-31 23:59:59";
    /** The end of each person's paid level ("yyyy-MM-dd HH:mm:ss"), by personId. */
    public final Map<Integer, String> ends = new HashMap<>();

    static void register(MelvitroServer s) {
        NetRed n = new NetRed();
        s.put(n);
        s.on("/member/getPersonLevel.htm", (p, me) -> map("memberLevel", n.level(me),
                "endEffect", n.ends.getOrDefault(me.personId, "")));
        s.on("/memberOrder/doPayMember.htm", (p, me) -> {
            int asset = num(p.get("assetType"), 2), payType = num(p.get("payType"), 4);
            BigDecimal m = Wallet.amount(p.get("orderMoney"));
            BigDecimal yuan = asset == 1 ? m.divide(BigDecimal.TEN) : m;
            int level = 1;
            while (level < FEES.length && yuan.compareTo(BigDecimal.valueOf(FEES[level])) != 0) {
                level++;
            }
            if (level == FEES.length) {
                throw new Fail(400, "请选择会员等级");
            }
            if (level <= n.level(me)) {
                throw new Fail(400, "请选择大于当前会员等级");
            }
            Wallet w = s.area(Wallet.class);
            if (payType != 4) {
                return w.outside(s, me, "member", m, asset, payType);
            }
            Wallet.checkPwd(me, p.get("payPWD"));
            Wallet.enough(me, asset, m);
            w.move(me, asset, m.negate(), "5_1", "购买会员", "购买会员");
            Calendar end = Calendar.getInstance();
            end.add(level == 1 ? Calendar.MONTH : Calendar.YEAR, 1);
            me.memberLevel = level;
            n.ends.put(me.personId, level == 3 ? PERMANENT : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            return new Ok("成为网红", null);
        });
        // Everyone's income, highest first.
        s.on("/commissionIncomeDetail/revenueRanking.htm", (p, me) -> map("items", s.accounts().stream()
                .filter(a -> !a.incomes.isEmpty()).map(NetRed::row).sorted(BY_SUM).collect(Collectors.toList())));
        // type "1": people without a paid level (小蜜蜂), "2": net-reds.
        s.on("/commissionIncomeDetail/rankingList.htm", (p, me) -> page(s.accounts().stream()
                .filter(a -> "2".equals(p.get("type")) == (n.level(a) > 0)).map(NetRed::row).sorted(BY_SUM)
                .map(r -> map("personImage", r.get("personImage"), "personNickname", r.get("personNickname"),
                        "sumMoney", new BigDecimal((String) r.get("sumMoney"))))
                .collect(Collectors.toList()), p));
        // My partners: the people I recommended.
        s.on("/commissionIncomeDetail/partnerManagement.htm", (p, me) -> map("items", s.accounts().stream()
                .filter(a -> Integer.valueOf(me.personId).equals(a.parentId)).map(NetRed::row).collect(Collectors.toList())));
    }

    static final Comparator<Map<String, Object>> BY_SUM =
            Comparator.comparing((Map<String, Object> r) -> new BigDecimal((String) r.get("sumMoney"))).reversed();

    /** A person's level, back to 0 once the paid time is over. */
    int level(Account a) {
        String end = ends.get(a.personId);
        if (end != null && end.compareTo(MelvitroServer.now()) < 0) {
            a.memberLevel = 0;
            ends.remove(a.personId);
        }
        return a.memberLevel;
    }

    /** A ReceiveRanking row: the person and the count and sum of their incomes. */
    static Map<String, Object> row(Account a) {
        List<BigDecimal> money = a.incomes.stream().map(i -> MelvitroServer.money(i.get("money"))).collect(Collectors.toList());
        return map("createPersonId", String.valueOf(a.personId), "personImage", a.image, "personNickname", a.nickname,
                "countMoney", String.valueOf(money.size()),
                "sumMoney", money.stream().reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
    }
}
