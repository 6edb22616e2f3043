// Stands in for the app's own server, which can't be had: what the five main tabs load when they open.
package melvitro.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.money;
import static melvitro.server.MelvitroServer.page;

/** Home (communities, messages to me), red-packet list, contacts, net-red centre and the my-page counts. */
class Home {

    static void register(MelvitroServer s) {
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
        // friendList and blackList share this path; isDefriend tells them apart.
        s.on("/friend/find.htm", (p, me) -> page(me.friends.stream()
                .filter(f -> p.getOrDefault("isDefriend", "0").equals(String.valueOf(f.get("isDefriend"))))
                .collect(Collectors.toList()), p));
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
    }

    private static String sum(List<Map<String, Object>> incomes) {
        return incomes.stream().map(i -> money(i.get("money"))).reduce(BigDecimal.ZERO, BigDecimal::add)
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
