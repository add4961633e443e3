/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * Moments: publishing, the feeds (latest, nearby, following, recommended, by topic, by user),
 * likes, comments and replies, gifts on a moment; topics, reading (knowledge share) and banners.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Comment;
import stubserver.Store.Moment;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Api.fail;
import static stubserver.Api.map;
import static stubserver.Api.now;
import static stubserver.Api.page;

final class Moments {
    private Moments() {
    }

    static void register(Api a) {
        Comparator<Moment> newest = Comparator.comparingLong(m -> -m.time);
        a.on("moment/publish", r -> publish(a, r));
        a.on("moment/pops/list", r -> feed(a, r, m -> true, newest));
        a.on("moment/pops/near_list", r -> feed(a, r, m -> Api.distanceKm(r.me, a.store.users.get(m.uid)) != null,
                Comparator.comparingDouble(m -> Api.distanceKm(r.me, a.store.users.get(m.uid)))));
        a.on("moment/focus_list", r -> feed(a, r, m -> a.store.follows(r.me.uid, m.uid), newest));
        a.on("moment/recommend_list", r -> feed(a, r, m -> true, Comparator.comparingDouble(m -> -score(a, m))));
        a.on("moment/topic_list", r -> feed(a, r, m -> m.topicId == r.num("topic_id", 0), newest));
        Api.Handler byUser = r -> {
            User u = a.target(r, "uid");
            return page(visible(a, r.me, m -> m.uid == u.uid, newest).stream().map(m -> a.momentJson(m, r.me)).toList(), r);
        };
        a.on("moment/my_list", byUser);
        a.on("moment/user_list", byUser);
        a.on("moment/moment_detail", r -> a.momentJson(moment(a, r, "moment_id"), r.me));
        a.on("moment/remove_moment", r -> {
            Moment m = moment(a, r, "moment_id");
            if (m.uid != r.me.uid) {
                throw fail("You can only delete your own moments");
            }
            m.removed = true;
            return true;
        });
        a.on("moment/like", r -> {
            Moment m = moment(a, r, "moment_id");
            if (m.likes.remove(r.me.uid) == null) {
                m.likes.put(r.me.uid, now());
                a.notice(m.uid, r.me, 1, "New like", r.me.profile().nickname + " liked your moment", firstImage(m), m.id);
            }
            return true;
        });
        a.on("moment/like_list", r -> {
            Moment m = moment(a, r, "moment_id");
            List<Map<String, Object>> out = new ArrayList<>();
            People.reversed(m.likes).forEach((uid, time) -> out.add(a.card(a.store.users.get(uid), r.me, "create_time", time)));
            return page(out, r);
        });
        a.on("moment/comment_list", r -> {
            Moment m = moment(a, r, "moment_id");
            List<Comment> top = a.store.comments.values().stream().filter(c -> c.momentId == m.id && c.rootId == 0 && !c.removed)
                    .sorted(Comparator.comparingLong(c -> -c.time)).toList();
            return page(top, r).stream().map(c -> comment(a, c, r.me, true)).toList();
        });
        a.on("moment/add_comment", r -> addComment(a, r));
        a.on("moment/remove_comment", r -> {
            Comment c = a.store.comments.get(r.num("id", 0));
            Moment m = c == null ? null : a.store.moments.get(c.momentId);
            if (c == null || c.removed || (c.uid != r.me.uid && m.uid != r.me.uid)) {
                throw fail("You cannot delete this comment");
            }
            a.store.comments.values().stream().filter(x -> x == c || x.rootId == c.id).forEach(x -> x.removed = true);
            return true;
        });
        a.on("moment/gift_list", r -> {
            Moment m = moment(a, r, "moment_id");
            List<Map<String, Object>> out = new ArrayList<>();
            a.store.giftRecords.stream().filter(g -> g.relationId == m.id && g.to == m.uid)
                    .sorted(Comparator.comparingLong(g -> -g.time)).forEach(g -> {
                        JsonObject gift = a.find("gifts", "gift_id", String.valueOf(g.giftId));
                        out.add(a.card(a.store.users.get(g.from), r.me, "create_time", g.time,
                                "gift_id", g.giftId, "gift_name", gift.get("gift_name").getAsString() + " x" + g.count,
                                "gift_image", gift.get("image").getAsString(), "gift_video", gift.get("video").getAsString()));
                    });
            return page(out, r);
        });

        // topics
        a.on("topic/topic_list", r -> map("list", page(a.section("topics").stream().map(t -> topic(a, t)).toList(), r)));
        a.on("topic/topic_detail", r -> {
            JsonObject t = a.find("topics", "topic_id", r.str("topic_id", ""));
            if (t == null) {
                throw fail("This topic does not exist");
            }
            return topic(a, t);
        });
        a.on("topic/topic_user_list", r -> {
            long topicId = r.num("topic_id", 0);
            Map<Long, Long> latest = new LinkedHashMap<>();
            visible(a, r.me, m -> m.topicId == topicId, Comparator.comparingLong(m -> -m.time))
                    .forEach(m -> latest.putIfAbsent(m.uid, m.time));
            List<Map<String, Object>> out = new ArrayList<>();
            latest.forEach((uid, time) -> out.add(a.card(a.store.users.get(uid), r.me, "sort_time", time)));
            return map("pops", null, "sort_time", now(), "list", page(out, r));
        });

        // reading
        a.on("knowledge_share/tags", r -> map("tag", a.cat.get("knowledge_tags")));
        a.on("knowledge_share/share_list", r -> {
            String tag = r.str("tag", "");
            List<Map<String, Object>> out = new ArrayList<>();
            a.section("knowledge").stream().filter(k -> tag.isEmpty() || k.get("tag").getAsString().equals(tag))
                    .forEach(k -> out.add(reading(a, k, r.me)));
            return map("pops", null, "sort_time", now(), "list", page(out, r));
        });
        a.on("knowledge_share/share_detail", r -> {
            JsonObject k = a.find("knowledge", "knowledge_id", r.str("knowledge_id", ""));
            if (k == null) {
                throw fail("This article does not exist");
            }
            if (k.get("need_vip").getAsInt() == 1 && !Api.vip(r.me)) {
                throw fail(601, "This article is for VIP members");
            }
            Map<String, Object> m = reading(a, k, r.me);
            m.put("update_time", m.get("create_time"));
            return m;
        });
        a.on("system/get_banner", r -> a.section("banners").stream()
                .filter(b -> b.get("location").getAsString().equals(r.str("location", ""))).toList());
    }

    static Moment moment(Api a, Req r, String key) {
        Moment m = a.store.moments.get(r.num(key, 0));
        if (m == null || m.removed || a.store.users.get(m.uid).closed || a.store.blocked(r.me.uid, m.uid)) {
            throw fail("This moment no longer exists");
        }
        return m;
    }

    static List<Moment> visible(Api a, User viewer, Predicate<Moment> filter, Comparator<Moment> order) {
        return a.store.moments.values().stream().filter(m -> !m.removed && !a.store.users.get(m.uid).closed
                && !a.store.blocked(viewer.uid, m.uid) && filter.test(m)).sorted(order).toList();
    }

    /** DynamicListResponse. A sort_time from an earlier page keeps later pages on the same snapshot. */
    static Object feed(Api a, Req r, Predicate<Moment> filter, Comparator<Moment> order) {
        long sortTime = r.num("sort_time", 0) > 0 ? r.num("sort_time", 0) : now();
        List<Moment> list = visible(a, r.me, m -> m.time <= sortTime && filter.test(m)
                && (m.uid == r.me.uid || People.matches(a.store.users.get(m.uid), r)), order);
        return map("pops", null, "sort_time", sortTime,
                "list", page(list, r).stream().map(m -> a.momentJson(m, r.me)).toList());
    }

    /** Recommended order: likes, comments and gifts, fading with age. */
    static double score(Api a, Moment m) {
        long comments = a.store.comments.values().stream().filter(c -> c.momentId == m.id && !c.removed).count();
        return m.likes.size() * 2 + comments * 3 + m.giftCount * 5 - (now() - m.time) / (double) Api.HOUR / 6;
    }

    static String firstImage(Moment m) {
        return m.files.isEmpty() || !m.files.get(0).has("cover") ? "" : m.files.get(0).get("cover").getAsString();
    }

    static Object publish(Api a, Req r) {
        String content = r.str("moment_content", "").trim();
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement e : r.array("file_list")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            // The app sends an uploaded image in cover (file_url null), a video or voice note in file_url.
            String url = text(f, "file_url").isEmpty() ? text(f, "cover") : text(f, "file_url");
            if (url.isEmpty() || Platform.fileBytes(a, url) == null) {
                throw fail("A file was not uploaded");
            }
            for (String key : new String[] {"file_url", "cover"}) {
                if (text(f, key).isEmpty()) {
                    f.addProperty(key, url);
                }
            }
            files.add(f);
        }
        if (content.isEmpty() && files.isEmpty()) {
            throw fail("Write something or add a picture");
        }
        long topicId = r.num("topic_id", 0);
        if (topicId > 0 && a.find("topics", "topic_id", String.valueOf(topicId)) == null) {
            throw fail("This topic does not exist");
        }
        Moment m = add(a, r.me.uid, content, topicId, files.isEmpty() ? 0 : r.integer("file_type", 1), files, now());
        People.notifySubscribers(a, r.me, "moment", "posted a new moment");
        return new Api.Reply("Published", m.id > 0);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static Moment add(Api a, long uid, String content, long topicId, int fileType, List<JsonObject> files, long time) {
        Moment m = new Moment();
        m.id = a.store.nextId();
        m.uid = uid;
        m.content = content;
        m.topicId = topicId;
        m.fileType = fileType;
        m.files = files;
        m.time = time;
        a.store.moments.put(m.id, m);
        return m;
    }

    static Object addComment(Api a, Req r) {
        Moment m = moment(a, r, "moment_id");
        String content = r.str("content", "").trim();
        if (content.isEmpty() || content.length() > 500) {
            throw fail("A comment has 1 to 500 characters");
        }
        Comment c = new Comment();
        c.id = a.store.nextId();
        c.momentId = m.id;
        c.uid = r.me.uid;
        c.content = content;
        c.time = now();
        if (r.num("reply_comment_id", 0) > 0) {
            Comment to = a.store.comments.get(r.num("reply_comment_id", 0));
            if (to == null || to.removed || to.momentId != m.id) {
                throw fail("This comment no longer exists");
            }
            c.replyId = to.id;
            c.replyUid = to.uid;
            c.rootId = to.rootId == 0 ? to.id : to.rootId;
            a.notice(to.uid, r.me, 5, "New reply", r.me.profile().nickname + " replied: " + content, firstImage(m), m.id);
        }
        a.store.comments.put(c.id, c);
        if (c.replyUid != m.uid) {
            a.notice(m.uid, r.me, 5, "New comment", r.me.profile().nickname + " commented: " + content, firstImage(m), m.id);
        }
        return comment(a, c, r.me, true);
    }

    /** CommentListResponse, with the replies under a top-level comment, oldest first. */
    static Map<String, Object> comment(Api a, Comment c, User viewer, boolean withReplies) {
        User replyTo = c.replyUid == 0 ? null : a.store.users.get(c.replyUid);
        List<Map<String, Object>> replies = withReplies && c.rootId == 0 ? a.store.comments.values().stream()
                .filter(x -> x.rootId == c.id && !x.removed).map(x -> comment(a, x, viewer, false)).toList() : null;
        return map("id", c.id, "uid", c.uid, "moment_id", c.momentId, "content", c.content, "create_time", c.time,
                "type", c.rootId == 0 ? 1 : 2, "status", 1, "reply_comment_id", c.replyId, "reply_uid", c.replyUid,
                "reply_comments", replies, "reply_user_info", replyTo == null ? null : a.card(replyTo, viewer),
                "comment_user_info", a.card(a.store.users.get(c.uid), viewer));
    }

    /** DynamicTopicInfo / TopicDetailResponse with counts from the stored moments. */
    static Map<String, Object> topic(Api a, JsonObject t) {
        long id = t.get("topic_id").getAsLong();
        List<Moment> in = a.store.moments.values().stream().filter(m -> m.topicId == id && !m.removed).toList();
        Map<String, Object> m = new LinkedHashMap<>(t.asMap());
        m.put("topic_title", t.get("topic_name").getAsString());
        m.put("topic_moment_count", in.size());
        m.put("topic_user_count", in.stream().map(x -> x.uid).distinct().count());
        return m;
    }

    /** ReadDataInfo / KnowledgeDetailRespones. */
    static Map<String, Object> reading(Api a, JsonObject k, User viewer) {
        User author = a.store.users.get(a.seedUids.get(k.get("author").getAsInt()));
        long time = a.started - k.get("knowledge_id").getAsLong() * Api.DAY;
        boolean needVip = k.get("need_vip").getAsInt() == 1;
        return map("user_info", a.card(author, viewer), "uid", author.uid, "knowledge_id", k.get("knowledge_id").getAsLong(),
                "cover", k.get("cover").getAsString(), "knowledge_title", k.get("knowledge_title").getAsString(),
                "knowledge_content", k.get("knowledge_content").getAsString(), "tag", k.get("tag").getAsString(),
                "create_time", time, "create_time_desc", Api.ago(time), "like_cnt", 0, "comment_cnt", 0, "gift_cnt", 0,
                "status", 1, "liked", 0, "need_vip", needVip ? 1 : 0, "gold", k.get("gold").getAsInt(),
                "purchased", !needVip || Api.vip(viewer));
    }
}
