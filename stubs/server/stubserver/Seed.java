/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * This file is data only: the server's configuration (gift, prop and product catalogues, banners,
 * filters, questions, topics, chat extras) and a small seed of other users with a few moments,
 * follows and gifts, so that lists are not empty on a fresh start. "@/" stands for the server's
 * own base URL; pictures under "@/assets/" are drawn by the server itself.
 */
package stubserver;

final class Seed {
    private Seed() {
    }

    static final String JSON = """
{
  "users": [
    {"tel": "19900000001", "nickname": "Mira", "gender": 2, "birthday": "1998-04-12", "city": "Hangzhou", "province": "Zhejiang", "lon": 120.16, "lat": 30.27, "introduction": "Coffee, long walks and honest talks.", "bdsm": "Sub", "height": 165, "weight": 50, "user_type": 1, "vip": 1, "cert_real": 1, "online": true, "circle_status": "Single", "circle_experience": "1-3 years", "sexual": "Straight", "personal_attitude": "Serious", "purpose": "Dating"},
    {"tel": "19900000002", "nickname": "Leo", "gender": 1, "birthday": "1994-09-30", "city": "Hangzhou", "province": "Zhejiang", "lon": 120.20, "lat": 30.25, "introduction": "Weekend climber, weekday coder.", "bdsm": "Dom", "height": 181, "weight": 75, "user_type": 1, "vip": 0, "cert_real": 1, "online": true, "circle_status": "Single", "circle_experience": "3+ years", "sexual": "Straight", "personal_attitude": "Casual", "purpose": "Friendship"},
    {"tel": "19900000003", "nickname": "Yuki", "gender": 2, "birthday": "2000-01-05", "city": "Shanghai", "province": "Shanghai", "lon": 121.47, "lat": 31.23, "introduction": "Drawing every day. Ask me about cats.", "bdsm": "Switch", "height": 160, "weight": 47, "user_type": 2, "vip": 0, "cert_real": 0, "online": false, "circle_status": "Single", "circle_experience": "New", "sexual": "Bisexual", "personal_attitude": "Casual", "purpose": "Chat"},
    {"tel": "19900000004", "nickname": "Chen", "gender": 1, "birthday": "1990-07-21", "city": "Shanghai", "province": "Shanghai", "lon": 121.50, "lat": 31.20, "introduction": "Cooking is my love language.", "bdsm": "Sado", "height": 176, "weight": 70, "user_type": 1, "vip": 2, "cert_real": 1, "cert_video": 1, "online": false, "circle_status": "In a relationship", "circle_experience": "3+ years", "sexual": "Straight", "personal_attitude": "Serious", "purpose": "Dating"},
    {"tel": "19900000005", "nickname": "Ava", "gender": 2, "birthday": "1996-11-02", "city": "Beijing", "province": "Beijing", "lon": 116.40, "lat": 39.90, "introduction": "Runner, reader, night owl.", "bdsm": "Maso", "height": 168, "weight": 53, "user_type": 1, "vip": 1, "cert_real": 1, "cert_circle": 1, "online": true, "circle_status": "Single", "circle_experience": "1-3 years", "sexual": "Straight", "personal_attitude": "Serious", "purpose": "Dating"},
    {"tel": "19900000006", "nickname": "Kai", "gender": 1, "birthday": "1999-03-14", "city": "Beijing", "province": "Beijing", "lon": 116.45, "lat": 39.93, "introduction": "Music first, everything else later.", "bdsm": "Switch", "height": 178, "weight": 68, "user_type": 2, "vip": 0, "cert_real": 0, "online": false, "circle_status": "Single", "circle_experience": "New", "sexual": "Gay", "personal_attitude": "Casual", "purpose": "Chat"},
    {"tel": "19900000007", "nickname": "Lina", "gender": 2, "birthday": "1993-06-18", "city": "Shenzhen", "province": "Guangdong", "lon": 114.06, "lat": 22.54, "introduction": "Travelling the world one city at a time.", "bdsm": "Vanilla", "height": 170, "weight": 55, "user_type": 1, "vip": 0, "cert_real": 1, "cert_bv": 1, "online": true, "circle_status": "Single", "circle_experience": "New", "sexual": "Straight", "personal_attitude": "Casual", "purpose": "Friendship"},
    {"tel": "19900000008", "nickname": "Sam", "gender": 1, "birthday": "1992-12-25", "city": "Shenzhen", "province": "Guangdong", "lon": 114.10, "lat": 22.55, "introduction": "Photographer. Let me take your picture.", "bdsm": "Dom", "height": 183, "weight": 80, "user_type": 1, "vip": 1, "cert_real": 1, "online": false, "circle_status": "Single", "circle_experience": "3+ years", "sexual": "Straight", "personal_attitude": "Serious", "purpose": "Dating"},
    {"tel": "19900000009", "nickname": "Rin", "gender": 2, "birthday": "2001-08-08", "city": "Chengdu", "province": "Sichuan", "lon": 104.07, "lat": 30.67, "introduction": "Hotpot expert and dog mum.", "bdsm": "Sub", "height": 158, "weight": 46, "user_type": 2, "vip": 0, "cert_real": 0, "online": true, "circle_status": "Single", "circle_experience": "New", "sexual": "Bisexual", "personal_attitude": "Casual", "purpose": "Chat"},
    {"tel": "19900000010", "nickname": "Hugo", "gender": 1, "birthday": "1988-02-29", "city": "Chengdu", "province": "Sichuan", "lon": 104.10, "lat": 30.60, "introduction": "Board games and bad jokes.", "bdsm": "Sado", "height": 174, "weight": 72, "user_type": 1, "vip": 0, "cert_real": 1, "online": false, "circle_status": "Single", "circle_experience": "1-3 years", "sexual": "Straight", "personal_attitude": "Serious", "purpose": "Friendship"},
    {"tel": "19900000011", "nickname": "Nora", "gender": 2, "birthday": "1997-05-20", "city": "Hangzhou", "province": "Zhejiang", "lon": 120.12, "lat": 30.30, "introduction": "Yoga teacher. Breathe in, breathe out.", "bdsm": "Maso", "height": 166, "weight": 51, "user_type": 1, "vip": 0, "cert_real": 1, "online": false, "circle_status": "Single", "circle_experience": "New", "sexual": "Straight", "personal_attitude": "Serious", "purpose": "Dating"},
    {"tel": "19900000012", "nickname": "Helper", "gender": 1, "birthday": "1990-01-01", "city": "Hangzhou", "province": "Zhejiang", "lon": 120.15, "lat": 30.28, "introduction": "Official customer service account.", "bdsm": "Vanilla", "height": 175, "weight": 70, "user_type": 1, "vip": 0, "cert_real": 1, "officials": 1, "online": true, "service": true, "circle_status": "Single", "circle_experience": "New", "sexual": "Straight", "personal_attitude": "Casual", "purpose": "Friendship"}
  ],
  "moments": [
    {"user": 0, "content": "First sunny day of the month, spent it by the lake.", "topic_id": 1, "images": 2, "hours_ago": 3},
    {"user": 1, "content": "New climbing route done. Hands hurt, heart happy.", "topic_id": 2, "images": 1, "hours_ago": 5},
    {"user": 2, "content": "Sketch of the day: a cat on a windowsill.", "topic_id": 3, "images": 1, "hours_ago": 8},
    {"user": 3, "content": "Made dumplings from scratch. Who wants some?", "topic_id": 1, "images": 3, "hours_ago": 12},
    {"user": 4, "content": "Ten kilometres before breakfast.", "topic_id": 2, "images": 0, "hours_ago": 20},
    {"user": 6, "content": "Sunset over the bay tonight.", "topic_id": 1, "images": 1, "hours_ago": 26},
    {"user": 7, "content": "Looking for models for a street portrait series.", "topic_id": 3, "images": 2, "hours_ago": 30},
    {"user": 8, "content": "My dog learned to open the fridge. Send help.", "topic_id": 1, "images": 1, "hours_ago": 40},
    {"user": 9, "content": "Game night this Friday, two seats left.", "topic_id": 2, "images": 0, "hours_ago": 50},
    {"user": 10, "content": "Morning flow in the park.", "topic_id": 2, "images": 1, "hours_ago": 60}
  ],
  "follows": [[0, 1], [1, 0], [2, 0], [3, 4], [4, 3], [5, 2], [6, 7], [7, 6], [8, 0], [9, 4], [10, 1], [1, 4]],
  "likes": [[1, 0], [2, 0], [3, 0], [0, 1], [4, 1], [0, 3], [5, 3], [7, 5], [6, 6], [0, 7]],
  "comments": [[1, 0, "Looks lovely!"], [0, 1, "Which route was it?"], [4, 3, "Me, please!"], [6, 6, "Count me in."]],
  "gift_records": [[1, 0, 2, 3, 4], [3, 4, 3, 1, 10], [7, 6, 1, 5, 20], [0, 1, 1, 2, 30], [9, 8, 2, 1, 40]],

  "wealth_levels": [0, 100, 300, 800, 2000, 5000, 10000, 30000, 80000, 200000],
  "invite_reward_gold": 50,
  "free_rename": 1,
  "free_bdsm_change": 1,
  "greet_limit": 5,
  "say_hi_gift": 1,
  "subscribe_max": {"vip": 10, "normal": 2},

  "home_tabs": {
    "discover": [{"key": "FOCUS_MOMENT", "name": "Follow"}, {"key": "RECOMMEND_MOMENT", "name": "Hot"}, {"key": "NEAR_MOMENT", "name": "Nearby"}, {"key": "LAST_MOMENT", "name": "Latest"}, {"key": "TOPIC", "name": "Topics"}],
    "friend": [{"key": "NEWCOMER", "name": "New"}, {"key": "NEAR_USER", "name": "Nearby"}, {"key": "ACTIVE_USER", "name": "Online"}]
  },
  "filters": [
    {"name": "Gender", "column": "opt_gender", "vip": 0, "option": [{"name": "Men", "value": "1"}, {"name": "Women", "value": "2"}]},
    {"name": "Profile", "column": "opt_user_type", "vip": 0, "option": [{"name": "Real", "value": "1"}, {"name": "Virtual", "value": "2"}]},
    {"name": "Role", "column": "opt_bdsm", "vip": 1, "option": [{"name": "Sado", "value": "Sado"}, {"name": "Maso", "value": "Maso"}, {"name": "Dom", "value": "Dom"}, {"name": "Sub", "value": "Sub"}, {"name": "Switch", "value": "Switch"}, {"name": "Vanilla", "value": "Vanilla"}]},
    {"name": "Membership", "column": "opt_vip", "vip": 1, "option": [{"name": "VIP", "value": "1"}, {"name": "Not VIP", "value": "0"}]},
    {"name": "Verified", "column": "opt_certification", "vip": 1, "option": [{"name": "Real person", "value": "certification_real"}, {"name": "Video", "value": "certification_video"}, {"name": "Community", "value": "certification_circle"}, {"name": "Creator", "value": "certification_bv"}]}
  ],
  "bdsm_circle": [
    {"key": "bdsm", "name": "Role", "value": [
      {"name": "Sado", "value": "Sado", "description": "Likes to lead", "image": "@/assets/bdsm-sado.png", "disabled": 0},
      {"name": "Maso", "value": "Maso", "description": "Likes to follow", "image": "@/assets/bdsm-maso.png", "disabled": 0},
      {"name": "Dom", "value": "Dom", "description": "Takes charge", "image": "@/assets/bdsm-dom.png", "disabled": 0},
      {"name": "Sub", "value": "Sub", "description": "Lets others take charge", "image": "@/assets/bdsm-sub.png", "disabled": 0},
      {"name": "Switch", "value": "Switch", "description": "Either way", "image": "@/assets/bdsm-switch.png", "disabled": 0},
      {"name": "Vanilla", "value": "Vanilla", "description": "Just curious", "image": "@/assets/bdsm-vanilla.png", "disabled": 0}]},
    {"key": "circle_status", "name": "Status", "value": [{"name": "Single", "value": "Single"}, {"name": "In a relationship", "value": "In a relationship"}, {"name": "Open", "value": "Open"}]},
    {"key": "circle_experience", "name": "Experience", "value": [{"name": "New", "value": "New"}, {"name": "1-3 years", "value": "1-3 years"}, {"name": "3+ years", "value": "3+ years"}]},
    {"key": "sexual", "name": "Orientation", "value": [{"name": "Straight", "value": "Straight"}, {"name": "Gay", "value": "Gay"}, {"name": "Bisexual", "value": "Bisexual"}]},
    {"key": "personal_attitude", "name": "Attitude", "value": [{"name": "Casual", "value": "Casual"}, {"name": "Serious", "value": "Serious"}]},
    {"key": "purpose", "name": "Looking for", "value": [{"name": "Friendship", "value": "Friendship"}, {"name": "Dating", "value": "Dating"}, {"name": "Chat", "value": "Chat"}]}
  ],
  "topics": [
    {"topic_id": 1, "topic_name": "Daily life", "topic_content": "Share the small moments of your day.", "topic_picture": "@/assets/topic-1.png"},
    {"topic_id": 2, "topic_name": "Sport", "topic_content": "Runs, climbs, lifts and stretches.", "topic_picture": "@/assets/topic-2.png"},
    {"topic_id": 3, "topic_name": "Art and photos", "topic_content": "Pictures, drawings and everything made by hand.", "topic_picture": "@/assets/topic-3.png"}
  ],
  "banners": [
    {"id": 1, "location": "NEWCOMER", "title": "Become a VIP", "cover": "@/assets/banner-vip.png", "jump_type": 1, "jump_location": "VIP_CENTER", "jump_param": "", "content": "", "type": 1, "url": ""},
    {"id": 2, "location": "NEAR_USER", "title": "Get verified", "cover": "@/assets/banner-cert.png", "jump_type": 1, "jump_location": "CERTIFICATION", "jump_param": "", "content": "", "type": 1, "url": ""},
    {"id": 3, "location": "ACTIVE_USER", "title": "Top up gold", "cover": "@/assets/banner-gold.png", "jump_type": 1, "jump_location": "WALLET", "jump_param": "", "content": "", "type": 1, "url": ""},
    {"id": 4, "location": "RECOMMEND_MOMENT", "title": "Post a moment", "cover": "@/assets/banner-moment.png", "jump_type": 1, "jump_location": "MOMENT", "jump_param": "", "content": "", "type": 1, "url": ""},
    {"id": 5, "location": "TOPIC", "title": "This week's topic", "cover": "@/assets/banner-topic.png", "jump_type": 1, "jump_location": "TOPIC", "jump_param": "1", "content": "", "type": 1, "url": ""},
    {"id": 6, "location": "KNOWLEDGE_SHARE", "title": "Read and learn", "cover": "@/assets/banner-read.png", "jump_type": 1, "jump_location": "DATA_SET", "jump_param": "", "content": "", "type": 1, "url": ""}
  ],

  "gifts": [
    {"gift_id": 1, "gift_name": "Rose", "image": "@/assets/gift-rose.png", "grey_image": "@/assets/gift-rose-grey.png", "video": "", "gift_price": 1, "original_gift_price": 1, "type": 1},
    {"gift_id": 2, "gift_name": "Coffee", "image": "@/assets/gift-coffee.png", "grey_image": "@/assets/gift-coffee-grey.png", "video": "@/assets/gift-coffee.mp4", "gift_price": 5, "original_gift_price": 6, "type": 1},
    {"gift_id": 3, "gift_name": "Cake", "image": "@/assets/gift-cake.png", "grey_image": "@/assets/gift-cake-grey.png", "video": "", "gift_price": 20, "original_gift_price": 20, "type": 1},
    {"gift_id": 4, "gift_name": "Teddy", "image": "@/assets/gift-teddy.png", "grey_image": "@/assets/gift-teddy-grey.png", "video": "", "gift_price": 52, "original_gift_price": 66, "type": 1},
    {"gift_id": 5, "gift_name": "Ring", "image": "@/assets/gift-ring.png", "grey_image": "@/assets/gift-ring-grey.png", "video": "", "gift_price": 199, "original_gift_price": 199, "type": 1},
    {"gift_id": 6, "gift_name": "Castle", "image": "@/assets/gift-castle.png", "grey_image": "@/assets/gift-castle-grey.png", "video": "", "gift_price": 520, "original_gift_price": 520, "type": 1}
  ],
  "decorate_tags": [{"name": "Avatar frames", "type": 1}, {"name": "Entrance banners", "type": 2}, {"name": "Name cards", "type": 3}, {"name": "Chat bubbles", "type": 4}, {"name": "Props", "type": 5}],
  "decorations": [
    {"id": 101, "type": 1, "name": "Gold frame", "image": "@/assets/frame-gold.png", "special_effect": "@/assets/frame-gold.json", "gold": 30, "days": 7, "need_vip": 0, "introduce": "A golden ring around your avatar for 7 days."},
    {"id": 102, "type": 1, "name": "Star frame", "image": "@/assets/frame-star.png", "special_effect": "@/assets/frame-star.json", "gold": 60, "days": 7, "need_vip": 1, "introduce": "Stars around your avatar for 7 days. VIP only."},
    {"id": 201, "type": 2, "name": "Welcome banner", "image": "@/assets/screen-welcome.png", "special_effect": "@/assets/screen-welcome.json", "gold": 50, "days": 7, "need_vip": 0, "introduce": "Shows a banner when you come online."},
    {"id": 301, "type": 3, "name": "Blue card", "image": "@/assets/card-blue.png", "special_effect": "@/assets/card-blue.json", "gold": 20, "days": 7, "need_vip": 0, "introduce": "A blue name card on your profile."},
    {"id": 401, "type": 4, "name": "Pink bubble", "image": "@/assets/bubble-pink.png", "special_effect": "@/assets/bubble-pink.json", "gold": 20, "days": 7, "need_vip": 0, "introduce": "Your chat messages in pink."},
    {"id": 501, "type": 5, "name": "Rename card 昵称", "fun": "rename", "image": "@/assets/tool-rename.png", "special_effect": "@/assets/tool-rename.json", "gold": 10, "days": 0, "need_vip": 0, "introduce": "Change your nickname once."},
    {"id": 502, "type": 5, "name": "Role card 属性", "fun": "bdsm", "image": "@/assets/tool-role.png", "special_effect": "@/assets/tool-role.json", "gold": 10, "days": 0, "need_vip": 0, "introduce": "Change your role once."},
    {"id": 503, "type": 5, "name": "Horn 喊话", "fun": "horn", "image": "@/assets/tool-horn.png", "special_effect": "@/assets/tool-horn.json", "gold": 30, "days": 0, "need_vip": 0, "introduce": "Shout a message to everyone online."},
    {"id": 504, "type": 5, "name": "Subscription slot 订阅扩容", "fun": "subscribe", "image": "@/assets/tool-subscribe.png", "special_effect": "@/assets/tool-subscribe.json", "gold": 20, "days": 0, "need_vip": 0, "introduce": "Follow one more user's updates."}
  ],
  "vip_products": [
    {"product_id": "vip_month", "product_name": "VIP 1 month", "product_price": 30, "product_original_price": 45, "days": 30, "vip": 1, "vip_cycle": 1, "image": "@/assets/vip-month.png", "badge": "Popular", "remark": ""},
    {"product_id": "vip_quarter", "product_name": "VIP 3 months", "product_price": 78, "product_original_price": 135, "days": 90, "vip": 1, "vip_cycle": 2, "image": "@/assets/vip-quarter.png", "badge": "", "remark": ""},
    {"product_id": "vip_year", "product_name": "VIP 12 months", "product_price": 238, "product_original_price": 540, "days": 365, "vip": 1, "vip_cycle": 3, "image": "@/assets/vip-year.png", "badge": "Best value", "remark": ""}
  ],
  "svip_products": [
    {"product_id": "svip_month", "product_name": "SVIP 1 month", "product_price": 68, "product_original_price": 98, "days": 30, "vip": 3, "vip_cycle": 4, "image": "@/assets/svip-month.png", "badge": "", "remark": ""}
  ],
  "discount_products": [
    {"product_id": "vip_week_discount", "product_name": "VIP 7 days, first-week price", "product_price": 6, "product_original_price": 15, "days": 7, "vip": 1, "vip_cycle": 2, "image": "@/assets/vip-discount.png", "badge": "New users", "remark": ""}
  ],
  "gold_products": [
    {"product_id": "gold_60", "product_name": "60 gold", "product_price": 6, "product_original_price": 6, "days": 0, "gold": 60, "image": "@/assets/gold-60.png", "badge": "", "remark": ""},
    {"product_id": "gold_300", "product_name": "300 gold", "product_price": 30, "product_original_price": 30, "days": 0, "gold": 300, "image": "@/assets/gold-300.png", "badge": "", "remark": ""},
    {"product_id": "gold_1280", "product_name": "1280 gold", "product_price": 128, "product_original_price": 128, "days": 0, "gold": 1280, "image": "@/assets/gold-1280.png", "badge": "+5%", "remark": ""}
  ],
  "vip_privileges": [
    {"title": "Unlimited greetings", "content": "Say hello to anyone, any time.", "image": "@/assets/priv-greet.png"},
    {"title": "See visitors", "content": "Know who looked at your profile.", "image": "@/assets/priv-visitor.png"},
    {"title": "Advanced filters", "content": "Filter by role, membership and verification.", "image": "@/assets/priv-filter.png"},
    {"title": "Invisible mode", "content": "Browse without leaving a trace.", "image": "@/assets/priv-hide.png"}
  ],
  "top_durations": [
    {"duration": 10, "duration_desc": "10 minutes", "gold": 10, "image": "@/assets/top-10.png"},
    {"duration": 30, "duration_desc": "30 minutes", "gold": 25, "image": "@/assets/top-30.png"},
    {"duration": 60, "duration_desc": "1 hour", "gold": 45, "image": "@/assets/top-60.png"}
  ],

  "privacy": [
    [{"key": "hide_age", "name": "Hide my age", "description": "Others will not see your age.", "need_vip": 1},
     {"key": "hide_distance", "name": "Hide my distance", "description": "Others will not see how far away you are.", "need_vip": 1}],
    [{"key": "hide_friend", "name": "Hide my friends", "description": "Your friend list is private.", "need_vip": 0},
     {"key": "hide_concern", "name": "Hide whom I follow", "description": "Your following list is private.", "need_vip": 0},
     {"key": "hide_follower", "name": "Hide my fans", "description": "Your fan list is private.", "need_vip": 0},
     {"key": "hide_visitor", "name": "Hide my visitors", "description": "Your visitor count is private.", "need_vip": 0}]
  ],
  "subscribe_items": [
    {"key": "moment", "name": "New moments", "description": "Tell me when they post.", "need_vip": 0},
    {"key": "online", "name": "Comes online", "description": "Tell me when they come online.", "need_vip": 1},
    {"key": "profile", "name": "Profile changes", "description": "Tell me when they change their profile.", "need_vip": 0}
  ],
  "chat_items": {"mode": 1, "tag_list": [{"key": "照片", "name": "@/assets/tool-photo.png", "need_vip": 0}, {"key": "拍摄", "name": "@/assets/tool-camera.png", "need_vip": 0}, {"key": "语音通话", "name": "@/assets/tool-voice-call.png", "need_vip": 1}, {"key": "礼物", "name": "@/assets/tool-gift.png", "need_vip": 0}, {"key": "动态表情", "name": "@/assets/tool-emoji.png", "need_vip": 0}, {"key": "宝典", "name": "@/assets/tool-guide.png", "need_vip": 0}]},
  "quick_greetings": {
    "1": ["Hi! How is your day going?", "Your profile made me smile.", "What are you up to this weekend?"],
    "2": ["Hello there!", "Love your photos.", "Coffee or tea?"]
  },
  "emojis": [
    {"name": "grinning", "codepoint": "1f600", "popularity": "100", "categories": "smileys", "tags": "happy", "lottie": "@/assets/emoji-1f600.json", "svg": "", "png": "@/assets/emoji-1f600.png"},
    {"name": "heart", "codepoint": "2764", "popularity": "95", "categories": "symbols", "tags": "love", "lottie": "@/assets/emoji-2764.json", "svg": "", "png": "@/assets/emoji-2764.png"},
    {"name": "thumbs up", "codepoint": "1f44d", "popularity": "90", "categories": "people", "tags": "ok", "lottie": "@/assets/emoji-1f44d.json", "svg": "", "png": "@/assets/emoji-1f44d.png"},
    {"name": "laughing", "codepoint": "1f602", "popularity": "88", "categories": "smileys", "tags": "funny", "lottie": "@/assets/emoji-1f602.json", "svg": "", "png": "@/assets/emoji-1f602.png"}
  ],
  "stickers": [
    {"name": "wave", "svg": "", "png": "@/assets/sticker-wave.png"},
    {"name": "hug", "svg": "", "png": "@/assets/sticker-hug.png"},
    {"name": "wink", "svg": "", "png": "@/assets/sticker-wink.png"}
  ],
  "slang": [
    {"index": "A", "cant": [{"value": "AFK", "content": "Away from keyboard"}, {"value": "ASL", "content": "Age, sex, location"}]},
    {"index": "B", "cant": [{"value": "BRB", "content": "Be right back"}, {"value": "BTW", "content": "By the way"}]},
    {"index": "S", "cant": [{"value": "Safeword", "content": "A word that stops everything at once"}]}
  ],
  "questions": [
    {"question_id": 1, "question_name": "Which do you prefer on a day off?", "answer": [{"answer_id": 11, "answer_name": "Staying in"}, {"answer_id": 12, "answer_name": "Going out"}, {"answer_id": 13, "answer_name": "Depends on the weather"}]},
    {"question_id": 2, "question_name": "How do you take your coffee?", "answer": [{"answer_id": 21, "answer_name": "Black"}, {"answer_id": 22, "answer_name": "With milk"}, {"answer_id": 23, "answer_name": "I drink tea"}]},
    {"question_id": 3, "question_name": "Cats or dogs?", "answer": [{"answer_id": 31, "answer_name": "Cats"}, {"answer_id": 32, "answer_name": "Dogs"}, {"answer_id": 33, "answer_name": "Both"}]},
    {"question_id": 4, "question_name": "What matters most to you?", "answer": [{"answer_id": 41, "answer_name": "Honesty"}, {"answer_id": 42, "answer_name": "Humour"}, {"answer_id": 43, "answer_name": "Kindness"}]}
  ],
  "circle_questions": [
    {"question_id": 1, "type": 1, "title": "What is a safeword for?", "answer": "A", "option": [{"option": "A", "title": "Stopping at once"}, {"option": "B", "title": "Saying hello"}, {"option": "C", "title": "Nothing"}]},
    {"question_id": 2, "type": 1, "title": "Which matters before anything starts?", "answer": "B", "option": [{"option": "A", "title": "Speed"}, {"option": "B", "title": "Consent"}, {"option": "C", "title": "Secrecy"}]},
    {"question_id": 3, "type": 2, "title": "What should follow every session?", "answer": "C", "option": [{"option": "A", "title": "Silence"}, {"option": "B", "title": "Leaving"}, {"option": "C", "title": "Aftercare"}]},
    {"question_id": 4, "type": 2, "title": "Who sets the limits?", "answer": "A", "option": [{"option": "A", "title": "Both partners"}, {"option": "B", "title": "Only one partner"}, {"option": "C", "title": "Nobody"}]}
  ],
  "circle_pass_score": 60,
  "certifications": [
    {"type": 1, "title": "Real-name check", "description": "Confirm you are a real adult.", "tag": "Recommended", "icon": "@/assets/cert-real.png", "give_vip_img": ""},
    {"type": 2, "title": "Video check", "description": "Record a short video reading a sentence.", "tag": "", "icon": "@/assets/cert-video.png", "give_vip_img": ""},
    {"type": 3, "title": "Community quiz", "description": "Answer a few questions about safe play.", "tag": "", "icon": "@/assets/cert-circle.png", "give_vip_img": ""},
    {"type": 4, "title": "Creator check", "description": "Link an account with followers elsewhere.", "tag": "", "icon": "@/assets/cert-bv.png", "give_vip_img": ""}
  ],
  "video_statement": "Please read aloud: I am using this app of my own free will.",
  "ai_styles": [
    {"key": "0", "name": "Warm", "url": "@/assets/style-warm.png"},
    {"key": "1", "name": "Cool", "url": "@/assets/style-cool.png"},
    {"key": "2", "name": "Black and white", "url": "@/assets/style-mono.png"}
  ],
  "knowledge_tags": ["Basics", "Safety", "Stories"],
  "knowledge": [
    {"knowledge_id": 1, "tag": "Basics", "knowledge_title": "Talking about limits", "knowledge_content": "Before anything else, talk. Agree on what is fine, what is not, and a word that stops everything.", "cover": "@/assets/read-1.png", "need_vip": 0, "gold": 0, "author": 11},
    {"knowledge_id": 2, "tag": "Safety", "knowledge_title": "Meeting someone new", "knowledge_content": "Meet in a public place, tell a friend where you are, and trust your instincts.", "cover": "@/assets/read-2.png", "need_vip": 0, "gold": 0, "author": 11},
    {"knowledge_id": 3, "tag": "Stories", "knowledge_title": "How we met", "knowledge_content": "Readers share the stories of their first dates.", "cover": "@/assets/read-3.png", "need_vip": 1, "gold": 10, "author": 11}
  ],
  "qualifications": [
    {"name": "Business licence", "value": "Stand-in server", "file_url": "@/assets/licence.png", "code": "licence"},
    {"name": "Internet content provider licence", "value": "Stand-in server", "file_url": "@/assets/icp.png", "code": "icp"}
  ],
  "official": {"url": "@/official", "name": "Official site", "image": "@/assets/official.png"},
  "app_version": "1.1.1",
  "in_app_version": "1.1.1",
  "service_warning_url": "@/official"
}
""";
}
