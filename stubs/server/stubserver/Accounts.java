/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * Accounts: verification codes and login, the user's own profile (both faces), photos, settings
 * and privacy, invite codes, certification, profile questions, AI pictures and the daily
 * "times left" counters for real and virtual photos.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Photo;
import stubserver.Store.Profile;
import stubserver.Store.User;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

import static stubserver.Api.fail;
import static stubserver.Api.map;
import static stubserver.Api.now;

final class Accounts {
    private Accounts() {
    }

    static final int FREE_REAL_VIEWS = 3;
    static final int FREE_AI_PICTURES = 2;

    static void register(Api a) {
        // codes and login
        a.open("user/send_code", r -> sendCode(a, r));
        a.on("sms/send_code", r -> {
            if (!r.str("phone", "").trim().equals(r.me.tel)) {
                throw fail("This is not the phone number of your account");
            }
            return sendCode(a, r);
        });
        a.on("sms/verify_code", r -> {
            checkCode(a, r.me.lastSmsPhone, r.str("code", ""));
            return true;
        });
        a.open("user/login", r -> login(a, r));
        // One-click login always fails in this stub, so a client has to log in through
        // user/send_code and then user/login with the code.
        a.open("user/click_login", r -> {
            throw fail("One-click login is not available here; please log in with an SMS code");
        });
        a.on("user/change_tel", r -> {
            String tel = r.str("tel", "").trim();
            checkCode(a, tel, r.str("code", ""));
            User other = a.store.byTel(tel);
            if (other != null && other != r.me) {
                throw fail("This phone number is already in use");
            }
            r.me.tel = tel;
            return true;
        });
        a.on("user/close_user", r -> {
            r.me.closed = true;
            r.me.closeReason = r.str("reason", "");
            a.store.tokens.values().removeIf(uid -> uid == r.me.uid);
            return true;
        });

        // the user's own data and other users' profiles
        a.on("user/v2/user_info", r -> a.userJson(r.me, r.me, null));
        a.on("search/v2/user_detail", r -> userDetail(a, r));
        a.on("user/chat_user_info", r -> {
            User t = a.user(r.num("uid", 0));
            Map<String, Object> warning = t.certReal == 1 ? null : map("title",
                    "This user has not verified a real identity. Never send money to people you have not met.",
                    "highlight", "Never send money", "url", a.cat.get("service_warning_url").getAsString(), "remind", 1);
            return map("from_user_info", chatUser(a, r.me, t), "to_user_info", chatUser(a, t, r.me),
                    "warning", warning, "show_floating_screen", a.inUse(t, 2) != null);
        });
        a.on("bdsm/detail", r -> bdsmDetail(a, r));
        a.on("user/user_save", r -> save(a, r));
        a.on("user/get_perfection_score", r -> perfection(a, r.me));
        a.on("user/change_user_type", r -> {
            switchType(r.me, r.integer("user_type", 1));
            return true;
        });
        a.on("user/edit_nickname", r -> paidEdit(a, r, "nickname", 501, 701));
        a.on("user/edit_bdsm", r -> paidEdit(a, r, "bdsm", 502, 702));
        a.on("user/update_avatar", r -> {
            Profile p = r.me.profile(2);
            p.avatar = r.str("ai_avatar", r.str("avatar", p.avatar));
            p.originalUrl = r.str("avatar", p.originalUrl);
            p.avatarIndex = r.integer("avatar_index", p.avatarIndex);
            return true;
        });
        a.on("user/change_point", r -> {
            r.me.lon = r.dbl("longitude");
            r.me.lat = r.dbl("latitude");
            r.me.province = r.str("province", r.me.province);
            r.me.city = r.str("city", r.me.city);
            return true;
        });
        a.on("user/set_push_mode", r -> {
            r.me.pushMode = r.integer("push_mode", r.me.pushMode);
            return true;
        });

        // photos
        a.on("user/upload_photo", r -> Api.photoJson(addPhoto(a, r.me, r.integer("user_type", 1) == 2 ? 2 : 1,
                required(r, "photo"), r.str("original_photo", ""), r.integer("file_type", 1), 0, r.integer("avatar_index", 0))));
        a.on("user/upload_figure", r -> {
            int sort = r.integer("sort", 0);
            a.store.photos.values().removeIf(p -> p.uid == r.me.uid && p.kind == 3 && p.sort == sort);
            return Api.photoJson(addPhoto(a, r.me, 3, required(r, "photo"), "", 1, sort, 0));
        });
        a.on("user/photo_list", r -> Api.page(a.photos(a.target(r, "uid").uid, r.integer("user_type", 1) == 2 ? 2 : 1), r));
        a.on("user/remove_photo", r -> {
            Photo p = a.store.photos.get(r.num("photo_id", 0));
            if (p == null || p.uid != r.me.uid) {
                throw fail("This photo does not exist");
            }
            a.store.photos.remove(p.id);
            return true;
        });
        a.on("user/get_photo_real", r -> {
            User u = a.target(r, "uid");
            List<Map<String, Object>> fromMoments = new ArrayList<>();
            a.store.moments.values().stream().filter(m -> m.uid == u.uid && !m.removed).forEach(m -> m.files.forEach(f -> {
                if (f.has("file_type") && f.get("file_type").getAsInt() == 1) {
                    fromMoments.add(map("photo_id", m.id, "photo_url", f.get("file_url").getAsString(),
                            "original_photo_url", f.get("file_url").getAsString(), "file_type", 1, "type", 4));
                }
            }));
            return map("figure_photo", a.photos(u.uid, 3), "real_photo", a.photos(u.uid, 1), "moment_photo", fromMoments);
        });

        // settings
        a.on("user_set/get_privacy_list", r -> {
            List<List<Map<String, Object>>> groups = new ArrayList<>();
            for (JsonElement g : a.cat.getAsJsonArray("privacy")) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonElement e : g.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, Object> item = new LinkedHashMap<>(o.asMap());
                    item.put("value", r.me.privacy.getOrDefault(o.get("key").getAsString(), 0));
                    items.add(item);
                }
                groups.add(items);
            }
            return groups;
        });
        a.on("user_set/set_privacy", r -> {
            for (String key : r.body.keySet()) {
                JsonObject item = privacyItem(a, key);
                int value = r.integer(key, 0);
                if (item == null) {
                    throw fail("Unknown setting: " + key);
                }
                if (value == 1 && item.get("need_vip").getAsInt() == 1 && !Api.vip(r.me)) {
                    throw fail(601, "This setting is for VIP members");
                }
                r.me.privacy.put(key, value);
            }
            return true;
        });
        a.on("user_set/invisibility_set", r -> {
            int v = r.integer("invisibility", 0);
            if (v == 1 && !Api.vip(r.me)) {
                throw fail(601, "Invisible mode is for VIP members");
            }
            r.me.invisibility = v;
            return true;
        });
        a.on("user_set/undisturbed_set", r -> {
            r.me.undisturbed = r.integer("undisturbed", 0);
            return true;
        });
        a.on("search/recommend_status", r -> {
            r.me.recommend = r.integer("status", 1);
            return true;
        });
        a.on("user_set/get_invite_info", r -> {
            User inviter = r.me.invitedBy == null ? null : a.store.users.get(r.me.invitedBy);
            return map("invite_code", r.me.enteredInviteCode, "invite_user_info", inviter == null ? null : a.card(inviter, r.me),
                    "my_invite_code", r.me.myInviteCode, "reward_type", 1, "reward_gold", a.catInt("invite_reward_gold"), "reward_vip", 0);
        });
        a.on("user_set/mine", r -> map("buy_gold_image", a.base + "assets/buy-gold.png",
                "buy_gold_title", "Balance: " + r.me.gold + " gold",
                "free_property_number", r.me.freeBdsm, "free_rename_number", r.me.freeRename,
                "perfection_score", perfection(a, r.me).get("completed_score"),
                "property_card_number", r.me.backpack.getOrDefault(502L, 0),
                "rename_card_number", r.me.backpack.getOrDefault(501L, 0)));
        a.on("user_set/automatic_introduction", r -> {
            User u = r.me;
            Profile p = u.profile();
            List<String> bits = new ArrayList<>();
            bits.add("I am " + Api.age(p) + (u.city.isEmpty() ? "" : " and live in " + u.city) + ".");
            if (!p.bdsm.isEmpty()) {
                bits.add("My role is " + p.bdsm + ".");
            }
            if (!u.purpose.isEmpty()) {
                bits.add("Here for " + u.purpose.toLowerCase() + ".");
            }
            if (!u.personalAttitude.isEmpty()) {
                bits.add("I take things " + (u.personalAttitude.equals("Serious") ? "seriously" : "easy") + ".");
            }
            return map("introduction", String.join(" ", bits));
        });
        a.open("user/circle_value", r -> a.cat.getAsJsonArray("bdsm_circle"));
        a.open("user/bdsm_list", r -> a.find("bdsm_circle", "key", "bdsm").getAsJsonArray("value"));

        registerCertification(a);
        registerQuestions(a);
        registerAi(a);
    }

    // ---- codes and login ----

    static Object sendCode(Api a, Req r) {
        String phone = r.str("phone", "").trim();
        if (!phone.matches("\\+?[0-9]{5,15}")) {
            throw fail("Please enter a valid phone number");
        }
        String code = String.format("%06d", a.random.nextInt(1_000_000));
        a.store.codes.put(phone, new String[]{code, String.valueOf(now() + 10 * 60_000)});
        // This stub sends no SMS; the six-digit code is only printed to standard output, so a
        // local tester reads it from the console.
        System.out.println("[stub-server] verification code for " + phone + ": " + code);
        if (r.me != null) {
            r.me.lastSmsPhone = phone;
        }
        return true;
    }

    /** A code is good once, for ten minutes; it stays readable through StubServer.lastCode. */
    static void checkCode(Api a, String phone, String code) {
        String[] entry = phone == null ? null : a.store.codes.get(phone);
        if (entry == null || Long.parseLong(entry[1]) < now() || !entry[0].equals(code)) {
            throw fail("Wrong or expired verification code");
        }
        entry[1] = "0";
    }

    static Object login(Api a, Req r) {
        String tel = r.str("tel", "").trim();
        checkCode(a, tel, r.str("code", ""));
        User found = a.store.byTel(tel);
        User u = found == null ? Platform.newUser(a, tel) : found;
        a.store.tokens.values().removeIf(uid -> uid == u.uid);
        u.token = UUID.randomUUID().toString().replace("-", "");
        a.store.tokens.put(u.token, u.uid);
        u.lastActive = now();
        Map<String, Object> m = a.userJson(u, u, null);
        m.put("is_new", found == null ? 1 : 0);
        return m;
    }

    // ---- profile ----

    static Object userDetail(Api a, Req r) {
        User u = a.user(r.num("uid", 0));
        if (u != r.me) {
            if (a.store.blocked(r.me.uid, u.uid)) {
                throw fail("This profile is not available");
            }
            Store.Visit v = a.store.visits.stream().filter(x -> x.from == r.me.uid && x.to == u.uid).findFirst().orElse(null);
            if (v == null) {
                v = new Store.Visit();
                v.from = r.me.uid;
                v.to = u.uid;
                a.store.visits.add(v);
            }
            // One look at a profile asks for the user several times (the screen, its pages, its dialogs).
            boolean sameLook = v.count > 0 && now() - v.time < 60_000;
            v.time = now();
            v.count += sameLook ? 0 : 1;
            v.hidden = r.me.invisibility == 1;
            v.seen = false;
        }
        return a.userJson(u, r.me, r.intOrNull("user_type"));
    }

    static Map<String, Object> chatUser(Api a, User u, User viewer) {
        Profile p = u.profile();
        List<String> urls = new ArrayList<>();
        a.photos(u.uid, u.userType == 2 ? 2 : 1).forEach(ph -> urls.add((String) ph.get("photo_url")));
        return a.card(u, viewer, "avatar_index", p.avatarIndex, "avatar_style", p.avatarStyle, "chat_status", 0,
                "photo_list", urls);
    }

    static Object bdsmDetail(Api a, Req r) {
        User u = a.target(r, "uid");
        Map<String, int[]> rates = Map.of("Sado", new int[]{85, 15}, "Maso", new int[]{15, 85}, "Dom", new int[]{75, 25},
                "Sub", new int[]{25, 75}, "Switch", new int[]{55, 55}, "Vanilla", new int[]{10, 10});
        int[] sm = rates.getOrDefault(u.profile().bdsm, new int[]{0, 0});
        Map<String, Double> tendency = new LinkedHashMap<>();
        tendency.put("Sado", (double) sm[0]);
        tendency.put("Dom", sm[0] * 0.9);
        tendency.put("Maso", (double) sm[1]);
        tendency.put("Sub", sm[1] * 0.9);
        tendency.put("Switch", Math.min(100.0, Math.min(sm[0], sm[1]) * 1.8));
        tendency.put("Vanilla", 100.0 - Math.max(sm[0], sm[1]));
        List<Map<String, Object>> list = new ArrayList<>();
        tendency.forEach((k, v) -> list.add(map("role_name", k, "role_name_cn", k, "score", v)));
        List<Map<String, Object>> special = new ArrayList<>(list.stream()
                .sorted((x, y) -> Double.compare((Double) y.get("score"), (Double) x.get("score"))).limit(2)
                .map(x -> map("rate", Math.round((Double) x.get("score")) + "%", "roleName", x.get("role_name"), "score", x.get("score")))
                .toList());
        boolean first = a.store.records.stream().noneMatch(o -> o.get("kind").getAsString().equals("bdsm_view")
                && o.get("uid").getAsLong() == r.me.uid && o.has("target") && o.get("target").getAsLong() == u.uid);
        JsonObject seen = new JsonObject();
        seen.addProperty("kind", "bdsm_view");
        seen.addProperty("uid", r.me.uid);
        seen.addProperty("target", u.uid);
        seen.addProperty("time", now());
        a.store.records.add(seen);
        return map("bdsm_tendency", list, "special", special, "srate", sm[0] + "%", "mrate", sm[1] + "%",
                "web_url", a.base + "h5/bdsm", "first", first ? 1 : 0);
    }

    static void switchType(User u, int type) {
        if (type == 2 && u.ai == null) {
            Profile ai = u.profile(2);
            ai.nickname = u.real.nickname;
            ai.gender = u.real.gender;
            ai.birthday = u.real.birthday;
            ai.bdsm = u.real.bdsm;
        }
        u.userType = type == 2 ? 2 : 1;
    }

    static Object save(Api a, Req r) {
        User me = r.me;
        Integer type = r.intOrNull("user_type");
        Set<String> keys = new HashSet<>();
        r.body.entrySet().stream().filter(e -> !e.getValue().isJsonNull()).forEach(e -> keys.add(e.getKey()));
        if (keys.equals(Set.of("user_type"))) {
            switchType(me, type);
            return perfection(a, me);
        }
        boolean newFace = type != null && type == 2 && me.ai == null;
        Profile p = me.profile(type == null ? me.userType : type);
        if (newFace) {
            p.gender = me.real.gender;
        }
        if (r.has("nickname")) {
            String nick = r.str("nickname").trim();
            if (nick.isEmpty() || nick.length() > 20) {
                throw fail("A nickname has 1 to 20 characters");
            }
            p.nickname = nick;
        }
        if (r.has("ai_avatar") && type != null && type == 2) {
            p.avatar = r.str("ai_avatar");
            p.originalUrl = r.str("avatar", p.originalUrl);
        } else if (r.has("avatar")) {
            p.avatar = r.str("avatar");
        }
        if (r.integer("gender", 0) == 1 || r.integer("gender", 0) == 2) {
            p.gender = r.integer("gender", 0);
        }
        p.birthday = r.str("birthday", p.birthday);
        p.age = r.has("age") && r.integer("age", 0) > 0 ? r.intOrNull("age") : p.age;
        p.height = r.has("body_height") ? r.intOrNull("body_height") : p.height;
        p.weight = r.has("body_weight") ? r.dbl("body_weight") : p.weight;
        p.introduction = r.str("introduction", p.introduction);
        p.avatarIndex = r.integer("avatar_index", p.avatarIndex);
        p.bdsm = r.str("bdsm", p.bdsm);
        me.circleStatus = r.str("circle_status", me.circleStatus);
        me.circleExperience = r.str("circle_experience", me.circleExperience);
        me.sexual = r.str("sexual", me.sexual);
        me.personalAttitude = r.str("personal_attitude", me.personalAttitude);
        me.purpose = r.str("purpose", me.purpose);
        if (r.has("invite_code")) {
            applyInvite(a, me, r.str("invite_code").trim());
        }
        return perfection(a, me);
    }

    static void applyInvite(Api a, User me, String code) {
        if (me.invitedBy != null) {
            throw fail("An invite code was already entered");
        }
        User inviter = a.store.users.values().stream().filter(u -> !u.closed && u.myInviteCode.equalsIgnoreCase(code))
                .findFirst().orElseThrow(() -> fail("This invite code does not exist"));
        if (inviter == me) {
            throw fail("You cannot use your own invite code");
        }
        me.invitedBy = inviter.uid;
        me.enteredInviteCode = code;
        int reward = a.catInt("invite_reward_gold");
        a.gold(me, reward, "Invite code reward", 3);
        a.gold(inviter, reward, "Invited a friend", 3);
        a.notice(inviter.uid, me, 1, "New invitee", me.real.nickname + " joined with your invite code", "", me.uid);
    }

    /** UserSaveResponse: how complete the profile is, by part. */
    static Map<String, Object> perfection(Api a, User u) {
        Profile p = u.profile();
        int base = 5 * count(!p.nickname.isEmpty(), !p.avatar.isEmpty(), p.gender > 0, !p.birthday.isEmpty(),
                p.height != null && p.height > 0, p.weight != null && p.weight > 0);
        int intro = p.introduction.isEmpty() ? 0 : 10;
        List<Map<String, Object>> album = a.photos(u.uid, u.userType == 2 ? 2 : 1);
        int photoCnt = album.size() + a.photos(u.uid, 3).size();
        int photo = Math.min(6, photoCnt) * 5;
        int circle = 5 * count(!p.bdsm.isEmpty(), !u.circleStatus.isEmpty(), !u.circleExperience.isEmpty(),
                !u.sexual.isEmpty(), !u.personalAttitude.isEmpty(), !u.purpose.isEmpty());
        return map("completed_score", base + intro + photo + circle, "reward_score", 0, "reward_info", "",
                "recommend_score", 60,
                "photo_score", map("total_score", 30, "completed_score", photo),
                "introduction_score", map("total_score", 10, "completed_score", intro),
                "base_info_score", map("total_score", 30, "completed_score", base),
                "circle_property_score", map("total_score", 30, "completed_score", circle),
                "last_photo", album.isEmpty() ? null : album.get(0), "photo_cnt", photoCnt);
    }

    private static int count(boolean... flags) {
        int n = 0;
        for (boolean f : flags) {
            n += f ? 1 : 0;
        }
        return n;
    }

    /**
     * A nickname or role change on the real profile (the app writes it to real_user_info; "location"
     * names the screen): free while free changes last, then with a card from the backpack; without
     * one the answer names the card to buy (result 701 for nicknames, 702 for roles).
     */
    static Object paidEdit(Api a, Req r, String field, long toolId, int needTool) {
        User me = r.me;
        String value = r.str(field, "").trim();
        if (value.isEmpty() || value.length() > 20) {
            throw fail("Please enter 1 to 20 characters");
        }
        boolean rename = field.equals("nickname");
        if ((rename ? me.freeRename : me.freeBdsm) > 0) {
            if (rename) {
                me.freeRename--;
            } else {
                me.freeBdsm--;
            }
        } else if (me.backpack.getOrDefault(toolId, 0) > 0) {
            me.backpack.merge(toolId, -1, Integer::sum);
        } else {
            return map("result", needTool, "tool", a.tool(me, toolId));
        }
        if (rename) {
            me.real.nickname = value;
        } else {
            me.real.bdsm = value;
        }
        return new Api.Reply(rename ? "Nickname changed" : "Role changed", map("result", 0, "tool", null));
    }

    static Photo addPhoto(Api a, User u, int kind, String url, String original, int fileType, int sort, int avatarIndex) {
        Photo p = new Photo();
        p.id = a.store.nextId();
        p.uid = u.uid;
        p.kind = kind;
        p.url = url;
        p.originalUrl = original.isEmpty() ? url : original;
        p.fileType = fileType;
        p.sort = sort;
        p.avatarIndex = avatarIndex;
        p.time = now();
        a.store.photos.put(p.id, p);
        return p;
    }

    static String required(Req r, String key) {
        if (!r.has(key)) {
            throw fail("Missing " + key);
        }
        return r.str(key);
    }

    static JsonObject privacyItem(Api a, String key) {
        for (JsonElement g : a.cat.getAsJsonArray("privacy")) {
            for (JsonElement e : g.getAsJsonArray()) {
                if (e.getAsJsonObject().get("key").getAsString().equals(key)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- certification ----

    static void registerCertification(Api a) {
        a.on("certification/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject o : a.section("certifications")) {
                Map<String, Object> m = new LinkedHashMap<>(o.asMap());
                m.put("status", certStatus(r.me, o.get("type").getAsInt()));
                out.add(m);
            }
            return out;
        });
        a.on("certification/info", r -> map("show", r.me.certReal == 1, "img", a.base + "assets/cert-real.png",
                "title", "Verify that you are real", "body", "Verified profiles get more replies.", "status", r.me.certReal));
        a.on("certification/get_video_statement", r -> map("title", a.cat.get("video_statement").getAsString()));
        a.on("certification/submit_video", r -> {
            required(r, "url");
            a.record("certification_video", r.me, r);
            r.me.certVideo = -1;
            return true;
        });
        // Face verification always fails here, for both the token step and the result step.
        Api.Handler face = r -> {
            throw fail("Face verification is not available on this server");
        };
        a.on("certification/get_verification_token", face);
        a.on("certification/get_verification_result", face);
        a.on("certification/get_circle_question", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject q : a.section("circle_questions")) {
                if (q.get("type").getAsInt() == r.integer("type", 1)) {
                    out.add(map("question_id", q.get("question_id").getAsInt(), "title", q.get("title").getAsString(),
                            "type", q.get("type").getAsInt(), "option", q.get("option")));
                }
            }
            return out;
        });
        a.on("certification/submit_circle_question", r -> {
            int type = r.integer("type", 1);
            int total = 0;
            int right = 0;
            Map<String, String> given = new LinkedHashMap<>();
            for (JsonElement e : r.array("question")) {
                JsonObject o = e.getAsJsonObject();
                given.put(o.get("question_id").getAsString(), o.has("option") ? o.get("option").getAsString() : "");
            }
            for (JsonObject q : a.section("circle_questions")) {
                if (q.get("type").getAsInt() == type) {
                    total++;
                    right += q.get("answer").getAsString().equals(given.get(q.get("question_id").getAsString())) ? 1 : 0;
                }
            }
            int score = total == 0 ? 0 : right * 100 / total;
            boolean passed = score >= a.catInt("circle_pass_score");
            if (passed) {
                r.me.certCircle = type == 2 ? 2 : 1;
            }
            return map("score", score, "analyze", right + " of " + total + " answers are right", "passed", passed, "type", type);
        });
        a.on("certification/v2/submit_bv", r -> {
            required(r, "url");
            a.record("certification_bv", r.me, r);
            r.me.certBv = -1;
            return true;
        });
    }

    static int certStatus(User u, int type) {
        return switch (type) {
            case 1 -> u.certReal;
            case 2 -> u.certVideo;
            case 3 -> u.certCircle;
            default -> u.certBv;
        };
    }

    // ---- profile questions ----

    static void registerQuestions(Api a) {
        a.on("question/all_question", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            a.cat.getAsJsonArray("questions").forEach(q -> all.add(question(a, q.getAsJsonObject().get("question_id").getAsInt(), 0, false)));
            return all;
        });
        a.on("question/my_question", r -> questions(a, current(r.me), true));
        a.on("question/user_question", r -> questions(a, current(a.user(r.num("uid", 0))), false));
        a.on("question/set_question", r -> {
            List<int[]> set = new ArrayList<>();
            for (JsonElement e : r.array("question")) {
                JsonObject o = e.getAsJsonObject();
                int q = o.get("question_id").getAsInt();
                int ans = o.get("answer_id").getAsInt();
                if (answerName(a, q, ans) == null) {
                    throw fail("Unknown question or answer");
                }
                set.add(new int[]{q, ans});
            }
            if (set.isEmpty()) {
                throw fail("Please choose your questions");
            }
            r.me.questionSets.put(now(), set);
            return true;
        });
        a.on("question/user_answer", r -> {
            User owner = a.user(r.num("uid", 0));
            if (owner.questionSets.isEmpty()) {
                throw fail("This user has no questions");
            }
            long batch = last(owner.questionSets.keySet());
            Map<Integer, Integer> right = new LinkedHashMap<>();
            owner.questionSets.get(batch).forEach(q -> right.put(q[0], q[1]));
            boolean all = true;
            for (JsonElement e : r.array("question")) {
                JsonObject o = e.getAsJsonObject();
                Store.Answer ans = new Store.Answer();
                ans.owner = owner.uid;
                ans.answerer = r.me.uid;
                ans.batch = batch;
                ans.questionId = o.get("question_id").getAsInt();
                ans.answerId = o.get("answer_id").getAsInt();
                ans.right = right.getOrDefault(ans.questionId, -1) == ans.answerId;
                ans.time = now();
                all &= ans.right;
                a.store.answers.add(ans);
            }
            return map("status", all ? 1 : 2);
        });
        a.on("question/user_question_record", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Long> batches = new ArrayList<>(r.me.questionSets.keySet());
            for (int i = batches.size() - 1; i >= 0; i--) {
                long batch = batches.get(i);
                long end = i + 1 < batches.size() ? batches.get(i + 1) : 0;
                List<Store.Answer> got = a.store.answers.stream().filter(x -> x.owner == r.me.uid && x.batch == batch).toList();
                List<Map<String, Object>> qs = new ArrayList<>();
                for (int[] q : r.me.questionSets.get(batch)) {
                    Map<String, Object> m = question(a, q[0], q[1], true);
                    m.put("batch_no", batch);
                    for (Object o : (List<?>) m.get("answer")) {
                        @SuppressWarnings("unchecked") Map<String, Object> ans = (Map<String, Object>) o;
                        long chose = got.stream().filter(x -> x.questionId == q[0]
                                && x.answerId == (int) ans.get("answer_id")).count();
                        ans.put("selected", chose);
                        ans.put("select_des", chose + " chose this");
                    }
                    qs.add(m);
                }
                out.add(map("batch_no", batch, "start_time", batch, "end_time", end,
                        "period", Api.ago(batch), "viewer_cnt", got.stream().map(x -> x.answerer).distinct().count(),
                        "answer_cnt", got.size(), "right_cnt", got.stream().filter(x -> x.right).count(), "question_list", qs));
            }
            return Api.page(out, r);
        });
    }

    static List<int[]> current(User u) {
        return u.questionSets.isEmpty() ? List.of() : u.questionSets.get(last(u.questionSets.keySet()));
    }

    static long last(Set<Long> keys) {
        long out = 0;
        for (long k : keys) {
            out = k;
        }
        return out;
    }

    static List<Map<String, Object>> questions(Api a, List<int[]> set, boolean withAnswer) {
        List<Map<String, Object>> out = new ArrayList<>();
        set.forEach(q -> out.add(question(a, q[0], q[1], withAnswer)));
        return out;
    }

    /** AllQuestionResponse for one question; the right answer only for its owner. */
    static Map<String, Object> question(Api a, int questionId, int answerId, boolean withAnswer) {
        JsonObject q = a.find("questions", "question_id", String.valueOf(questionId));
        List<Map<String, Object>> answers = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("answer")) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("answer_id").getAsInt();
            long chose = a.store.answers.stream().filter(x -> x.questionId == questionId && x.answerId == id).count();
            answers.add(map("answer_id", id, "answer_name", o.get("answer_name").getAsString(),
                    "is_right", withAnswer ? id == answerId : null, "select_des", chose + " chose this"));
        }
        return map("question_id", questionId, "answer_id", withAnswer ? answerId : null,
                "question_name", q.get("question_name").getAsString(), "answer", answers);
    }

    static String answerName(Api a, int questionId, int answerId) {
        JsonObject q = a.find("questions", "question_id", String.valueOf(questionId));
        if (q != null) {
            for (JsonElement e : q.getAsJsonArray("answer")) {
                if (e.getAsJsonObject().get("answer_id").getAsInt() == answerId) {
                    return e.getAsJsonObject().get("answer_name").getAsString();
                }
            }
        }
        return null;
    }

    /** QuestionStatisticBean on User: answers to the user's latest question set. */
    static Map<String, Object> questionStatistic(Api a, User u) {
        if (u.questionSets.isEmpty()) {
            return null;
        }
        long batch = last(u.questionSets.keySet());
        List<Store.Answer> got = a.store.answers.stream().filter(x -> x.owner == u.uid && x.batch == batch).toList();
        return map("batch_no", batch, "start_time", batch, "end_time", 0, "period", Api.ago(batch),
                "viewer_cnt", got.stream().map(x -> x.answerer).distinct().count(), "answer_cnt", got.size(),
                "right_cnt", got.stream().filter(x -> x.right).count());
    }

    // ---- AI pictures and daily counters ----

    static void registerAi(Api a) {
        a.on("ai/getStyle", r -> a.cat.getAsJsonArray("ai_styles"));
        a.on("vip/virtual_photo_times", r -> times(a, r.me, "ai_generate", FREE_AI_PICTURES, false,
                "Become a VIP to make more virtual pictures today"));
        a.on("vip/watch_real_times", r -> {
            User u = a.user(r.num("uid", 0));
            boolean seen = a.store.records.stream().anyMatch(o -> o.get("kind").getAsString().equals("watch_real")
                    && o.get("uid").getAsLong() == r.me.uid && Api.today(o.get("time").getAsLong())
                    && r.str("uid").equals(o.has("uid_viewed") ? o.get("uid_viewed").getAsString() : ""));
            Map<String, Object> t = times(a, r.me, "watch_real", FREE_REAL_VIEWS, u == r.me || seen || a.store.friends(r.me.uid, u.uid),
                    "Become a VIP to see more real photos today");
            t.put("is_friend", a.store.friends(r.me.uid, u.uid) ? 1 : 0);
            if ((int) t.get("allow") == 1 && !seen && u != r.me) {
                JsonObject o = new JsonObject();
                o.addProperty("kind", "watch_real");
                o.addProperty("uid", r.me.uid);
                o.addProperty("uid_viewed", u.uid);
                o.addProperty("time", now());
                a.store.records.add(o);
            }
            return t;
        });
        a.on("ai/generate_image", r -> {
            Map<String, Object> t = times(a, r.me, "ai_generate", FREE_AI_PICTURES, false, "");
            if ((int) t.get("allow") == 0) {
                throw fail(601, "Become a VIP to make more virtual pictures today");
            }
            String source = required(r, "image");
            List<JsonObject> styles = a.section("ai_styles");
            String index = r.str("index", "0");
            JsonObject style = styles.stream().filter(s -> s.get("key").getAsString().equals(index)).findFirst()
                    .orElse(styles.get(Math.floorMod(index.matches("-?\\d+") ? Integer.parseInt(index) : 0, styles.size())));
            a.record("ai_generate", r.me, r);
            Store.AiTask task = new Store.AiTask();
            task.id = a.store.nextId();
            task.uid = r.me.uid;
            task.source = source;
            task.index = styles.indexOf(style);
            task.style = style.get("name").getAsString();
            task.location = r.str("location", "");
            task.result = Platform.saveUpload(a, r.me, "ai-" + task.id + ".png", "image/png",
                    restyle(a, source, style.get("key").getAsString()), "AI");
            a.store.aiTasks.put(task.id, task);
            return map("generate_id", task.id, "avatar_index", task.index, "avatar_style", task.style);
        });
        a.on("ai/get_ai_result", r -> {
            Store.AiTask t = a.store.aiTasks.get(r.num("generate_id", 0));
            if (t == null || t.uid != r.me.uid) {
                throw fail("No such picture task");
            }
            return map("task_result", List.of(map("result_url", t.result, "status", "PROCESS_SUCCESS",
                    "avatar_index", t.index, "avatar_style", t.style)));
        });
    }

    /** VipUseTimesResponse: VIPs are not counted; others get a few a day. */
    static Map<String, Object> times(Api a, User u, String kind, int free, boolean always, String reason) {
        long used = a.countRecords(kind, u.uid, true);
        boolean vip = Api.vip(u);
        int left = vip ? -1 : (int) Math.max(0, free - used);
        boolean allow = always || vip || left > 0;
        return map("remaining_cnt", left, "allow", allow ? 1 : 0, "is_friend", 0, "reason", allow ? "" : reason);
    }

    /** The server's picture step: the source picture, recoloured in the chosen style. */
    static byte[] restyle(Api a, String sourceUrl, String style) {
        try {
            byte[] src = Platform.fileBytes(a, sourceUrl);
            BufferedImage in = src == null ? null : ImageIO.read(new ByteArrayInputStream(src));
            if (in == null) {
                in = ImageIO.read(new ByteArrayInputStream(StubServer.drawAsset(sourceUrl)));
            }
            BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < in.getHeight(); y++) {
                for (int x = 0; x < in.getWidth(); x++) {
                    int rgb = in.getRGB(x, y);
                    int rr = rgb >> 16 & 0xff;
                    int gg = rgb >> 8 & 0xff;
                    int bb = rgb & 0xff;
                    int grey = (rr * 30 + gg * 59 + bb * 11) / 100;
                    out.setRGB(x, y, switch (style) {
                        case "0" -> Math.min(255, rr + 40) << 16 | gg << 8 | Math.max(0, bb - 30);
                        case "1" -> Math.max(0, rr - 30) << 16 | gg << 8 | Math.min(255, bb + 40);
                        default -> grey << 16 | grey << 8 | grey;
                    });
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw fail("The picture could not be read");
        }
    }
}
