// Stands in for the app's own server, which can't be had: shops and goods.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.num;
import static melvitro.server.MelvitroServer.now;
import static melvitro.server.MelvitroServer.page;

/**
 * Community shops (one per community, opened by its owner; its owner and admins edit it) and their goods, kept in
 * the server's goods list. A share reward set on goods is paid once, from the editor's balance with the trade password.
 */
public final class Shop {
    /** Shops (the app's ShopInfo shape plus businessId = communityId, businessType 1, communityType 1). */
    public final List<Map<String, Object>> shops = new ArrayList<>();

    static void register(MelvitroServer s) {
        Shop sh = s.put(new Shop());
        s.on("/microShop/toAdd.htm", (p, me) -> {
            String name = p.getOrDefault("shopName", "").trim();
            if (name.isEmpty()) {
                throw new Fail(400, "请输入店铺名称");
            }
            if (name.length() > 10) {
                throw new Fail(400, "店铺名称不能超过10个字");
            }
            Map<String, Object> c = s.communities.stream()
                    .filter(x -> String.valueOf(x.get("communityId")).equals(p.get("businessId"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "社群不存在"));
            if (s.area(Groups.class).role(c.get("communityId"), me.personId) != 2) {
                throw new Fail(400, "只有群主可以开通淘微店");
            }
            if (sh.shopOf(p.get("businessId")) != null) {
                throw new Fail(400, "该社群已开通淘微店");
            }
            String date = now();
            Map<String, Object> shop = map("microShopId", sh.shops.size() + 1, "shopName", name, "shopMasterPic", null,
                    "shopTheme", "", "shopRemark", "", "createPersonId", me.personId, "createDate", date, "modifyDate", date,
                    "isDel", 0, "businessId", c.get("communityId"), "businessType", 1, "communityType", 1);
            sh.shops.add(shop);
            c.put("isShop", 1);
            return new Ok("开通成功", shop);
        });
        s.on("/microShop/shopInfo.htm", (p, me) -> {
            Map<String, Object> shop = sh.shopOf(p.get("businessId"));
            if (shop == null) {
                throw new Fail(400, "该社群还未开通淘微店");
            }
            Map<String, Object> reply = map();
            reply.putAll(shop);
            reply.put("goods", page(s.goods.stream().filter(g -> shop.get("microShopId").equals(g.get("microShopId")))
                    .collect(Collectors.toList()), p));
            return reply;
        });
        s.on("/microShop/toModify.htm", (p, me) -> {
            Map<String, Object> shop = sh.editable(s, p.get("microShopId"), me);
            if (p.getOrDefault("shopTheme", "").length() > 15) {
                throw new Fail(400, "店铺主题字数不能超过15个汉字");
            }
            shop.put("shopMasterPic", empty(p.get("shopMasterPic")) ? null : p.get("shopMasterPic"));
            shop.put("shopTheme", p.getOrDefault("shopTheme", ""));
            shop.put("shopRemark", p.getOrDefault("shopRemark", ""));
            shop.put("modifyDate", now());
            return new Ok("已保存", shop);
        });
        s.on("/microShop/getMicroShop.htm", (p, me) -> page(sh.shops.stream()
                .filter(x -> s.area(Groups.class).role(x.get("businessId"), me.personId) == 2)
                .map(x -> {
                    Map<String, Object> c = s.communities.stream()
                            .filter(k -> k.get("communityId").equals(x.get("businessId"))).findFirst().orElse(map());
                    Map<String, Object> item = map("communityId", x.get("businessId"), "communityTitle", c.get("communityTitle"),
                            "communityIntroduce", c.get("communityIntroduce"), "communityNo", c.get("communityNo"));
                    item.putAll(x);
                    return item;
                }).collect(Collectors.toList()), p).get("items"));
        s.on("/commodity/toModify.htm", (p, me) -> sh.goods(s, p.get("commodityId")));
        s.on("/commodity/toAddOrUpdate.htm", (p, me) -> {
            Map<String, Object> shop = sh.editable(s, p.get("microShopId"), me);
            Map<String, Object> old = empty(p.get("commodityId")) ? null : sh.goods(s, p.get("commodityId"));
            if (old != null && !old.get("microShopId").equals(shop.get("microShopId"))) {
                throw new Fail(400, "商品不存在");
            }
            BigDecimal price = amount(p.get("commodityMoney"));
            BigDecimal interest = amount(p.get("commodityInterestMoney"));
            BigDecimal original = amount(p.get("communityOriginalMoney"));
            if (empty(p.get("goodsImgs"))) {
                throw new Fail(400, "请选择商品主图");
            }
            if (empty(p.get("shopName"))) {
                throw new Fail(400, "请输入商品名称");
            }
            if (price.signum() <= 0) {
                throw new Fail(400, "请设置商品价格");
            }
            if (interest.signum() <= 0 || interest.compareTo(price) >= 0) {
                throw new Fail(400, "佣金设置过高");
            }
            if (original.signum() > 0 && original.compareTo(price) < 0) {
                throw new Fail(400, "原价不能低于优惠价");
            }
            boolean rewarded = old != null && Integer.valueOf(1).equals(old.get("commodityShareType"));
            BigDecimal red = amount(p.get("redMoeny"));
            int redCount = num(p.get("redCount"), 0);
            if (!rewarded && "1".equals(p.get("commodityShareType"))) {
                if (red.compareTo(new BigDecimal("0.5")) < 0 || redCount < 1) {
                    throw new Fail(400, "请输入金额和数量");
                }
                pay(me, p, red.multiply(BigDecimal.valueOf(redCount)));
            }
            String date = now();
            Map<String, Object> g = old;
            if (g == null) {
                g = map("commodityId", s.goods.stream().mapToInt(x -> (int) x.get("commodityId")).max().orElse(0) + 1,
                        "microShopId", shop.get("microShopId"), "createPersonId", shop.get("createPersonId"),
                        "createDate", date, "commodityStatus", 1, "buyNumber", 0, "communityType", 1, "isDel", 0,
                        "commodityShareType", 0, "redMoeny", 0, "redCount", 0);
                s.goods.add(g);
            }
            List<String> sizes = Arrays.stream(p.getOrDefault("productsize", "").split(","))
                    .filter(x -> !x.isBlank()).collect(Collectors.toList());
            List<String> images = Arrays.asList(p.get("goodsImgs").split(","));
            g.put("shopName", p.get("shopName"));
            g.put("shopTheme", p.getOrDefault("shopTheme", ""));
            g.put("pictureUrl", p.get("goodsImgs"));
            g.put("pictureUrlList", images.stream().map(x -> map("pictureUrl", x)).collect(Collectors.toList()));
            g.put("sizeName", sizes.isEmpty() ? "" : p.getOrDefault("sizeName", ""));
            g.put("sizeContent", sizes.isEmpty() ? null : String.join(",", sizes));
            g.put("sizeContentList", sizes.stream().map(x -> map("productsize", x)).collect(Collectors.toList()));
            g.put("commodityMoney", price);
            g.put("commodityMoneyUnit", 2);
            g.put("communityOriginalMoney", original);
            g.put("communityOriginalMoneyUnit", 2);
            g.put("commodityInterestMoney", interest);
            g.put("commodityInterestMoneyUnit", 2);
            g.put("modifyDate", date);
            if (!rewarded && "1".equals(p.get("commodityShareType"))) {
                g.put("commodityShareType", 1);
                g.put("redMoeny", red);
                g.put("redMoenyUnit", num(p.get("assetType"), 2));
                g.put("redCount", redCount);
            }
            return new Ok("操作成功", null);
        });
    }

    /** The share reward is paid from a balance (payType 4) with the trade password. */
    private static void pay(Account me, Map<String, String> p, BigDecimal total) throws Fail {
        if (num(p.get("payType"), 0) != 4) {
            throw new Fail(400, "该支付方式暂不可用，请使用余额支付");
        }
        Wallet.checkPwd(me, p.get("payPwd"));
        int asset = num(p.get("assetType"), 2);
        if (Wallet.balance(me, asset).compareTo(total) < 0) {
            throw new Fail(400, "余额不足");
        }
        Wallet.add(me, asset, total.negate());
    }

    /** The shop of the community with this id, or null. */
    public Map<String, Object> shopOf(Object communityId) {
        return shops.stream().filter(x -> String.valueOf(x.get("businessId")).equals(String.valueOf(communityId)))
                .findFirst().orElse(null);
    }

    private Map<String, Object> editable(MelvitroServer s, String microShopId, Account me) throws Fail {
        Map<String, Object> shop = shops.stream().filter(x -> String.valueOf(x.get("microShopId")).equals(microShopId))
                .findFirst().orElseThrow(() -> new Fail(400, "店铺不存在"));
        if (s.area(Groups.class).role(shop.get("businessId"), me.personId) < 1) {
            throw new Fail(400, "只有群主和管理员可以编辑店铺");
        }
        return shop;
    }

    private Map<String, Object> goods(MelvitroServer s, String commodityId) throws Fail {
        return s.goods.stream().filter(g -> String.valueOf(g.get("commodityId")).equals(commodityId)).findFirst()
                .orElseThrow(() -> new Fail(400, "商品不存在"));
    }

    private static BigDecimal amount(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
