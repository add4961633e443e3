/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * Platform: app base data and upgrade check, official pages, customer service, uploads, feedback,
 * appeals and analytics points; creating users; and loading the seed data (Seed.JSON) into the
 * Store at start.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Profile;
import stubserver.Store.User;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Api.fail;
import static stubserver.Api.map;
import static stubserver.Api.now;

/**
 * Registers handlers on the Api and fills its Store from the catalog. seed creates users whose
 * uids count up from 100001 by the store's size, then builds moments, follows, likes, comments and
 * gift records from catalog entries that point at earlier users and moments by their position in
 * those lists, and last adds one banned account. Uploads stay in memory, and fileBytes reads them
 * back by parsing the id out of the files/ URL that saveUpload returns.
 */
final class Platform {
    private Platform() {
    }

    static void register(Api a) {
        // the upgrade check against the release stored under a key: the app's, or the in-app package's;
        // an upgrade is offered as the package this server serves (no H5 page), which the app downloads itself
        java.util.function.Function<String, Api.Handler> baseData = release -> r -> {
            String latest = a.cat.get(release).getAsString();
            String mine = r.headers.getOrDefault("app-version-name", r.headers.getOrDefault("v", latest));
            boolean upgrade = compareVersions(mine, latest) < 0;
            return map("last_version", latest, "upgrade", upgrade, "upgrade_status", upgrade ? 1 : 0,
                    "download_url", upgrade ? a.base + "download/app.apk" : "", "remark", upgrade ? "A new version is available" : "",
                    "show", 1, "service_time", now(), "service_uid", a.serviceUid, "push_room_id", 1);
        };
        a.open("system/base_data", baseData.apply("app_version"));
        a.open("system/upgrade", baseData.apply("in_app_version"));
        a.open("system/official", r -> a.cat.get("official"));
        a.open("system/qualification", r -> a.cat.get("qualifications"));
        a.on("system/service_info", r -> {
            User s = a.store.users.get(a.serviceUid);
            Map<String, Object> m = a.card(s, r.me, "warning_url", a.cat.get("service_warning_url").getAsString());
            m.put("body_weight", s.profile().weight == null ? 0 : Math.round(s.profile().weight));
            return m;
        });
        a.open("system/point", r -> {
            a.record("point", r.me, r);
            return true;
        });
        a.open("system/report_information", r -> {
            a.record("device", r.me, r);
            return true;
        });
        a.on("system/v2/feed_back", r -> {
            if (r.str("content", "").isBlank()) {
                throw fail("Please tell us what happened");
            }
            a.record("feedback", r.me, r);
            return new Api.Reply("Thank you for your feedback", true);
        });
        a.on("user_set/complaints", r -> {
            if (r.str("content", "").isBlank()) {
                throw fail("Please describe your appeal");
            }
            a.record("appeal", r.me, r);
            if (r.me.banReason != null) {
                r.me.appealStatus = 0;
            }
            return new Api.Reply("Your appeal was received", true);
        });
        Api.Handler upload = r -> {
            Req.Part file = r.file();
            if (file == null || file.data().length == 0) {
                throw fail("No file was sent");
            }
            return saveUpload(a, r.me, file.filename(), file.contentType(), file.data(), r.str("segment_path", ""));
        };
        a.on("system/upload_img", upload);
        a.on("system/upload_video", upload);
        a.on("system/upload_audio", upload);
    }

    static int compareVersions(String x, String y) {
        String[] p = x.split("\\.");
        String[] q = y.split("\\.");
        for (int i = 0; i < Math.max(p.length, q.length); i++) {
            int d = Integer.compare(i < p.length ? parse(p[i]) : 0, i < q.length ? parse(q[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps the bytes and answers the URL under which this server hands them back. */
    static String saveUpload(Api a, User u, String name, String type, byte[] data, String segment) {
        Store.Upload up = new Store.Upload();
        up.id = a.store.nextId();
        up.uid = u == null ? 0 : u.uid;
        up.name = name == null || name.isBlank() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String guessed = URLConnection.guessContentTypeFromName(up.name);
        up.contentType = type == null || type.contains("*") || type.startsWith("application/octet")
                ? (guessed == null ? "application/octet-stream" : guessed) : type;
        up.segment = segment;
        up.data = data;
        a.store.uploads.put(up.id, up);
        return a.base + "files/" + up.id + "/" + up.name;
    }

    /** The bytes behind a URL of this server (an upload or a drawn asset), or null for any other URL. */
    static byte[] fileBytes(Api a, String url) {
        try {
            if (url.startsWith(a.base + "files/")) {
                Store.Upload up = a.store.uploads.get(Long.parseLong(url.substring((a.base + "files/").length()).split("/")[0]));
                return up == null ? null : up.data;
            }
            return url.startsWith(a.base + "assets/") ? StubServer.drawAsset(url.substring(a.base.length())) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static User newUser(Api a, String tel) {
        User u = new User();
        u.uid = 100001 + a.store.users.size();
        u.tel = tel;
        u.createTime = now();
        u.lastActive = u.createTime;
        u.myInviteCode = Long.toString(u.uid * 7919L, 36).toUpperCase();
        u.freeRename = a.catInt("free_rename");
        u.freeBdsm = a.catInt("free_bdsm_change");
        a.store.users.put(u.uid, u);
        return u;
    }

    static void seed(Api a) {
        long t = now();
        List<User> seeded = new ArrayList<>();
        for (JsonElement e : a.cat.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(a, o.get("tel").getAsString());
            int i = seeded.size();
            u.seed = true;
            u.seedOnline = o.get("online").getAsBoolean();
            u.createTime = t - (i + 1) * 2 * Api.DAY;
            u.lastActive = u.seedOnline ? t : t - (i + 1) * 3 * Api.HOUR;
            u.userType = o.get("user_type").getAsInt();
            for (Profile p : u.userType == 2 ? new Profile[]{u.real, u.profile(2)} : new Profile[]{u.real}) {
                p.nickname = o.get("nickname").getAsString();
                p.gender = o.get("gender").getAsInt();
                p.birthday = o.get("birthday").getAsString();
                p.introduction = o.get("introduction").getAsString();
                p.bdsm = o.get("bdsm").getAsString();
                p.height = o.get("height").getAsInt();
                p.weight = o.get("weight").getAsDouble();
                p.avatar = a.base + "assets/avatar-" + (i + 1) + (p == u.ai ? "-virtual" : "") + ".png";
            }
            u.city = o.get("city").getAsString();
            u.province = o.get("province").getAsString();
            u.lon = o.get("lon").getAsDouble();
            u.lat = o.get("lat").getAsDouble();
            u.circleStatus = o.get("circle_status").getAsString();
            u.circleExperience = o.get("circle_experience").getAsString();
            u.sexual = o.get("sexual").getAsString();
            u.personalAttitude = o.get("personal_attitude").getAsString();
            u.purpose = o.get("purpose").getAsString();
            u.certReal = o.get("cert_real").getAsInt();
            u.certVideo = o.has("cert_video") ? o.get("cert_video").getAsInt() : 0;
            u.certCircle = o.has("cert_circle") ? o.get("cert_circle").getAsInt() : 0;
            u.certBv = o.has("cert_bv") ? o.get("cert_bv").getAsInt() : 0;
            u.officials = o.has("officials") ? o.get("officials").getAsInt() : 2;
            if (o.get("vip").getAsInt() > 0) {
                Shop.grantVip(a, u, o.get("vip").getAsInt(), 1, 30, "vip_month", "VIP 1 month", 30);
            }
            for (int k = 1; k <= 2; k++) {
                String url = a.base + "assets/photo-" + (i + 1) + "-" + k + ".png";
                Accounts.addPhoto(a, u, u.userType == 2 ? 2 : 1, url, "", 1, 0, 0);
            }
            Accounts.addPhoto(a, u, 3, u.profile().avatar, "", 1, 0, 0);
            if (o.has("service")) {
                a.serviceUid = u.uid;
            }
            seeded.add(u);
            a.seedUids.add(u.uid);
        }
        List<Store.Moment> moments = new ArrayList<>();
        for (JsonElement e : a.cat.getAsJsonArray("moments")) {
            JsonObject o = e.getAsJsonObject();
            List<JsonObject> files = new ArrayList<>();
            for (int k = 1; k <= o.get("images").getAsInt(); k++) {
                JsonObject f = new JsonObject();
                String url = a.base + "assets/moment-" + (moments.size() + 1) + "-" + k + ".png";
                f.addProperty("file_type", 1);
                f.addProperty("show_type", 1);
                f.addProperty("file_url", url);
                f.addProperty("cover", url);
                f.addProperty("width", 96);
                f.addProperty("height", 96);
                files.add(f);
            }
            moments.add(Moments.add(a, seeded.get(o.get("user").getAsInt()).uid, o.get("content").getAsString(),
                    o.get("topic_id").getAsLong(), files.isEmpty() ? 0 : 1, files, t - o.get("hours_ago").getAsLong() * Api.HOUR));
        }
        for (JsonElement e : a.cat.getAsJsonArray("follows")) {
            JsonArray p = e.getAsJsonArray();
            Store.of(a.store.follows, seeded.get(p.get(0).getAsInt()).uid).put(seeded.get(p.get(1).getAsInt()).uid, t - Api.DAY);
        }
        for (JsonElement e : a.cat.getAsJsonArray("likes")) {
            JsonArray p = e.getAsJsonArray();
            moments.get(p.get(1).getAsInt()).likes.put(seeded.get(p.get(0).getAsInt()).uid, t - Api.HOUR);
        }
        for (JsonElement e : a.cat.getAsJsonArray("comments")) {
            JsonArray p = e.getAsJsonArray();
            Store.Comment c = new Store.Comment();
            c.id = a.store.nextId();
            c.uid = seeded.get(p.get(0).getAsInt()).uid;
            c.momentId = moments.get(p.get(1).getAsInt()).id;
            c.content = p.get(2).getAsString();
            c.time = t - Api.HOUR;
            a.store.comments.put(c.id, c);
        }
        for (JsonElement e : a.cat.getAsJsonArray("gift_records")) {
            JsonArray p = e.getAsJsonArray();
            User from = seeded.get(p.get(0).getAsInt());
            int giftId = p.get(2).getAsInt();
            int count = p.get(3).getAsInt();
            long price = a.find("gifts", "gift_id", String.valueOf(giftId)).get("gift_price").getAsLong();
            from.spentGold += price * count; // seed history: what the gifts cost, no balance held
            Shop.addGift(a, from.uid, seeded.get(p.get(1).getAsInt()).uid, giftId, count, 0, t - p.get(4).getAsLong() * Api.HOUR);
        }
        // An account banned for a week (no profile, so in no list): its signed-in calls answer 402; an appeal puts it under review.
        User banned = newUser(a, "19900000402");
        banned.certReal = 1;
        banned.banReason = "Your account was banned for sending spam messages.";
        banned.banEnd = t + 7 * Api.DAY;
    }
}
