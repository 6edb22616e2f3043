// Stands in for the app's own server, which can't be had: what the five main tabs load when they open.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static melvitro.server.MelvitroServer.GSON;
import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.money;
import static melvitro.server.MelvitroServer.now;
import static melvitro.server.MelvitroServer.num;
import static melvitro.server.MelvitroServer.page;

/**
 * Home (communities, their search, my channels, messages to me, mystery packets, transfer notices, scanned payment
 * codes), red-packet list, contacts, net-red centre and the my-page counts.
 */
public final class Home {
    /** Mystery packets held for a person: frozenNo, personId, frozenMoney, frozenMoneyUnit (1 金元宝 / 2 信用金), received 0/1. */
    public final List<Map<String, Object>> frozen = new ArrayList<>();
    /** Each person's chosen channel label ids, in their order; absent = every label of the type. */
    public final Map<Integer, List<Integer>> myLabels = new HashMap<>();

    /** Holds money for to and tells them with a mystery-packet (type 21) message; returns the pool entry. */
    public Map<String, Object> secretRed(Account to, BigDecimal money, int unit) {
        Map<String, Object> f = map("frozenNo", "F" + (frozen.size() + 1), "personId", to.personId,
                "frozenMoney", money.toPlainString(), "frozenMoneyUnit", String.valueOf(unit), "received", 0);
        frozen.add(f);
        message(to, null, 21, "神秘包", map("frozenNo", f.get("frozenNo"), "frozenMoney", f.get("frozenMoney"),
                "frozenMoneyUnit", f.get("frozenMoneyUnit"), "businessType", 1, "createDate", now()));
        return f;
    }

    /**
     * Adds a message to to's "to Me" list, newest first (type 1 transfer: content orderId, orderMoney,
     * orderMoneyUnit; 4 exclusive packet; 21 mystery packet). from may be null (the system).
     */
    public static Map<String, Object> message(Account to, Account from, int type, String title, Map<String, Object> content) {
        if (from != null) {
            content.put("personNickname", from.nickname);
            content.put("personImage", from.image);
        }
        int id = to.messages.stream().mapToInt(m -> (Integer) m.get("messageId")).max().orElse(0) + 1;
        Map<String, Object> m = map("messageId", id, "recipient", to.personId, "messageTopLevelType", 0,
                "messageType", type, "messageTitle", title, "createPersonId", from == null ? 0 : from.personId,
                "messageContent", GSON.toJson(content), "createDate", now(), "isRead", "0", "isTrash", 0, "isDel", 0);
        to.messages.add(0, m);
        return m;
    }

    static void register(MelvitroServer s) {
        Home h = s.put(new Home());
        // The community home list is sent without accessToken; labelId "" means every channel.
        s.open("/community/find.htm", (p, me) -> page(s.communities.stream()
                .filter(c -> !Integer.valueOf(1).equals(c.get("isDel")))
                .filter(c -> empty(p.get("labelId")) || p.get("labelId").equals(String.valueOf(c.get("communityLabelId"))))
                .collect(Collectors.toList()), p));
        // getToMeMessage and getCommunityMessage share this path; the community one sends businessType.
        s.on("/message/getImMessageList.htm", (p, me) ->
                page(p.containsKey("businessType") ? me.communityMessages : me.messages, p));
        s.open("/release/getAllRedList.htm", (p, me) -> page(s.reds.stream()
                .filter(r -> !Integer.valueOf(1).equals(r.get("isShelf")) && !Integer.valueOf(1).equals(r.get("isDel")))
                .collect(Collectors.toList()), p));
        // friendList and blackList share this path; isDefriend tells them apart. They send no paging: every row.
        s.on("/friend/find.htm", (p, me) -> {
            List<Map<String, Object>> rows = me.friends.stream()
                    .filter(f -> p.getOrDefault("isDefriend", "0").equals(String.valueOf(f.get("isDefriend"))))
                    .map(f -> Friends.shown(s, f)).collect(Collectors.toList());
            Map<String, String> paging = new HashMap<>(p);
            if (!p.containsKey("perPage") && !p.containsKey("currentPage")) {
                paging.put("perPage", String.valueOf(rows.size()));
            }
            return page(rows, paging);
        });
        s.on("/commissionIncomeDetail/RedNetGold.htm", (p, me) -> {
            String yesterday = LocalDate.now().minusDays(1).toString();
            return map("yesterdayMoney", sum(me.incomes.stream()
                            .filter(i -> String.valueOf(i.get("createDate")).startsWith(yesterday)).collect(Collectors.toList())),
                    "amountMoney", sum(me.incomes),
                    "personNumber", String.valueOf(s.accounts().stream()
                            .filter(a -> Integer.valueOf(me.personId).equals(a.parentId)).count()));
        });
        // returnNum (me) and getAccept_And_Send_Count (friendPersonId, "" = me): packets sent and grabbed.
        s.on("/person/getShowColumnNum.htm", (p, me) -> {
            String who = empty(p.get("friendPersonId")) ? String.valueOf(me.personId) : p.get("friendPersonId");
            return map("sendRedNum", s.reds.stream().filter(r -> who.equals(String.valueOf(r.get("createPersonId")))).count(),
                    "receiveRedNum", s.grabs.stream().filter(g -> who.equals(String.valueOf(g.get("personId")))).count());
        });
        // searchType 0 = category (label name), 1 = group (number or id), 2 = theme (title), "" = any of them.
        s.open("/community/getCommunitySearch.htm", (p, me) -> {
            String q = p.getOrDefault("querySearch", "").trim(), t = p.getOrDefault("searchType", "");
            return page(s.communities.stream().filter(c -> !Integer.valueOf(1).equals(c.get("isDel")))
                    .filter(c -> (!t.equals("1") && !t.equals("2") && String.valueOf(c.get("labelName")).contains(q))
                            || (!t.equals("0") && !t.equals("2") && (q.equals(String.valueOf(c.get("communityNo")))
                            || q.equals(String.valueOf(c.get("communityId")))))
                            || (!t.equals("0") && !t.equals("1") && String.valueOf(c.get("communityTitle")).contains(q)))
                    .collect(Collectors.toList()), p);
        });
        s.on("/personLabel/findMyLabel.htm", (p, me) -> {
            List<Map<String, Object>> all = s.area(Groups.class).labels.stream()
                    .filter(l -> String.valueOf(l.get("labelType")).equals(p.get("labelType"))).collect(Collectors.toList());
            List<Integer> mine = h.myLabels.getOrDefault(me.personId,
                    all.stream().map(l -> (Integer) l.get("labelId")).collect(Collectors.toList()));
            return map("myLabelList", mine.stream().map(id -> all.stream().filter(l -> l.get("labelId").equals(id))
                            .findFirst().orElse(null)).filter(l -> l != null).collect(Collectors.toList()),
                    "notMyLabelList", all.stream().filter(l -> !mine.contains(l.get("labelId"))).collect(Collectors.toList()));
        });
        // queryLabelId: the chosen ids in order, each followed by a comma ("3,1,").
        s.on("/personLabel/doModifyMyLabel.htm", (p, me) -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : p.getOrDefault("queryLabelId", "").split(",")) {
                if (!id.isBlank() && s.area(Groups.class).labels.stream().noneMatch(l -> l.get("labelId").equals(num(id, -1))
                        && String.valueOf(l.get("labelType")).equals(p.get("labelType")))) {
                    throw new Fail(400, "频道不存在");
                }
                if (!id.isBlank()) {
                    ids.add(num(id, -1));
                }
            }
            h.myLabels.put(me.personId, ids);
            return new Ok("保存成功", null);
        });
        s.on("/message/delete.htm", (p, me) -> {
            me.messages.remove(mine(me, p));
            return new Ok("删除成功", null);
        });
        // Opens one mystery packet: its frozen amount goes into the balance its unit names.
        s.on("/secretRedAssetFrozenPool/doReceiveSecretRed.htm", (p, me) -> {
            Map<String, Object> m = mine(me, p);
            Map<String, Object> f = h.frozen.stream().filter(x -> x.get("frozenNo").equals(p.get("frozenNo"))
                    && x.get("personId").equals(me.personId)).findFirst().orElseThrow(() -> new Fail(400, "红包不存在"));
            m.put("isRead", "1");
            if (f.get("received").equals(1)) {
                throw new Fail(400, "红包已领取");
            }
            return new Ok("领取成功", h.receive(me, f).toPlainString());
        });
        // Opens every packet still held for me; data is the total as a string.
        s.on("/secretRedAssetFrozenPool/doOneKeyReceiveSecretRed.htm", (p, me) -> {
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> f : h.frozen) {
                if (f.get("personId").equals(me.personId) && f.get("received").equals(0)) {
                    total = total.add(h.receive(me, f));
                }
            }
            if (total.signum() == 0) {
                throw new Fail(400, "暂无可领取的神秘包");
            }
            me.messages.stream().filter(m -> Integer.valueOf(21).equals(m.get("messageType"))).forEach(m -> m.put("isRead", "1"));
            return new Ok("领取成功", total.toPlainString());
        });
        // A transfer notice (type 1) read by its receiver: the TransferBean envelope, payer's account number.
        s.on("/rechargeTransferWithdraw/doReadTransfer.htm", (p, me) -> {
            Map<String, Object> m = mine(me, p);
            Map<?, ?> c = GSON.fromJson((String) m.get("messageContent"), Map.class);
            if (!Integer.valueOf(1).equals(m.get("messageType")) || money(c.get("orderId")).intValue()
                    != num(p.get("orderId"), -1)) {
                throw new Fail(400, "转账记录不存在");
            }
            m.put("isRead", "1");
            Account from = s.account((Integer) m.get("createPersonId"));
            return map("orderId", num(p.get("orderId"), 0), "orderMoney", money(c.get("orderMoney")),
                    "orderMoneyUnit", c.get("orderMoneyUnit") == null ? 1 : money(c.get("orderMoneyUnit")).intValue(),
                    "createPersonId", m.get("createPersonId"), "createDate", m.get("createDate"),
                    "accountNo", from == null ? "" : from.accountNo, "personNickname", from == null ? "" : from.nickname);
        });
        // A scanned collection code: whose it is (PaymentPersonBean). Only a person's last code, while it lasts, is valid.
        s.on("/paymentCode/getByCode.htm", (p, me) -> {
            Account a = s.accounts().stream().filter(x -> x.paymentCode != null
                    && x.paymentCode.get("paymentCode").equals(p.get("code"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "无效的付款码"));
            Object validity = a.paymentCode.get("paymentValidity");
            if (validity != null && Wallet.date((String) validity).before(new java.util.Date())) {
                throw new Fail(400, "付款码已失效");
            }
            return map("paymentCode", a.paymentCode, "personDetailExt", a.toPerson().get("personDetail"));
        });
    }

    private BigDecimal receive(Account me, Map<String, Object> f) {
        f.put("received", 1);
        BigDecimal amount = money(f.get("frozenMoney"));
        Red.credit(me, f.get("frozenMoneyUnit"), amount);
        me.incomes.add(map("createDate", now(), "money", amount));
        return amount;
    }

    /** The message of mine that messageId names. */
    private static Map<String, Object> mine(Account me, Map<String, String> p) throws Fail {
        return me.messages.stream().filter(m -> String.valueOf(m.get("messageId")).equals(p.get("messageId")))
                .findFirst().orElseThrow(() -> new Fail(400, "消息不存在"));
    }

    private static String sum(List<Map<String, Object>> incomes) {
        return incomes.stream().map(i -> money(i.get("money"))).reduce(BigDecimal.ZERO, BigDecimal::add)
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
