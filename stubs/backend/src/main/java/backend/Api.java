// Stand-in for the app's server (which can't be had): the endpoints of the app's API, each answered from the Store's state
// in the JSON shape the app's DTOs read (JSON keys = the DTOs' field names).
package backend;

import backend.BackendServer.Req;
import backend.Store.Box;
import backend.Store.CabinetItem;
import backend.Store.Coupon;
import backend.Store.Fail;
import backend.Store.Goods;
import backend.Store.Level;
import backend.Store.Opening;
import backend.Store.Order;
import backend.Store.Quote;
import backend.Store.Shipment;
import backend.Store.ShipItem;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

final class Api {
    private final Store s;

    Api(Store s) {
        this.s = s;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    void register(BackendServer b) {
        // ---- auth
        b.route("POST", "/auth/login/sendvcode", false, r -> s.sendCode(str(r.obj(), "phonenumber")));
        b.route("POST", "/auth/login/verificationcode", false, r -> s.loginBySms(str(r.obj(), "phonenumber"),
                str(r.obj(), "verificationCode"), str(r.obj(), "identificationCode")));
        b.route("POST", "/auth/login/accesstoken", false, r -> s.loginByCarrier(str(r.obj(), "accessToken")));
        b.route("DELETE", "/auth/logout", true, r -> {
            s.logout(r.token);
            return map();
        });
        b.route("POST", "/auth/cancelAccount", true, r -> {
            s.cancelAccount(r.user);
            return map();
        });

        // ---- user
        b.route("GET", "/user/profile", true, r -> map("userId", r.user.id, "nickName", r.user.nickName,
                "phonenumber", r.user.phone, "avatar", r.user.avatar, "createTime", r.user.createTime));
        b.route("GET", "/user/assets", true, r -> map("balance", r.user.balance.toPlainString(),
                "coupon", s.coupons(r.user, "0").size()));
        b.route("GET", "/user/balance/statement", true, r -> {
            List<Object> list = new ArrayList<>();
            for (int i = r.user.txns.size() - 1; i >= 0; i--) {
                Store.Txn t = r.user.txns.get(i);
                list.add(map("transactionType", t.type, "transactionAmount", t.amount.toPlainString(),
                        "createTime", t.time, "balance", t.after.toPlainString()));
            }
            return r.page(list);
        });
        b.route("GET", "/user/order/box", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Order o : s.boxOrders(r.user)) list.add(boxOrder(o));
            return r.page(list);
        });
        b.route("GET", "/user/order/box/goods/{orderId}", true, r -> {
            List<Object> list = new ArrayList<>();
            for (long id : s.boxOrder(r.user, r.var("orderId")).drawn) {
                CabinetItem c = s.cabinet.get(id);
                Goods g = s.goods(c.goodsId);
                list.add(map("cabinetId", c.id, "goodsId", g.id, "goodsName", g.name, "sellPrice", g.sellPrice.toPlainString(),
                        "processType", c.processType, "iconLink", g.icon, "recyclePrice", g.recyclePrice.toPlainString(),
                        "photoLink", g.photo, "barterGoodsIconLink", c.barterGoodsId == null ? null : s.goods(c.barterGoodsId).icon));
            }
            return r.page(list);
        });

        // ---- collect
        b.route("POST", "/user/collect", true, r -> {
            s.collect(r.user, Store.lng(r.obj(), "boxId"), "1".equals(str(r.obj(), "isCollect")));
            return "1".equals(str(r.obj(), "isCollect")) ? "收藏成功" : "已取消收藏";
        });
        b.route("DELETE", "/user/collect/{boxId}", true, r -> {
            s.collect(r.user, r.var("boxId"), false);
            return map();
        });
        b.route("GET", "/user/collect/list", true, r -> {
            List<Long> ids = new ArrayList<>(r.user.collects);
            List<Object> list = new ArrayList<>();
            for (int i = ids.size() - 1; i >= 0; i--) list.add(box(s.box(ids.get(i))));
            return list;
        });

        // ---- addresses
        b.route("POST", "/user/addressee/list", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Address a : r.user.addresses) list.add(address(a));
            return list;
        });
        b.route("POST", "/user/addressee", true, r -> {
            s.saveAddress(r.user, r.obj(), false);
            return map();
        });
        b.route("PUT", "/user/addressee", true, r -> {
            s.saveAddress(r.user, r.obj(), true);
            return map();
        });
        b.route("DELETE", "/user/addressee/{addresseeIds}", true, r -> {
            for (String id : r.vars.get("addresseeIds").split(",")) s.deleteAddress(r.user, Long.parseLong(id.trim()));
            return map();
        });

        // ---- coupons
        b.route("GET", "/user/coupon/list", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Coupon c : s.coupons(r.user, r.query.getOrDefault("status", "0"))) list.add(coupon(c));
            return r.page(list);
        });
        b.route("GET", "/user/coupon/list/alert", true, r -> couponNotice(r, s.couponAlert(r.user), "couponListAlert"));
        b.route("GET", "/user/coupon/list/aboutto", true, r -> couponNotice(r, s.couponAboutTo(r.user), "couponListAboutTo"));

        // ---- catalogue
        b.route("GET", "/box/boxKindList", false, r -> s.seed.getAsJsonArray("boxKinds"));
        b.route("GET", "/box/boxList/{kindId}", false, r -> {
            List<Object> list = new ArrayList<>();
            for (Box x : sorted()) if (x.kindId == r.var("kindId")) list.add(box(x));
            return r.page(list);
        });
        b.route("GET", "/box/mainBoxList", false, r -> {
            List<Object> list = new ArrayList<>();
            for (Box x : sorted()) if (x.main && "1".equals(x.shelves)) list.add(box(x));
            return list;
        });
        b.route("GET", "/box/detail/{boxId}", false, r -> box(s.box(r.var("boxId"))));
        b.route("GET", "/box/goodsList/{boxId}", false, r -> boxGoods(s.box(r.var("boxId"))));
        b.route("GET", "/box/record/{boxId}", false, r -> {
            Box x = s.box(r.var("boxId"));
            List<Object> list = new ArrayList<>();
            for (int i = s.openings.size() - 1; i >= 0; i--) {
                Opening op = s.openings.get(i);
                if (op.boxId != x.id) continue;
                for (int j = op.goodsIds.size() - 1; j >= 0; j--) {
                    Map<String, Object> g = goods(s.goods(op.goodsIds.get(j)), x);
                    g.put("nickName", op.nickName);
                    g.put("avatar", op.avatar);
                    g.put("createTime", op.time);
                    list.add(g);
                }
            }
            return r.page(list);
        });
        b.route("GET", "/box/recommend", false, r -> {
            Long boxId = r.query.containsKey("boxId") ? Long.valueOf(r.query.get("boxId")) : null;
            long kind = boxId == null ? -1 : s.box(boxId).kindId;
            List<Box> list = new ArrayList<>();
            for (Box x : s.boxes.values()) if ("1".equals(x.shelves) && (boxId == null || x.id != boxId)) list.add(x);
            list.sort(Comparator.comparing((Box x) -> x.kindId == kind ? 0 : 1).thenComparing(x -> -x.openTotal));
            List<Object> out = new ArrayList<>();
            for (Box x : list.subList(0, Math.min(list.size(), s.seed.get("recommendCount").getAsInt()))) out.add(box(x));
            return out;
        });
        b.route("GET", "/box/banner/{location}", false, r -> {
            JsonArray list = s.cfg("banners").getAsJsonArray(r.vars.get("location"));
            return list == null ? new JsonArray() : list;
        });
        b.route("GET", "/box/activityLists", false, r -> s.seed.getAsJsonArray("activities"));
        b.route("GET", "/box/opening", false, r -> {
            List<Object> list = new ArrayList<>();
            for (int i = s.openings.size() - 1; i >= 0 && list.size() < s.seed.get("openingCount").getAsInt(); i--) {
                Opening op = s.openings.get(i);
                Box x = s.box(op.boxId);
                List<Object> goods = new ArrayList<>();
                for (long id : op.goodsIds) goods.add(goods(s.goods(id), x));
                list.add(map("boxId", x.id, "boxName", str(x.raw, "boxName"), "boxIconLink", str(x.raw, "iconLink"),
                        "nickName", op.nickName, "multiple", op.goodsIds.size(), "goodsList", goods, "createTime", op.time));
            }
            return list;
        });

        // ---- mall
        b.route("GET", "/box/mall/kind/list", false, r -> s.seed.getAsJsonArray("mallKinds"));
        b.route("GET", "/box/mall/goods/list/{kindId}", false, r -> {
            List<Goods> list = new ArrayList<>();
            for (Goods g : s.goods.values()) if (g.mallKindId != null && g.mallKindId == r.var("kindId")) list.add(g);
            if ("sell_price".equals(r.query.get("orderByColumn"))) {
                list.sort(Comparator.comparing((Goods g) -> g.sellPrice));
                if ("desc".equals(r.query.get("isAsc"))) java.util.Collections.reverse(list);
            }
            List<Object> out = new ArrayList<>();
            for (Goods g : list) out.add(goods(g, null));
            return r.page(out);
        });
        b.route("GET", "/box/mall/link/box/{goodsId}", false, r -> {
            long id = s.goods(r.var("goodsId")).id;
            List<Object> list = new ArrayList<>();
            for (Box x : sorted()) if ("1".equals(x.shelves) && s.levelOf(x, id) != null) list.add(box(x));
            return list;
        });
        b.route("POST", "/user/prepay/mall", true, r -> prepay(r.user, s.quoteMall(r.obj())));
        b.route("POST", "/user/pay/mall", true, r -> s.pay(r.user, s.quoteMall(r.obj()), r.obj()));
        // exchangeGoods: mall goods taken for coins only
        b.route("POST", "/user/pay", true, r -> {
            JsonObject body = r.obj().deepCopy();
            JsonArray coins = new JsonArray();
            coins.add("molibi");
            body.add("payBy", coins);
            return String.valueOf(s.pay(r.user, s.quoteMall(body), body).get("orderId"));
        });

        // ---- boxes: buy and open
        b.route("POST", "/user/prepay/box", true, r -> prepay(r.user, s.quoteBox(r.obj())));
        b.route("POST", "/user/pay/box", true, r -> s.pay(r.user, s.quoteBox(r.obj()), r.obj()));
        b.route("GET", "/user/cabinet/surprised/multiple", true, r -> s.unopened(r.user,
                r.query.containsKey("orderId") ? Long.valueOf(r.query.get("orderId")) : null));
        b.route("POST", "/user/cabinet/surprised/{orderId}", true, r -> drawn(s.open(r.user, r.var("orderId"), false)).get(0));
        b.route("POST", "/user/cabinet/gatling/{orderId}", true, r -> drawn(s.open(r.user, r.var("orderId"), true)));

        // ---- cabinet, recycle, barter, shipping
        b.route("GET", "/user/cabinet/list", true, r -> {
            List<Object> list = new ArrayList<>();
            for (CabinetItem c : s.cabinetOf(r.user)) list.add(cabinetItem(c));
            return r.page(list);
        });
        b.route("POST", "/user/cabinet/recycle", true, r -> s.recycle(r.user, r.ids()).toPlainString());
        b.route("GET", "/box/barter/kind/list", false, r -> s.seed.getAsJsonArray("barterKinds"));
        b.route("GET", "/box/barter/goods/list/{kindId}", false, r -> {
            long exclude = r.query.containsKey("goodsId") ? Long.parseLong(r.query.get("goodsId")) : -1;
            List<Goods> list = new ArrayList<>();
            for (Goods g : s.goods.values()) {
                if (g.barterKindId != null && g.barterKindId == r.var("kindId") && g.id != exclude) list.add(g);
            }
            list.sort(Comparator.comparing((Goods g) -> g.barterPrice));
            List<Object> out = new ArrayList<>();
            for (Goods g : list) out.add(goods(g, null));
            return r.page(out);
        });
        b.route("POST", "/user/prepay/barter", true, r -> prepay(r.user, s.quoteBarter(r.user, r.obj())));
        b.route("POST", "/user/pay/barter", true, r -> s.pay(r.user, s.quoteBarter(r.user, r.obj()), r.obj()));
        b.route("POST", "/user/prepay/logistics", true, r -> prepay(r.user, s.quoteLogistics(r.user, r.ids())));
        b.route("POST", "/user/pay/logistics", true, r -> {
            List<Long> ids = new ArrayList<>();
            JsonElement e = r.obj().get("cabinetIds");
            if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsLong());
            Quote q = s.quoteLogistics(r.user, ids);
            q.address = s.address(r.user, Store.lng(r.obj(), "addresseeId"));
            return s.pay(r.user, q, r.obj());
        });
        b.route("GET", "/user/cabinet/logistics", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Shipment sh : s.shipmentsOf(r.user)) list.add(shipment(sh));
            return r.page(list);
        });
        b.route("POST", "/user/cabinet/logistics/{recordId}", true, r -> {
            s.confirmReceipt(r.user, (int) r.var("recordId"));
            return map();
        });
        b.route("POST", "/pay/pay/payResult", true, r -> s.payResult(r.user, Store.lng(r.obj(), "orderId")));

        // ---- config, events, activities
        b.route("GET", "/box/bottomBtns", false, r -> s.seed.getAsJsonArray("bottomBtns"));
        b.route("GET", "/box/txtConfig", false, r -> s.cfg("txtConfig"));
        b.route("GET", "/box/dict", false, r -> s.cfg("dict"));
        b.route("GET", "/box/version/doc", false, r -> map("txtVersion", version("txtConfig"),
                "bottomBtnsVersion", version("bottomBtns"), "dictVersion", version("dict"),
                "downloadAnimationImgsURL", str(s.seed, "downloadAnimationImgsURL")));
        b.route("GET", "/activity/todoevent/todoeventlist", false, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("todoEvents")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("needLogin").getAsBoolean() && r.user == null) continue;
                Map<String, Object> m = map("eventId", t.get("eventId").getAsLong(), "eventName", str(t, "eventName"),
                        "eventFunction", str(t, "eventFunction"), "eventParam", str(t, "eventParam"),
                        "eventStatus", "1", "priority", t.get("priority").getAsInt(), "showPosition", str(t, "showPosition"),
                        "repeatTimes", t.get("repeatTimes").getAsInt(), "remark", str(t, "remark"));
                m.putAll(window(t));
                list.add(m);
            }
            return list;
        });
        b.route("GET", "/activity/activity/checkActivity/{activityCode}", false, r -> {
            JsonObject a = s.cfg("checkActivities").getAsJsonObject(r.vars.get("activityCode"));
            if (a == null) throw new Fail("活动不存在");
            Map<String, Object> m = map("activityCode", r.vars.get("activityCode"), "activityId", a.get("activityId").getAsInt(),
                    "activityName", str(a, "activityName"), "msgBoxId", a.get("msgBoxId").getAsInt(), "platform", "android",
                    "remark", str(a, "remark"), "tmplId", a.get("tmplId").getAsInt(), "tmplParams", str(a, "tmplParams"));
            m.putAll(window(a));
            LocalDateTime now = LocalDateTime.now();
            boolean active = !now.isBefore(LocalDateTime.parse((String) m.get("effectiveTime"), Store.TIME))
                    && !now.isAfter(LocalDateTime.parse((String) m.get("expireTime"), Store.TIME));
            String coupon = str(a, "couponTemplate");
            if (active && (r.user == null || coupon == null || !r.user.claimed.contains(coupon))) r.notice = notice(a.getAsJsonObject("notice"));
            return m;
        });
        // target of the server's "generic request" links (link type 3)
        BackendServer.Handler receive = r -> {
            Coupon c = s.receiveCoupon(r.user, r.vars.get("template"));
            r.msg = "领取成功：" + c.name;
            return coupon(c);
        };
        b.route("GET", "/activity/coupon/receive/{template}", true, receive);
        b.route("POST", "/activity/coupon/receive/{template}", true, receive);

        // ---- update server
        b.updateRoute("/api/update/checkUpdate", r -> {
            JsonObject u = s.cfg("update");
            String code = str(r.obj(), "appVersionCode");
            int app = code == null || !code.matches("\\d+") ? 0 : Integer.parseInt(code);
            // the update server fails the check when nothing is newer (the app's manual check reports it from onError)
            if (app >= u.get("versionCode").getAsInt()) throw new Fail(404, "当前已是最新版本");
            JsonObject dto = u.deepCopy();
            dto.addProperty("versionCode", u.get("versionCode").getAsString());
            dto.addProperty("coerce", app < u.get("miniVersion").getAsInt());
            return dto;
        });
        b.updateRoute("/api/update/getDownloadUrl", r -> {
            String code = str(s.cfg("update"), "downloadCode");
            return code.equals(str(r.obj(), "downloadCode")) ? b.filesUrl() + "/download/" + code + ".apk" : null;
        });

        // ---- telemetry
        b.route("POST", "/user/behavior/reportErrorLog", false, r -> {
            JsonObject log = r.obj().deepCopy();
            log.addProperty("time", Store.now());
            s.errorLogs.add(log);
            return true;
        });
        b.route("POST", "/user/behavior/visitRecord", false, r -> {
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("userId", r.user == null ? null : r.user.id);
                s.visitRecords.add(v);
            }
            return true;
        });
    }

    // ---------------------------------------------------------------- JSON shapes

    private List<Box> sorted() {
        List<Box> list = new ArrayList<>(s.boxes.values());
        list.sort(Comparator.comparing((Box x) -> x.raw.get("orderNum").getAsInt()));
        return list;
    }

    Map<String, Object> box(Box b) {
        Map<String, Object> m = map("boxId", b.id, "kindId", b.kindId, "orderNum", b.raw.get("orderNum").getAsLong());
        for (String k : new String[]{"boxName", "introduction", "labelArr", "iconLink", "photoLink", "mainLink",
                "discountPrice", "extendsLink", "markLink", "hot", "remark"}) {
            m.put(k, str(b.raw, k));
        }
        BigDecimal min = null, max = null;
        for (Level l : b.levels) {
            for (long id : l.goodsIds) {
                BigDecimal p = s.goods(id).sellPrice;
                min = min == null || p.compareTo(min) < 0 ? p : min;
                max = max == null || p.compareTo(max) > 0 ? p : max;
            }
        }
        m.put("goodsPriceMargin", min == null ? null : min.toPlainString() + "-" + max.toPlainString());
        m.put("stock", b.raw.get("stock").getAsInt());
        m.put("salesCount", b.salesCount);
        m.put("shelves", b.shelves);
        m.put("batchFlag", b.batchFlag);
        m.put("sellPrice", b.sellPrice.toPlainString());
        m.put("openTotal", String.valueOf(b.openTotal));
        m.put("batch", b.batch);
        m.put("goods", boxGoods(b));
        List<Object> levels = new ArrayList<>();
        for (Level l : b.levels) {
            levels.add(map("levelId", l.id, "boxId", b.id, "levelName", l.name, "showHitRate", l.hitRate.toPlainString(),
                    "levelIcon", l.icon, "levelColor", l.color));
        }
        m.put("levels", levels);
        m.put("multiples", b.multiples);
        return m;
    }

    private List<Object> boxGoods(Box b) {
        List<Object> list = new ArrayList<>();
        for (Level l : b.levels) for (long id : l.goodsIds) list.add(goods(s.goods(id), b));
        return list;
    }

    /** GoodsBean; with a box, its level's name, icon and colour. */
    Map<String, Object> goods(Goods g, Box b) {
        Level l = b == null ? null : s.levelOf(b, g.id);
        return map("goodsId", g.id, "boxId", b == null ? null : b.id, "goodsName", g.name, "sellPrice", g.sellPrice,
                "recyclePrice", g.recyclePrice.toPlainString(),
                "barterPrice", g.barterPrice == null ? null : g.barterPrice.toPlainString(),
                "iconLink", g.icon, "goodsIconLink", g.icon, "photoLink", g.photo, "detailLink", g.detail,
                "introduction", g.intro, "markLink", g.mark, "levelName", l == null ? null : l.name,
                "levelIcon", l == null ? null : l.icon, "levelColor", l == null ? null : l.color, "multiple", 1);
    }

    private List<Object> drawn(List<CabinetItem> items) {
        List<Object> list = new ArrayList<>();
        for (CabinetItem c : items) {
            Map<String, Object> g = goods(s.goods(c.goodsId), s.box(c.boxId));
            g.put("cabinetId", c.id);
            list.add(g);
        }
        return list;
    }

    Map<String, Object> coupon(Coupon c) {
        return map("couponId", c.id, "couponName", c.name, "couponType", c.type, "couponAmount", c.amount,
                "satisfyAmount", c.satisfy, "effectiveTime", c.effective.format(Store.TIME),
                "expireTime", c.expire.format(Store.TIME), "couponScope", c.scope, "status", c.status(LocalDateTime.now()));
    }

    private Object couponNotice(Req r, List<Coupon> coupons, String key) {
        List<Object> list = new ArrayList<>();
        for (Coupon c : coupons) list.add(coupon(c));
        if (!list.isEmpty()) r.notice = notice(s.cfg("notices").getAsJsonObject(key));
        return list;
    }

    /** NoticeBean: the seed keeps the popup's props as an object; the app reads them as a JSON string. */
    private Map<String, Object> notice(JsonObject n) {
        return map("tmplKind", str(n, "tmplKind"), "tmplCode", str(n, "tmplCode"), "propsJson", n.get("props").toString(),
                "showPosition", str(n, "showPosition"), "priority", n.get("priority").getAsLong());
    }

    private Map<String, Object> address(Store.Address a) {
        return map("addresseeId", a.id, "addressee", a.name, "addresseePhonenumber", a.phone,
                "consigneeAddress", a.address, "defaultFlag", a.defaultFlag);
    }

    private Map<String, Object> boxOrder(Order o) {
        BigDecimal total = Store.ZERO;
        for (long id : o.drawn) total = total.add(s.goods(s.cabinet.get(id).goodsId).sellPrice);
        Box b = o.quote.box;
        return map("orderId", o.id, "boxId", b.id, "boxName", str(b.raw, "boxName"), "iconLink", str(b.raw, "iconLink"),
                "sellPrice", o.due.toPlainString(), "goodsSellPriceTotal", total.toPlainString(), "createTime", o.time,
                "multiple", o.quote.multiple, "openedCount", o.drawn.size());
    }

    private Map<String, Object> cabinetItem(CabinetItem c) {
        Goods g = s.goods(c.goodsId);
        return map("cabinetId", c.id, "orderId", c.orderId, "userId", c.userId, "goodsId", g.id, "boxId", c.boxId,
                "sourceOrderId", c.orderId, "sourceCode", c.sourceCode, "processType", c.processType, "processStatus", "0",
                "sellPrice", g.sellPrice.toPlainString(), "goodsName", g.name, "iconLink", g.icon, "boxStatus", "1",
                "createTime", c.time, "canRecycle", c.canRecycle, "canBarter", c.canBarter,
                "recyclePrice", g.recyclePrice.toPlainString());
    }

    private Map<String, Object> shipment(Shipment sh) {
        List<Object> goods = new ArrayList<>();
        for (ShipItem i : sh.items) {
            Goods g = s.goods(i.goodsId);
            goods.add(map("recordId", i.recordId, "cabinetId", i.cabinetId, "iconLink", g.icon, "goodsName", g.name,
                    "logisticsOrderNumber", i.trackingNo, "logisticsStatus", i.status, "orderId", String.valueOf(sh.orderId),
                    "logisticsCompany", i.company));
        }
        return map("logisticsCode", sh.code, "createTime", sh.time, "logisticsType", "0",
                "userAddresseeBean", address(sh.address), "logisticsGoodsBeanList", goods);
    }

    private Map<String, Object> prepay(User u, Quote q) {
        List<Object> coupons = new ArrayList<>();
        List<Coupon> usable = s.usable(u, q.scope, q.due);
        for (Coupon c : usable) coupons.add(coupon(c));
        BigDecimal best = usable.isEmpty() ? Store.ZERO : usable.get(0).amount.min(q.due);
        JsonObject pay = s.cfg("pay");
        JsonArray payBy = pay.getAsJsonArray("payBy").deepCopy();
        if (!q.coinsOffered()) payBy.remove(new JsonPrimitive("molibi"));
        return map("couponAmount", best.toPlainString(), "canUseCouponList", coupons,
                "availableBalance", u.balance.toPlainString(), "payBy", payBy,
                "cashAmount", q.due.subtract(best).toPlainString(), "blendFlag", str(pay, "blendFlag"),
                "freeLogisticsFlag", q.kind.equals("logistics") && q.due.signum() == 0 ? "1" : "0",
                "uboat", q.kind.equals("box") ? str(pay, "uboat") : null);
    }

    /** Effective and expire time from the seed's day offsets, as "yyyy-MM-dd HH:mm:ss". */
    private static Map<String, Object> window(JsonObject o) {
        LocalDateTime today = LocalDateTime.now().toLocalDate().atStartOfDay();
        return map("effectiveTime", today.plusDays(o.get("effectiveDays").getAsLong()).format(Store.TIME),
                "expireTime", today.plusDays(o.get("expireDays").getAsLong()).minusSeconds(1).format(Store.TIME));
    }

    /** A config's version is its content's digest, so it changes when the content does. */
    private String version(String key) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.seed.get(key).toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%02x%02x%02x%02x", d[0], d[1], d[2], d[3]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
