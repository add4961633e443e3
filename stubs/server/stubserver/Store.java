/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * Everything the server knows lives here, in memory: users and their tokens, profiles, photos,
 * moments and comments, relations, visits, gifts and gold, server-side chat records and pins,
 * settings, reports and uploaded files. The server works on it under one lock.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    /** One face of a user: the real one (user_type 1) or the virtual one (user_type 2). */
    static final class Profile {
        String nickname = "";
        String avatar = "";
        String originalUrl = "";
        String avatarStyle = "";
        int avatarIndex;
        int gender;
        String birthday = "";
        Integer age;
        Integer height;
        Double weight;
        String introduction = "";
        String bdsm = "";
    }

    static final class User {
        long uid;
        String tel = "";
        String token = "";
        long createTime;
        long lastActive;
        boolean seed;
        boolean seedOnline;
        boolean closed;
        String closeReason;
        int userType = 1;
        final Profile real = new Profile();
        Profile ai;
        String city = "";
        String province = "";
        Double lon;
        Double lat;
        String circleStatus = "";
        String circleExperience = "";
        String sexual = "";
        String personalAttitude = "";
        String purpose = "";
        int vipLevel;
        int vipCycle;
        long vipEnd;
        boolean trialTaken;
        long gold;
        long spentGold;
        int certReal;
        int certVideo;
        int certCircle;
        int certBv;
        int officials = 2;
        int invisibility;
        int undisturbed;
        int pushMode = 1;
        int recommend = 1;
        int freeRename;
        int freeBdsm;
        String myInviteCode = "";
        Long invitedBy;
        String enteredInviteCode = "";
        final Map<String, Integer> privacy = new HashMap<>();
        final Map<Long, Integer> backpack = new HashMap<>();
        final Map<Integer, Long> using = new HashMap<>();
        final Map<Integer, Integer> wallSort = new HashMap<>();
        int extraSubscribe;
        /** Question sets this user asked others, keyed by the time each set was saved. */
        final LinkedHashMap<Long, List<int[]>> questionSets = new LinkedHashMap<>();
        String lastSmsPhone;
        /** A ban in force until banEnd: every signed-in call but the appeal and its picture or video upload answers 402; appeal -1 none, 0 under review. */
        String banReason;
        long banEnd;
        int appealStatus = -1;

        Profile profile() {
            return userType == 2 && ai != null ? ai : real;
        }

        Profile profile(int type) {
            if (type != 2) {
                return real;
            }
            if (ai == null) {
                ai = new Profile();
            }
            return ai;
        }
    }

    static final class Photo {
        long id;
        long uid;
        /** 1 real album, 2 virtual album, 3 figure (profile) photo. */
        int kind;
        int fileType = 1;
        int sort;
        String url = "";
        String originalUrl = "";
        int avatarIndex;
        String avatarStyle = "";
        long time;
    }

    static final class Moment {
        long id;
        long uid;
        long topicId;
        long time;
        String content = "";
        int fileType;
        List<JsonObject> files = new ArrayList<>();
        /** uid of the liker, mapped to the time of the like, oldest first. */
        final LinkedHashMap<Long, Long> likes = new LinkedHashMap<>();
        long giftCount;
        Long lastGifter;
        boolean removed;
    }

    static final class Comment {
        long id;
        long momentId;
        long uid;
        long rootId;
        long replyId;
        long replyUid;
        long time;
        String content = "";
        boolean removed;
    }

    static final class Visit {
        long from;
        long to;
        long time;
        int count;
        boolean hidden;
        boolean seen;
    }

    static final class Notice {
        long id;
        long to;
        long from;
        int type;
        String title = "";
        String msg = "";
        String image = "";
        long relationId;
        long time;
        boolean read;
    }

    static final class GiftRecord {
        long id;
        long from;
        long to;
        int giftId;
        int count;
        long price;
        String source = "";
        long relationId;
        long time;
    }

    static final class GoldEntry {
        long id;
        long uid;
        String title = "";
        long gold;
        /** 1 income, 2 spending. */
        int type;
        int source;
        long balance;
        long time;
    }

    static final class VipEntry {
        long id;
        long uid;
        String productId = "";
        String productName = "";
        int vip;
        int days;
        int price;
        String title = "";
        long start;
        long end;
        long time;
    }

    static final class Order {
        String id;
        long uid;
        String productId;
        String payType;
        String source;
        Long toUid;
        Long relationId;
        long time;
        String status = "UNPAID";
    }

    static final class Pin {
        long id;
        long from;
        long to;
        long until;
    }

    static final class Upload {
        long id;
        long uid;
        String name;
        String contentType;
        String segment;
        byte[] data;
    }

    static final class Channel {
        String id;
        long from;
        long to;
        int type;
        int status;
        long created;
        long start;
        long end;
        long updated;
    }

    static final class AiTask {
        long id;
        long uid;
        String source;
        String result;
        int index;
        String style;
        String location;
    }

    static final class Answer {
        long owner;
        long answerer;
        long batch;
        int questionId;
        int answerId;
        boolean right;
        long time;
    }

    long seq = 1000;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** Phone number mapped to {code, expiry millis}. */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<Long, Photo> photos = new LinkedHashMap<>();
    final Map<Long, Moment> moments = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    /** follower uid mapped to (followed uid mapped to time). */
    final Map<Long, LinkedHashMap<Long, Long>> follows = new HashMap<>();
    /** uid mapped to (friend uid mapped to time); kept symmetric. */
    final Map<Long, LinkedHashMap<Long, Long>> friends = new HashMap<>();
    /** uid mapped to (blocked uid mapped to time). */
    final Map<Long, LinkedHashMap<Long, Long>> blocks = new HashMap<>();
    /** subscriber uid mapped to (target uid mapped to chosen items). */
    final Map<Long, LinkedHashMap<Long, Map<String, Long>>> subscriptions = new HashMap<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<GiftRecord> giftRecords = new ArrayList<>();
    final List<GoldEntry> goldLog = new ArrayList<>();
    final List<VipEntry> vipLog = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<JsonObject> chatMessages = new ArrayList<>();
    final List<Pin> pins = new ArrayList<>();
    final List<Answer> answers = new ArrayList<>();
    /** Reports, feedback, appeals, certification requests, analytics points and the like. */
    final List<JsonObject> records = new ArrayList<>();
    final Map<Long, Upload> uploads = new HashMap<>();
    final Map<String, Channel> channels = new HashMap<>();
    final Map<Long, AiTask> aiTasks = new HashMap<>();

    long nextId() {
        return ++seq;
    }

    User byToken(String token) {
        Long uid = token == null ? null : tokens.get(token);
        User u = uid == null ? null : users.get(uid);
        return u == null || u.closed ? null : u;
    }

    User byTel(String tel) {
        for (User u : users.values()) {
            if (!u.closed && !u.seed && u.tel.equals(tel)) { // seed users are data: no phone signs in to them
                return u;
            }
        }
        return null;
    }

    static <K, V> LinkedHashMap<K, V> of(Map<Long, LinkedHashMap<K, V>> map, long uid) {
        return map.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    boolean follows(long a, long b) {
        return of(follows, a).containsKey(b);
    }

    boolean blocked(long a, long b) {
        return of(blocks, a).containsKey(b) || of(blocks, b).containsKey(a);
    }

    /** Friends are users added as friends, or who follow each other. */
    boolean friends(long a, long b) {
        return of(friends, a).containsKey(b) || (follows(a, b) && follows(b, a));
    }
}
