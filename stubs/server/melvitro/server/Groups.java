// Stands in for the app's own server, which can't be had: communities: members, roles, applications, invitations, chat and moments.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static melvitro.server.MelvitroServer.GSON;
import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.now;
import static melvitro.server.MelvitroServer.num;
import static melvitro.server.MelvitroServer.page;

/**
 * The communities themselves are the server's communities list (the home list reads it); here are their members
 * with roles (0 member, 1 admin, 2 owner), join applications, invitations, chat and moments. Notices of types 8-17
 * go to each person's communityMessages.
 */
public final class Groups {
    /** Members: communityId, personId, communityRole. */
    public final List<Map<String, Object>> members = new ArrayList<>();
    /** Join applications (applyId, communityId, personId, applyState 0 waiting / 1 agreed). */
    public final List<Map<String, Object>> applies = new ArrayList<>();
    /** Invitations in the AgreeBean shape (inviteState 0 waiting / 1 agreed). */
    public final List<Map<String, Object>> invites = new ArrayList<>();
    /** Chat messages and moments (moods), with communityId and personId; moods carry moodComments. */
    public final List<Map<String, Object>> chats = new ArrayList<>();
    public final List<Map<String, Object>> moods = new ArrayList<>();
    /** Community categories (channel labels of labelType 1). */
    public final List<Map<String, Object>> labels = new ArrayList<>();
    private final MelvitroServer s;
    private int nextId = 1;

    private Groups(MelvitroServer s) {
        this.s = s;
        for (String name : new String[]{"娱乐", "游戏", "餐饮"}) {
            labels.add(map("labelId", labels.size() + 1, "labelName", name, "labelType", 1));
        }
    }

    static void register(MelvitroServer s) {
        Groups g = s.put(new Groups(s));
        s.on("/channelLabel/find.htm", (p, me) -> page(g.labels.stream()
                .filter(l -> String.valueOf(l.get("labelType")).equals(p.get("labelType"))).collect(Collectors.toList()), p));
        s.on("/community/doAddCommunity.htm", (p, me) -> {
            Map<String, Object> label = g.labels.stream()
                    .filter(l -> String.valueOf(l.get("labelId")).equals(p.get("communityLabelId"))).findFirst().orElse(null);
            if (empty(p.get("communityTitle"))) {
                throw new Fail(400, "请填上标题");
            }
            if (empty(p.get("communityTitleImage")) || "nopicture".equals(p.get("communityTitleImage"))) {
                throw new Fail(400, "请添加标题图片");
            }
            if (label == null) {
                throw new Fail(400, "请选择社群类目");
            }
            if (!"1".equals(me.isSafe)) {
                throw new Fail(400, "为保障您的权益，请进行实名认证");
            }
            String introImage = p.getOrDefault("communityIntroduceImage", "");
            Map<String, Object> c = g.create(me, p.get("communityTitle"), p.get("communityTitleImage"),
                    p.getOrDefault("communityIntroduce", ""), "nopicture".equals(introImage) ? "" : introImage,
                    (int) label.get("labelId"));
            g.notice(me, c, 8);
            return new Ok("创建成功", null);
        });
        s.on("/communityPerson/myselfAddCommunity.htm", (p, me) -> page(g.mine(me, r -> r == 0 || r == 1), p));
        s.on("/community/createCommunityList.htm", (p, me) -> page(g.mine(me, r -> r == 2), p));
        // The role as a bare number; -1 for a visitor (the screens compare data with 0.0, 1.0 and 2.0).
        s.on("/communityPerson/doIsDefaultCommunity.htm", (p, me) -> g.role(g.community(p).get("communityId"), me.personId));
        // One item per member, owner first; the first item also heads the screen (title, number, notice).
        s.on("/community/applyCommunity.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            return page(g.membersOf(c).stream().map(m -> {
                Map<String, Object> item = new LinkedHashMap<>(c);
                Account a = s.account((int) m.get("personId"));
                item.putAll(map("personId", a.personId, "personNickname", a.nickname, "personImage", a.image,
                        "communityRole", String.valueOf(m.get("communityRole"))));
                return item;
            }).collect(Collectors.toList()), p);
        });
        s.on("/communityPerson/groupMemberList.htm", (p, me) -> page(g.membersOf(g.community(p)).stream().map(m -> {
            Account a = s.account((int) m.get("personId"));
            return map("personId", a.personId, "personImage", a.image, "personNickname", a.nickname,
                    "communityRole", m.get("communityRole"));
        }).collect(Collectors.toList()), p));
        s.on("/communityApply/doCommunityApply.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            if (g.role(c.get("communityId"), me.personId) >= 0) {
                throw new Fail(400, "您已是群成员");
            }
            if (g.applies.stream().anyMatch(a -> a.get("communityId").equals(c.get("communityId"))
                    && a.get("personId").equals(me.personId) && a.get("applyState").equals(0))) {
                throw new Fail(400, "您已申请，请等待审核");
            }
            Map<String, Object> apply = map("applyId", g.nextId++, "communityId", c.get("communityId"),
                    "personId", me.personId, "applyState", 0, "createDate", now());
            g.applies.add(apply);
            g.notice(me, c, 9);
            for (Map<String, Object> m : g.membersOf(c)) {
                if ((int) m.get("communityRole") > 0) {
                    g.notice(s.account((int) m.get("personId")), c, 10, "applyId", apply.get("applyId"),
                            "applyPersonNickname", me.nickname);
                }
            }
            return new Ok("申请成功", null);
        });
        s.on("/communityApply/doReviewApply.htm", (p, me) -> {
            Map<String, Object> apply = g.applies.stream()
                    .filter(a -> String.valueOf(a.get("applyId")).equals(p.get("applyId"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "申请不存在"));
            Map<String, Object> c = g.byId(apply.get("communityId"));
            if (g.role(c.get("communityId"), me.personId) < 1) {
                throw new Fail(400, "只有群主和管理员可以审核");
            }
            if (!apply.get("applyState").equals(0)) {
                throw new Fail(400, "该申请已处理");
            }
            apply.put("applyState", num(p.get("applyState"), 2));
            g.dropNotices(10, "applyId", apply.get("applyId"));
            Account applicant = s.account((int) apply.get("personId"));
            if (apply.get("applyState").equals(1) && g.role(c.get("communityId"), applicant.personId) < 0) {
                g.join(c, applicant, 0);
                g.notice(applicant, c, 11);
            }
            return new Ok("审核成功", null);
        });
        s.on("/communityInvite/doCommunityInvite.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            Account friend = s.account(num(p.get("personId"), -1));
            if (g.role(c.get("communityId"), me.personId) < 0) {
                throw new Fail(400, "您不是群成员");
            }
            if (friend == null) {
                throw new Fail(400, "用户不存在");
            }
            if (g.role(c.get("communityId"), friend.personId) >= 0) {
                throw new Fail(400, "对方已是群成员");
            }
            String date = now();
            Map<String, Object> invite = map("inviteId", g.nextId++, "communityId", c.get("communityId"),
                    "personId", friend.personId, "inviteState", 0, "createPersonId", me.personId,
                    "createDate", date, "modifyDate", date, "isDel", 0);
            g.invites.add(invite);
            Object[] names = {"inviteId", invite.get("inviteId"), "invitePersonNickname", me.nickname,
                    "beInvitePersonNickname", friend.nickname};
            g.notice(friend, c, 12, names);
            g.notice(me, c, 13, names);
            return new Ok("邀请成功", null);
        });
        s.on("/communityInvite/doReviewInvite.htm", (p, me) -> {
            Map<String, Object> invite = g.invites.stream()
                    .filter(i -> String.valueOf(i.get("inviteId")).equals(p.get("inviteId"))
                            && i.get("personId").equals(me.personId)).findFirst()
                    .orElseThrow(() -> new Fail(400, "邀请不存在"));
            if (!invite.get("inviteState").equals(0)) {
                throw new Fail(400, "该邀请已处理");
            }
            Map<String, Object> c = g.byId(invite.get("communityId"));
            invite.put("inviteState", num(p.get("inviteState"), 2));
            invite.put("modifyDate", now());
            g.dropNotices(12, "inviteId", invite.get("inviteId"));
            if (invite.get("inviteState").equals(1) && g.role(c.get("communityId"), me.personId) < 0) {
                g.join(c, me, 0);
                g.notice(s.account((int) invite.get("createPersonId")), c, 14, "beInvitePersonNickname", me.nickname);
            }
            return new Ok("操作成功", invite);
        });
        s.on("/communityPerson/doSetPermissions.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            Map<String, Object> m = g.member(c, num(p.get("personId"), -1));
            int role = num(p.get("communityRole"), -1);
            if (g.role(c.get("communityId"), me.personId) != 2) {
                throw new Fail(400, "只有群主可以设置管理员");
            }
            if ((int) m.get("communityRole") == 2 || (role != 0 && role != 1)) {
                throw new Fail(400, "不能设置该成员");
            }
            m.put("communityRole", role);
            return new Ok("设置成功", null);
        });
        s.on("/communityPerson/doKickCommunity.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            Map<String, Object> m = g.member(c, num(p.get("personId"), -1));
            if (g.role(c.get("communityId"), me.personId) <= (int) m.get("communityRole")) {
                throw new Fail(400, "您没有权限踢出该成员");
            }
            g.leave(c, m);
            g.notice(s.account((int) m.get("personId")), c, 16);
            return new Ok("已踢出", null);
        });
        s.on("/communityPerson/doOutCommunity.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            Map<String, Object> m = g.member(c, me.personId);
            if ((int) m.get("communityRole") == 2) {
                throw new Fail(400, "群主不能退群，请先转让或解散社群");
            }
            g.leave(c, m);
            g.notice(me, c, 15);
            for (Map<String, Object> o : g.membersOf(c)) {
                if ((int) o.get("communityRole") > 0) {
                    g.notice(s.account((int) o.get("personId")), c, 17, "personNickname", me.nickname);
                }
            }
            return new Ok("退群成功", null);
        });
        s.on("/community/doTransferCommunity.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            Map<String, Object> to = g.member(c, num(p.get("memberPersonId"), -1));
            if (g.role(c.get("communityId"), me.personId) != 2) {
                throw new Fail(400, "只有群主可以转让社群");
            }
            if (to.get("personId").equals(me.personId)) {
                throw new Fail(400, "不能转让给自己");
            }
            g.member(c, me.personId).put("communityRole", 0);
            to.put("communityRole", 2);
            g.update(c);
            return new Ok("转让成功", null);
        });
        s.on("/community/doDissolutionCommunity.htm", (p, me) -> {
            Map<String, Object> c = g.community(p);
            if (g.role(c.get("communityId"), me.personId) != 2) {
                throw new Fail(400, "只有群主可以解散社群");
            }
            c.put("isDel", 1);
            c.put("modifyDate", now());
            g.members.removeIf(m -> m.get("communityId").equals(c.get("communityId")));
            return new Ok("解散成功", null);
        });
        // Chat and moments, newest first.
        s.on("/communityMessage/chatList.htm", (p, me) -> page(g.posts(g.chats, g.memberOnly(p, me)), p));
        s.on("/communityMessage/moodList.htm", (p, me) -> page(g.posts(g.moods, g.memberOnly(p, me)), p));
        s.on("/communityMessage/chatSpeak.htm", (p, me) -> {
            g.chats.add(0, g.post(g.memberOnly(p, me), me, p.get("messageContent")));
            return new Ok("发送成功", null);
        });
        s.on("/communityMessage/moodPublish.htm", (p, me) -> {
            Map<String, Object> c = g.memberOnly(p, me);
            if (g.role(c.get("communityId"), me.personId) < 1) {
                throw new Fail(400, "只有群主和管理员可以发布动态");
            }
            Map<String, Object> mood = g.post(c, me, p.get("messageContent"));
            mood.put("moodComments", new ArrayList<Map<String, Object>>());
            g.moods.add(0, mood);
            return new Ok("发布成功", null);
        });
        s.on("/moodComment/toComment.htm", (p, me) -> {
            Map<String, Object> c = g.memberOnly(p, me);
            Map<String, Object> mood = g.moods.stream()
                    .filter(m -> m.get("communityId").equals(c.get("communityId"))
                            && String.valueOf(m.get("messageId")).equals(p.get("messageId"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "动态不存在"));
            if (empty(p.get("moodContent"))) {
                throw new Fail(400, "请输入内容");
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> comments = (List<Map<String, Object>>) mood.get("moodComments");
            comments.add(map("moodContent", p.get("moodContent"), "personImage", me.image, "personNickname", me.nickname,
                    "personId", me.personId, "createDate", now()));
            return new Ok("评论成功", null);
        });
    }

    /** Makes a community with owner as its owner (role 2), in the server's communities list. */
    public Map<String, Object> create(Account owner, String title, String titleImage, String introduce,
                                      String introduceImage, int labelId) {
        int id = nextId++;
        String date = now();
        Map<String, Object> c = map("communityNo", String.valueOf(100000 + id), "communityLabelId", String.valueOf(labelId),
                "communityId", id, "personId", owner.personId, "communityTitle", title, "communityTitleImage", titleImage,
                "communityIntroduce", introduce, "communityIntroduceImage", introduceImage,
                "createPersonId", owner.personId, "createDate", date, "modifyDate", date, "isDel", 0,
                "personNickname", owner.nickname, "personImage", owner.image, "communityRole", "2", "communityNumber", 0,
                "labelName", labels.get(labelId - 1).get("labelName"), "memberPersonId", null, "isShop", 0);
        s.communities.add(0, c);
        join(c, owner, 2);
        return c;
    }

    /** The person's role in the community: 0 member, 1 admin, 2 owner, -1 not a member. */
    public int role(Object communityId, int personId) {
        return members.stream().filter(m -> m.get("communityId").equals(communityId) && m.get("personId").equals(personId))
                .map(m -> (int) m.get("communityRole")).findFirst().orElse(-1);
    }

    public void join(Map<String, Object> c, Account a, int role) {
        members.add(map("communityId", c.get("communityId"), "personId", a.personId, "communityRole", role));
        update(c);
    }

    private void leave(Map<String, Object> c, Map<String, Object> m) {
        members.remove(m);
        update(c);
    }

    /** Keeps the community's member count and owner fields in step with its members. */
    private void update(Map<String, Object> c) {
        List<Map<String, Object>> all = membersOf(c);
        Account owner = s.account((int) all.get(0).get("personId"));
        c.putAll(map("communityNumber", all.size(), "createPersonId", owner.personId, "personId", owner.personId,
                "personNickname", owner.nickname, "personImage", owner.image, "modifyDate", now()));
    }

    /** The members, owner first, then admins, then the rest in the order they joined. */
    private List<Map<String, Object>> membersOf(Map<String, Object> c) {
        return members.stream().filter(m -> m.get("communityId").equals(c.get("communityId")))
                .sorted(Comparator.comparingInt((Map<String, Object> m) -> -(int) m.get("communityRole"))).collect(Collectors.toList());
    }

    private Map<String, Object> member(Map<String, Object> c, int personId) throws Fail {
        return membersOf(c).stream().filter(m -> m.get("personId").equals(personId)).findFirst()
                .orElseThrow(() -> new Fail(400, "该用户不是群成员"));
    }

    private List<Map<String, Object>> mine(Account me, java.util.function.IntPredicate roles) {
        return s.communities.stream().filter(c -> roles.test(role(c.get("communityId"), me.personId))).map(c -> {
            Map<String, Object> item = new LinkedHashMap<>(c);
            item.put("communityRole", String.valueOf(role(c.get("communityId"), me.personId)));
            return item;
        }).collect(Collectors.toList());
    }

    private Map<String, Object> byId(Object communityId) throws Fail {
        return s.communities.stream().filter(c -> c.get("communityId").equals(communityId) && c.get("isDel").equals(0))
                .findFirst().orElseThrow(() -> new Fail(400, "社群不存在"));
    }

    private Map<String, Object> community(Map<String, String> p) throws Fail {
        return byId(num(p.get("communityId"), -1));
    }

    private Map<String, Object> memberOnly(Map<String, String> p, Account me) throws Fail {
        Map<String, Object> c = community(p);
        if (role(c.get("communityId"), me.personId) < 0) {
            throw new Fail(400, "您不是群成员");
        }
        return c;
    }

    private Map<String, Object> post(Map<String, Object> c, Account me, String text) throws Fail {
        if (empty(text)) {
            throw new Fail(400, "请输入内容");
        }
        return map("messageId", nextId++, "communityId", c.get("communityId"), "personId", me.personId,
                "messageContent", text, "messageTitleImage", "", "businessUrl", "", "createDate", now(),
                "personImage", me.image, "personNickname", me.nickname);
    }

    private List<Map<String, Object>> posts(List<Map<String, Object>> all, Map<String, Object> c) {
        return all.stream().filter(m -> m.get("communityId").equals(c.get("communityId"))).collect(Collectors.toList());
    }

    /** A community notice (CommunityMessage item) to a person; its content is JSON text. */
    private void notice(Account to, Map<String, Object> c, int type, Object... extra) {
        Map<String, Object> content = map("communityTitle", c.get("communityTitle"),
                "communityTitleImage", c.get("communityTitleImage"), "personNickname", to.nickname);
        content.putAll(map(extra));
        to.communityMessages.add(0, map("businessId", String.valueOf(c.get("communityId")), "messageType", type,
                "messageContent", GSON.toJson(content), "createDate", now()));
    }

    /** Drops the request notices (type 10 or 12) about one application or invitation once it is handled. */
    private void dropNotices(int type, String key, Object id) {
        for (Account a : s.accounts()) {
            a.communityMessages.removeIf(n -> n.get("messageType").equals(type) && id.equals(((Number) GSON
                    .fromJson((String) n.get("messageContent"), Map.class).get(key)).intValue()));
        }
    }
}
