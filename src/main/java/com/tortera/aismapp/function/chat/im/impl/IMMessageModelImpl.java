/*
 * Sends Hyphenate chat messages only after a server-side greeting check, and reports each
 * message's status to weakly held listeners. checkAndSend first installs a status callback on the
 * message, then asks the server through chatAllowGreet whether the recipient may be messaged, and
 * only a permitted answer hands the message to the chat manager. On send success, the callback
 * mirrors the message to the server through chatMsg; on a 509 failure it resends once.
 * queryConversations separately loads one-to-one conversations from the local database. isFriend
 * is written by the greet check and is shared across calls on the same instance.
 */
package com.tortera.aismapp.function.chat.im.impl;

import android.text.TextUtils;
import android.widget.Toast;

import com.tortera.aismapp.ApiEndpointClient;
import com.tortera.aismapp.R;
import com.tortera.aismapp.data.bean.IMUserInfo;
import com.tortera.aismapp.data.request.ChatMsgRequest;
import com.tortera.aismapp.data.response.ChatAnswerResponse;
import com.tortera.aismapp.data.response.HttpResponse;
import com.tortera.aismapp.function.chat.im.IMCore;
import com.tortera.aismapp.function.chat.im.listener.MessageSendListener;
import com.tortera.aismapp.function.chat.im.listener.QueryMessageCallback;
import com.tortera.aismapp.utils.GsonConverter;
import com.tortera.aismapp.utils.HttpRequestUtil;
import com.tortera.aismapp.utils.ResourceUtil;
import com.tortera.aismapp.utils.SimpleEventBus;
import com.tortera.aismapp.utils.ToastUtils;
import com.tortera.aismapp.utils.intercepter.DataResponse;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomConversationFilter;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.star.common.db.entities.User;
import com.star.common.utils.userhelper.UserInfoCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IMMessageModelImpl {
    /**
     * Holds WeakReferences to MessageSendListener; entries whose listener was collected are
     * skipped during notification but are never removed here.
     */
    public final LinkedList listeners = new LinkedList();
    /**
     * Overwritten by each successful greet response; stays false until one arrives.
     */
    public boolean isFriend = false;

    /**
     * Maps the message's current status to one callback per live listener: INPROGRESS calls
     * onSending, SUCCESS calls onSuccess, FAIL calls onFailure, and any other status notifies
     * nobody.
     */
    public static void notifyListeners(IMMessageModelImpl impl, EMMessage message) {
        Iterator it = impl.listeners.iterator();
        while (it.hasNext()) {
            MessageSendListener messageSendListener = (MessageSendListener) ((WeakReference) it.next()).get();
            if (messageSendListener != null) {
                if (message.status() == EMMessage.Status.INPROGRESS) {
                    messageSendListener.onSending(message);
                } else if (message.status() == EMMessage.Status.SUCCESS) {
                    messageSendListener.onSuccess(message);
                } else if (message.status() == EMMessage.Status.FAIL) {
                    messageSendListener.onFailure(message);
                }
            }
        }
    }

    /**
     * Keeps only conversations of type Chat, so group and other conversation types are dropped; on
     * error the callback receives null rather than an empty list, so callers must null-check.
     */
    public final void queryConversations(final QueryMessageCallback callback) {
        IMCore.getEMClient().chatManager().asyncFilterConversationsFromDB(new EMCustomConversationFilter() {
            @Override
            public boolean filter(EMConversation conversation) {
                return conversation.getType() == EMConversation.EMConversationType.Chat;
            }
        }, false, new EMValueCallBack<List<EMConversation>>() {

            @Override
            public void onSuccess(List<EMConversation> conversations) {
                callback.onMessagesLoaded(conversations);
            }

            @Override
            public void onError(int i, String s) {
                callback.onMessagesLoaded(null);
            }
        });
    }
    // 检查是否能发送消息
    public final void checkAndSend(EMMessage message) {
        // Registered before the greet check so it is already attached when the chat manager sends
        // the message later.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                message.setStatus(EMMessage.Status.SUCCESS);
                notifyListeners(IMMessageModelImpl.this, message);
                // Only messages carrying a "to_user" ext entry, which is IMUserInfo JSON, are
                // reported to the server after success.
                Object to_user = message.ext().get("to_user");
                if (to_user != null) {
                    IMUserInfo afterUserInfo = GsonConverter.fromJson(to_user.toString(), IMUserInfo.class);
                    User local_user_info = UserInfoCache.getInstance().getUserInfo();
                    String content = "";
                    String media = "";
                    String giftType = "";
                    // Text bodies send the text as content with type "txt"; images send the remote
                    // URL plus the thumbnail as media; video and voice put the remote URL in both
                    // fields.
                    EMMessageBody messageBody = message.getBody();
                    if (messageBody instanceof EMTextMessageBody textMessageBody) {
                        content = textMessageBody.getMessage();
                        giftType = "txt";
                    } else if (messageBody instanceof EMImageMessageBody imageMessageBody) {
                        content = imageMessageBody.getRemoteUrl();
                        media = imageMessageBody.getThumbnailUrl();
                        giftType = "img";
                    } else if (messageBody instanceof EMVideoMessageBody videoMessageBody) {
                        content = videoMessageBody.getRemoteUrl();
                        media = videoMessageBody.getRemoteUrl();
                        giftType = "video";
                    } else if (messageBody instanceof EMVoiceMessageBody voiceMessageBody) {
                        content = voiceMessageBody.getRemoteUrl();
                        media = voiceMessageBody.getRemoteUrl();
                        giftType = "audio";
                    } else if (messageBody instanceof EMCustomMessageBody customMessageBody) {
                        // "aism_emoji" becomes "decal" when the isDecal param equals "1" and
                        // "emoji" otherwise, and "aism_gift" becomes "gift". "aism_vip" is checked
                        // separately, and unknown events leave the type and content empty.
                        if (TextUtils.equals(customMessageBody.event(), "aism_emoji")) {
                            boolean isDecal = TextUtils.equals("1", customMessageBody.getParams().get("isDecal"));
                            giftType = isDecal ? "decal" : "emoji";
                        } else if (TextUtils.equals(customMessageBody.event(), "aism_gift")) {
                            giftType = "gift";
                        }
                        if (TextUtils.equals(customMessageBody.event(), "aism_vip")) {
                            giftType = "vip";
                        }

                    }
                    int type = 0;
                    // type becomes 1 only when ext "hidden" is a Boolean true, which the
                    // hidden-greeting branch below sets before sending.
                    if (message.ext() != null && message.ext().get("hidden") != null && message.ext().get("hidden") instanceof Boolean) {
                        type = (boolean) message.ext().get("hidden") ? 1 : 0;
                    }

                    // Ids are concatenated with "" to turn them into strings, and the message time
                    // fills two fields of the request.
                    ChatMsgRequest request = new ChatMsgRequest(local_user_info.getIm_hx_id() + "", afterUserInfo.getConversationId() + "", content, message.getChatType() == EMMessage.ChatType.Chat ? "chat" : "groupchat", local_user_info.getUid(), afterUserInfo.getUid(), giftType, media, 1, message.getMsgId(), message.getMsgTime(), message.getMsgTime(), 1, 1, type);
                    ApiEndpointClient client = ApiEndpointClient.getInstance();
                    // The response goes to an empty DataResponse subclass, so its outcome is not
                    // acted on here.
                    client.doJsonRequest(
                            client.apiService.chatMsg(request), new DataResponse() {
                            });
                }

            }

            @Override
            public void onError(int code, String error) {
                // Code 210 shows the blocked-chat toast and deletes the local message, then still
                // falls through and is marked FAIL, because 210 is not 509.
                if (210 == code) {
                    ToastUtils.show(Toast.LENGTH_LONG, String.valueOf(ResourceUtil.getString(R.string.string_chat_black)));
                    IMCore.deleteMessage(message.conversationId(), message.getMsgId());

                }
                Map<String, Object> localExtMap = message.ext();
                // A null ext is replaced by an empty map only so that retry_count reads as 0.
                if (localExtMap == null) {

                    localExtMap = new HashMap<>(16);
                }

                // The cast assumes retry_count was stored as an Integer, as the setAttribute call
                // below does.
                int retryCount = localExtMap.get("retry_count") != null ? (int) localExtMap.get("retry_count") : 0;

                // The first 509 failure records the code, sets retry_count to 1, marks the message
                // INPROGRESS and resends it; any later failure goes through the replacement
                // callback and becomes FAIL.
                if (code == 509 && retryCount == 0) {
                    message.setAttribute("code", code);
                    message.setAttribute("retry_count", retryCount + 1);
                    message.setStatus(EMMessage.Status.INPROGRESS);
                    EMCallBack listener = new EMCallBack() {
                        @Override
                        public void onError(int code, String error) {
                            message.setStatus(EMMessage.Status.FAIL);
                            notifyListeners(IMMessageModelImpl.this, message);
                        }

                        @Override
                        public void onSuccess() {
                            message.setStatus(EMMessage.Status.SUCCESS);
                            notifyListeners(IMMessageModelImpl.this, message);
                            Objects.toString(message);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }
                    };
                    // This replaces the outer callback, so the resend's outcome reaches only this
                    // listener: there is no further retry and no chatMsg report on success.
                    message.setMessageStatusCallback(listener);
                    IMCore.getEMClient().chatManager().sendMessage(message);
                    return;
                }

                message.setStatus(EMMessage.Status.FAIL);
                notifyListeners(IMMessageModelImpl.this, message);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

        // Without "to_user", this method sends nothing and notifies no listener.
        Object to_user = message.ext().get("to_user");
        if (to_user != null) {

            IMUserInfo afterUserInfo = GsonConverter.fromJson(to_user.toString(), IMUserInfo.class);
            ApiEndpointClient client = ApiEndpointClient.getInstance();
            // onFailed only defers to super, so a failed greet request means the message is never
            // sent.
            client.doJsonRequest(client.apiService.chatAllowGreet(afterUserInfo.getUid()), new DataResponse() {
                @Override
                public void onFailed(int code, String error) {
                    super.onFailed(code, error);
                }

                /**
                 * 请求成功
                 *
                 * @param allowGreetInfoResponse allowGreetInfoResponse
                 */
                @Override
                @SuppressWarnings("unchecked")
                public void onSuccess(Object response) {
                    HttpResponse<ChatAnswerResponse> allowGreetInfoResponse = (HttpResponse<ChatAnswerResponse>) response;
                    // Responses that are unsuccessful or lack data end here, silently leaving the
                    // message unsent.
                    if (HttpRequestUtil.isSuccessWithData(allowGreetInfoResponse)) {
                        ChatAnswerResponse allowGreetInfo = allowGreetInfoResponse.getData();
                        // The uid is copied into the response so that subscribers of the event
                        // below know which user it concerns.
                        allowGreetInfo.setUid(afterUserInfo.getUid());
                        isFriend = allowGreetInfo.is_friend() == 1;
                        boolean allowGreet = allowGreetInfo.getAllow_greet() == 1;
                        boolean hide = allowGreetInfo.getFrom_remaining_hide_cnt() > 0;
                        boolean isVIp = UserInfoCache.getInstance().getUserInfo().isVip();
                        // VIP users send when the recipient is a friend or greeting is allowed,
                        // and otherwise see the server's reason. Non-VIP users send when greeting
                        // is allowed, or else send a hidden message when hide count remains. For
                        // example, allow_greet 0 with from_remaining_hide_cnt 2 takes the hidden
                        // path, while a count of 0 does nothing and shows no toast.
                        if (isVIp) {
                            if (isFriend || allowGreet) {
                                // Listeners are notified with the message's current status before
                                // it is handed to the chat manager.
                                notifyListeners(IMMessageModelImpl.this, message);
                                IMCore.Companion.getInstance();
                                IMCore.getChatManager().sendMessage(message);
                            } else {
                                String msg = allowGreetInfo.getReason();
                                ToastUtils.show(Toast.LENGTH_SHORT, String.valueOf(msg));
                            }
                        } else {
                            if (allowGreet) {
                                notifyListeners(IMMessageModelImpl.this, message);
                                IMCore.Companion.getInstance();
                                IMCore.getChatManager().sendMessage(message);
                            } else if (hide) {
                                // Set before sending so that the success callback reports type 1
                                // to the server.
                                message.setAttribute("hidden", true);
                                notifyListeners(IMMessageModelImpl.this, message);
                                IMCore.Companion.getInstance();
                                IMCore.getChatManager().sendMessage(message);
                                HashMap BodyParam = new HashMap<>();
                                BodyParam.put("from_uid", UserInfoCache.getInstance().getUserInfo().getUid());
                                BodyParam.put("to_uid", afterUserInfo.getUid());
                                //IM 聊天打招呼
                                IMCore.Companion.getInstance();
                                // A "hidden_message" command carrying the sender and recipient
                                // uids goes to the message's user name alongside the hidden
                                // message.
                                IMCore.sendCmdMessage("hidden_message", message.getUserName(), BodyParam);
                            }

                        }
                        // Dispatched for every successful greet response, whether or not anything
                        // was sent; exceptions from subscribers are swallowed so they cannot
                        // disturb the send already issued.
                        try {
                            SimpleEventBus.dispatchEvent(this, "event_chat_allow_greet", allowGreetInfo);
                        } catch (Exception e) {
                        }
                    }
                }


            });
        }
    }

}
