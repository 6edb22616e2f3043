// Stands in for the app's own server, which can't be had: wallet balances, bank cards, trade password, transfers, bills, recharge, withdrawal, pay codes, wealth products.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
 * Balances by the app's assetType: 0 现金 (cash), 1 金元宝 (gold, counted in pieces, 10 to the yuan), 2 信用金 (credit).
 * Balance payments (payType 4) need the trade password and move money at once; WeChat (1), UnionPay (3) and the web
 * pay page (5) only create an order that stays unpaid, as no payment channel can be had here.
 */
public final class Wallet {
    static final String[] UNITS = {"现金", "金元宝", "信用金"};
    /** The most one recharge payment may carry, in yuan; larger recharges are split in two. */
    static final BigDecimal PAY_LIMIT = new BigDecimal("5000");
    static final long DAY = 24 * 3600 * 1000L;
    /** A withdrawal of this many yuan or more goes to a bank card and needs the trade password. */
    static final BigDecimal PWD_FROM = new BigDecimal("200");

    /** Bound cards: personId, card_id, cardNo, name, cardName, bankAccount, reservedPhone, addressProvince, addressCity. */
    public final List<Map<String, Object>> cards = new ArrayList<>();
    /** Bill lines: personId, unit (0/1/2), operateType (e.g. 1_1), createDate, and the BillBean item fields. */
    public final List<Map<String, Object>> bills = new ArrayList<>();
    /** Orders paid through an outside channel: orderNo, personId, kind, orderMoney, assetType, payType, state "unpaid". */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Transfers: orderId, from, to, orderMoney, assetType, createDate. */
    public final List<Map<String, Object>> transfers = new ArrayList<>();
    /** Withdrawals: personId, orderMoney, assetType, payType, bankId, withType, createDate. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Wealth products (the app's product shape, plus commissionRate). */
    public final List<Map<String, Object>> products = new ArrayList<>();
    /** Investments: orderId, personId, productId, orderMoney, time (ms of purchase), taken (boolean). */
    public final List<Map<String, Object>> investments = new ArrayList<>();
    /** Commissions of a recommender on an investment: commisionId, personId, orderId, rate, taken (money already paid). */
    public final List<Map<String, Object>> commissions = new ArrayList<>();
    private int nextId = 1;

    /** Adds a product on sale: type "0" in yuan (paid from 信用金), "1" in 金元宝. */
    public Map<String, Object> addProduct(String type, String name, String annualIncome, String minMoney, int days, String total) {
        Map<String, Object> p = map("productId", String.valueOf(nextId++), "productType", type, "productName", name,
                "annualIncome", annualIncome, "interestMinMoney", minMoney, "termIncome", String.valueOf(days),
                "productTag", "1", "productTotalMoney", total, "productBuyMoney", "0", "productBuyPersion", "0",
                "productBuyRatio", 0f, "left", total, "dueTime", "", "release_id", "", "productUrl", "",
                "productUrlType", "0", "productrState", "0", "superHighYield", "年化" + annualIncome + "%",
                "insurance", "本息保障", "randomAccess", "购买24小时后可随时取出", "commissionRate", "0.1");
        p.put("financingIntroductionExt", map("introductionId", num((String) p.get("productId"), 0),
                "productId", num((String) p.get("productId"), 0), "productInfo", "<p>" + name + "</p>",
                "productProblem", "<p>购买24小时后可随时取出本金和收益。</p>", "productRisk", "<p>低风险</p>"));
        products.add(p);
        return p;
    }

    public static BigDecimal balance(Account a, int assetType) {
        return assetType == 1 ? a.gold : assetType == 2 ? a.credit : a.cash;
    }

    /** yuan in the unit of the balance assetType names: 10 金元宝 to the yuan, else one for one. */
    static BigDecimal inUnit(int assetType, BigDecimal yuan) {
        return assetType == 1 ? yuan.multiply(BigDecimal.TEN) : yuan;
    }

    /** Adds v (negative to take) to the balance assetType names: 1 金元宝, 2 信用金, else 现金. */
    static void add(Account a, int assetType, BigDecimal v) {
        if (assetType == 1) {
            a.gold = a.gold.add(v);
        } else if (assetType == 2) {
            a.credit = a.credit.add(v);
        } else {
            a.cash = a.cash.add(v);
        }
    }

    /** Adds amount (negative to take) to a balance and writes the bill line. */
    void move(Account a, int assetType, BigDecimal amount, String operateType, String typeName, String remark) {
        add(a, assetType, amount);
        String sign = amount.signum() < 0 ? "" : "+";
        bills.add(0, map("personId", a.personId, "unit", String.valueOf(assetType), "operateType", operateType,
                "createDate", now(), "flowRemark", remark, "moneyOperateStr", sign + two(amount),
                "moneyUnit", UNITS[assetType], "moneyUsable", two(balance(a, assetType)), "orderTypeName", typeName));
    }

    static String two(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static void checkPwd(Account me, String pwd) throws Fail {
        if (me.tradePwd == null) {
            throw new Fail(400, "请先设置交易密码");
        }
        if (!me.tradePwd.equals(pwd)) {
            throw new Fail(400, "交易密码错误");
        }
    }

    static String newPwd(String pwd) throws Fail {
        if (pwd == null || !pwd.matches("\\d{6}")) {
            throw new Fail(400, "交易密码须为6位数字");
        }
        return pwd;
    }

    static BigDecimal amount(String v) throws Fail {
        try {
            BigDecimal m = new BigDecimal(v.trim());
            if (m.signum() > 0) {
                return m;
            }
        } catch (RuntimeException ignored) {
        }
        throw new Fail(400, "请输入正确的金额");
    }

    static void enough(Account me, int assetType, BigDecimal m) throws Fail {
        if (balance(me, assetType).compareTo(m) < 0) {
            throw new Fail(400, UNITS[assetType] + "余额不足");
        }
    }

    /** An order for an outside channel, left unpaid; the reply is that channel's pay data (WXpayBean). */
    Map<String, Object> outside(MelvitroServer s, Account me, String kind, BigDecimal m, int assetType, int payType) throws Fail {
        if (payType != 1 && payType != 3 && payType != 5) {
            throw new Fail(400, "请选择支付方式");
        }
        String no = "P" + System.currentTimeMillis() + nextId++;
        orders.add(map("orderNo", no, "personId", me.personId, "kind", kind, "orderMoney", two(m),
                "assetType", assetType, "payType", payType, "state", "unpaid", "createDate", now()));
        return map("appid", "", "partnerid", "", "prepayid", no, "noncestr", no, "timestamp", "", "sign", "",
                "tn", no, "url", s.baseUrl() + "/pay/page.htm?orderNo=" + no);
    }

    static Map<String, Object> vm(Account a, int assetType) {
        String usable = two(balance(a, assetType));
        return map("virtualMoneyId", a.personId * 3 + assetType, "assetId", a.personId, "virtualMoneyType", assetType,
                "virtualMoneyTotal", balance(a, assetType), "virtualMoneyUsable", balance(a, assetType), "frozenMoney", 0,
                "isFrozen", 0, "isCancel", 0, "createPersonId", a.personId, "isDel", 0, "virtualMoneyTotalStr", usable,
                "virtualMoneyUsableStr", usable, "frozenMoneyStr", "0.00", "capitalUsable", balance(a, assetType),
                "capitalTotal", balance(a, assetType), "capitalUsableStr", usable);
    }

    static Date date(String s) {
        try {
            return new SimpleDateFormat("yyyy-M-d HH:mm:ss").parse(s);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    Map<String, Object> product(String id) throws Fail {
        return products.stream().filter(p -> p.get("productId").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(400, "产品不存在"));
    }

    /** Whole days an investment has earned, up to the product's term. */
    long days(Map<String, Object> inv) throws Fail {
        long d = (System.currentTimeMillis() - (Long) inv.get("time")) / DAY;
        return Math.min(d, num((String) product((String) inv.get("productId")).get("termIncome"), 0));
    }

    BigDecimal daily(Map<String, Object> inv) throws Fail {
        return money(inv.get("orderMoney")).multiply(money(product((String) inv.get("productId")).get("annualIncome")))
                .divide(new BigDecimal("36500"), 2, RoundingMode.HALF_UP);
    }

    Map<String, Object> record(Map<String, Object> inv) throws Fail {
        Map<String, Object> p = product((String) inv.get("productId"));
        BigDecimal interest = daily(inv).multiply(BigDecimal.valueOf(days(inv)));
        boolean young = System.currentTimeMillis() - (Long) inv.get("time") < DAY;
        return map("orderId", inv.get("orderId"), "orderMoney", inv.get("orderMoney"),
                "orderMoneyUnit", "1".equals(p.get("productType")) ? "1" : "2",
                "orderState", (Boolean) inv.get("taken") ? "1" : young ? "-1" : "0", "productName", p.get("productName"),
                "annualIncome", p.get("annualIncome"), "termIncome", p.get("termIncome"),
                "incomeMoney", (Boolean) inv.get("taken") ? two(money(inv.get("orderMoney")).add(interest)) : "",
                "interestMoney", two(interest), "createDate", inv.get("createDate"));
    }

    /** A commission's earned money so far: a share (rate) of the investment's earned interest. */
    BigDecimal earned(Map<String, Object> c) throws Fail {
        Map<String, Object> inv = investment((String) c.get("orderId"));
        return daily(inv).multiply(BigDecimal.valueOf(days(inv))).multiply(money(c.get("rate")))
                .setScale(2, RoundingMode.HALF_UP);
    }

    Map<String, Object> investment(String id) throws Fail {
        return investments.stream().filter(i -> i.get("orderId").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(400, "订单不存在"));
    }

    static void register(MelvitroServer s) {
        Wallet w = s.put(new Wallet());
        // Balances: WalletModel (capitalType, virtualGold, virtualCreditCash) and MyMoney (capital, virtualGold, virtualCreditCash).
        s.on("/asset/getAssetInfo.htm", (p, me) -> map("capitalType", vm(me, 0), "capital", vm(me, 0),
                "virtualGold", vm(me, 1), "virtualCreditCash", vm(me, 2)));
        s.on("/bankCard/doBankCard.htm", (p, me) -> {
            if (!"1".equals(me.isSafe)) {
                throw new Fail(400, "请先进行实名认证");
            }
            if (!me.identityName.equals(String.valueOf(p.get("name")).trim())) {
                throw new Fail(400, "持卡人与实名认证信息不符");
            }
            String no = p.get("cardNo");
            if (!BankCheck.luhn(no)) {
                throw new Fail(400, "请输入正确的银行卡号");
            }
            if (w.cards.stream().anyMatch(c -> c.get("cardNo").equals(no))) {
                throw new Fail(400, "该银行卡已绑定");
            }
            w.cards.add(map("personId", me.personId, "card_id", String.valueOf(w.nextId++), "cardNo", no,
                    "name", me.identityName, "cardName", p.get("cardName"), "bankAccount", p.get("bankAccount"),
                    "reservedPhone", p.get("reservedPhone"), "addressProvince", p.get("addressProvince"),
                    "addressCity", p.get("addressCity")));
            return new Ok("绑定成功", null);
        });
        s.on("/bankCard/find.htm", (p, me) -> map("items", w.cards.stream().filter(c -> c.get("personId").equals(me.personId))
                .map(c -> map("card_id", c.get("card_id"), "cardNo", c.get("cardNo"))).collect(Collectors.toList())));
        // The trade password: set once with an SMS code, changed with the old one, reset with an SMS code.
        s.on("/asset/getTradePassword.htm", (p, me) -> map("isDefaultTradePassword", me.isSetPwd()));
        s.on("/asset/doSetPassword.htm", (p, me) -> {
            if (me.tradePwd != null) {
                throw new Fail(400, "交易密码已设置，请修改");
            }
            String pwd = newPwd(p.get("payPwd"));
            w.ownPhone(s, me, p);
            me.tradePwd = pwd;
            return new Ok("设置成功", null);
        });
        s.on("/asset/doModifyPassword.htm", (p, me) -> {
            if (me.tradePwd == null) {
                throw new Fail(400, "请先设置交易密码");
            }
            if (!me.tradePwd.equals(p.get("payPwd"))) {
                throw new Fail(400, "原交易密码错误");
            }
            me.tradePwd = newPwd(p.get("newPayPwd"));
            return new Ok("修改成功", null);
        });
        s.on("/asset/doResetPassword.htm", (p, me) -> {
            String pwd = newPwd(p.get("newPayPwd"));
            w.ownPhone(s, me, p);
            me.tradePwd = pwd;
            return new Ok("重置成功", null);
        });
        // Recharge: split into payments of at most PAY_LIMIT yuan (two at most), each then paid outside.
        s.on("/weChat/rechargeSplitSingle.htm", (p, me) -> {
            BigDecimal m = amount(p.get("orderMoney"));
            BigDecimal yuan = "1".equals(p.get("assetType")) ? m.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP) : m;
            if (yuan.compareTo(PAY_LIMIT.add(PAY_LIMIT)) > 0) {
                throw new Fail(400, "单次充值不能超过" + PAY_LIMIT.add(PAY_LIMIT).toPlainString() + "元");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(map("orderMoney", two(yuan.min(PAY_LIMIT))));
            if (yuan.compareTo(PAY_LIMIT) > 0) {
                items.add(map("orderMoney", two(yuan.subtract(PAY_LIMIT))));
            }
            return map("moneyTotal", two(yuan), "item", items);
        });
        s.on("/weChat/weChatUserRechage.htm", (p, me) -> w.outside(s, me, "recharge", amount(p.get("orderMoney")),
                num(p.get("assetType"), 2), num(p.get("payType"), 0)));
        s.open("/pay/page.htm", (p, me) -> {
            Map<String, Object> o = w.orders.stream().filter(x -> x.get("orderNo").equals(p.get("orderNo"))).findFirst().orElse(null);
            String body = o == null ? "订单不存在" : "订单 " + o.get("orderNo") + "：" + o.get("orderMoney") + "元，未支付";
            return new MelvitroServer.Raw("text/html;charset=UTF-8",
                    ("<html><body><h3>收银台</h3><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.on("/weChat/weChatUserWithDraw.htm", (p, me) -> {
            if (me.tradePwd == null) {
                throw new Fail(400, "请先设置交易密码");
            }
            int asset = num(p.get("assetType"), 2), payType = num(p.get("payType"), 1);
            BigDecimal m = amount(p.get("orderMoney"));
            BigDecimal yuan = asset == 1 ? m.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP) : m;
            if (yuan.compareTo(BigDecimal.ONE) < 0) {
                throw new Fail(400, "提现金额要大于1元");
            }
            if (payType == 3 && w.cards.stream().noneMatch(c -> c.get("personId").equals(me.personId)
                    && c.get("card_id").equals(p.get("bankId")))) {
                throw new Fail(400, "请选择银行卡");
            }
            if (yuan.compareTo(PWD_FROM) >= 0) {
                checkPwd(me, p.get("payPwd"));
            }
            enough(me, asset, m);
            w.move(me, asset, m.negate(), "2_1", "提现", payType == 3 ? "提现到银行卡" : "提现到微信");
            w.withdrawals.add(map("personId", me.personId, "orderMoney", two(m), "assetType", asset, "payType", payType,
                    "bankId", p.get("bankId"), "withType", p.get("withType"), "createDate", now()));
            return map("firstMoney", two(m), "secondMoney", "0");
        });
        s.on("/weChat/transferMoney.htm", (p, me) -> {
            Account to = s.account(num(p.get("otherPersonId"), -1));
            if (to == null) {
                throw new Fail(400, "收款人不存在");
            }
            if (to == me) {
                throw new Fail(400, "您不能给自己转账");
            }
            int asset = num(p.get("assetType"), 2), payType = num(p.get("payType"), 4);
            BigDecimal m = amount(p.get("orderMoney"));
            if (payType != 4) {
                return w.outside(s, me, "transfer", m, asset, payType);
            }
            checkPwd(me, p.get("payPwd"));
            w.transfer(me, to, asset, m);
            return new Ok("转账成功", null);
        });
        // Accounts whose number holds the typed text (AddAcerActivity's transfer by account number).
        s.on("/account/getLikeAccountNo.htm", (p, me) -> map("items", s.accounts().stream()
                .filter(a -> !empty(p.get("accountNo")) && a.accountNo.contains(p.get("accountNo").trim()))
                .map(a -> map("personId", String.valueOf(a.personId), "personImage", a.image, "personNickname", a.nickname))
                .collect(Collectors.toList())));
        s.on("/rechargeTransferWithdraw/getRecord.htm", (p, me) -> w.transfers.stream()
                .filter(t -> t.get("from").equals(me.personId) || t.get("to").equals(me.personId)).map(t -> {
                    boolean toMe = t.get("to").equals(me.personId);
                    Account other = s.account((Integer) (toMe ? t.get("from") : t.get("to")));
                    return map("whetherTransferToMe", toMe ? "1" : "0", "otherPersonNickname", other.nickname,
                            "otherPersonImage", other.image, "orderMoney", t.get("orderMoney"), "createDate", t.get("createDate"));
                }).collect(Collectors.toList()));
        s.on("/assetFlow/getScreenBill.htm", (p, me) -> {
            List<String> units = Arrays.stream(p.getOrDefault("queryMoneyUnit", "").split(",")).map(String::trim)
                    .filter(x -> !x.isEmpty()).collect(Collectors.toList());
            List<String> types = Arrays.stream(p.getOrDefault("queryOperateType", "").split(",")).map(String::trim)
                    .filter(x -> !x.isEmpty()).collect(Collectors.toList());
            Date from = date(p.get("startEffect")), to = date(p.get("endEffect"));
            return page(w.bills.stream().filter(b -> b.get("personId").equals(me.personId)
                    && (units.isEmpty() || units.contains(b.get("unit")))
                    && (types.isEmpty() || types.contains(b.get("operateType")))
                    && (from == null || !date((String) b.get("createDate")).before(from))
                    && (to == null || !date((String) b.get("createDate")).after(to))).collect(Collectors.toList()), p);
        });
        // My collection code, valid for two minutes; a new one replaces it.
        s.on("/paymentCode/doGetCodeByAccessToken.htm", (p, me) -> {
            String code = String.valueOf(1 + new SecureRandom().nextInt(9)) + String.format("%017d",
                    Math.abs(new SecureRandom().nextLong()) % 100000000000000000L);
            me.paymentCode = map("paymentCodeId", w.nextId++, "paymentCode", code, "createPersonId", me.personId,
                    "paymentValidity", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 120000)),
                    "createDate", now(), "modifyDate", now());
            return me.paymentCode;
        });
        // Paying a scanned collection code, from my 金元宝.
        s.on("/weChat/wechatUserPayment.htm", (p, me) -> {
            Account to = s.accounts().stream().filter(a -> a.paymentCode != null
                    && a.paymentCode.get("paymentCode").equals(p.get("QRCode"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "无效的付款码"));
            if (date((String) to.paymentCode.get("paymentValidity")).before(new Date())) {
                throw new Fail(400, "付款码已失效");
            }
            if (to == me) {
                throw new Fail(400, "您不能给自己转账");
            }
            w.transfer(me, to, num(p.get("assetType"), 1), amount(p.get("orderMoney")));
            return new Ok("转账成功", map("paymentCode", to.paymentCode, "personDetailExt", to.toPerson().get("personDetail")));
        });
        registerWealth(s, w);
    }

    void transfer(Account me, Account to, int asset, BigDecimal m) throws Fail {
        enough(me, asset, m);
        int id = nextId++;
        move(me, asset, m.negate(), "1_1", "转账", "转账给" + to.nickname);
        move(to, asset, m, "1_2", "转账", "来自" + me.nickname + "的转账");
        transfers.add(0, map("orderId", id, "from", me.personId, "to", to.personId, "orderMoney", two(m),
                "assetType", asset, "createDate", now()));
        Home.message(to, me, 1, "转账", map("orderId", id, "orderMoney", two(m), "orderMoneyUnit", asset, "createDate", now()));
    }

    /** The phone is my registered one, and its SMS code is right. */
    void ownPhone(MelvitroServer s, Account me, Map<String, String> p) throws Fail {
        if (me.phone == null || !me.phone.equals(p.get("phoneNumber"))) {
            throw new Fail(400, "请输入注册的手机号码");
        }
        s.checkCode(me.phone, p.get("authCode"));
    }

    static void registerWealth(MelvitroServer s, Wallet w) {
        s.on("/financing/myAsset.htm", (p, me) -> {
            String type = "1".equals(p.get("type")) ? "1" : "0";
            BigDecimal invest = BigDecimal.ZERO, interest = BigDecimal.ZERO, ystd = BigDecimal.ZERO, comm = BigDecimal.ZERO;
            for (Map<String, Object> inv : w.mine(me)) {
                if (type.equals(w.product((String) inv.get("productId")).get("productType")) && !(Boolean) inv.get("taken")) {
                    invest = invest.add(money(inv.get("orderMoney")));
                    interest = interest.add(w.daily(inv).multiply(BigDecimal.valueOf(w.days(inv))));
                    ystd = ystd.add(w.days(inv) > 0 ? w.daily(inv) : BigDecimal.ZERO);
                }
            }
            for (Map<String, Object> c : w.commissions) {
                comm = c.get("personId").equals(me.personId) ? comm.add(w.earned(c)) : comm;
            }
            return map("items", map("rest", two(balance(me, "1".equals(type) ? 1 : 2)),
                    "usable", two(balance(me, "1".equals(type) ? 1 : 2)), "interest", two(interest),
                    "investment", two(invest), "commision", two(comm), "money_unit", "1".equals(type) ? "元宝" : "元",
                    "interestYstd", two(ystd), "total", two(invest.add(interest))));
        });
        s.on("/financingProduct/financeProductList.htm", (p, me) -> {
            List<Map<String, Object>> of = w.products.stream().filter(x -> x.get("productType").equals(p.get("type")))
                    .collect(Collectors.toList());
            return map("newsAndHot", page(of.stream().filter(x -> "0".equals(x.get("productrState"))).collect(Collectors.toList()), p).get("items"),
                    "Cashing", page(of.stream().filter(x -> "1".equals(x.get("productrState"))).collect(Collectors.toList()), p).get("items"),
                    "Ending", page(of.stream().filter(x -> "2".equals(x.get("productrState"))).collect(Collectors.toList()), p).get("items"));
        });
        s.on("/financingProduct/financeProductInfo.htm", (p, me) -> map("items", w.product(p.get("product_id"))));
        s.on("/financingOrder/investmentRecord.htm", (p, me) -> map("items", w.investments.stream()
                .filter(i -> i.get("productId").equals(p.get("product_id")))
                .map(i -> map("orderMoney", i.get("orderMoney"), "createDate", i.get("createDate"),
                        "personNickname", s.account((Integer) i.get("personId")).nickname)).collect(Collectors.toList())));
        s.on("/financing/invest.htm", (p, me) -> {
            Map<String, Object> prod = w.product(p.get("productId"));
            int asset = "1".equals(prod.get("productType")) ? 1 : 2;
            BigDecimal m = amount(p.get("orderMoney"));
            if (!"0".equals(prod.get("productrState"))) {
                throw new Fail(400, "该产品已停止购买");
            }
            if (m.compareTo(money(prod.get("interestMinMoney"))) < 0) {
                throw new Fail(400, "购买金额不能低于" + prod.get("interestMinMoney"));
            }
            if (m.compareTo(money(prod.get("left"))) > 0) {
                throw new Fail(400, "产品剩余额度不足");
            }
            if (num(p.get("channelType"), 4) != 4) {
                return w.outside(s, me, "product", m, asset, num(p.get("channelType"), 0));
            }
            checkPwd(me, p.get("payPwd"));
            enough(me, asset, m);
            w.move(me, asset, m.negate(), "6_1", "理财", "购买" + prod.get("productName"));
            String id = String.valueOf(w.nextId++);
            w.investments.add(0, map("orderId", id, "personId", me.personId, "productId", prod.get("productId"),
                    "orderMoney", two(m), "time", System.currentTimeMillis(), "createDate", now(), "taken", false));
            prod.put("productBuyMoney", two(money(prod.get("productBuyMoney")).add(m)));
            prod.put("left", two(money(prod.get("productTotalMoney")).subtract(money(prod.get("productBuyMoney")))));
            prod.put("productBuyPersion", String.valueOf(w.investments.stream().filter(i -> i.get("productId")
                    .equals(prod.get("productId"))).map(i -> i.get("personId")).distinct().count()));
            if (me.parentId != null && s.account(me.parentId) != null) {
                w.commissions.add(0, map("commisionId", String.valueOf(w.nextId++), "personId", me.parentId,
                        "orderId", id, "rate", prod.get("commissionRate"), "taken", "0.00"));
            }
            return new Ok("购买成功", map("orderNo", id));
        });
        s.on("/financingOrder/myInvestment.htm", (p, me) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String type = "1".equals(p.get("type")) ? "1" : "0";
            for (Map<String, Object> inv : w.mine(me)) {
                Map<String, Object> r = w.record(inv);
                boolean taken = (Boolean) inv.get("taken");
                if (type.equals(w.product((String) inv.get("productId")).get("productType"))
                        && ("0".equals(p.get("state")) ? !taken : "1".equals(p.get("state")) ? taken : true)) {
                    out.add(r);
                }
            }
            return page(out, p);
        });
        s.on("/financingOrder/investmentList.htm", (p, me) -> {
            Map<String, Object> inv = w.investment(p.get("order_id"));
            List<Map<String, Object>> days = new ArrayList<>();
            BigDecimal daily = w.daily(inv);
            for (long d = w.days(inv); d >= 1; d--) {
                days.add(map("dayMoney", two(daily), "incomeMoney", two(daily.multiply(BigDecimal.valueOf(d))),
                        "createDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) inv.get("time") + d * DAY))));
            }
            return page(days, p);
        });
        s.on("/financing/withdrawal.htm", (p, me) -> {
            Map<String, Object> inv = w.investment(p.get("order_id"));
            if (!inv.get("personId").equals(me.personId)) {
                throw new Fail(400, "订单不存在");
            }
            if ((Boolean) inv.get("taken")) {
                throw new Fail(400, "订单已经取出");
            }
            if (System.currentTimeMillis() - (Long) inv.get("time") < DAY) {
                throw new Fail(400, "该订单需购买24h之后才能取出!");
            }
            Map<String, Object> prod = w.product((String) inv.get("productId"));
            BigDecimal back = money(inv.get("orderMoney")).add(w.daily(inv).multiply(BigDecimal.valueOf(w.days(inv))));
            inv.put("taken", true);
            w.move(me, "1".equals(prod.get("productType")) ? 1 : 2, back, "6_2", "理财", prod.get("productName") + "取出");
            return new Ok("提现成功", null);
        });
        s.on("/financingCommision/calculatorInfo.htm", (p, me) -> {
            BigDecimal income = BigDecimal.ZERO, daily = BigDecimal.ZERO, expect = BigDecimal.ZERO;
            for (Map<String, Object> c : w.commissions) {
                if (c.get("personId").equals(me.personId)) {
                    Map<String, Object> inv = w.investment((String) c.get("orderId"));
                    BigDecimal rate = money(c.get("rate"));
                    income = income.add(w.earned(c));
                    daily = daily.add(w.daily(inv).multiply(rate));
                    expect = expect.add(w.daily(inv).multiply(rate).multiply(money(w.product((String) inv.get("productId")).get("termIncome"))));
                }
            }
            return map("items", map("incomeMoney", income, "dailyEarning", daily, "expectationsCommission", expect));
        });
        s.on("/financingCommision/calculatorList.htm", (p, me) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : w.commissions) {
                if (c.get("personId").equals(me.personId)) {
                    Map<String, Object> inv = w.investment((String) c.get("orderId"));
                    Map<String, Object> prod = w.product((String) inv.get("productId"));
                    BigDecimal rate = money(c.get("rate")), daily = w.daily(inv).multiply(rate);
                    long start = (Long) inv.get("time");
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    out.add(map("commisionId", c.get("commisionId"), "orderId", inv.get("orderId"),
                            "productId", prod.get("productId"), "expectCommisionMoney",
                            two(daily.multiply(money(prod.get("termIncome")))), "dayIncomeMoney", two(daily),
                            "moneyUnit", "1".equals(prod.get("productType")) ? "1" : "2", "firstDate", f.format(new Date(start)),
                            "lastDate", f.format(new Date(start + num((String) prod.get("termIncome"), 0) * DAY)),
                            "orderNo", inv.get("orderId"), "commisionState", money(c.get("taken")).signum() > 0 ? "1" : "0",
                            "promoter", s.account((Integer) inv.get("personId")).nickname, "productName", prod.get("productName"),
                            "incomeMoney", two(w.earned(c).subtract(money(c.get("taken"))))));
                }
            }
            return page(out, p);
        });
        s.on("/financingCommision/withdrawal.htm", (p, me) -> {
            Map<String, Object> c = w.commissions.stream().filter(x -> x.get("commisionId").equals(p.get("commisionId"))
                    && x.get("personId").equals(me.personId)).findFirst().orElseThrow(() -> new Fail(400, "佣金不存在"));
            BigDecimal left = w.earned(c).subtract(money(c.get("taken")));
            if (left.signum() <= 0) {
                throw new Fail(400, "暂无可提现的佣金");
            }
            Map<String, Object> prod = w.product((String) w.investment((String) c.get("orderId")).get("productId"));
            c.put("taken", two(w.earned(c)));
            w.move(me, "1".equals(prod.get("productType")) ? 1 : 2, left, "4_2_1", "佣金", prod.get("productName") + "佣金");
            return new Ok("佣金提现成功", null);
        });
    }

    List<Map<String, Object>> mine(Account me) {
        return investments.stream().filter(i -> i.get("personId").equals(me.personId)).collect(Collectors.toList());
    }
}
