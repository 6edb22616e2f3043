// Stands in for the app's own server, which can't be had: friends, friend requests, the blacklist and the recommender.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.num;
import static melvitro.server.MelvitroServer.page;

/**
 * Person search, friend requests and their acceptance, blocking and unblocking, the recommender. Friendships live in
 * each Account's friends list (one row per side, SortModel shape), which Home's /friend/find.htm lists.
 */
public final class Friends {
    /** Friend requests (NewFriend shape): createPersonId asks recipientPersonId; applyState 0 waiting, 1 accepted. */
    public final List<Map<String, Object>> applies = new ArrayList<>();
    private int nextId = 1;

    static void register(MelvitroServer s) {
        Friends f = s.put(new Friends());
        s.on("/person/find.htm", (p, me) -> {
            String q = p.get("queryPersonName");
            if (empty(q)) {
                throw new Fail(400, "请输入搜索内容");
            }
            return page(s.accounts().stream()
                    .filter(a -> q.equals(a.accountNo) || q.equals(a.phone) || (a.nickname != null && a.nickname.contains(q)))
                    .map(a -> person(a, me)).collect(Collectors.toList()), p);
        });
        // addFriend and getAddFriend: a request the other person accepts in their new-friends list.
        s.on("/friend/doAddFriend.htm", (p, me) -> {
            Account to = s.account(num(p.get("friendPersonId"), 0));
            if (to == null) {
                throw new Fail(400, "用户不存在");
            }
            if (to == me) {
                throw new Fail(400, "不能添加自己为好友");
            }
            Map<String, Object> row = row(me, to.personId);
            if (row != null) {
                throw new Fail(400, "1".equals(row.get("isDefriend")) ? "对方在您的黑名单中" : "对方已经是您的好友");
            }
            if (f.applies.stream().anyMatch(a -> a.get("createPersonId").equals(me.personId)
                    && a.get("recipientPersonId").equals(to.personId) && a.get("applyState").equals(0))) {
                throw new Fail(400, "已发送好友申请，请等待对方同意");
            }
            f.applies.add(0, map("applyId", f.nextId++, "recipientPersonId", to.personId,
                    "friendType", num(p.get("friendType"), 1), "applyState", 0, "applyRemark", p.getOrDefault("applyRemark", ""),
                    "createPersonId", me.personId, "isDel", 0, "personImage", image(me), "personNickname", me.nickname));
            return new Ok("好友申请已发送", null);
        });
        s.on("/friendApply/find.htm", (p, me) -> page(f.applies.stream()
                .filter(a -> a.get("recipientPersonId").equals(me.personId)).collect(Collectors.toList()), p));
        s.on("/friendApply/doAcceptApply.htm", (p, me) -> {
            Map<String, Object> apply = f.applies.stream().filter(a -> a.get("recipientPersonId").equals(me.personId)
                    && a.get("applyId").equals(num(p.get("applyId"), 0))).findFirst().orElse(null);
            if (apply == null) {
                throw new Fail(400, "好友申请不存在");
            }
            if (apply.get("applyState").equals(1)) {
                throw new Fail(400, "已经添加过了");
            }
            apply.put("applyState", 1);
            Account from = s.account((Integer) apply.get("createPersonId"));
            f.befriend(s, me, from);
            f.befriend(s, from, me);
            return new Ok("添加成功", null);
        });
        s.on("/friend/doDefriendFriend.htm", (p, me) -> {
            mine(me, p).put("isDefriend", "1");
            return new Ok("已加入黑名单", null);
        });
        s.on("/friend/doCancelDefriendFriend.htm", (p, me) -> {
            mine(me, p).put("isDefriend", "0");
            return new Ok("已取消拉黑", null);
        });
        s.on("/friend/doDeleteFriend.htm", (p, me) -> {
            Map<String, Object> row = mine(me, p);
            Account other = s.account(num(String.valueOf(row.get("friendPersonId")), 0));
            me.friends.remove(row);
            if (other != null) {
                other.friends.remove(row(other, me.personId));
            }
            return new Ok("删除成功", null);
        });
        s.on("/friend/getWhetherFriend.htm", (p, me) -> map("isFriend", isFriend(me, num(p.get("friendPersonId"), 0))));
        // A personal QR code carries the person's accessToken.
        s.on("/friend/getWhetherTheFriended.htm", (p, me) -> {
            Account a = p.get("friendAccessToken") == null ? null : s.accountByToken(p.get("friendAccessToken"));
            if (a == null) {
                throw new Fail(400, "用户不存在");
            }
            return person(a, me);
        });
        s.on("/person/getParentPersonByPersonId.htm", (p, me) -> {
            Account parent = me.parentId == null ? null : s.account(me.parentId);
            return parent == null ? null : map("personId", parent.personId, "personParentId", parent.parentId,
                    "createDate", me.createDate, "personImage", image(parent), "personNickname", parent.nickname,
                    "fansNumber", fans(s, parent));
        });
    }

    /** Someone as the search and the QR lookup show them to me (PersonExt / InfoBean shape); the phone only to friends. */
    private static Map<String, Object> person(Account a, Account me) {
        int isFriend = isFriend(me, a.personId);
        return map("personId", a.personId, "accountId", a.personId, "accountNo", a.accountNo, "personImage", image(a),
                "personNickname", a.nickname, "personSex", a.sex, "personSign", a.sign, "memberLevel", a.memberLevel,
                "authorizeType", a.openid == null ? 0 : 1, "authorizePhone", isFriend == 1 ? a.phone : null,
                "isFriend", isFriend);
    }

    private void befriend(MelvitroServer s, Account owner, Account friend) {
        if (row(owner, friend.personId) == null) {
            owner.friends.add(map("friendId", String.valueOf(nextId++), "friendPersonId", String.valueOf(friend.personId),
                    "friendName", friend.identityName, "friendType", "1", "isDefriend", "0",
                    "phoneNumber", friend.phone, "accountNo", friend.accountNo, "personSex", friend.sex));
        }
    }

    /** A friend row as the list sends it: nickname, avatar, level, fans and sign as the friend's account has them now. */
    public static Map<String, Object> shown(MelvitroServer s, Map<String, Object> row) {
        Account a = s.account(num(String.valueOf(row.get("friendPersonId")), 0));
        Map<String, Object> r = new LinkedHashMap<>(row);
        r.putAll(map("friendPersonNickname", a.nickname, "personImage", image(a), "friendMemberLevel",
                String.valueOf(a.memberLevel), "friendFansNum", String.valueOf(fans(s, a)), "personSign", a.sign));
        return r;
    }

    /** owner's row for personId (friend or blocked), or null. */
    static Map<String, Object> row(Account owner, int personId) {
        return owner.friends.stream().filter(r -> String.valueOf(personId).equals(r.get("friendPersonId")))
                .findFirst().orElse(null);
    }

    static int isFriend(Account me, int personId) {
        Map<String, Object> row = row(me, personId);
        return row != null && "0".equals(row.get("isDefriend")) ? 1 : 0;
    }

    private static Map<String, Object> mine(Account me, Map<String, String> p) throws Fail {
        return me.friends.stream().filter(r -> r.get("friendId").equals(p.get("friendId"))).findFirst()
                .orElseThrow(() -> new Fail(400, "好友不存在"));
    }

    /** The avatar's address, "" when there is none (the screens parse it as a Uri). */
    static String image(Account a) {
        return a.image == null ? "" : a.image;
    }

    /** How many people this person recommended. */
    static long fans(MelvitroServer s, Account a) {
        return s.accounts().stream().filter(o -> Integer.valueOf(a.personId).equals(o.parentId)).count();
    }
}
