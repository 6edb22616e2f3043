// Stands in for the app's own server, which can't be had: orders, addresses and shipping.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;
import melvitro.server.MelvitroServer.Raw;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;
import static melvitro.server.MelvitroServer.money;
import static melvitro.server.MelvitroServer.now;
import static melvitro.server.MelvitroServer.num;
import static melvitro.server.MelvitroServer.page;

/**
 * Shipping addresses and shop orders. An order moves through the app's states (0 待付款 … 11 已关闭); paying takes
 * the money from the buyer's balance and holds it with the order, receipt hands it to the seller, and an approved
 * refund or return gives it back to the buyer.
 */
public final class Orders {
    public static final String[] STATES = {"待付款", "已付款", "待接单", "待发货", "配送中", "已收货", "退款中", "退款中",
            "退货中", "退货完成", "已完成", "已关闭"};

    /** A shipping address (the app's Address model). */
    public static class Address {
        public int addressId, isDefault, addressProvince, addressCity, addressDistrict;
        public String addressProvinceName, addressCityName, addressDistrictName, addressInfo, addressContent;
        public String contactName, contactNumber;
        transient int personId;
    }

    /** An order, with the fields of the app's order list items and order detail. */
    public static class Order {
        public int orderId, commodityId, buyNumber, createPersonId, orderState, addressId;
        public String orderNo, commodityTitle, shopTheme, commodityContent, pictureUrl, sizeName, sizeContent;
        public BigDecimal commodityPrice, buyTotal, orderMoney;
        public String addressContent, contactName, contactNumber, sellerId, sellerName, sellerImage, buyerName, buyerImage;
        public String logisticalName, logisticalCode, logisticalNo, orderStateName;
        public String createDate, buyingtime, paymentTime, deliveryTime, receiptTime, applyRefundTime, refundTime,
                applyReturnTime;
        /** The balance the buyer paid from (0 cash, 1 gold, 2 credit). */
        transient int assetType;
        /** True once receipt handed the money to the seller. */
        transient boolean sellerHolds;

        /** What the buyer paid, in the unit of the balance paid from. */
        BigDecimal paid() {
            return Wallet.inUnit(assetType, orderMoney);
        }

        void state(int state) {
            orderState = state;
            orderStateName = STATES[state];
        }
    }

    public final List<Address> addresses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();

    /** The order with this id, or null. */
    public Order order(int orderId) {
        return orders.stream().filter(o -> o.orderId == orderId).findFirst().orElse(null);
    }

    /** A balance by the app's assetType: 0 cash (现金), 1 gold (金元宝), 2 credit (信用金). */
    static void register(MelvitroServer s) {
        Orders o = s.put(new Orders());
        s.on("/address/find.htm", (p, me) -> map("items", o.addressesOf(me)));
        s.on("/address/doCreateAddress.htm", (p, me) -> {
            Address a = new Address();
            a.addressId = o.addresses.stream().mapToInt(x -> x.addressId).max().orElse(0) + 1;
            a.personId = me.personId;
            a.isDefault = o.addressesOf(me).isEmpty() ? 1 : 0;
            fill(a, p);
            o.addresses.add(a);
            return new Ok("地址新增成功", a);
        });
        s.on("/address/modify.htm", (p, me) -> {
            Address a = o.address(me, p);
            fill(a, p);
            return new Ok("地址修改成功", a);
        });
        s.on("/address/doDefaultAddress.htm", (p, me) -> {
            Address a = o.address(me, p);
            o.addressesOf(me).forEach(x -> x.isDefault = 0);
            a.isDefault = 1;
            return new Ok("默认地址已修改", null);
        });
        s.on("/address/delete.htm", (p, me) -> {
            Address a = o.address(me, p);
            o.addresses.remove(a);
            List<Address> left = o.addressesOf(me);
            if (a.isDefault == 1 && !left.isEmpty()) {
                left.get(0).isDefault = 1;
            }
            return new Ok("地址删除成功", a);
        });

        s.on("/purchaseOrder/doEstablishOrder.htm", (p, me) -> {
            Map<String, Object> goods = s.goods.stream()
                    .filter(g -> String.valueOf(num(p.get("commodityId"), -1)).equals(String.valueOf(g.get("commodityId"))))
                    .findFirst().orElseThrow(() -> new Fail(400, "商品不存在"));
            Address a = o.addressesOf(me).stream().filter(x -> x.addressId == num(p.get("addressId"), 0))
                    .findFirst().orElseThrow(() -> new Fail(400, "请输入收货地址"));
            int count = num(p.get("buyNumber"), 0);
            if (count < 1) {
                throw new Fail(400, "请输入购买数量");
            }
            Account seller = s.account(num(String.valueOf(goods.get("createPersonId")), 0));
            Order r = new Order();
            r.orderId = o.orders.size() + 1;
            r.orderNo = String.format("MW%08d", r.orderId);
            r.commodityId = num(p.get("commodityId"), 0);
            r.commodityTitle = (String) goods.get("shopName");
            r.shopTheme = (String) goods.get("shopTheme");
            // Goods the shop saved keep their intro as shopTheme.
            r.commodityContent = (String) goods.getOrDefault("commodityContent", goods.get("shopTheme"));
            r.pictureUrl = (String) goods.get("pictureUrl");
            r.sizeName = p.get("sizeName");
            r.sizeContent = p.get("sizeContent");
            r.commodityPrice = money(goods.get("commodityMoney"));
            r.buyNumber = count;
            r.buyTotal = r.orderMoney = r.commodityPrice.multiply(BigDecimal.valueOf(count));
            r.addressId = a.addressId;
            r.addressContent = a.addressContent;
            r.contactName = a.contactName;
            r.contactNumber = a.contactNumber;
            r.createPersonId = me.personId;
            r.buyerName = me.nickname;
            r.buyerImage = me.image;
            r.sellerId = seller == null ? null : String.valueOf(seller.personId);
            r.sellerName = seller == null ? null : seller.nickname;
            r.sellerImage = seller == null ? null : seller.image;
            r.createDate = r.buyingtime = now();
            r.state(0);
            o.orders.add(r);
            return new Ok("下单成功", map("orderId", r.orderId));
        });
        s.on("/purchaseOrder/doPayOrder.htm", (p, me) -> {
            Order r = o.mine(me, p, true, 0);
            if (num(p.get("payType"), 0) != 4) {
                throw new Fail(400, "该支付方式暂不可用，请使用余额支付");
            }
            Wallet.checkPwd(me, p.get("payPWD"));
            int asset = num(p.get("assetType"), 0);
            BigDecimal due = Wallet.inUnit(asset, r.orderMoney);
            if (Wallet.balance(me, asset).compareTo(due) < 0) {
                throw new Fail(400, "余额不足");
            }
            Wallet.add(me, asset, due.negate());
            r.assetType = asset;
            r.paymentTime = now();
            r.state(2);
            return new Ok("支付成功", null);
        });
        s.on("/purchaseOrder/doCloseOrder.htm", (p, me) -> {
            o.mine(me, p, true, 0).state(11);
            return new Ok("关闭订单成功", null);
        });
        s.on("/purchaseOrder/doBuyerRefund.htm", (p, me) -> {
            boolean accepted = "2".equals(p.get("type"));
            Order r = o.mine(me, p, true, accepted ? 3 : 2);
            r.applyRefundTime = now();
            r.state(accepted ? 7 : 6);
            return new Ok("已申请退款，等待商家处理", null);
        });
        s.on("/purchaseOrder/doSellerOrder.htm", (p, me) -> {
            o.mine(me, p, false, 2).state(3);
            return new Ok("接单成功", null);
        });
        s.on("/purchaseOrder/doShellGoods.htm", (p, me) -> {
            Order r = o.mine(me, p, false, 3);
            logistics(r, p);
            r.deliveryTime = now();
            r.state(4);
            return new Ok("发货成功", null);
        });
        s.on("/purchaseOrder/doReceiveGoods.htm", (p, me) -> {
            Order r = o.mine(me, p, true, 4);
            Account seller = s.account(num(r.sellerId, 0));
            if (seller != null) {
                Wallet.add(seller, r.assetType, r.paid());
                r.sellerHolds = true;
            }
            r.receiptTime = now();
            r.state(5);
            return new Ok("确认收货成功", null);
        });
        s.on("/purchaseOrder/doReturnGoods.htm", (p, me) -> {
            Order r = o.mine(me, p, true, 5);
            logistics(r, p);
            r.applyReturnTime = now();
            r.state(8);
            return new Ok("申请成功", null);
        });
        // The seller's answer to a refund (states 6, 7) or a return (8): approving gives the money back to the buyer.
        s.on("/purchaseOrder/doReturnGoodsOrMoneyAudit.htm", (p, me) -> {
            Order r = o.mine(me, p, false, 6, 7, 8);
            if (r.sellerHolds) {
                if (Wallet.balance(me, r.assetType).compareTo(r.paid()) < 0) {
                    throw new Fail(400, "余额不足，无法退款");
                }
                Wallet.add(me, r.assetType, r.paid().negate());
            }
            Wallet.add(s.account(r.createPersonId), r.assetType, r.paid());
            r.refundTime = now();
            r.state(r.orderState == 8 ? 9 : 11);
            return new Ok("已同意", null);
        });
        // Refusing: a refund goes back to the state it was asked in, a refused return ends the order (已完成).
        s.on("/purchaseOrder/doReturnGoodsAudit.htm", (p, me) -> {
            Order r = o.mine(me, p, false, 6, 7, 8);
            r.state(r.orderState == 6 ? 2 : r.orderState == 7 ? 3 : 10);
            return new Ok("已拒绝", null);
        });
        s.on("/purchaseGoodsDetail/getBuyerOrder.htm", (p, me) ->
                page(o.list(x -> x.createPersonId == me.personId, p.get("type")), p));
        s.on("/purchaseGoodsDetail/getSellerOrder.htm", (p, me) ->
                page(o.list(x -> String.valueOf(me.personId).equals(x.sellerId), p.get("type")), p));
        s.on("/purchaseOrder/getPurchaseOrderInfo.htm", (p, me) -> o.mine(me, p));
        s.on("/purchaseLogistical/getLogisticalContent.htm", (p, me) -> tracking(o.mine(me, p)));
        s.open("/purchaseLogistical/getLogisticalInfo.htm", (p, me) -> {
            Order r = o.order(num(p.get("orderId"), 0));
            String body = r == null ? "没有该订单" : tracking(r);
            return new Raw("text/html;charset=UTF-8", ("<html><body><p>" + body.replace("\n", "</p><p>")
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
    }

    /** me's addresses, the default first. */
    public List<Address> addressesOf(Account me) {
        List<Address> mine = new ArrayList<>(addresses.stream().filter(a -> a.personId == me.personId).toList());
        mine.sort((a, b) -> b.isDefault - a.isDefault);
        return mine;
    }

    Address address(Account me, Map<String, String> p) throws Fail {
        return addressesOf(me).stream().filter(a -> a.addressId == num(p.get("addressId"), 0)).findFirst()
                .orElseThrow(() -> new Fail(400, "地址不存在"));
    }

    static void fill(Address a, Map<String, String> p) throws Fail {
        if (empty(p.get("contactName"))) {
            throw new Fail(400, "请填上收货人姓名");
        }
        if (p.get("contactNumber") == null || !p.get("contactNumber").matches("1\\d{10}")) {
            throw new Fail(400, "请填上正确的手机号码");
        }
        if (empty(p.get("addressProvinceName"))) {
            throw new Fail(400, "请选择省市区");
        }
        if (empty(p.get("addressInfo"))) {
            throw new Fail(400, "请填上详细地址");
        }
        a.contactName = p.get("contactName");
        a.contactNumber = p.get("contactNumber");
        a.addressProvince = num(p.get("addressProvince"), 0);
        a.addressCity = num(p.get("addressCity"), 0);
        a.addressDistrict = num(p.get("addressDistrict"), 0);
        a.addressProvinceName = p.get("addressProvinceName");
        a.addressCityName = p.getOrDefault("addressCityName", "");
        a.addressDistrictName = p.getOrDefault("addressDistrictName", "");
        a.addressInfo = p.get("addressInfo");
        a.addressContent = a.addressProvinceName + a.addressCityName + a.addressDistrictName + a.addressInfo;
    }

    /** The order named by orderId that is mine as buyer or seller. */
    Order mine(Account me, Map<String, String> p) throws Fail {
        Order r = order(num(p.get("orderId"), 0));
        if (r == null || (r.createPersonId != me.personId && !String.valueOf(me.personId).equals(r.sellerId))) {
            throw new Fail(400, "订单不存在");
        }
        return r;
    }

    /** The order named by orderId that is mine as buyer (or seller) and in one of the states that allow the step. */
    Order mine(Account me, Map<String, String> p, boolean buyer, int... states) throws Fail {
        Order r = mine(me, p);
        if (buyer ? r.createPersonId != me.personId : !String.valueOf(me.personId).equals(r.sellerId)) {
            throw new Fail(400, "订单不存在");
        }
        for (int st : states) {
            if (r.orderState == st) {
                return r;
            }
        }
        throw new Fail(400, "订单" + r.orderStateName + "，不能进行此操作");
    }

    /** The list tabs: 5 all, 1 待付款, 2 待接单/待发货, 3 配送中, 4 the rest (received, refunds, returns, done, closed). */
    List<Order> list(Predicate<Order> whose, String type) {
        Predicate<Order> tab = switch (num(type, 5)) {
            case 1 -> x -> x.orderState == 0;
            case 2 -> x -> x.orderState == 2 || x.orderState == 3;
            case 3 -> x -> x.orderState == 4;
            case 4 -> x -> x.orderState >= 5;
            default -> x -> true;
        };
        List<Order> l = new ArrayList<>(orders.stream().filter(whose.and(tab)).toList());
        l.sort((a, b) -> b.orderId - a.orderId);
        return l;
    }

    static void logistics(Order r, Map<String, String> p) throws Fail {
        if (empty(p.get("logisticalNo"))) {
            throw new Fail(400, "请输入快递单号");
        }
        if (empty(p.get("logisticalName"))) {
            throw new Fail(400, "请选择快递公司");
        }
        r.logisticalName = p.get("logisticalName");
        r.logisticalCode = p.get("logisticalCode");
        r.logisticalNo = p.get("logisticalNo");
    }

    /** The parcel's story, one line per step the order went through. */
    static String tracking(Order r) {
        StringBuilder b = new StringBuilder(r.logisticalName == null ? "暂无物流信息"
                : r.logisticalName + " " + r.logisticalNo);
        String[][] steps = {{r.deliveryTime, "商家已发货"}, {r.receiptTime, "买家已签收"},
                {r.applyReturnTime, "买家已寄回商品"}};
        for (String[] st : steps) {
            if (st[0] != null) {
                b.append('\n').append(st[0]).append(' ').append(st[1]);
            }
        }
        return b.toString();
    }
}
