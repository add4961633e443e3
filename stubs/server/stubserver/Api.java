/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * The endpoint table and the shared helpers: each area class (Accounts, People, Moments, Shop,
 * Platform) adds its paths here, and every answer is built from the Store by the helpers below,
 * in the field names of the app's response classes (data/response/*.kt, User, PhotoBean).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.Store.Moment;
import stubserver.Store.Photo;
import stubserver.Store.Profile;
import stubserver.Store.User;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Api {

    /**
     * A handler returns the data for the envelope; returning a Reply changes only the message, and
     * throwing Fail changes the code, message and data.
     */
    interface Handler {
        Object handle(Req r);
    }

    /** An answer with a message other than "success". */
    record Reply(String msg, Object data) {
    }

    /** An answer with an envelope code other than 200: 401 (shown as a toast), 601 (VIP needed), 602 (not enough gold). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        /**
         * The envelope code that call writes for this failure in place of 200.
         */
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /**
     * open tells call whether the handler may run with no signed-in user, in which case Req.me is
     * null.
     */
    private record Route(boolean open, Handler handler) {
    }

    /**
     * One hour in milliseconds; DAY is 86,400,000, the unit that ago, today and the day counts
     * divide by.
     */
    static final long HOUR = 3_600_000L;
    static final long DAY = 24 * HOUR;

    /**
     * All users, photos, moments, records and logs live here, shared by every handler for the life
     * of this Api.
     */
    final Store store = new Store();
    /**
     * The seed catalogue (gifts, decorations, topics, wealth levels and single values read by
     * catInt), with every "@/" in the seed text replaced by base before parsing.
     */
    final JsonObject cat;
    final String base;
    final Random random = new Random();
    final long started = now();
    final List<Long> seedUids = new ArrayList<>();
    /**
     * Used by notice as the sender of notices that have no user behind them.
     */
    long serviceUid;
    /**
     * Keyed by exact path; registering a path again replaces the earlier route.
     */
    private final Map<String, Route> routes = new HashMap<>();

    Api(String base) {
        this.base = base;
        // The catalogue is parsed before any area registers, and Platform.seed runs only after all
        // five areas have added their paths.
        this.cat = JsonParser.parseString(Seed.JSON.replace("@/", base)).getAsJsonObject();
        Accounts.register(this);
        People.register(this);
        Moments.register(this);
        Shop.register(this);
        Platform.register(this);
        Platform.seed(this);
    }

    /** An endpoint that needs a signed-in user. */
    void on(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** An endpoint that also answers without a user. */
    void open(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    int routeCount() {
        return routes.size();
    }

    /**
     * Returns null for an unknown path, 403 when a closed route has no user, 402 for a banned
     * user, otherwise the handler's answer; exceptions other than Fail pass to the caller.
     */
    byte[] call(String path, Map<String, String> query, JsonObject body, Map<String, Req.Part> parts,
                Map<String, String> headers) {
        Route route = routes.get(path);
        if (route == null) {
            return null;
        }
        // The user is looked up by the raw authorization header.
        User me = store.byToken(headers.get("authorization"));
        if (me == null && !route.open) {
            return StubServer.json(403, "Please log in again", null);
        }
        if (me != null) {
            // Activity is stamped before the ban check, so even a refused request keeps the user
            // online for online().
            me.lastActive = now();
            // A ban applies only while banEnd lies ahead; complaints and the two upload paths stay
            // reachable during it, as do open routes.
            if (me.banReason != null && me.banEnd > now() && !route.open && !path.equals("user_set/complaints")
                    && !path.equals("system/upload_img") && !path.equals("system/upload_video")) {
                // The first ten characters of Instant.toString are the UTC date.
                return StubServer.json(402, "Your account is banned", map("trip", me.banReason, "ban_end_time", me.banEnd,
                        "ban_end_time_desc", "Banned until " + java.time.Instant.ofEpochMilli(me.banEnd).toString().substring(0, 10),
                        "status", me.appealStatus, "remark", ""));
            }
        }
        try {
            Object data = route.handler.handle(new Req(path, query, body, parts, headers, me));
            // A Reply keeps its own message; any other result is sent with "success".
            return data instanceof Reply reply
                    ? StubServer.json(200, reply.msg(), reply.data())
                    : StubServer.json(200, "success", data);
        } catch (Fail f) {
            return StubServer.json(f.code, f.getMessage(), f.data);
        }
    }

    // ---- small helpers ----

    static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Takes alternating key and value; keys must be Strings, insertion order is kept, and a
     * repeated key keeps its last value.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Only builds the 401 failure; callers throw it.
     */
    static Fail fail(String msg) {
        return new Fail(401, msg, null);
    }

    static Fail fail(int code, String msg) {
        return new Fail(code, msg, null);
    }

    /**
     * Pages count from 1: page 2 with limit 10 gives items 10 to 19, and a page past the end gives
     * an empty list; the result is a copy, so changing it leaves all unchanged.
     */
    static <T> List<T> page(List<T> all, Req r) {
        int from = (r.page() - 1) * r.limit();
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.limit())));
    }

    /**
     * Whole units by integer division: 59 seconds gives "just now", 90 minutes gives "1 h ago", 47
     * hours gives "1 d ago".
     */
    static String ago(long time) {
        long d = now() - time;
        if (d < 60_000) {
            return "just now";
        }
        if (d < HOUR) {
            return d / 60_000 + " min ago";
        }
        if (d < DAY) {
            return d / HOUR + " h ago";
        }
        return d / DAY + " d ago";
    }

    static boolean today(long time) {
        // Both within the last 24 hours and on the same UTC day, since epoch milliseconds divided
        // by DAY count UTC days; a time at 23:50 is not today at 00:30.
        return now() - time < DAY && time / DAY == now() / DAY;
    }

    /**
     * Returns the catalogue's own objects, so changing one changes cat for every later lookup.
     */
    List<JsonObject> section(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Compares as strings, which is why callers pass numeric ids through String.valueOf; returns
     * the first match, or null.
     */
    JsonObject find(String section, String key, String value) {
        for (JsonObject o : section(section)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    int catInt(String key) {
        return cat.get(key).getAsInt();
    }

    /**
     * A missing or closed account answers 401 through Fail.
     */
    User user(long uid) {
        User u = store.users.get(uid);
        if (u == null || u.closed) {
            throw fail("This user does not exist");
        }
        return u;
    }

    /**
     * With the key present the named user is used, otherwise the caller; on an open route without
     * a user that is null.
     */
    User target(Req r, String key) {
        return r.has(key) ? user(r.num(key, 0)) : r.me;
    }

    /** Everyone the viewer may see in lists: registered, open accounts, not the viewer, no block either way. */
    List<User> people(User viewer) {
        List<User> out = new ArrayList<>();
        for (User u : store.users.values()) {
            // With no viewer, every registered open account is listed.
            if (!u.closed && registered(u) && (viewer == null || (u != viewer && !store.blocked(viewer.uid, u.uid)))) {
                out.add(u);
            }
        }
        return out;
    }

    /**
     * Query parameters overwrite body fields of the same name, and kind, uid (0 without a user)
     * and time overwrite both; countRecords reads these three back.
     */
    void record(String kind, User u, Req r) {
        JsonObject o = r.body.deepCopy();
        r.query.forEach(o::addProperty);
        o.addProperty("kind", kind);
        o.addProperty("uid", u == null ? 0 : u.uid);
        o.addProperty("time", now());
        store.records.add(o);
    }

    long countRecords(String kind, long uid, boolean todayOnly) {
        // With todayOnly false, every record of that kind and user counts.
        return store.records.stream().filter(o -> o.get("kind").getAsString().equals(kind)
                && o.get("uid").getAsLong() == uid && (!todayOnly || today(o.get("time").getAsLong()))).count();
    }

    // ---- users ----

    /** Registration is done once either face has a nickname, a gender and a birthday. */
    static boolean registered(User u) {
        return complete(u.real) || (u.ai != null && complete(u.ai));
    }

    /**
     * A face is complete only with a non-empty nickname, a gender above 0 and a non-empty
     * birthday.
     */
    private static boolean complete(Profile p) {
        return !p.nickname.isEmpty() && p.gender > 0 && !p.birthday.isEmpty();
    }

    static boolean vip(User u) {
        // Needs both a level and an end still ahead; an expired VIP counts as none.
        return u.vipLevel > 0 && u.vipEnd > now();
    }

    static boolean online(User u) {
        // Seed users report a fixed flag; everyone else is online for ten minutes after their last
        // request.
        return u.seed ? u.seedOnline : now() - u.lastActive < 10 * 60_000;
    }

    static int age(Profile p) {
        try {
            // Full years from an ISO birthday, so one day short of a birthday still counts the
            // year before; an unparseable birthday falls back to the stored age, or 18.
            return Period.between(LocalDate.parse(p.birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return p.age == null ? 18 : p.age;
        }
    }

    /**
     * The highest index whose threshold is met: with thresholds 0, 100, 500 a spend of 300 gives
     * level 1, and below the first threshold gives 0.
     */
    int wealthLevel(long spent) {
        int level = 0;
        JsonArray steps = cat.getAsJsonArray("wealth_levels");
        for (int i = 0; i < steps.size(); i++) {
            if (spent >= steps.get(i).getAsLong()) {
                level = i;
            }
        }
        return level;
    }

    /**
     * The first threshold above the spend: 300 gives 500 with the thresholds above; at or beyond
     * the last one, the spend itself comes back.
     */
    long nextLevelGold(long spent) {
        for (JsonElement e : cat.getAsJsonArray("wealth_levels")) {
            if (e.getAsLong() > spent) {
                return e.getAsLong();
            }
        }
        return spent;
    }

    static Double distanceKm(User a, User b) {
        if (a == null || b == null || a.lat == null || b.lat == null) {
            return null;
        }
        // Great-circle distance on a sphere of radius 6371 km, rounded to one decimal.
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /** The decoration (avatar frame, banner...) a user has in use for a decoration type. */
    JsonObject inUse(User u, int type) {
        // using maps decoration type to decoration id, looked up in the catalogue.
        Long id = u.using.get(type);
        return id == null ? null : find("decorations", "id", String.valueOf(id));
    }

    /** The short user card shared by the list answers (HomeUserResponse, FollowUserResponse, FriendUserResponse...). */
    Map<String, Object> card(User u, User viewer) {
        Profile p = u.profile();
        boolean on = online(u);
        Double km = distanceKm(viewer, u);
        // The distance is blanked when the user hides it or either side has no latitude.
        boolean hideDistance = u.privacy.getOrDefault("hide_distance", 0) == 1;
        // Virtual users (type 2) show the virtual album, others the real one, at most six photos.
        List<Map<String, Object>> photos = photos(u.uid, u.userType == 2 ? 2 : 1);
        // register_day counts the first day as 1, so an account made 36 hours ago is on day 2.
        Map<String, Object> m = map(
                "uid", u.uid, "unique_id", u.uid, "im_hx_id", u.uid,
                "nickname", p.nickname, "avatar", p.avatar, "birthday", p.birthday, "age", age(p), "gender", p.gender,
                "body_height", p.height, "body_weight", p.weight, "introduction", p.introduction, "bdsm", p.bdsm,
                "city", u.city, "ip_location", u.province.isEmpty() ? u.city : u.province,
                "photos", photos.subList(0, Math.min(6, photos.size())),
                "line", on ? 1 : 2, "on_line_status", on ? "Online" : "Active " + ago(u.lastActive),
                "last_login_time", u.lastActive, "mask", 0, "user_type", u.userType,
                "vip", vip(u) ? u.vipLevel : 0, "vip_cycle", vip(u) ? u.vipCycle : 0, "wealth_level", wealthLevel(u.spentGold),
                "create_time", u.createTime, "register_day", (now() - u.createTime) / DAY + 1,
                "following", viewer != null && store.follows(viewer.uid, u.uid) ? 1 : 0,
                "mutual_concern", viewer != null && store.follows(viewer.uid, u.uid) && store.follows(u.uid, viewer.uid) ? 1 : 0,
                "certification_real", u.certReal, "certification_video", u.certVideo,
                "certification_circle", u.certCircle, "certification_bv", u.certBv, "officials", u.officials,
                "distance", km == null || hideDistance ? null : km,
                "distance_desc", km == null || hideDistance ? "" : km + "km");
        // The avatar frame is decoration type 1 and is added only when one is in use.
        JsonObject frame = inUse(u, 1);
        if (frame != null) {
            m.put("avatar_frame", map("decorate_id", frame.get("id").getAsLong(), "name", frame.get("name").getAsString(),
                    "image", frame.get("image").getAsString(), "special_effect", frame.get("special_effect").getAsString()));
        }
        return m;
    }

    /** A card with extra fields, as the list answers add their own (create_time, msg...). */
    Map<String, Object> card(User u, User viewer, Object... extra) {
        // Extra fields are put after the card, so a same-named extra replaces the card's value.
        Map<String, Object> m = card(u, viewer);
        m.putAll(map(extra));
        return m;
    }

    static Map<String, Object> profileJson(Profile p, int photoCnt) {
        // A missing height or weight is sent as 0 here, while card passes them through as they
        // are.
        return map("nickname", p.nickname, "avatar", p.avatar, "original_url", p.originalUrl,
                "avatar_style", p.avatarStyle, "avatar_index", p.avatarIndex, "gender", p.gender,
                "birthday", p.birthday, "age", age(p), "body_height", p.height == null ? 0 : p.height,
                "body_weight", p.weight == null ? 0 : p.weight, "introduction", p.introduction, "bdsm", p.bdsm,
                "photo_cnt", photoCnt);
    }

    /** The full User object (com.star.common.db.entities.User) as login, user_info and user_detail answer it. */
    Map<String, Object> userJson(User u, User viewer, Integer type) {
        // self compares objects, so tel, token, im_token and gold reach only the user's own
        // request.
        boolean self = viewer == u;
        Map<String, Object> m = card(u, viewer);
        List<Map<String, Object>> figure = new ArrayList<>();
        // Always three slots: a slot with no figure gets a placeholder with photo_id 0.
        for (int slot = 1; slot <= 3; slot++) { // every slot, an empty one with no photo (as the app looks each one up)
            int s = slot;
            figure.add(photos(u.uid, 3).stream().filter(f -> (int) f.get("sort") == s).findFirst()
                    .orElse(map("photo_id", 0, "photo_url", "", "original_photo_url", "", "file_type", 1, "type", 3, "sort", s, "sort_index", s)));
        }
        List<Map<String, Object>> album = photos(u.uid, u.userType == 2 ? 2 : 1);
        JsonObject screen = inUse(u, 2);
        // vip_days rounds up, so 25 hours left gives 2 days; last_photo is the highest-id album
        // photo; card fields such as user_type are overwritten here.
        m.putAll(map(
                "user_type", type != null && (type == 1 || type == 2) ? type : u.userType,
                "tel", self ? u.tel : "", "token", self ? u.token : null, "im_token", self ? "im-" + u.uid : null,
                "push_room_id", "1", "status", u.closed ? 2 : 0, "is_new", 0, "additional_materials_v2", registered(u) ? 0 : 1,
                "friend_cnt", People.friendIds(this, u).size(),
                "concern_cnt", Store.of(store.follows, u.uid).size(),
                "follower_cnt", People.fanIds(this, u).size(),
                "subscribe_cnt", Store.of(store.subscriptions, u.uid).size(),
                "visitor_cnt", store.visits.stream().filter(v -> v.to == u.uid && !v.hidden).count(),
                "moment_cnt", store.moments.values().stream().filter(x -> x.uid == u.uid && !x.removed).count(),
                "hide_friend", u.privacy.getOrDefault("hide_friend", 0), "hide_concern", u.privacy.getOrDefault("hide_concern", 0),
                "hide_follower", u.privacy.getOrDefault("hide_follower", 0), "hide_visitor", u.privacy.getOrDefault("hide_visitor", 0),
                "hide_age", u.privacy.getOrDefault("hide_age", 0),
                "real_user_info", profileJson(u.real, photos(u.uid, 1).size()),
                "ai_user_info", u.ai == null ? null : profileJson(u.ai, photos(u.uid, 2).size()),
                "has_virtual", u.ai != null, "vip_end_time", vip(u) ? u.vipEnd : 0,
                "vip_days", vip(u) ? (u.vipEnd - now() + DAY - 1) / DAY : 0,
                "gold", self ? u.gold : 0, "is_friend", viewer != null && store.friends(viewer.uid, u.uid),
                "subscribed", viewer != null && Store.of(store.subscriptions, viewer.uid).containsKey(u.uid) ? 1 : 0,
                "figure", figure, "last_photo", album.isEmpty() ? null : album.get(0),
                "chat_status", 0, "ban_chat_end_time", 0, "invisibility", u.invisibility, "undisturbed", u.undisturbed,
                "push_mode", u.pushMode, "circle_status", u.circleStatus, "circle_experience", u.circleExperience,
                "sexual", u.sexual, "personal_attitude", u.personalAttitude, "purpose", u.purpose,
                "popularity_score", People.fanIds(this, u).size() * 10L
                        + store.moments.values().stream().filter(x -> x.uid == u.uid).mapToLong(x -> x.likes.size()).sum(),
                "beat_gold_proportion", beatProportion(u) + "%", "remain_gift_cnt", giftsToReturn(u, viewer), "chat_background", "",
                "gift", find("gifts", "gift_id", String.valueOf(catInt("say_hi_gift"))),
                "question_statistic", Accounts.questionStatistic(this, u),
                "floating_screen", screen == null ? null : map("decorate_id", screen.get("id").getAsLong(),
                        "name", screen.get("name").getAsString(), "image", screen.get("image").getAsString())));
        return m;
    }

    /** Gifts the user sent the viewer that the viewer has not yet answered with gifts back (the badge on Say hi). */
    private long giftsToReturn(User u, User viewer) {
        // No badge toward oneself or without a viewer.
        if (viewer == null || viewer == u) {
            return 0;
        }
        // Counts gifts, not records: 5 received and 2 sent back leaves 3, and sending back more
        // never goes below 0.
        long got = store.giftRecords.stream().filter(g -> g.from == u.uid && g.to == viewer.uid).mapToLong(g -> g.count).sum();
        long given = store.giftRecords.stream().filter(g -> g.from == viewer.uid && g.to == u.uid).mapToLong(g -> g.count).sum();
        return Math.max(0, got - given);
    }

    /** The share of users who spent less gold than this one, in percent. */
    private long beatProportion(User u) {
        // With 4 other users of whom 3 spent less, the result is 75; a lone user gets 0.
        long others = store.users.values().stream().filter(x -> x != u).count();
        long below = store.users.values().stream().filter(x -> x != u && x.spentGold < u.spentGold).count();
        return others == 0 ? 0 : below * 100 / others;
    }

    static Map<String, Object> photoJson(Photo p) {
        // sort also serves as sort_index; real_status is 1 only for real-album photos.
        return map("photo_id", p.id, "photo_url", p.url, "original_photo_url", p.originalUrl, "file_type", p.fileType,
                "type", p.kind, "sort", p.sort, "sort_index", p.sort, "status", 1, "real_status", p.kind == 1 ? 1 : 2,
                "avatar_index", p.avatarIndex, "avatar_style", p.avatarStyle);
    }

    /** A user's photos of one kind (1 real album, 2 virtual album, 3 figure), newest first; figures by slot. */
    List<Map<String, Object>> photos(long uid, int kind) {
        List<Photo> list = new ArrayList<>();
        for (Photo p : store.photos.values()) {
            if (p.uid == uid && p.kind == kind) {
                list.add(p);
            }
        }
        // Figures sort by slot ascending, albums by id descending.
        list.sort(kind == 3 ? Comparator.comparingInt(p -> p.sort) : Comparator.comparingLong((Photo p) -> -p.id));
        List<Map<String, Object>> out = new ArrayList<>();
        list.forEach(p -> out.add(photoJson(p)));
        return out;
    }

    Map<String, Object> momentJson(Moment m, User viewer) {
        User u = store.users.get(m.uid);
        JsonObject topic = find("topics", "topic_id", String.valueOf(m.topicId));
        // Removed comments are not counted.
        long comments = store.comments.values().stream().filter(c -> c.momentId == m.id && !c.removed).count();
        User gifter = m.lastGifter == null ? null : store.users.get(m.lastGifter);
        // show_type comes from the first file, 1 when that file has none, 0 with no files.
        return map("user_info", card(u, viewer), "gift_user_info", gifter == null ? null : card(gifter, viewer),
                "uid", m.uid, "moment_id", m.id, "moment_content", m.content, "create_time", m.time,
                "create_time_desc", ago(m.time), "file_type", m.fileType,
                "show_type", m.files.isEmpty() ? 0 : m.files.get(0).has("show_type") ? m.files.get(0).get("show_type").getAsInt() : 1,
                "like_cnt", m.likes.size(), "comment_cnt", comments, "gift_cnt", m.giftCount, "status", 1,
                "liked", viewer != null && m.likes.containsKey(viewer.uid) ? 1 : 0, "moment_files", m.files,
                "sticky", 0, "topic_id", m.topicId, "topic_name", topic == null ? "" : topic.get("topic_name").getAsString());
    }

    // ---- gold and notices ----

    /** Adds (positive) or spends (negative) gold and writes the gold log; not enough gold answers 602. */
    void gold(User u, long delta, String title, int source) {
        // The check comes before any change, so a refused spend leaves balance, spentGold and the
        // log untouched, and the 602 data carries the current balance.
        if (delta < 0 && u.gold + delta < 0) {
            throw new Fail(602, "Not enough gold", map("gold", u.gold, "success", false));
        }
        u.gold += delta;
        if (delta < 0) {
            // Only spending raises spentGold, which feeds the wealth level and beatProportion.
            u.spentGold -= delta;
        }
        Store.GoldEntry e = new Store.GoldEntry();
        e.id = store.nextId();
        e.uid = u.uid;
        e.title = title;
        // The log keeps the amount unsigned with type 2 for spending and 1 for adding, so a delta
        // of 0 is logged as adding; balance is the amount after the change.
        e.gold = Math.abs(delta);
        e.type = delta < 0 ? 2 : 1;
        e.source = source;
        e.balance = u.gold;
        e.time = now();
        store.goldLog.add(e);
    }

    /**
     * A notice in the receiver's notification list (friend/notify_list). Types as the app reads them:
     * 1 site message, 5 text, 8 official, 10 gift.
     */
    void notice(long to, User from, int type, String title, String msg, String image, long relationId) {
        // A user's own actions never notify themselves.
        if (from != null && from.uid == to) {
            return;
        }
        Store.Notice n = new Store.Notice();
        n.id = store.nextId();
        n.to = to;
        // Notices with no sender are attributed to serviceUid.
        n.from = from == null ? serviceUid : from.uid;
        n.type = type;
        n.title = title;
        n.msg = msg;
        n.image = image == null ? "" : image;
        n.relationId = relationId;
        n.time = now();
        store.notices.add(n);
    }

    /** The tool (prop) as Tool / EditNickNameResponse.tool read it. */
    Map<String, Object> tool(User u, long id) {
        // has_cnt is how many the user holds, and using is true when the decoration is in use
        // under any type.
        JsonObject d = find("decorations", "id", String.valueOf(id));
        return map("id", id, "name", d.get("name").getAsString(), "image", d.get("image").getAsString(),
                "gold", d.get("gold").getAsInt(), "fun", d.has("fun") ? d.get("fun").getAsString() : "",
                "has_cnt", u.backpack.getOrDefault(id, 0), "type", d.get("type").getAsInt(),
                "price_description", d.get("gold").getAsInt() + " gold", "sort", 0, "status", 1,
                "using", u.using.containsValue(id), "buy_limit", 0, "days", d.get("days").getAsInt(),
                "introduce", d.get("introduce").getAsString(), "limit_time", 0);
    }
}
