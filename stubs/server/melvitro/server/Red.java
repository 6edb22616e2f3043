// Stands in for the app's own server, which can't be had: red packets: publishing, grabbing, exclusive packets, take-down records, sponsorship.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;
import melvitro.server.MelvitroServer.Raw;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.money;
import static melvitro.server.MelvitroServer.now;
import static melvitro.server.MelvitroServer.num;
import static melvitro.server.MelvitroServer.page;

/**
 * Ad red packets live in the server's reds (RedInfo shape, plus the asset paid from and the sum paid), the grabs of
 * them in its grabs. Packets paid through an outside channel wait in unpaid, which nothing settles. Exclusive packets
 * go to one friend as a message of type 4; opening it pays the friend.
 */
public final class Red {
    public final List<Map<String, Object>> unpaid = new ArrayList<>();
    public final List<Map<String, Object>> exclusives = new ArrayList<>();
    /** Sponsorship tasks taken (receiveSuportRed fields, the personId and the task's redId). */
    public final List<Map<String, Object>> tasks = new ArrayList<>();
    /** Task links mailed from the task QR screen (getSendMail), recorded instead of sent. */
    public final List<Map<String, Object>> mails = new ArrayList<>();
    /** Sponsor money each person may put into a packet. */
    public final Map<Integer, BigDecimal> support = new HashMap<>();
    /** Grabs their owner deleted from the received list: they still count as grabbed. */
    private final List<Map<String, Object>> deletedGrabs = new ArrayList<>();
    private int nextId = 1;

    static void register(MelvitroServer s) {
        Red r = s.put(new Red());
        s.on("/supportPerson/getUsableSupportByPersonId.htm", (p, me) -> r.support.containsKey(me.personId)
                ? map("personId", me.personId, "supportMoney", r.support.get(me.personId)) : null);
        s.on("/release/doPublishAdvertisement.htm", (p, me) -> {
            int count = num(p.get("redNumber"), 0);
            BigDecimal price = money(p.get("redPrice")), total = price.multiply(BigDecimal.valueOf(count));
            if (empty(p.get("shopName")) || empty(p.get("pictureUrl"))) {
                throw new Fail(400, "请填写主题并上传图片");
            }
            if (count < 1 || price.compareTo(new BigDecimal("0.3")) < 0) {
                throw new Fail(400, "红包金额或数量错误");
            }
            BigDecimal sponsor = money(p.get("supportMoney")).min(r.support.getOrDefault(me.personId, BigDecimal.ZERO)).min(total);
            String orderNo = "R" + System.currentTimeMillis() + r.nextId;
            Map<String, Object> red = map("releaseId", r.nextId++, "orderNo", orderNo, "releaseMode", 0,
                    "orderMoney", total, "supportMoney", sponsor, "isShelf", 0, "orderState", 2,
                    "createPersonId", me.personId, "createDate", now(), "isDel", 0, "shopName", p.get("shopName"),
                    "shopTheme", p.get("shopTheme"), "pictureUrl", p.get("pictureUrl"),
                    "commodityMoney", money(p.get("commodityMoney")), "commodityInterestMoney", money(p.get("commodityInterestMoney")),
                    "redSurplus", count, "redPrice", price, "redNumber", count, "personImage", me.image,
                    "personNickname", me.nickname, "assetType", num(p.get("assetType"), 2), "paid", total.subtract(sponsor));
            if (!"4".equals(p.get("payType"))) {
                red.put("orderState", 1);
                r.unpaid.add(red);
                return new Ok("请完成支付", payParams(orderNo));
            }
            charge(me, p.get("assetType"), total.subtract(sponsor), p.get("payPWD"));
            r.support.computeIfPresent(me.personId, (k, v) -> v.subtract(sponsor));
            s.reds.add(0, red);
            return new Ok("发布成功", map("orderNo", orderNo));
        });
        s.on("/grabRed/doGrabMoney.htm", (p, me) -> {
            Map<String, Object> red = red(s, p.get("releaseId"));
            if (r.grab(s, me, red) != null) {
                throw new Fail(400, "您已领取过该红包");
            }
            if ((Integer) red.get("isShelf") == 1) {
                throw new Fail(400, "红包已下架");
            }
            if ((Integer) red.get("redSurplus") == 0) {
                throw new Fail(400, "红包已被抢完");
            }
            red.put("redSurplus", (Integer) red.get("redSurplus") - 1);
            BigDecimal price = money(red.get("redPrice"));
            credit(me, red.get("assetType"), price);
            me.incomes.add(map("createDate", now(), "money", price));
            Map<String, Object> grab = map("grabRedId", String.valueOf(r.nextId++), "releaseId", red.get("releaseId"),
                    "personId", me.personId, "redPriceStr", price.setScale(2).toPlainString(), "shareId", 0, "createDate", now());
            s.grabs.add(0, grab);
            return new Ok("领取成功", grab);
        });
        // The reader's grab of a packet, or null before the grab.
        s.on("/read/getIsRead.htm", (p, me) -> r.grab(s, me, red(s, p.get("businessId"))));
        s.on("/grabRed/doShareAfterRead.htm", (p, me) -> {
            Map<String, Object> grab = s.grabs.stream().filter(g -> g.get("grabRedId").equals(p.get("grabRedId"))
                    && g.get("personId").equals(me.personId)).findFirst().orElseThrow(() -> new Fail(400, "请先领取红包"));
            grab.put("shareId", me.personId);
            return new Ok("分享成功", grab);
        });
        // The packet's page, for ?releaseId=.
        s.open("/release/getAppReleaseInfo.htm", (p, me) -> {
            Map<String, Object> red = red(s, p.get("releaseId"));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                    .append(esc(red.get("shopName"))).append("</h3><p>").append(esc(red.get("shopTheme"))).append("</p>");
            for (String url : String.valueOf(red.get("pictureUrl")).split(",")) {
                html.append("<img width=\"100%\" src=\"").append(esc(url)).append("\"/>");
            }
            return new Raw("text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        // type 1: packets the person sent, 0: packets the person grabbed; friendPersonId "" = me.
        s.on("/release/findAcceptAndSendRedList.htm", (p, me) -> {
            int who = empty(p.get("friendPersonId")) ? me.personId : num(p.get("friendPersonId"), 0);
            if ("1".equals(p.get("type"))) {
                return page(s.reds.stream().filter(x -> x.get("createPersonId").equals(who)).collect(Collectors.toList()), p);
            }
            return page(s.grabs.stream().filter(g -> g.get("personId").equals(who)).flatMap(g -> s.reds.stream()
                    .filter(x -> x.get("releaseId").equals(g.get("releaseId")))).collect(Collectors.toList()), p);
        });
        // Takes my packet down and gives back what is left of it.
        s.on("/release/doAdvertisementShelves.htm", (p, me) -> {
            Map<String, Object> red = s.reds.stream().filter(x -> x.get("orderNo").equals(p.get("orderNo"))
                    && x.get("createPersonId").equals(me.personId)).findFirst().orElseThrow(() -> new Fail(400, "红包不存在"));
            if ((Integer) red.get("isShelf") == 1) {
                throw new Fail(400, "红包已下架");
            }
            red.put("isShelf", 1);
            BigDecimal spent = money(red.get("redPrice")).multiply(BigDecimal.valueOf((Integer) red.get("redNumber") - (Integer) red.get("redSurplus")));
            credit(me, red.get("assetType"), money(red.get("paid")).subtract(spent).max(BigDecimal.ZERO));
            red.put("redSurplus", 0);
            return new Ok("已下架", null);
        });
        s.on("/acceptRed/deleteAcceptRed.htm", (p, me) -> {
            Map<String, Object> grab = r.grab(s, me, red(s, p.get("releaseId")));
            if (grab == null || !s.grabs.remove(grab)) {
                throw new Fail(400, "红包不存在");
            }
            r.deletedGrabs.add(grab);
            return new Ok("已删除", null);
        });
        s.on("/release/getAdvertisementShelvesList.htm", (p, me) -> page(s.reds.stream()
                .filter(x -> x.get("createPersonId").equals(me.personId) && (Integer) x.get("isShelf") == 1)
                .collect(Collectors.toList()), p));
        s.on("/release/doPublishExclusive.htm", (p, me) -> {
            Account to = s.account(num(p.get("receivePersonId"), 0));
            if (to == null || Friends.isFriend(me, to.personId) == 0) {
                throw new Fail(400, "您与对方不是好友，不可发送专属红包");
            }
            BigDecimal amount = money(p.get("orderMoney"));
            if (amount.compareTo(BigDecimal.ONE) < 0) {
                throw new Fail(400, "输入金额非法");
            }
            String orderNo = "E" + System.currentTimeMillis() + r.nextId;
            Map<String, Object> red = map("exclusiveRedId", String.valueOf(r.nextId++), "orderNo", orderNo,
                    "createPersonId", me.personId, "receivePersonId", to.personId, "orderMoney", amount,
                    "assetType", num(p.get("assetType"), 2), "redImage", p.get("redImage"), "redIntroduce", p.get("redIntroduce"),
                    "isTiming", num(p.get("isTiming"), 0), "beginEffect", p.get("sendDate"), "opened", 0, "createDate", now());
            if (!"4".equals(p.get("payType"))) {
                red.put("orderState", 1);
                r.unpaid.add(red);
                return new Ok("请完成支付", payParams(orderNo));
            }
            charge(me, p.get("assetType"), amount, p.get("payPWD"));
            red.put("orderState", 2);
            r.exclusives.add(red);
            int messageId = to.messages.stream().mapToInt(m -> (Integer) m.get("messageId")).max().orElse(0) + 1;
            to.messages.add(0, map("messageId", messageId, "recipient", to.personId, "messageTopLevelType", 0,
                    "messageType", 4, "messageTitle", p.get("redIntroduce"), "createPersonId", me.personId,
                    "messageContent", MelvitroServer.GSON.toJson(map("exclusiveRedId", red.get("exclusiveRedId"),
                            "orderMoney", amount.toPlainString(), "personNickname", me.nickname, "personImage", me.image,
                            "redImage", p.get("redImage"), "createDate", red.get("createDate"))),
                    "createDate", red.get("createDate"), "isRead", "0", "isTrash", 0, "isDel", 0));
            return new Ok("红包发布成功", null);
        });
        s.on("/release/getById.htm", (p, me) -> {
            Map<String, Object> red = r.exclusive(p.get("exclusiveRedId"), me);
            Account from = s.account((Integer) red.get("createPersonId"));
            return map("releaseId", num((String) red.get("exclusiveRedId"), 0), "orderNo", red.get("orderNo"),
                    "orderMoney", red.get("orderMoney"), "createPersonId", from.personId, "personNickname", from.nickname,
                    "personImage", from.image, "goodsIntroduce", red.get("redIntroduce"),
                    "goodsIntroduceImage", red.get("redImage"), "isTiming", red.get("isTiming"),
                    "beginEffect", red.get("beginEffect"), "createDate", red.get("createDate"),
                    "isFriend", Friends.isFriend(me, from.personId));
        });
        // tomeexclusivered and getOnlyRed: the receiver opens the packet once and is paid.
        s.on("/grabRed/doGrabExclusiveRed.htm", (p, me) -> {
            Map<String, Object> red = r.exclusive(p.get("exclusiveRedId"), me);
            if (!red.get("receivePersonId").equals(me.personId)) {
                throw new Fail(400, "这不是给您的红包");
            }
            me.messages.stream().filter(m -> String.valueOf(m.get("messageId")).equals(p.get("messageId")))
                    .forEach(m -> m.put("isRead", "1"));
            if (red.get("opened").equals(1)) {
                return new Ok("红包已领取", null);
            }
            red.put("opened", 1);
            credit(me, red.get("assetType"), money(red.get("orderMoney")));
            return new Ok("领取成功", null);
        });
        s.on("/release/doReceiveSupportRed.htm", (p, me) -> {
            if (empty(p.get("redGoodsTitle"))) {
                throw new Fail(400, "请输入标题");
            }
            Map<String, Object> task = new HashMap<>(p);
            task.put("personId", me.personId);
            task.put("redId", r.nextId++);
            task.remove("accessToken");
            r.tasks.add(task);
            return new Ok("保存成功", null);
        });
        // My tasks taken (aleardyReceiveSupport), each over its packet's count left and sum.
        s.on("/grabRed/find.htm", (p, me) -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> task : r.tasks) {
                if (task.get("personId").equals(me.personId)) {
                    Map<String, Object> row = new HashMap<>(task), red = red(s, task.get("releaseId"));
                    row.putAll(map("redSurplus", red.get("redSurplus"), "orderMoney", red.get("orderMoney")));
                    mine.add(row);
                }
            }
            return page(mine, p);
        });
        s.on("/message/getSendMail.htm", (p, me) -> {
            if (empty(p.get("mail"))) {
                throw new Fail(400, "请输入邮箱地址");
            }
            r.mails.add(map("personId", me.personId, "mail", p.get("mail"), "url", p.get("url")));
            return new Ok("发送成功", null);
        });
        // Sponsorship tasks (supportRedList): the packets with the shelf and order state asked for that I have not grabbed.
        s.on("/release/findNotRead.htm", (p, me) -> page(s.reds.stream().filter(x -> r.grab(s, me, x) == null
                        && String.valueOf(x.get("isShelf")).equals(p.get("isShelf"))
                        && String.valueOf(x.get("orderState")).equals(p.get("orderState")))
                .map(Red::goods).collect(Collectors.toList()), p));
        // One task (getCartRed) with my grab of it, if any.
        s.on("/grabRed/getReleaseAndGrabRed.htm", (p, me) -> {
            Map<String, Object> red = red(s, p.get("releaseId")), grab = r.grab(s, me, red), task = goods(red);
            task.put("grabRedId", grab == null ? null : grab.get("grabRedId"));
            return task;
        });
    }

    /**
     * A packet under the names the sponsorship screens read (Red shape): its theme, intro and first picture as the
     * goods'; no loop price, so the list shows it as an ad packet.
     */
    private static Map<String, Object> goods(Map<String, Object> red) {
        Map<String, Object> task = new HashMap<>(red);
        String picture = String.valueOf(red.get("pictureUrl")).split(",")[0];
        task.putAll(map("goodsTitle", red.get("shopName"), "goodsIntroduce", red.get("shopTheme"),
                "goodsTitleImage", picture, "goodsIntroduceImage", picture, "loopPrice", ""));
        return task;
    }

    private Map<String, Object> grab(MelvitroServer s, Account me, Map<String, Object> red) {
        return java.util.stream.Stream.concat(s.grabs.stream(), deletedGrabs.stream())
                .filter(g -> g.get("releaseId").equals(red.get("releaseId")) && g.get("personId").equals(me.personId))
                .findFirst().orElse(null);
    }

    private Map<String, Object> exclusive(String id, Account me) throws Fail {
        return exclusives.stream().filter(e -> e.get("exclusiveRedId").equals(id)
                        && (e.get("receivePersonId").equals(me.personId) || e.get("createPersonId").equals(me.personId)))
                .findFirst().orElseThrow(() -> new Fail(400, "红包不存在"));
    }

    private static Map<String, Object> red(MelvitroServer s, Object releaseId) throws Fail {
        return s.reds.stream().filter(x -> String.valueOf(x.get("releaseId")).equals(String.valueOf(releaseId)))
                .findFirst().orElseThrow(() -> new Fail(400, "红包不存在"));
    }

    /** Pay parameters for the outside channels (WeChat prepay id, UnionPay tn), which never report back paid. */
    private static Map<String, Object> payParams(String orderNo) {
        // The prepayid, tn and noncestr here are all the order number itself, whereas WeChat Pay
        // issues its own prepay id for an order, the nonce is a separate random string, and
        // UnionPay issues its own transaction number (tn).
        return map("prepayid", orderNo, "tn", orderNo, "noncestr", orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** Takes amount from the balance assetType names (1 金元宝, 2 信用金) after checking the trade password. */
    static void charge(Account a, String assetType, BigDecimal amount, String pwd) throws Fail {
        Wallet.checkPwd(a, pwd);
        BigDecimal balance = "1".equals(assetType) ? a.gold : a.credit;
        if (balance.compareTo(amount) < 0) {
            throw new Fail(400, "余额不足");
        }
        credit(a, assetType, amount.negate());
    }

    static void credit(Account a, Object assetType, BigDecimal amount) {
        Wallet.add(a, "1".equals(String.valueOf(assetType)) ? 1 : 2, amount);
    }

    private static String esc(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
