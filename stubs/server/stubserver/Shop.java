/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * Shop: gifts and the gift wall, gold and wealth levels, VIP (free trial, discount offer, records),
 * orders, and the decoration/props backpack. Orders are created and stay unpaid: billing is not
 * rebuilt, so gold comes only from the new-user and invite rewards.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.Store.GiftRecord;
import stubserver.Store.Moment;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Api.fail;
import static stubserver.Api.map;
import static stubserver.Api.now;
import static stubserver.Api.page;

final class Shop {
    private Shop() {
    }

    static final long TRIAL_WINDOW = 7 * Api.DAY;
    static final long DISCOUNT_WINDOW = 3 * Api.DAY;

    static void register(Api a) {
        // gifts
        a.on("gift/list", r -> map("gold", r.me.gold, "gift", a.section("gifts").stream().map(Shop::giftBean).toList(),
                "vip_product", products(a, "vip_products")));
        a.on("gift/give", r -> give(a, r));
        a.on("gift/gift_wall", r -> giftWall(a, a.target(r, "uid")));
        a.on("gift/wall_sort", r -> {
            if (a.find("gifts", "gift_id", r.str("gift_id", "")) == null) {
                throw fail("This gift does not exist");
            }
            r.me.wallSort.put(r.integer("gift_id", 0), r.integer("sort", 0));
            return true;
        });
        a.on("gift/receive_record", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            a.store.giftRecords.stream().filter(g -> g.to == r.me.uid).sorted(Comparator.comparingLong(g -> -g.time)).forEach(g -> {
                JsonObject gift = a.find("gifts", "gift_id", String.valueOf(g.giftId));
                User from = a.store.users.get(g.from);
                out.add(a.card(from, r.me, "record_id", g.id, "gift_id", g.giftId, "gift_name", gift.get("gift_name").getAsString(),
                        "image", gift.get("image").getAsString(), "video", gift.get("video").getAsString(),
                        "gift_price", g.price, "original_gift_price", gift.get("original_gift_price").getAsInt(),
                        "gift_number", g.count, "create_time", g.time,
                        "title", from.profile().nickname + " sent you " + gift.get("gift_name").getAsString() + " x" + g.count));
            });
            return page(out, r);
        });

        // gold and VIP
        a.on("gold/v2/gold_center", r -> center(a, r.me, products(a, "gold_products"), List.of()));
        a.on("vip/vip_center", r -> center(a, r.me, products(a, "vip_products"), products(a, "svip_products")));
        a.on("gold/wealth_level", r -> {
            User u = r.me;
            int level = a.wealthLevel(u.spentGold);
            return map("uid", u.uid, "nickname", u.profile().nickname, "avatar", u.profile().avatar, "gender", u.profile().gender,
                    "vip", Api.vip(u) ? u.vipLevel : 0, "age", Api.age(u.profile()), "gold", u.gold, "wealth", u.spentGold,
                    "wealth_level", level, "spend_gold", u.spentGold, "level_image", a.base + "assets/wealth-" + level + ".png",
                    "level_description", a.base + "assets/wealth-levels.png"); // the app shows it as a picture
        });
        a.on("gold/gold_log", r -> page(a.store.goldLog.stream().filter(g -> g.uid == r.me.uid)
                .sorted(Comparator.comparingLong(g -> -g.id)).map(g -> map("id", g.id, "uid", g.uid, "title", g.title,
                        "gold", g.gold, "type", g.type, "source", g.source, "status", 1, "balance", g.balance,
                        "create_time", g.time, "gold_desc", (g.type == 1 ? "+" : "-") + g.gold)).toList(), r));
        a.on("vip/vip_log", r -> page(a.store.vipLog.stream().filter(v -> v.uid == r.me.uid)
                .sorted(Comparator.comparingLong(v -> -v.id)).map(v -> map("id", v.id, "uid", v.uid, "create_time", v.time,
                        "vip_start_time", v.start, "vip_end_time", v.end, "product_name", v.productName,
                        "product_id", v.productId, "vip", v.vip, "days", v.days, "pay_price", v.price, "title", v.title)).toList(), r));
        a.on("vip/can_receive_vip", r -> map("can_receive", canTakeTrial(r.me),
                "suspension_image", a.base + "assets/trial-float.png", "receive_vip_image", a.base + "assets/trial.png"));
        a.on("vip/receive_vip", r -> {
            if (!canTakeTrial(r.me)) {
                throw fail("The free trial is not available");
            }
            r.me.trialTaken = true;
            grantVip(a, r.me, 2, 1, 1, "trial", "Free VIP day", 0);
            return new Api.Reply("You are a VIP for one day", true);
        });
        a.on("vip/get_discount_vip", r -> {
            long left = r.me.createTime + DISCOUNT_WINDOW - now();
            long bought = a.store.orders.stream().filter(o -> o.uid == r.me.uid && o.status.equals("PAID")
                    && a.find("discount_products", "product_id", o.productId) != null).count();
            return map("can_buy", left > 0 && !Api.vip(r.me) && bought == 0, "seconds_remaining", Math.max(0, left / 1000),
                    "start_time", r.me.createTime, "gold", 0, "total_cnt", 1, "bought_cnt", bought,
                    "product", products(a, "discount_products"));
        });
        a.on("user/tickets", r -> map("need_buy", 0, "product_vo", null));
        a.on("order/pay/submit", r -> order(a, r));

        // decorations and props
        a.on("decorate/tag_type", r -> a.cat.get("decorate_tags"));
        a.on("decorate/decorate_list", r -> decorations(a, r, false));
        a.on("decorate/mine_decorate_backpack", r -> decorations(a, r, true));
        a.on("decorate/buy_decorate", r -> {
            JsonObject d = decoration(a, r);
            int n = Math.max(1, r.integer("buy_num", 1));
            try {
                a.gold(r.me, -d.get("gold").getAsLong() * n, "Bought " + d.get("name").getAsString() + " x" + n, 5);
            } catch (Api.Fail f) {
                throw new Api.Fail(f.code, f.getMessage(), false); // the app reads this answer's data as a Boolean
            }
            r.me.backpack.merge(d.get("id").getAsLong(), n, Integer::sum);
            return new Api.Reply("Bought", true);
        });
        a.on("decorate/use_decorate", r -> {
            JsonObject d = decoration(a, r);
            long id = d.get("id").getAsLong();
            int type = d.get("type").getAsInt();
            if (d.has("fun")) {
                throw fail("Props are used with use_tool");
            }
            if (Long.valueOf(id).equals(r.me.using.get(type))) {
                r.me.using.remove(type);
            } else if (r.me.backpack.getOrDefault(id, 0) > 0) {
                r.me.using.put(type, id);
            } else {
                throw fail("You do not own this item");
            }
            return true;
        });
        a.on("decorate/use_tool", r -> {
            JsonObject d = decoration(a, r);
            long id = d.get("id").getAsLong();
            if (!d.has("fun") || r.me.backpack.getOrDefault(id, 0) <= 0) {
                throw fail("You do not have this prop");
            }
            r.me.backpack.merge(id, -1, Integer::sum);
            switch (d.get("fun").getAsString()) {
                case "rename" -> r.me.freeRename++;
                case "bdsm" -> r.me.freeBdsm++;
                case "subscribe" -> r.me.extraSubscribe++;
                default -> a.record("tool_" + d.get("fun").getAsString(), r.me, r);
            }
            return true;
        });
        a.on("decorate/give_decorate", r -> {
            User t = a.user(r.num("to_uid", 0));
            JsonObject d = decoration(a, r);
            int n = Math.max(1, r.integer("buy_num", 1));
            if (t == r.me) {
                throw fail("You cannot give to yourself");
            }
            a.gold(r.me, -d.get("gold").getAsLong() * n, "Gave " + d.get("name").getAsString() + " to " + t.profile().nickname, 5);
            t.backpack.merge(d.get("id").getAsLong(), n, Integer::sum);
            a.notice(t.uid, r.me, 10, "New present", r.me.profile().nickname + " gave you " + d.get("name").getAsString() + " x" + n,
                    d.get("image").getAsString(), r.me.uid);
            return map("gold", r.me.gold, "success", true);
        });
    }

    static Map<String, Object> giftBean(JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>(g.asMap());
        m.putAll(map("id", g.get("gift_id").getAsString(), "name", g.get("gift_name").getAsString(),
                "gift_image", g.get("image").getAsString(), "product_price", g.get("gift_price").getAsInt(),
                "product_original_price", g.get("original_gift_price").getAsInt(), "limit", 0));
        return m;
    }

    static Object give(Api a, Req r) {
        User t = a.user(r.num("to_uid", 0));
        if (t == r.me || a.store.blocked(r.me.uid, t.uid)) {
            throw fail("You cannot send a gift to this user");
        }
        JsonObject g = a.find("gifts", "gift_id", r.str("gift_id", ""));
        if (g == null) {
            throw fail("This gift does not exist");
        }
        int count = Math.max(1, r.integer("quantity", 1));
        String name = g.get("gift_name").getAsString();
        // The app shows a VIP the gift price and everyone else the original price: that is what is charged.
        long price = g.get(Api.vip(r.me) ? "gift_price" : "original_gift_price").getAsLong();
        a.gold(r.me, -price * count, "Gift " + name + " x" + count + " to " + t.profile().nickname, 2);
        GiftRecord rec = addGift(a, r.me.uid, t.uid, g.get("gift_id").getAsInt(), count, r.num("relation_id", 0), now());
        rec.price = price;
        rec.source = r.str("gift_source", "");
        a.notice(t.uid, r.me, 10, "New gift", r.me.profile().nickname + " sent you " + name + " x" + count,
                g.get("image").getAsString(), rec.relationId > 0 ? rec.relationId : r.me.uid);
        return map("gold", r.me.gold, "success", true);
    }

    static GiftRecord addGift(Api a, long from, long to, int giftId, int count, long relationId, long time) {
        JsonObject g = a.find("gifts", "gift_id", String.valueOf(giftId));
        GiftRecord rec = new GiftRecord();
        rec.id = a.store.nextId();
        rec.from = from;
        rec.to = to;
        rec.giftId = giftId;
        rec.count = count;
        rec.price = g.get("gift_price").getAsLong();
        rec.relationId = relationId;
        rec.time = time;
        a.store.giftRecords.add(rec);
        Moment m = a.store.moments.get(relationId);
        if (m != null && m.uid == to) {
            m.giftCount += count;
            m.lastGifter = from;
        }
        return rec;
    }

    static Object giftWall(Api a, User u) {
        Map<Integer, long[]> got = new HashMap<>();
        long total = 0;
        for (GiftRecord g : a.store.giftRecords) {
            if (g.to == u.uid) {
                long[] c = got.computeIfAbsent(g.giftId, k -> new long[2]);
                c[0] += g.count;
                c[1] += g.count * g.price;
                total += g.count;
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject g : a.section("gifts")) {
            int id = g.get("gift_id").getAsInt();
            long[] c = got.getOrDefault(id, new long[2]);
            all.add(map("gift_id", id, "gift_name", g.get("gift_name").getAsString(), "image", g.get("image").getAsString(),
                    "grey_image", g.get("grey_image").getAsString(), "video", g.get("video").getAsString(),
                    "gift_price", g.get("gift_price").getAsInt(), "original_gift_price", g.get("original_gift_price").getAsInt(),
                    "received_gift_cnt", c[0], "received_gift_price", c[1], "sort", u.wallSort.getOrDefault(id, 0)));
        }
        List<Map<String, Object>> received = all.stream().filter(m -> (long) m.get("received_gift_cnt") > 0)
                .sorted(Comparator.comparingLong(m -> -(long) m.get("received_gift_cnt"))).toList();
        // the showcase's nine slots (sort 1 to 9): a gift placed by its owner keeps its slot, the others take the free ones by count
        Map<Integer, Map<String, Object>> slots = new TreeMap<>();
        List<Map<String, Object>> unplaced = new ArrayList<>();
        for (Map<String, Object> m : received) {
            int sort = (int) m.get("sort");
            if (sort >= 1 && sort <= 9 && !slots.containsKey(sort)) {
                slots.put(sort, m);
            } else {
                unplaced.add(m);
            }
        }
        for (int slot = 1; slot <= 9 && !unplaced.isEmpty(); slot++) {
            if (!slots.containsKey(slot)) {
                slots.put(slot, unplaced.remove(0));
            }
        }
        List<Map<String, Object>> home = new ArrayList<>();
        slots.forEach((slot, m) -> {
            Map<String, Object> copy = new LinkedHashMap<>(m);
            copy.put("sort", slot);
            home.add(copy);
        });
        return map("received_gift_cnt", total, "light_gift_cnt", got.size(), "gift_cnt", all.size(),
                "home_gift_list", home, "all_gift_list", all);
    }

    static List<Map<String, Object>> products(Api a, String section) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : a.section(section)) {
            Map<String, Object> m = new LinkedHashMap<>(o.asMap());
            m.putAll(map("selected", out.isEmpty() ? 1 : 0, "activity_img", ""));
            out.add(m);
        }
        return out;
    }

    /** OrderProductResponse: the user's VIP and wealth state with the products on offer. */
    static Object center(Api a, User u, List<Map<String, Object>> products, List<Map<String, Object>> svip) {
        long next = a.nextLevelGold(u.spentGold);
        JsonArray privileges = a.cat.getAsJsonArray("vip_privileges");
        return map("vip", Api.vip(u) ? u.vipLevel : 0, "vip_cycle", Api.vip(u) ? u.vipCycle : 0, "vip_end_time", Api.vip(u) ? u.vipEnd : 0,
                "gold", u.gold, "wealth_level", a.wealthLevel(u.spentGold), "spend_gold", u.spentGold,
                "next_level_gold", next, "diff_gold", Math.max(0, next - u.spentGold),
                "diff_desc", next > u.spentGold ? (next - u.spentGold) + " gold to the next level" : "Top level reached",
                "badge", "", "banner", a.base + "assets/vip-banner.png", "product", products, "svip_product", svip,
                "vip_privileges", privileges, "un_limited_privileges", privileges, "super_privileges", List.of(),
                "svip_privileges", privileges);
    }

    static boolean canTakeTrial(User u) {
        return !u.trialTaken && !Api.vip(u) && now() - u.createTime < TRIAL_WINDOW;
    }

    static void grantVip(Api a, User u, int level, int cycle, int days, String productId, String title, int price) {
        Store.VipEntry e = new Store.VipEntry();
        e.id = a.store.nextId();
        e.uid = u.uid;
        e.productId = productId;
        e.productName = title;
        e.vip = level;
        e.days = days;
        e.price = price;
        e.title = title;
        e.start = Math.max(now(), Api.vip(u) ? u.vipEnd : 0);
        e.end = e.start + days * Api.DAY;
        e.time = now();
        a.store.vipLog.add(e);
        u.vipLevel = level;
        u.vipCycle = cycle;
        u.vipEnd = e.end;
    }

    /** OrderCreateResponse. The order is kept, unpaid; order_str is what the pay SDK would be handed. */
    static Object order(Api a, Req r) {
        String productId = r.str("product_id", "");
        boolean known = false;
        for (String section : new String[]{"vip_products", "svip_products", "gold_products", "discount_products"}) {
            known |= a.find(section, "product_id", productId) != null;
        }
        if (!known) {
            throw fail("This product does not exist");
        }
        String payType = r.str("pay_type", "");
        if (!payType.equals("WECHAT_PAY") && !payType.equals("ALI_PAY")) {
            throw fail("Please choose WeChat Pay or Alipay");
        }
        Store.Order o = new Store.Order();
        o.id = "SO" + a.store.nextId();
        o.uid = r.me.uid;
        o.productId = productId;
        o.payType = payType;
        o.source = r.str("source", "");
        o.toUid = r.has("to_uid") ? r.num("to_uid", 0) : null;
        o.relationId = r.has("relation_id") ? r.num("relation_id", 0) : null;
        o.time = now();
        a.store.orders.add(o);
        System.out.println("[stub-server] order " + o.id + " for " + productId + " created; it stays unpaid");
        // The WeChat branch hands back fixed appid and partnerid values with a sign of "unsigned",
        // and the Alipay branch hands back a plain unsigned query string. WeChat Pay's app payment
        // instead needs a registered app id, a prepay id issued by WeChat's order API and a
        // signature made with the merchant key, and Alipay's app payment needs a signed order
        // string, so neither pay SDK can complete a payment from these values.
        String orderStr = payType.equals("WECHAT_PAY")
                ? StubServer.GSON.toJson(map("appid", "stub", "noncestr", o.id, "orderId", o.id, "package", "Sign=WXPay",
                "partnerid", "stub", "sign", "unsigned", "prepayid", o.id, "timestamp", String.valueOf(o.time / 1000)))
                : "order_id=" + o.id + "&status=unpaid";
        return map("pay_type", payType.equals("WECHAT_PAY") ? 1 : 2, "order_str", orderStr);
    }

    static JsonObject decoration(Api a, Req r) {
        JsonObject d = a.find("decorations", "id", r.str("id", ""));
        if (d == null) {
            throw fail("This item does not exist");
        }
        if (d.get("need_vip").getAsInt() == 1 && !Api.vip(r.me)) {
            throw fail(601, "This item is for VIP members");
        }
        return d;
    }

    /** DecorateListResponse rows of one type (or all), optionally only what the user owns or wears. */
    static Object decorations(Api a, Req r, boolean ownedOnly) {
        int type = r.integer("type", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject d : a.section("decorations")) {
            long id = d.get("id").getAsLong();
            int has = r.me.backpack.getOrDefault(id, 0);
            boolean using = Long.valueOf(id).equals(r.me.using.get(d.get("type").getAsInt()));
            if ((type == 0 || d.get("type").getAsInt() == type) && (!ownedOnly || has > 0 || using)) {
                Map<String, Object> m = new LinkedHashMap<>(d.asMap());
                int days = d.get("days").getAsInt();
                m.putAll(map("has_cnt", has, "using", using, "price_description",
                        d.get("gold").getAsInt() + " gold" + (days > 0 ? " / " + days + " days" : "")));
                out.add(m);
            }
        }
        return out;
    }
}
