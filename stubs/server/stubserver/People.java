/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * People: the home lists and search, follows, friends, blocks and reports, visitors, notices,
 * subscriptions to a user's updates, the ranking, and the server side of chat (message records,
 * greeting allowance, paid pins, conversation list) and of voice calls.
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Store.User;
import stubserver.Store.Visit;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import static stubserver.Api.fail;
import static stubserver.Api.map;
import static stubserver.Api.now;
import static stubserver.Api.page;

final class People {
    private People() {
    }

    static final int HIDDEN_GREETS = 3;
    static final int MESSAGES_BEFORE_REPLY = 3;

    static void register(Api a) {
        // home lists and search
        a.on("search/tab", r -> a.cat.get("home_tabs"));
        a.open("search/filter", r -> a.cat.get("filters"));
        a.on("search/pops/newcomer_list", r -> home(a, r, Comparator.comparingLong((User u) -> -u.createTime)));
        a.on("search/pops/active_list", r -> home(a, r, Comparator.comparingInt((User u) -> Api.online(u) ? 0 : 1)
                .thenComparingLong(u -> -u.lastActive)));
        a.on("search/pops/near_list", r -> {
            if (r.dbl("latitude") != null) {
                r.me.lat = r.dbl("latitude");
                r.me.lon = r.dbl("longitude");
                r.me.city = r.str("city", r.me.city);
                r.me.province = r.str("province", r.me.province);
            }
            return home(a, r, Comparator.comparingDouble(u -> {
                Double d = Api.distanceKm(r.me, u);
                return d == null ? Double.MAX_VALUE : d;
            }));
        });
        a.on("search/explore_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : shown(a, r, u -> !a.store.follows(r.me.uid, u.uid)
                    && (!r.has("type") || r.integer("type", 0) == 0 || u.userType == r.integer("type", 0)))) {
                out.add(explore(a, u, r.me));
            }
            return page(out, r);
        });
        a.on("search/recommend", r -> shown(a, r, u -> !a.store.follows(r.me.uid, u.uid)).stream()
                .sorted(Comparator.comparingInt((User u) -> u.profile().gender == r.me.real.gender ? 1 : 0)
                        .thenComparingInt(u -> Api.online(u) ? 0 : 1))
                .findFirst().map(u -> explore(a, u, r.me)).orElse(null));
        a.on("search/search", r -> {
            String key = r.str("keyword", "").trim().toLowerCase();
            if (key.isEmpty()) {
                throw fail("Please enter something to search for");
            }
            List<Map<String, Object>> users = new ArrayList<>();
            a.people(r.me).stream().filter(u -> u.profile().nickname.toLowerCase().contains(key)
                    || String.valueOf(u.uid).equals(key)).forEach(u -> users.add(a.card(u, r.me)));
            List<Map<String, Object>> moments = new ArrayList<>();
            a.store.moments.values().stream().filter(m -> !m.removed && m.content.toLowerCase().contains(key)
                    && !a.store.blocked(r.me.uid, m.uid)).sorted(Comparator.comparingLong(m -> -m.time))
                    .forEach(m -> moments.add(a.momentJson(m, r.me)));
            int max = Api.vip(r.me) ? users.size() : Math.min(users.size(), 5);
            return map("keyword", key, "user_list", users.subList(0, max), "moment_list", moments,
                    "show_vip", max < users.size() ? 1 : 0);
        });

        // follows
        a.on("follower/concern", r -> {
            User t = a.user(r.num("uid", 0));
            if (t == r.me || a.store.blocked(r.me.uid, t.uid)) {
                throw fail("You cannot follow this user");
            }
            Map<Long, Long> mine = Store.of(a.store.follows, r.me.uid);
            if (mine.remove(t.uid) == null) {
                mine.put(t.uid, now());
                a.notice(t.uid, r.me, 1, "New fan", r.me.profile().nickname + " followed you", "", r.me.uid);
                notifySubscribers(a, r.me, "profile", "followed " + t.profile().nickname);
            }
            return true;
        });
        a.on("follower/concern_list", r -> relationList(a, r, Store.of(a.store.follows, r.me.uid)));
        a.on("follower/follower_list", r -> {
            Map<Long, Long> fans = new LinkedHashMap<>();
            a.store.follows.forEach((uid, targets) -> {
                if (targets.containsKey(r.me.uid)) {
                    fans.put(uid, targets.get(r.me.uid));
                }
            });
            return relationList(a, r, fans);
        });

        // visitors
        a.on("follower/visitor_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Visit v : visits(a, r.me, true)) {
                out.add(visitCard(a, a.store.users.get(v.from), r.me, v));
                v.seen = true;
            }
            return page(out, r);
        });
        a.on("follower/look_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            visits(a, r.me, false).forEach(v -> out.add(visitCard(a, a.store.users.get(v.to), r.me, v)));
            return map("invisibility", r.me.invisibility, "look_list", page(out, r));
        });
        a.on("friend/visitor_remind", r -> {
            List<Visit> unseen = visits(a, r.me, true).stream().filter(v -> !v.seen).toList();
            return map("cnt", unseen.size(), "opposite_cnt", visits(a, r.me, false).size(),
                    "avatar", unseen.isEmpty() ? "" : a.store.users.get(unseen.get(0).from).profile().avatar);
        });

        // friends, blocks, reports
        a.on("friend/friend_source", r -> {
            Set<Long> all = friendIds(a, r.me);
            long added = all.stream().filter(id -> Store.of(a.store.friends, r.me.uid).containsKey(id)).count();
            return map("total", all.size(), "follower_cnt", all.size() - added, "chat_cnt", added);
        });
        a.on("friend/friend_page", r -> {
            int source = r.integer("source", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (long id : friendIds(a, r.me)) {
                boolean added = Store.of(a.store.friends, r.me.uid).containsKey(id);
                if (source == 0 || source == (added ? 2 : 1)) {
                    out.add(friendCard(a, a.store.users.get(id), r.me, added));
                }
            }
            return page(out, r);
        });
        a.on("friend/add_friend", r -> {
            User t = a.user(r.num("friend_id", 0));
            if (t == r.me || a.store.blocked(r.me.uid, t.uid)) {
                throw fail("You cannot add this user");
            }
            Store.of(a.store.friends, r.me.uid).put(t.uid, now());
            Store.of(a.store.friends, t.uid).put(r.me.uid, now());
            a.notice(t.uid, r.me, 1, "New friend", r.me.profile().nickname + " added you as a friend", "", r.me.uid);
            return true;
        });
        a.on("friend/remove_friend", r -> {
            long id = r.num("friend_id", 0);
            Store.of(a.store.friends, r.me.uid).remove(id);
            Store.of(a.store.friends, id).remove(r.me.uid);
            Store.of(a.store.follows, r.me.uid).remove(id);
            return true;
        });
        a.on("friend/block_friend", r -> {
            User t = a.user(r.num("friend_id", 0));
            if (t == r.me) {
                throw fail("You cannot block yourself");
            }
            Store.of(a.store.blocks, r.me.uid).put(t.uid, now());
            for (long[] pair : new long[][]{{r.me.uid, t.uid}, {t.uid, r.me.uid}}) {
                Store.of(a.store.friends, pair[0]).remove(pair[1]);
                Store.of(a.store.follows, pair[0]).remove(pair[1]);
                Store.of(a.store.subscriptions, pair[0]).remove(pair[1]);
            }
            return true;
        });
        a.on("friend/remove_block_friend", r -> {
            Store.of(a.store.blocks, r.me.uid).remove(r.num("friend_id", 0));
            return true;
        });
        a.on("friend/block_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            reversed(Store.of(a.store.blocks, r.me.uid)).forEach((id, time) ->
                    out.add(a.card(a.store.users.get(id), r.me, "create_time", time, "msg", "Blocked " + Api.ago(time))));
            return page(out, r);
        });
        a.on("friend/report_friend", r -> {
            a.user(r.num("reported_uid", 0));
            if (!r.has("report_type")) {
                throw fail("Please choose a reason");
            }
            a.record("report", r.me, r);
            return new Api.Reply("Thank you, we will look into it", true);
        });

        // online friends
        a.on("friend/line/top", r -> onlineFriends(a, r.me).stream().limit(20).map(u -> friendCard(a, u, r.me, false)).toList());
        a.on("friend/line/friend_tag", r -> page(onlineFriends(a, r.me).stream().map(u -> friendCard(a, u, r.me, false)).toList(), r));
        a.on("friend/line/visitor_tag", r -> {
            Set<User> seen = new LinkedHashSet<>();
            visits(a, r.me, true).forEach(v -> seen.add(a.store.users.get(v.from)));
            return page(seen.stream().filter(Api::online).map(u -> a.card(u, r.me, "visitor_desc", "Visited you",
                    "isFriend", a.store.friends(r.me.uid, u.uid), "itemType", 0)).toList(), r);
        });
        a.on("friend/line/info", r -> map("online_cnt", onlineFriends(a, r.me).size()));

        // notices
        a.on("friend/notify_list", r -> {
            List<Store.Notice> mine = a.store.notices.stream().filter(n -> n.to == r.me.uid)
                    .sorted(Comparator.comparingLong(n -> -n.time)).toList();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Notice n : page(mine, r)) {
                User from = a.store.users.get(n.from);
                Map<String, Object> m = from == null ? new LinkedHashMap<>() : a.card(from, r.me);
                m.putAll(map("notify_id", n.id, "create_time", n.time, "create_time_desc", Api.ago(n.time),
                        "msg", n.msg, "title", n.title, "sub_title", "", "type", n.type, "image", n.image,
                        "read_status", n.read ? 1 : 2, "relation_id", n.relationId,
                        "user_info", from == null ? null : a.card(from, r.me)));
                out.add(m);
                n.read = true;
            }
            return out;
        });
        a.on("friend/remove_notify", r -> {
            a.store.notices.removeIf(n -> n.to == r.me.uid);
            return true;
        });
        a.on("friend/no_read_cnt", r -> {
            long notices = a.store.notices.stream().filter(n -> n.to == r.me.uid && !n.read).count();
            long visitors = visits(a, r.me, true).stream().filter(v -> !v.seen).count();
            return map("notify_cnt", notices, "visitor_cnt", visitors, "cnt", notices + visitors);
        });

        registerSubscriptions(a);
        registerChat(a);
        registerRanking(a);
    }

    // ---- lists ----

    /** Users for the home lists: visible, open to recommendation, and matching the filter options. */
    static List<User> shown(Api a, Req r, Predicate<User> extra) {
        return a.people(r.me).stream().filter(u -> u.recommend == 1 && matches(u, r) && extra.test(u)).toList();
    }

    static boolean matches(User u, Req r) {
        List<String> gender = r.list("opt_gender");
        List<String> type = r.list("opt_user_type");
        List<String> bdsm = r.list("opt_bdsm");
        List<String> vip = r.list("opt_vip");
        boolean ok = (gender.isEmpty() || gender.contains(String.valueOf(u.profile().gender)))
                && (type.isEmpty() || type.contains(String.valueOf(u.userType)))
                && (bdsm.isEmpty() || bdsm.contains(u.profile().bdsm))
                && (vip.isEmpty() || vip.contains(Api.vip(u) ? "1" : "0"));
        for (String cert : r.list("opt_certification")) {
            ok &= switch (cert) {
                case "certification_real" -> u.certReal == 1;
                case "certification_video" -> u.certVideo == 1;
                case "certification_circle" -> u.certCircle == 1;
                case "certification_bv" -> u.certBv == 1;
                default -> true;
            };
        }
        return ok;
    }

    static Object home(Api a, Req r, Comparator<User> order) {
        List<Map<String, Object>> cards = new ArrayList<>();
        shown(a, r, u -> true).stream().sorted(order).forEach(u -> cards.add(a.card(u, r.me)));
        return map("pops", null, "sort_time", r.num("sort_time", 0) > 0 ? r.num("sort_time", 0) : now(),
                "list", page(cards, r));
    }

    static Map<String, Object> explore(Api a, User u, User viewer) {
        List<String> ai = new ArrayList<>();
        if (u.ai != null && !u.ai.avatar.isEmpty()) {
            ai.add(u.ai.avatar);
        }
        return a.card(u, viewer, "avatar_ai", ai, "photo", a.photos(u.uid, u.userType == 2 ? 2 : 1));
    }

    static <K, V> LinkedHashMap<K, V> reversed(Map<K, V> map) {
        List<K> keys = new ArrayList<>(map.keySet());
        LinkedHashMap<K, V> out = new LinkedHashMap<>();
        for (int i = keys.size() - 1; i >= 0; i--) {
            out.put(keys.get(i), map.get(keys.get(i)));
        }
        return out;
    }

    /** FollowUserResponse rows, newest relation first. */
    static Object relationList(Api a, Req r, Map<Long, Long> relation) {
        List<Map<String, Object>> out = new ArrayList<>();
        reversed(relation).forEach((id, time) -> {
            User u = a.store.users.get(id);
            if (u != null && !u.closed && !a.store.blocked(r.me.uid, id)) {
                out.add(a.card(u, r.me, "create_time", time, "msg", ""));
            }
        });
        return page(out, r);
    }

    static Set<Long> friendIds(Api a, User me) {
        Set<Long> out = new LinkedHashSet<>(reversed(Store.of(a.store.friends, me.uid)).keySet());
        reversed(Store.of(a.store.follows, me.uid)).keySet().stream().filter(id -> a.store.follows(id, me.uid)).forEach(out::add);
        out.removeIf(id -> a.store.users.get(id) == null || a.store.users.get(id).closed);
        return out;
    }

    static List<Long> fanIds(Api a, User me) {
        List<Long> out = new ArrayList<>();
        a.store.follows.forEach((uid, targets) -> {
            if (targets.containsKey(me.uid)) {
                out.add(uid);
            }
        });
        return out;
    }

    static Map<String, Object> friendCard(Api a, User u, User viewer, boolean added) {
        Long since = Store.of(a.store.friends, viewer.uid).getOrDefault(u.uid, Store.of(a.store.follows, viewer.uid).get(u.uid));
        return a.card(u, viewer, "source", added ? 2 : 1, "source_desc", added ? "Added in chat" : "Follow each other",
                "sort_time", since, "isFriend", true, "itemType", 0, "location", 0);
    }

    static List<User> onlineFriends(Api a, User me) {
        return friendIds(a, me).stream().map(a.store.users::get).filter(Api::online).toList();
    }

    /** Visits to (incoming) or by (outgoing) a user, newest first; hidden (invisible) visits are not shown to the visited. */
    static List<Visit> visits(Api a, User me, boolean incoming) {
        return a.store.visits.stream().filter(v -> incoming ? v.to == me.uid && !v.hidden : v.from == me.uid)
                .filter(v -> {
                    User other = a.store.users.get(incoming ? v.from : v.to);
                    return other != null && !other.closed && !a.store.blocked(me.uid, other.uid);
                })
                .sorted(Comparator.comparingLong(v -> -v.time)).toList();
    }

    static Map<String, Object> visitCard(Api a, User u, User viewer, Visit v) {
        return a.card(u, viewer, "visitor_cnt", v.count, "visitor_desc", "Visited " + v.count + (v.count == 1 ? " time" : " times"),
                "create_time", v.time, "create_time_desc", Api.ago(v.time), "sort_time", v.time,
                "identity_desc", u.userType == 2 ? "Virtual profile" : "Real profile");
    }

    // ---- subscriptions to a user's updates ----

    static void registerSubscriptions(Api a) {
        a.on("subscribers/items", r -> {
            Map<String, Long> chosen = Store.of(a.store.subscriptions, r.me.uid).getOrDefault(r.num("to_uid", 0), Map.of());
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject o : a.section("subscribe_items")) {
                Map<String, Object> m = new LinkedHashMap<>(o.asMap());
                m.put("value", chosen.getOrDefault(o.get("key").getAsString(), 0L));
                out.add(m);
            }
            return out;
        });
        a.on("subscribers/subscribe", r -> {
            User t = a.user(r.num("to_uid", 0));
            if (t == r.me) {
                throw fail("You cannot subscribe to yourself");
            }
            Map<String, Long> chosen = new HashMap<>();
            for (JsonObject item : a.section("subscribe_items")) {
                String key = item.get("key").getAsString();
                long v = r.num(key, 0);
                if (v == 1 && item.get("need_vip").getAsInt() == 1 && !Api.vip(r.me)) {
                    throw fail(601, "This update is for VIP members");
                }
                chosen.put(key, v);
            }
            LinkedHashMap<Long, Map<String, Long>> mine = Store.of(a.store.subscriptions, r.me.uid);
            if (!mine.containsKey(t.uid) && mine.size() >= maxSubscriptions(a, r.me)) {
                return map("result", 703, "tool", a.tool(r.me, 504));
            }
            chosen.put("create_time", now());
            mine.put(t.uid, chosen);
            return new Api.Reply("Subscribed", map("result", 0, "tool", null));
        });
        a.on("subscribers/subscribe_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            reversed(Store.of(a.store.subscriptions, r.me.uid)).forEach((id, chosen) -> {
                User u = a.store.users.get(id);
                long time = chosen.getOrDefault("create_time", 0L);
                out.add(a.card(u, r.me, "create_time", time, "create_time_desc", Api.ago(time),
                        "has_mutual", Store.of(a.store.subscriptions, id).containsKey(r.me.uid) ? 1 : 0,
                        "avatar_frame_id", 0, "hide_age", 0, "hide_vip", 0, "msg", ""));
            });
            return map("list", page(out, r), "max_cnt", maxSubscriptions(a, r.me), "subscribe_cnt", out.size(),
                    "tool", a.tool(r.me, 504), "vip", Api.vip(r.me) ? 1 : 0);
        });
        a.on("subscribers/cancel_subscribe", r -> {
            Store.of(a.store.subscriptions, r.me.uid).remove(r.num("to_uid", 0));
            return true;
        });
    }

    static int maxSubscriptions(Api a, User u) {
        JsonObject max = a.cat.getAsJsonObject("subscribe_max");
        return max.get(Api.vip(u) ? "vip" : "normal").getAsInt() + u.extraSubscribe;
    }

    /** Tells everyone subscribed to this user's updates of the given kind. */
    static void notifySubscribers(Api a, User u, String item, String what) {
        a.store.subscriptions.forEach((subscriber, targets) -> {
            Map<String, Long> chosen = targets.get(u.uid);
            if (chosen != null && chosen.getOrDefault(item, 0L) == 1) {
                a.notice(subscriber, u, 1, "Update", u.profile().nickname + " " + what, u.profile().avatar, u.uid);
            }
        });
    }

    // ---- chat ----

    static void registerChat(Api a) {
        a.on("chat/allow_greet", r -> greet(a, r.me, a.user(r.num("uid", 0))));
        a.on("chat/allow_private_chat", r -> {
            Map<String, Object> g = greet(a, r.me, a.user(r.num("uid", 0)));
            return map("remaining_cnt", g.get("remaining_cnt"), "allow", g.get("allow_greet"),
                    "is_friend", g.get("is_friend"), "reason", g.get("reason"));
        });
        a.on("chat/v2/msg", r -> {
            long from = r.num("user_id", r.me.uid);
            long to = r.num("to_user_id", 0);
            if (from != r.me.uid && to != r.me.uid) {
                throw fail("This message is not yours");
            }
            JsonObject msg = r.body.deepCopy();
            msg.addProperty("user_id", from);
            msg.addProperty("to_user_id", to);
            msg.addProperty("server_time", now());
            String id = r.str("message_id", "");
            a.store.chatMessages.removeIf(m -> !id.isEmpty() && m.has("message_id") && m.get("message_id").getAsString().equals(id));
            a.store.chatMessages.add(msg);
            return true;
        });
        a.on("chat/host_list", r -> {
            Map<Long, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject m : a.store.chatMessages) {
                long from = m.get("user_id").getAsLong();
                long to = m.get("to_user_id").getAsLong();
                if (from == r.me.uid || to == r.me.uid) {
                    latest.put(from == r.me.uid ? to : from, m);
                }
            }
            int type = r.integer("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            reversed(latest).forEach((other, m) -> {
                User u = a.store.users.get(other);
                boolean sent = m.get("user_id").getAsLong() == r.me.uid;
                if (u != null && (type == 0 || (type == 1) != sent)) {
                    out.add(map("from_user_id", m.get("user_id").getAsLong(), "to_user_id", m.get("to_user_id").getAsLong(),
                            "from_im_id", m.get("user_id").getAsLong(), "to_im_id", m.get("to_user_id").getAsLong(),
                            "uid", u.uid, "im_id", u.uid, "nickname", u.profile().nickname, "avatar", u.profile().avatar,
                            "age", Api.age(u.profile()), "gender", u.profile().gender,
                            "create_time", m.get("server_time").getAsLong(), "msg", m.has("msg") ? m.get("msg").getAsString() : "",
                            "read_status", sent ? 1 : 2));
                }
            });
            return page(out, r);
        });
        a.on("chat/top_duration", r -> map("title", "Pin your chat to the top of their list", "list", a.cat.get("top_durations")));
        a.on("chat/enforcement_top", r -> {
            User t = a.user(r.num("uid", 0));
            JsonObject option = a.find("top_durations", "duration", r.str("duration", ""));
            if (option == null) {
                throw fail("Please choose a duration");
            }
            a.gold(r.me, -option.get("gold").getAsLong(), "Pinned chat with " + t.profile().nickname, 4);
            Store.Pin pin = pin(a, r.me.uid, t.uid);
            if (pin == null) {
                pin = new Store.Pin();
                pin.id = a.store.nextId();
                pin.from = r.me.uid;
                pin.to = t.uid;
                pin.until = now();
                a.store.pins.add(pin);
            }
            pin.until = Math.max(pin.until, now()) + option.get("duration").getAsLong() * 60_000;
            return map("top_remaining_seconds", (pin.until - now()) / 1000, "result", true);
        });
        a.on("chat/top_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            a.store.pins.stream().filter(p -> p.to == r.me.uid && p.until > now()).sorted(Comparator.comparingLong(p -> -p.until))
                    .forEach(p -> out.add(a.card(a.store.users.get(p.from), r.me, "top_id", p.id)));
            return out;
        });
        a.on("chat/unpin", r -> {
            long uid = r.num("uid", 0);
            return a.store.pins.removeIf(p -> p.to == r.me.uid && p.from == uid);
        });
        a.on("chat/quick_greetings", r -> {
            JsonObject all = a.cat.getAsJsonObject("quick_greetings");
            return all.has(r.str("gender", "1")) ? all.get(r.str("gender", "1")) : all.get("1");
        });
        a.on("chat/emoji_list", r -> a.cat.get("emojis"));
        a.on("chat/sticker_list", r -> a.cat.get("stickers"));
        a.on("cant/get_cant", r -> a.cat.get("slang"));
        a.on("system/chat_item", r -> a.cat.get("chat_items"));

        // voice calls: status 100 calling, 200 connected, 301 refused, 302 no answer, 303 cancelled, 400 ended
        a.on("chat_voice/channel/create", r -> {
            User t = a.user(r.num("to_uid", 0));
            if (t == r.me || a.store.blocked(r.me.uid, t.uid)) {
                throw fail("You cannot call this user");
            }
            if (t.undisturbed == 1) {
                throw fail("This user does not want to be disturbed");
            }
            Store.Channel c = new Store.Channel();
            c.id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            c.from = r.me.uid;
            c.to = t.uid;
            c.type = r.integer("type", 1);
            c.status = 100;
            c.created = now();
            c.updated = c.created;
            a.store.channels.put(c.id, c);
            return map("channel_id", c.id, "from_uid", c.from, "to_uid", c.to, "start_time", 0, "type", c.type,
                    "token", "rtc-" + c.id + "-" + r.me.uid, "to_user_info", a.card(t, r.me));
        });
        a.on("chat_voice/channel/change", r -> {
            Store.Channel c = channel(a, r);
            int status = r.integer("status", c.status);
            c.status = status;
            c.updated = now();
            if (status == 200 && c.start == 0) {
                c.start = c.updated;
            } else if (status >= 300 && c.end == 0) {
                c.end = c.updated;
            }
            return true;
        });
        a.on("chat_voice/channel/info", r -> {
            Store.Channel c = channel(a, r);
            long seconds = c.start == 0 ? 0 : ((c.end == 0 ? now() : c.end) - c.start) / 1000;
            return map("channel_id", c.id, "create_time", c.created, "end_time", c.end, "from_uid", c.from,
                    "start_time", c.start, "status", c.status, "to_uid", c.to, "type", c.type, "update_time", c.updated,
                    "id", Math.abs(c.id.hashCode()), "duration", String.valueOf(seconds));
        });
    }

    static Store.Channel channel(Api a, Req r) {
        Store.Channel c = a.store.channels.get(r.str("channel_id", ""));
        if (c == null || (c.from != r.me.uid && c.to != r.me.uid)) {
            throw fail("No such call");
        }
        return c;
    }

    static Store.Pin pin(Api a, long from, long to) {
        return a.store.pins.stream().filter(p -> p.from == from && p.to == to).findFirst().orElse(null);
    }

    /**
     * ChatAnswerResponse. Friends and VIPs may always write; others may greet a few new people a
     * day, and send a few messages to someone who has not answered yet.
     */
    static Map<String, Object> greet(Api a, User me, User to) {
        boolean friend = a.store.friends(me.uid, to.uid);
        boolean vip = Api.vip(me);
        Set<Long> greeted = new LinkedHashSet<>();
        long hidden = 0;
        long sinceReply = 0;
        long lastReply = 0;
        for (JsonObject m : a.store.chatMessages) {
            if (m.get("user_id").getAsLong() == to.uid && m.get("to_user_id").getAsLong() == me.uid) {
                lastReply = Math.max(lastReply, m.get("server_time").getAsLong());
            }
        }
        for (JsonObject m : a.store.chatMessages) {
            long t = m.get("server_time").getAsLong();
            if (m.get("user_id").getAsLong() != me.uid) {
                continue;
            }
            long other = m.get("to_user_id").getAsLong();
            if (Api.today(t) && !a.store.friends(me.uid, other)) {
                greeted.add(other);
                hidden += m.has("hide") && m.get("hide").getAsInt() == 1 ? 1 : 0;
            }
            sinceReply += other == to.uid && t > lastReply ? 1 : 0;
        }
        int limit = a.catInt("greet_limit");
        int left = vip ? 99 : Math.max(0, limit - greeted.size());
        int toLeft = friend || vip || lastReply > 0 ? 99 : (int) Math.max(0, MESSAGES_BEFORE_REPLY - sinceReply);
        boolean blocked = a.store.blocked(me.uid, to.uid);
        boolean allow = !blocked && (friend || vip || greeted.contains(to.uid) || left > 0) && toLeft > 0;
        String reason = blocked ? "You cannot message this user"
                : allow ? "" : toLeft == 0 ? "Wait for a reply before sending more"
                : "You greeted " + greeted.size() + " people today. Become a VIP to greet more.";
        Store.Pin pin = pin(a, me.uid, to.uid);
        return map("uid", to.uid, "remaining_cnt", left, "remaining_people_cnt", left, "allow_greet", allow ? 1 : 0,
                "from_remaining_hide_cnt", vip ? 99 : Math.max(0, HIDDEN_GREETS - hidden), "is_friend", friend ? 1 : 0,
                "vip", vip ? 1 : 0, "to_remaining_cnt", toLeft, "reason", reason, "to_undisturbed", to.undisturbed,
                "top_remaining_seconds", pin == null ? 0 : Math.max(0, (pin.until - now()) / 1000));
    }

    // ---- ranking: type 1 charm (gift value received), type 2 wealth (gift value sent) ----

    static void registerRanking(Api a) {
        a.on("rank/read", r -> {
            a.record("rank_read", r.me, r);
            return true;
        });
        a.on("rank/list", r -> {
            String cycle = r.str("cycle", "WEEK").toUpperCase();
            int type = r.integer("type", 2);
            LocalDate day = LocalDate.now();
            try {
                day = r.has("date") ? LocalDate.parse(r.str("date")) : day;
            } catch (RuntimeException ignored) {
                // keeps today
            }
            LocalDate start = switch (cycle) {
                case "DAY" -> day;
                case "MONTH" -> day.withDayOfMonth(1);
                case "ALL" -> LocalDate.of(2000, 1, 1);
                default -> day.with(DayOfWeek.MONDAY);
            };
            LocalDate end = switch (cycle) {
                case "DAY" -> start.plusDays(1);
                case "MONTH" -> start.plusMonths(1);
                case "ALL" -> LocalDate.of(3000, 1, 1);
                default -> start.plusWeeks(1);
            };
            LocalDate previous = switch (cycle) {
                case "DAY" -> start.minusDays(1);
                case "MONTH" -> start.minusMonths(1);
                default -> start.minusWeeks(1);
            };
            ZoneId zone = ZoneId.systemDefault();
            long from = start.atStartOfDay(zone).toInstant().toEpochMilli();
            long to = end.atStartOfDay(zone).toInstant().toEpochMilli();
            Map<Long, Long> scores = new HashMap<>();
            a.store.giftRecords.stream().filter(g -> g.time >= from && g.time < to)
                    .forEach(g -> scores.merge(type == 1 ? g.to : g.from, g.price * g.count, Long::sum));
            List<Long> order = scores.keySet().stream().filter(id -> !a.store.users.get(id).closed)
                    .sorted(Comparator.comparingLong((Long id) -> -scores.get(id))).toList();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < Math.min(50, order.size()); i++) {
                list.add(rankCard(a, a.store.users.get(order.get(i)), r.me, i + 1, scores.get(order.get(i))));
            }
            int mine = order.indexOf(r.me.uid) + 1;
            long myScore = scores.getOrDefault(r.me.uid, 0L);
            return map("click_date", previous.toString(),
                    "click_title", switch (cycle) {
                        case "DAY" -> "Yesterday";
                        case "MONTH" -> "Last month";
                        default -> "Last week";
                    },
                    "cycle", cycle, "date_description", cycle.equals("ALL") ? "All time" : start + " - " + end.minusDays(1),
                    "list", list, "my_rank_description", mine > 0 ? "You are number " + mine
                            : type == 1 ? "Receive gifts to join the ranking" : "Send gifts to join the ranking",
                    "my_ranking", mine > 0 ? mine : "-", "my_score", myScore,
                    "my_user", rankCard(a, r.me, r.me, mine, myScore));
        });
    }

    static Map<String, Object> rankCard(Api a, User u, User viewer, int ranking, long score) {
        Map<String, Object> m = a.card(u, viewer, "ranking", ranking, "score", score, "hide_rank", 0, "avatar_frame_id", 0);
        Double weight = u.profile().weight;
        m.put("body_weight", weight == null ? 0 : Math.round(weight));
        return m;
    }
}
