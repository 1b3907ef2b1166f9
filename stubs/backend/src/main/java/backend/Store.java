// Stand-in for the app's server (which can't be had): the in-memory state, seeded from seed.json, and the rules of every flow.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final BigDecimal ZERO = money(BigDecimal.ZERO);

    /** A rule was broken: answered as the wrapper's code and msg. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(500, msg);
        }
    }

    static final class Goods {
        long id;
        String name, icon, photo, detail, intro, mark, canRecycle;
        BigDecimal sellPrice, recyclePrice, barterPrice;
        Long mallKindId, barterKindId;
    }

    static final class Level {
        long id;
        String name, icon, color;
        BigDecimal hitRate;
        List<Long> goodsIds = new ArrayList<>();
    }

    static final class Box {
        long id, kindId;
        JsonObject raw;
        BigDecimal sellPrice;
        String shelves, batchFlag;
        boolean main;
        int openTotal, salesCount;
        List<Level> levels = new ArrayList<>();
        JsonArray multiples;
        JsonObject batch;
    }

    static final class User {
        long id;
        String phone, nickName, avatar, createTime;
        BigDecimal balance;
        List<Coupon> coupons = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        LinkedHashSet<Long> collects = new LinkedHashSet<>();
        List<Txn> txns = new ArrayList<>();
        Set<String> claimed = new HashSet<>();
    }

    static final class Coupon {
        long id;
        String template, name, type, scope;
        BigDecimal amount, satisfy;
        LocalDateTime effective, expire;
        boolean used, alerted, warned;

        /** "0" usable, "1" not yet effective, "2" used or expired. */
        String status(LocalDateTime now) {
            if (used || now.isAfter(expire)) return "2";
            return now.isBefore(effective) ? "1" : "0";
        }
    }

    static final class Address {
        int id;
        String name, phone, address, defaultFlag;
    }

    static final class Txn {
        String type, time;
        BigDecimal amount, after;
    }

    /** A priced request: a box, mall goods, a barter or freight. */
    static final class Quote {
        String kind, scope;
        BigDecimal due;
        Box box;
        Goods goods;
        int multiple;
        CabinetItem item;
        List<CabinetItem> items;
        Address address;

        /** Coins are quoted for boxes and mall goods; the freight and exchange screens settle through Alipay and WeChat alone. */
        boolean coinsOffered() {
            return !kind.equals("logistics") && !kind.equals("barter");
        }
    }

    static final class Order {
        long id, userId;
        String kind, time, channel, uboatType, outTradeNo;
        boolean paid;
        BigDecimal due, coupon, coins, cash;
        Coupon couponUsed;
        Quote quote;
        List<Long> drawn = new ArrayList<>();
    }

    static final class CabinetItem {
        long id, userId, goodsId, orderId;
        Long boxId, barterGoodsId;
        String sourceCode, processType = "0", canRecycle, canBarter, time;
    }

    static final class Shipment {
        long id, userId, orderId;
        String code, time;
        LocalDateTime created;
        Address address;
        List<ShipItem> items = new ArrayList<>();
    }

    static final class ShipItem {
        int recordId;
        long cabinetId, goodsId;
        String status = "0", company, trackingNo;
    }

    static final class Opening {
        String nickName, avatar, time;
        long boxId;
        Long orderId;
        List<Long> goodsIds = new ArrayList<>();
    }

    private static final class Sms {
        String code, identification;
        LocalDateTime expires;
    }

    final JsonObject seed;
    final Random random = new Random();
    final Map<Long, Goods> goods = new LinkedHashMap<>();
    final Map<Long, Box> boxes = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, CabinetItem> cabinet = new LinkedHashMap<>();
    final List<Shipment> shipments = new ArrayList<>();
    final List<Opening> openings = new ArrayList<>();
    final List<JsonElement> errorLogs = new ArrayList<>();
    final List<JsonElement> visitRecords = new ArrayList<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private long userSeq = 1, couponSeq = 1, orderSeq = 10001, cabinetSeq = 1, shipSeq = 1;
    private int addressSeq = 1, recordSeq = 1;

    Store(String seedText) {
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Goods g = new Goods();
            g.id = o.get("goodsId").getAsLong();
            g.name = str(o, "goodsName");
            g.icon = str(o, "iconLink");
            g.photo = str(o, "photoLink");
            g.detail = str(o, "detailLink");
            g.intro = str(o, "introduction");
            g.mark = str(o, "markLink");
            g.canRecycle = o.has("canRecycle") ? str(o, "canRecycle") : "1";
            g.sellPrice = dec(o, "sellPrice");
            g.recyclePrice = dec(o, "recyclePrice");
            g.barterPrice = o.has("barterPrice") ? dec(o, "barterPrice") : null;
            g.mallKindId = o.has("mallKindId") ? o.get("mallKindId").getAsLong() : null;
            g.barterKindId = o.has("barterKindId") ? o.get("barterKindId").getAsLong() : null;
            goods.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("boxes")) {
            JsonObject o = e.getAsJsonObject();
            Box b = new Box();
            b.raw = o;
            b.id = o.get("boxId").getAsLong();
            b.kindId = o.get("kindId").getAsLong();
            b.sellPrice = dec(o, "sellPrice");
            b.shelves = str(o, "shelves");
            b.main = o.has("main") && o.get("main").getAsBoolean();
            b.openTotal = o.get("openTotal").getAsInt();
            b.salesCount = o.get("salesCount").getAsInt();
            b.batchFlag = str(o, "batchFlag");
            b.batch = o.has("batch") && o.get("batch").isJsonObject() ? o.getAsJsonObject("batch") : null;
            b.multiples = o.getAsJsonArray("multiples");
            for (JsonElement le : o.getAsJsonArray("levels")) {
                JsonObject lo = le.getAsJsonObject();
                Level l = new Level();
                l.id = lo.get("levelId").getAsLong();
                l.name = str(lo, "levelName");
                l.icon = str(lo, "levelIcon");
                l.color = str(lo, "levelColor");
                l.hitRate = dec(lo, "hitRate");
                for (JsonElement id : lo.getAsJsonArray("goods")) l.goodsIds.add(id.getAsLong());
                b.levels.add(l);
            }
            boxes.put(b.id, b);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) createUser(e.getAsJsonObject());
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("openings")) {
            JsonObject o = e.getAsJsonObject();
            Opening op = new Opening();
            op.nickName = str(o, "nickName");
            op.avatar = str(o, "avatar");
            op.boxId = o.get("boxId").getAsLong();
            op.time = now.minusMinutes(o.get("minutesAgo").getAsLong()).format(TIME);
            for (JsonElement id : o.getAsJsonArray("goods")) op.goodsIds.add(id.getAsLong());
            openings.add(op);
        }
        openings.sort(Comparator.comparing(op -> op.time));
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? null : money(new BigDecimal(s));
    }

    static long lng(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? 0 : new BigDecimal(s).longValue();
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    JsonObject cfg(String key) {
        return seed.getAsJsonObject(key);
    }

    Goods goods(long id) {
        Goods g = goods.get(id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    Box box(long id) {
        Box b = boxes.get(id);
        if (b == null) throw new Fail("盒子不存在");
        return b;
    }

    Level levelOf(Box b, long goodsId) {
        for (Level l : b.levels) if (l.goodsIds.contains(goodsId)) return l;
        return null;
    }

    // ---------------------------------------------------------------- users, login

    private User createUser(JsonObject tpl) {
        User u = new User();
        u.id = userSeq++;
        u.phone = str(tpl, "phonenumber");
        u.nickName = tpl.has("nickName") ? str(tpl, "nickName") : "盒友" + u.phone.substring(u.phone.length() - 4);
        u.avatar = str(tpl, "avatar");
        u.createTime = now();
        u.balance = ZERO;
        users.put(u.id, u);
        BigDecimal gift = dec(tpl, "balance");
        if (gift != null && gift.signum() > 0) credit(u, "6", gift);
        for (JsonElement c : tpl.getAsJsonArray("coupons")) grant(u, c.getAsString());
        if (tpl.has("addresses")) {
            for (JsonElement a : tpl.getAsJsonArray("addresses")) saveAddress(u, a.getAsJsonObject(), false);
        }
        return u;
    }

    String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.identification = UUID.randomUUID().toString().replace("-", "");
        s.expires = LocalDateTime.now().plusMinutes(cfg("sms").get("validMinutes").getAsLong());
        sms.put(phone, s);
        lastCodes.put(phone, s.code);
        System.out.println("SMS code for " + phone + ": " + s.code);
        return s.identification;
    }

    String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    Map<String, String> loginBySms(String phone, String code, String identification) {
        Sms s = sms.get(phone);
        if (s == null) throw new Fail("请先获取验证码");
        if (LocalDateTime.now().isAfter(s.expires)) throw new Fail("验证码已过期");
        if (code == null || !code.equals(s.code) || (identification != null && !identification.equals(s.identification))) {
            throw new Fail("验证码错误");
        }
        sms.remove(phone);
        return login(phone);
    }

    /** One-tap sign-in: no carrier exists here to turn a token into a number, so every token is refused. */
    Map<String, String> loginByCarrier(String accessToken) {
        throw new Fail("一键登录失败，请使用验证码登录");
    }

    private Map<String, String> login(String phone) {
        User user = null;
        for (User u : users.values()) if (u.phone.equals(phone)) user = u;
        if (user == null) {
            JsonObject tpl = cfg("newUser").deepCopy();
            tpl.addProperty("phonenumber", phone);
            user = createUser(tpl);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("access_token", token);
        m.put("access_uid", String.valueOf(user.id));
        m.put("channel_code", str(seed, "channelCode"));
        m.put("phonenumber", user.phone);
        return m;
    }

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void logout(String token) {
        tokens.remove(token);
    }

    void cancelAccount(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
    }

    // ---------------------------------------------------------------- coins, coupons

    private void credit(User u, String type, BigDecimal amount) {
        u.balance = money(u.balance.add(amount));
        Txn t = new Txn();
        t.type = type;
        t.amount = money(amount);
        t.after = u.balance;
        t.time = now();
        u.txns.add(t);
    }

    Coupon grant(User u, String template) {
        JsonObject t = cfg("couponTemplates").getAsJsonObject(template);
        if (t == null) throw new Fail("优惠券不存在");
        Coupon c = new Coupon();
        c.id = couponSeq++;
        c.template = template;
        c.name = str(t, "couponName");
        c.type = str(t, "couponType");
        c.scope = str(t, "scope");
        c.amount = dec(t, "couponAmount");
        c.satisfy = dec(t, "satisfyAmount");
        c.effective = LocalDateTime.now().withNano(0).plusDays(t.get("startDays").getAsLong());
        c.expire = c.effective.plusDays(t.get("validDays").getAsLong());
        u.coupons.add(c);
        u.claimed.add(template);
        return c;
    }

    List<Coupon> coupons(User u, String status) {
        LocalDateTime now = LocalDateTime.now();
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : u.coupons) if (c.status(now).equals(status)) list.add(c);
        list.sort(Comparator.comparing((Coupon c) -> c.expire));
        return list;
    }

    /** Usable coupons for an amount due, best first. */
    List<Coupon> usable(User u, String scope, BigDecimal due) {
        List<Coupon> list = new ArrayList<>();
        if (scope == null || due.signum() <= 0) return list;
        for (Coupon c : coupons(u, "0")) {
            if ((c.scope.equals("all") || c.scope.equals(scope)) && c.satisfy.compareTo(due) <= 0) list.add(c);
        }
        list.sort(Comparator.comparing((Coupon c) -> c.amount).reversed());
        return list;
    }

    /** Coupons not yet announced to the user; announced once. */
    List<Coupon> couponAlert(User u) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons(u, "0")) {
            if (!c.alerted) {
                c.alerted = true;
                list.add(c);
            }
        }
        return list;
    }

    /** Usable coupons that expire within the configured days; warned once. */
    List<Coupon> couponAboutTo(User u) {
        LocalDateTime limit = LocalDateTime.now().plusDays(seed.get("aboutToDays").getAsLong());
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons(u, "0")) {
            if (!c.warned && c.expire.isBefore(limit)) {
                c.warned = true;
                list.add(c);
            }
        }
        return list;
    }

    Coupon receiveCoupon(User u, String template) {
        JsonObject t = cfg("couponTemplates").getAsJsonObject(template);
        if (t == null || !t.has("receivable") || !t.get("receivable").getAsBoolean()) throw new Fail("优惠券不存在");
        if (u.claimed.contains(template)) throw new Fail("您已领取过该优惠券");
        return grant(u, template);
    }

    // ---------------------------------------------------------------- addresses, collections

    Address address(User u, long id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new Fail("地址不存在");
    }

    void saveAddress(User u, JsonObject body, boolean edit) {
        String name = str(body, "addressee"), phone = str(body, "addresseePhonenumber"), addr = str(body, "consigneeAddress");
        if (isBlank(name) || isBlank(phone) || isBlank(addr)) throw new Fail("请填写完整的收货信息");
        Address a;
        if (edit) {
            a = address(u, lng(body, "addresseeId"));
        } else {
            a = new Address();
            a.id = addressSeq++;
            u.addresses.add(a);
        }
        a.name = name;
        a.phone = phone;
        a.address = addr;
        a.defaultFlag = "1".equals(str(body, "defaultFlag")) || u.addresses.size() == 1 ? "1" : "0";
        if (a.defaultFlag.equals("1")) for (Address o : u.addresses) if (o != a) o.defaultFlag = "0";
    }

    void deleteAddress(User u, long id) {
        Address a = address(u, id);
        u.addresses.remove(a);
        if (a.defaultFlag.equals("1") && !u.addresses.isEmpty()) u.addresses.get(0).defaultFlag = "1";
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    void collect(User u, long boxId, boolean add) {
        box(boxId);
        u.collects.remove(boxId);
        if (add) u.collects.add(boxId);
    }

    // ---------------------------------------------------------------- cabinet

    CabinetItem item(User u, long cabinetId) {
        CabinetItem c = cabinet.get(cabinetId);
        if (c == null || c.userId != u.id || !c.processType.equals("0")) throw new Fail("商品不在盒柜中");
        return c;
    }

    List<CabinetItem> cabinetOf(User u) {
        List<CabinetItem> list = new ArrayList<>();
        for (CabinetItem c : cabinet.values()) if (c.userId == u.id && c.processType.equals("0")) list.add(c);
        list.sort(Comparator.comparing((CabinetItem c) -> c.id).reversed());
        return list;
    }

    private CabinetItem addItem(User u, Goods g, long orderId, Long boxId, String source, String canRecycle, String canBarter) {
        CabinetItem c = new CabinetItem();
        c.id = cabinetSeq++;
        c.userId = u.id;
        c.goodsId = g.id;
        c.orderId = orderId;
        c.boxId = boxId;
        c.sourceCode = source;
        c.canRecycle = canRecycle;
        c.canBarter = canBarter;
        c.time = now();
        cabinet.put(c.id, c);
        return c;
    }

    BigDecimal recycle(User u, List<Long> ids) {
        if (ids.isEmpty()) throw new Fail("请选择要回收的商品");
        List<CabinetItem> items = new ArrayList<>();
        BigDecimal sum = ZERO;
        for (long id : ids) {
            CabinetItem c = item(u, id);
            if (!c.canRecycle.equals("1") || items.contains(c)) throw new Fail("所选商品不可回收");
            items.add(c);
            sum = sum.add(goods(c.goodsId).recyclePrice);
        }
        for (CabinetItem c : items) c.processType = "1";
        credit(u, "1", sum);
        return sum;
    }

    // ---------------------------------------------------------------- quotes, prepay, pay

    Quote quoteBox(JsonObject body) {
        Quote q = new Quote();
        q.kind = "box";
        q.scope = "box";
        q.box = box(lng(body, "boxId"));
        q.multiple = (int) lng(body, "multiple");
        if (!"1".equals(q.box.shelves)) throw new Fail("该盒子已下架");
        BigDecimal sub = null;
        for (JsonElement e : q.box.multiples) {
            if (e.getAsJsonObject().get("multiple").getAsInt() == q.multiple) sub = dec(e.getAsJsonObject(), "singleSubPrice");
        }
        if (sub == null && "1".equals(q.box.batchFlag) && q.multiple >= q.box.batch.get("batchMin").getAsInt()
                && q.multiple <= q.box.batch.get("batchMax").getAsInt()) {
            sub = dec(q.box.batch, "singleSubPrice");
        }
        if (sub == null) throw new Fail("购买数量不正确");
        q.due = money(q.box.sellPrice.subtract(sub).multiply(BigDecimal.valueOf(q.multiple)));
        return q;
    }

    Quote quoteMall(JsonObject body) {
        Quote q = new Quote();
        q.kind = "mall";
        q.scope = "mall";
        q.goods = goods(lng(body, "goodsId"));
        q.multiple = (int) lng(body, "multiple");
        if (q.goods.mallKindId == null) throw new Fail("该商品不在商城出售");
        if (q.multiple < 1) throw new Fail("购买数量不正确");
        q.due = money(q.goods.sellPrice.multiply(BigDecimal.valueOf(q.multiple)));
        return q;
    }

    Quote quoteBarter(User u, JsonObject body) {
        Quote q = new Quote();
        q.kind = "barter";
        q.goods = goods(lng(body, "barterGoodsId"));
        q.item = item(u, lng(body, "cabinetId"));
        if (q.goods.barterKindId == null) throw new Fail("该商品不可置换");
        if (!q.item.canBarter.equals("1") || q.item.goodsId == q.goods.id) throw new Fail("该商品不可置换");
        q.due = money(q.goods.barterPrice.subtract(goods(q.item.goodsId).sellPrice).max(BigDecimal.ZERO));
        return q;
    }

    Quote quoteLogistics(User u, List<Long> ids) {
        Quote q = new Quote();
        q.kind = "logistics";
        q.scope = "logistics";
        q.items = new ArrayList<>();
        for (long id : ids) {
            CabinetItem c = item(u, id);
            if (!q.items.contains(c)) q.items.add(c);
        }
        if (q.items.isEmpty()) throw new Fail("请选择要提货的商品");
        JsonObject l = cfg("logistics");
        q.due = q.items.size() >= l.get("freeCount").getAsInt() ? ZERO : dec(l, "freight");
        return q;
    }

    /**
     * Coupon first, then coins when "molibi" is chosen and the quote offers coins; what is left goes to the third-party channel chosen
     * (alipay, wechatPay, uboat) and that order stays unpaid, as no gateway exists here.
     */
    Map<String, Object> pay(User u, Quote q, JsonObject body) {
        List<String> payBy = new ArrayList<>();
        if (body.has("payBy") && body.get("payBy").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("payBy")) payBy.add(e.getAsString());
        }
        Order o = new Order();
        o.userId = u.id;
        o.kind = q.kind;
        o.quote = q;
        o.due = q.due;
        o.coupon = ZERO;
        long couponId = lng(body, "couponId");
        if (couponId > 0 && q.due.signum() > 0) {
            for (Coupon c : usable(u, q.scope, q.due)) if (c.id == couponId) o.couponUsed = c;
            if (o.couponUsed == null) throw new Fail("优惠券不可用");
            o.coupon = o.couponUsed.amount.min(q.due);
        }
        BigDecimal rest = q.due.subtract(o.coupon);
        boolean coins = payBy.contains("molibi") && q.coinsOffered();
        o.coins = coins ? rest.min(u.balance) : ZERO;
        o.cash = rest.subtract(o.coins);
        for (String ch : new String[]{"alipay", "wechatPay", "uboat"}) if (o.channel == null && payBy.contains(ch)) o.channel = ch;
        if (o.cash.signum() > 0 && o.channel == null) throw new Fail(coins ? "魔力币余额不足" : "请选择支付方式");
        o.id = orderSeq++;
        o.time = now();
        o.outTradeNo = "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.uboatType = str(body, "uboatPayType");
        orders.put(o.id, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.id);
        if (o.cash.signum() > 0) {
            m.put("transferStatus", false);
            m.put("orderInfo", orderInfo(o));
        } else {
            settle(u, o);
            m.put("transferStatus", true);
            m.put("orderInfo", null);
        }
        return m;
    }

    private String orderInfo(Order o) {
        String subject = o.kind.equals("box") ? o.quote.box.raw.get("boxName").getAsString()
                : o.kind.equals("mall") ? o.quote.goods.name : o.kind.equals("barter") ? "置换" + o.quote.goods.name : "运费";
        JsonObject pay = cfg("pay");
        JsonObject info = new JsonObject();
        switch (o.channel) {
            case "alipay":
                return "app_id=" + str(pay, "alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                        + o.outTradeNo + "&total_amount=" + o.cash.toPlainString() + "&subject=" + java.net.URLEncoder.encode(subject, java.nio.charset.StandardCharsets.UTF_8);
            case "wechatPay":
                info.addProperty("appid", str(pay, "wechatAppId"));
                info.addProperty("partnerid", str(pay, "wechatPartnerId"));
                info.addProperty("prepayid", "wx" + o.outTradeNo);
                info.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                info.addProperty("package", "Sign=WXPay");
                info.addProperty("packageValue", "Sign=WXPay");
                info.addProperty("sign", Integer.toHexString((o.outTradeNo + o.cash).hashCode()));
                return info.toString();
            default:
                // UnionPay ("3") hands a transaction number to the plugin; the other uboat types load an H5 page.
                boolean plugin = "3".equals(o.uboatType);
                info.addProperty("pull_type", plugin ? "1" : "2");
                info.addProperty("result", plugin ? o.outTradeNo.substring(1) : "<html><body><p>订单 " + o.outTradeNo + " 待支付 ￥"
                        + o.cash.toPlainString() + "（" + subject + "）</p><p>此服务器没有支付通道，订单保持未支付。</p></body></html>");
                info.addProperty("orderNumber", o.outTradeNo);
                return info.toString();
        }
    }

    private void settle(User u, Order o) {
        String type = Map.of("box", "2", "mall", "3", "logistics", "4", "barter", "5").get(o.kind);
        if (o.coins.signum() > 0) credit(u, type, o.coins.negate());
        if (o.couponUsed != null) o.couponUsed.used = true;
        o.paid = true;
        Quote q = o.quote;
        switch (o.kind) {
            case "box":
                q.box.salesCount += q.multiple;
                break;
            case "mall":
                for (int i = 0; i < q.multiple; i++) addItem(u, q.goods, o.id, null, "2", "0", "0");
                break;
            case "barter":
                q.item.processType = "2";
                q.item.barterGoodsId = q.goods.id;
                addItem(u, q.goods, o.id, null, "3", q.goods.canRecycle, "0");
                break;
            default:
                Shipment s = new Shipment();
                s.id = shipSeq++;
                s.userId = u.id;
                s.orderId = o.id;
                s.created = LocalDateTime.now();
                s.time = s.created.format(TIME);
                s.code = "L" + s.created.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%06d", s.id);
                Address a = new Address();
                a.id = q.address.id;
                a.name = q.address.name;
                a.phone = q.address.phone;
                a.address = q.address.address;
                a.defaultFlag = q.address.defaultFlag;
                s.address = a;
                for (CabinetItem c : q.items) {
                    c.processType = "3";
                    ShipItem si = new ShipItem();
                    si.recordId = recordSeq++;
                    si.cabinetId = c.id;
                    si.goodsId = c.goodsId;
                    s.items.add(si);
                }
                shipments.add(s);
        }
    }

    boolean payResult(User u, long orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.userId != u.id) throw new Fail("订单不存在");
        return o.paid;
    }

    // ---------------------------------------------------------------- box orders, opening

    Order boxOrder(User u, long orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.userId != u.id || !o.kind.equals("box") || !o.paid) throw new Fail("订单不存在");
        return o;
    }

    List<Order> boxOrders(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == u.id && o.kind.equals("box") && o.paid) list.add(o);
        list.sort(Comparator.comparing((Order o) -> o.id).reversed());
        return list;
    }

    /** Unopened boxes: order id to the number left to open. */
    Map<String, String> unopened(User u, Long orderId) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Order o : orderId == null ? boxOrders(u) : List.of(boxOrder(u, orderId))) {
            int left = o.quote.multiple - o.drawn.size();
            if (left > 0 || orderId != null) m.put(String.valueOf(o.id), String.valueOf(left));
        }
        return m;
    }

    /** Opens one box of the order, or all that are left: goods drawn by the levels' hit rates. */
    List<CabinetItem> open(User u, long orderId, boolean all) {
        Order o = boxOrder(u, orderId);
        int left = o.quote.multiple - o.drawn.size();
        if (left <= 0) throw new Fail("该订单的盒子已全部开启");
        Box b = o.quote.box;
        Opening op = null;
        for (Opening x : openings) if (x.orderId != null && x.orderId == o.id) op = x;
        if (op == null) {
            op = new Opening();
            op.orderId = o.id;
            op.boxId = b.id;
            op.nickName = u.nickName;
            op.avatar = u.avatar;
            openings.add(op);
        }
        op.time = now();
        openings.remove(op);
        openings.add(op);
        List<CabinetItem> drawn = new ArrayList<>();
        for (int i = 0; i < (all ? left : 1); i++) {
            Level level = drawLevel(b);
            Goods g = goods(level.goodsIds.get(random.nextInt(level.goodsIds.size())));
            CabinetItem c = addItem(u, g, o.id, b.id, "1", g.canRecycle, "1");
            o.drawn.add(c.id);
            op.goodsIds.add(g.id);
            b.openTotal++;
            drawn.add(c);
        }
        return drawn;
    }

    private Level drawLevel(Box b) {
        BigDecimal total = BigDecimal.ZERO;
        for (Level l : b.levels) total = total.add(l.hitRate);
        BigDecimal pick = total.multiply(BigDecimal.valueOf(random.nextDouble()));
        for (Level l : b.levels) {
            pick = pick.subtract(l.hitRate);
            if (pick.signum() < 0) return l;
        }
        return b.levels.get(b.levels.size() - 1);
    }

    // ---------------------------------------------------------------- shipments

    /** Orders are handed to the carrier once shipAfterSeconds have passed. */
    List<Shipment> shipmentsOf(User u) {
        JsonObject l = cfg("logistics");
        LocalDateTime due = LocalDateTime.now().minusSeconds(l.get("shipAfterSeconds").getAsLong());
        List<Shipment> list = new ArrayList<>();
        for (Shipment s : shipments) {
            if (s.userId != u.id) continue;
            for (ShipItem i : s.items) {
                if (i.status.equals("0") && !s.created.isAfter(due)) {
                    i.status = "1";
                    i.company = str(l, "company");
                    i.trackingNo = str(l, "trackingPrefix") + String.format("%010d", 1_000_000L * s.id + i.recordId);
                }
            }
            list.add(0, s);
        }
        return list;
    }

    void confirmReceipt(User u, int recordId) {
        for (Shipment s : shipmentsOf(u)) {
            for (ShipItem i : s.items) {
                if (i.recordId != recordId) continue;
                if (i.status.equals("0")) throw new Fail("商品尚未发货");
                if (i.status.equals("2")) throw new Fail("已确认收货");
                i.status = "2";
                return;
            }
        }
        throw new Fail("物流记录不存在");
    }
}
