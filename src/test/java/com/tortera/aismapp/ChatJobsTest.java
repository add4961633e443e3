package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.seedUser;
import static com.tortera.aismapp.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.star.common.db.entities.User;
import com.star.common.utils.userhelper.UserInfoCache;
import com.tortera.aismapp.data.bean.GiftListBean;
import com.tortera.aismapp.data.bean.MsgListBean;
import com.tortera.aismapp.data.request.HostListRequest;
import com.tortera.aismapp.data.request.VoiceChannelRequest;
import com.tortera.aismapp.data.response.ForcedTopTimeItemResponse;
import com.tortera.aismapp.data.response.HostResponse;
import com.tortera.aismapp.function.chat.ChatFragment;
import com.tortera.aismapp.function.chat.ConversationActivity;
import com.tortera.aismapp.function.chat.ConversationSendGiftItem1Fragment;
import com.tortera.aismapp.function.chat.MessageFragment;
import com.tortera.aismapp.function.chat.NoticeFragment;
import com.tortera.aismapp.function.chat.im.IMCore;
import com.tortera.aismapp.function.chat.im.IMUtils;
import com.tortera.aismapp.function.chat.im.voice.VoiceCallActivity;
import com.tortera.aismapp.function.chat.im.voice.VoiceCallTimerService;
import com.tortera.aismapp.function.me.service.GiftService;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.view.dialog.ConversationSendGiftDialog;
import com.tortera.aismapp.view.dialog.GiftAnimationDialog;
import com.tortera.aismapp.view.dialog.GiftHintDialog;
import com.tortera.aismapp.view.dialog.GoldNoHintDialog;
import com.tortera.aismapp.view.dialog.IMCallInDialog;
import com.tortera.aismapp.view.dialog.ImEmojiDialog;
import com.tortera.aismapp.view.dialog.JoinRankingTipsDialog;
import com.tortera.aismapp.view.dialog.SelectForcedTopTimeDialog;
import com.tortera.aismapp.view.dialog.SendGiftDialog;
import io.agora.rtc2.RtcEngine;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of the chat area: conversations, chat, pinned chats, voice call, gifts, incoming IM events. */
public class ChatJobsTest extends AppTest {

    @Before
    public void signIn() {
        User me = AppTestSupport.signIn("13900000051");
        // As the splash (consent) and the phone login do: the IM client starts and logs in.
        IMUtils.getInstance().init(RuntimeEnvironment.getApplication());
        IMCore.getInstance().loginIm(String.valueOf(me.getIm_hx_id()), me.getIm_token(), new com.hyphenate.EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { }
        });
    }

    /** Opens the chat as the app does from a profile or list: the server is asked first. */
    private static ConversationActivity openChat(long uid) {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityUtil.INSTANCE.startConversation(from, uid, true);
        Intent intent = AppTestSupport.nextStarted("the chat screen");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the chat partner", () -> chat.getConversationModel().getOtherUser() != null);
        return chat;
    }

    private static void send(ConversationActivity chat, String text) {
        chat.mBinding.inputLayout.dataBinding.etInput.setText(text);
        AppTestSupport.click(chat.mBinding.inputLayout.dataBinding.btnSend);
    }

    private static boolean serverHas(long uid, String text) {
        for (HostResponse h : api().hostList(new HostListRequest(1, 50, 0)).blockingFirst().getData()) {
            if (h.getUid() == uid && text.equals(h.getMsg())) {
                return true;
            }
        }
        return false;
    }

    private static EMMessage incomingText(long from, String text) {
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.addBody(new EMTextMessageBody(text));
        m.setFrom(String.valueOf(from));
        m.setAttribute("from_user", "{\"uid\":" + from + ",\"conversationId\":" + from + "}");
        return m;
    }

    private static int row(MessageFragment list, long uid) {
        List<MsgListBean> rows = list.getMsgAdapter().getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMsg() != null && rows.get(i).getMsg().conversationId().equals(String.valueOf(uid))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void conversationsShowUnreadCountsAndPinnedChatFirst() {
        otherUserActs(me -> api().followUser(me).blockingFirst()); // a fan: a notice for this user
        long leo = seedUser("Leo");
        long sam = seedUser("Sam");
        // The chat tab's pager keeps its pages in the activity's fragment manager.
        ChatFragment tab = new ChatFragment();
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppTestSupport.waitFor("the notice", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoticeFragment && ((NoticeFragment) f).getAdapter() != null
                && ((NoticeFragment) f).getAdapter().getData().stream().anyMatch(n -> n.getMsg().endsWith(" followed you"))));
        tab.mBinding.tabLayout.getTabAt(1).select();
        EMMessage first = incomingText(leo, "Hi from Leo");
        EMMessage later = incomingText(sam, "Hi from Sam");
        later.setMsgTime(first.getMsgTime() + 1000);
        IMCore.getChatManager().deliver(first, later);
        AppTestSupport.waitFor("the conversations list", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && ((MessageFragment) f).getMsgAdapter() != null
                        && row((MessageFragment) f, leo) >= 0 && row((MessageFragment) f, sam) >= 0));
        MessageFragment list = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        assertTrue(row(list, sam) < row(list, leo));
        int position = row(list, leo) + list.getMsgAdapter().getHeaderLayoutCount();
        RecyclerView rows = list.mBinding.rvMsg;
        rows.scrollToPosition(position);
        AppTestSupport.waitFor("Leo's row on screen", () -> rows.findViewHolderForAdapterPosition(position) != null);
        View leoRow = rows.findViewHolderForAdapterPosition(position).itemView;
        assertEquals("1", ((TextView) leoRow.findViewById(R.id.tv_unread)).getText().toString());
        AppTestSupport.click(leoRow.findViewById(R.id.tv_top_up));
        AppTestSupport.waitFor("the pinned chat first", () -> row(list, leo) < row(list, sam) && list.getMsgAdapter().getData().get(row(list, leo)).getMsg().isPinned());
    }

    @Test
    public void textReachesServerAndLoadsAsHistory() {
        long mira = seedUser("Mira");
        ConversationActivity chat = openChat(mira);
        send(chat, "Hello Mira j15");
        AppTestSupport.waitFor("the text on the server", () -> serverHas(mira, "Hello Mira j15"));
        ConversationActivity again = openChat(mira);
        AppTestSupport.waitFor("the text in the history", () -> again.getConversationsAdapter().getMessages().stream()
                .anyMatch(m -> "Hello Mira j15".equals(((EMTextMessageBody) m.getBody()).getMessage())));
    }

    @Test
    public void textOfOnlySpacesIsNotSent() {
        long kai = seedUser("Kai");
        ConversationActivity chat = openChat(kai);
        send(chat, "   ");
        assertEquals("", chat.mBinding.inputLayout.dataBinding.etInput.getText().toString());
        send(chat, "After spaces j15");
        AppTestSupport.waitFor("the real text on the server", () -> serverHas(kai, "After spaces j15"));
        assertEquals(1, IMCore.getChatManager().getConversation(String.valueOf(kai)).getAllMessages().size());
        assertTrue(!serverHas(kai, "   "));
    }

    @Test
    public void animatedEmojiFromThePanelReachesServer() {
        long nora = seedUser("Nora");
        ConversationActivity chat = openChat(nora);
        AppTestSupport.click(chat.mBinding.inputLayout.dataBinding.ivDynamicEmoji);
        ImEmojiDialog panel = chat.getEmojiDialog();
        AppTestSupport.waitFor("the emoji panel", () -> panel.mBinding != null && panel.mBinding.emojiList.findViewHolderForAdapterPosition(0) != null);
        AppTestSupport.click(panel.mBinding.emojiList.findViewHolderForAdapterPosition(0).itemView);
        AppTestSupport.click(panel.mBinding.label);
        AppTestSupport.waitFor("the emoji on the server", () -> serverHas(nora, ""));
        EMMessage sent = IMCore.getChatManager().getConversation(String.valueOf(nora)).getAllMessages().get(0);
        assertEquals("grinning", ((EMCustomMessageBody) sent.getBody()).getParams().get("name"));
    }

    private static long gold() {
        return api().giftList().blockingFirst().getData().getGold();
    }

    @Test
    public void pinChatWithGoldUntilTheGoldGate() {
        AppTestSupport.server().giveGold(UserInfoCache.getInstance().getUserInfo().getUid(), 45); // one hour's pin
        boolean gate = false;
        for (String name : new String[] {"Yuki", "Chen", "Ava"}) {
            ConversationActivity chat = openChat(seedUser(name));
            AppTestSupport.click(chat.mBinding.tvForcedTop);
            SelectForcedTopTimeDialog pick = (SelectForcedTopTimeDialog) chat.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SelectForcedTopTimeDialog).findFirst().get();
            AppTestSupport.waitFor("the durations", () -> pick.getTimeAdapter().getData().size() == 3);
            ForcedTopTimeItemResponse hour = pick.getTimeAdapter().getData().get(2);
            pick.getTimeAdapter().setSelectedItem(hour);
            long before = gold();
            AppTestSupport.click(pick.mBinding.textConfirm);
            if (before >= hour.getGold()) {
                AppTestSupport.waitFor("the countdown", () -> chat.mBinding.tvForcedTopSuecces.getVisibility() == View.VISIBLE);
                assertEquals(before - hour.getGold(), gold());
            } else {
                AppTestSupport.waitFor("the gold gate", () -> chat.getSupportFragmentManager().getFragments().stream()
                        .anyMatch(f -> f instanceof GoldNoHintDialog));
                assertEquals(before, gold());
                gate = true;
                break;
            }
        }
        assertTrue(gate);
    }

    @Test
    public void voiceCallRunsAndHangUpEndsTheChannel() {
        // Calls are for VIPs: the user takes the app's free one-day trial (no purchase).
        api().receiveVip().blockingFirst();
        AppTestSupport.signIn("13900000051");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        long rin = seedUser("Rin");
        ConversationActivity chat = openChat(rin);
        EMMessage lastCall = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        lastCall.addBody(new EMCustomMessageBody("voice_video"));
        chat.onMessageBodyClick(false, lastCall); // a tap on a call bubble calls back
        VoiceCallActivity call = Robolectric.buildActivity(VoiceCallActivity.class, AppTestSupport.nextStarted("the call screen")).setup().get();
        String channel = call.getChannelId();
        assertEquals(100, api().channelInfo(channel).blockingFirst().getData().getStatus());
        // Robolectric binds no services itself: the timer service is created for the call screen's bind.
        VoiceCallTimerService timer = Robolectric.buildService(VoiceCallTimerService.class).create().get();
        Intent bind = new Intent(call, VoiceCallTimerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), timer.getBinder());
        RtcEngine.remoteUserJoined((int) rin); // Rin answers
        AppTestSupport.waitFor("the call timer", () -> "00:02".equals(call.mBinding.tvTimeCount.getText().toString()));
        AppTestSupport.click(call.findViewById(R.id.clAnswerNo));
        AppTestSupport.waitFor("the ended channel", () -> api().channelInfo(channel).blockingFirst().getData().getStatus() == 400);
        assertTrue(call.isFinishing());
    }

    @Test
    public void giftFromTheServerListTakesGold() {
        long lina = seedUser("Lina");
        SendGiftDialog gifts = SendGiftDialog.newInstance(lina, "USER_CHAT", null, false);
        gifts.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager());
        AppTestSupport.waitFor("the gifts", () -> gifts.getAdapter() != null && gifts.getAdapter().getData().size() > 0);
        GiftListBean rose = gifts.getAdapter().getData().stream().filter(g -> "Rose".equals(g.getName())).findFirst().get();
        gifts.getAdapter().setSelectedGift(rose);
        AppTestSupport.server().giveGold(UserInfoCache.getInstance().getUserInfo().getUid(), rose.getProduct_price());
        long before = gold();
        AppTestSupport.click(gifts.mBinding.tvSend);
        AppTestSupport.waitFor("the gold taken", () -> gold() == before - rose.getProduct_price());
    }

    @Test
    public void giftFromTheChatTakesGoldAndPlaysItsAnimation() {
        File video = new File(GiftService.INSTANCE.getCachePath(), "2-gift_video.mp4");
        video.delete();
        ConversationActivity chat = openChat(seedUser("Lina"));
        AppTestSupport.click(chat.findViewById(R.id.tv_ta_open_vip)); // the chat's gift entry
        ConversationSendGiftDialog gifts = shown(chat.getSupportFragmentManager(), ConversationSendGiftDialog.class);
        ConversationSendGiftItem1Fragment tab = shown(gifts.getChildFragmentManager(), ConversationSendGiftItem1Fragment.class);
        AppTestSupport.waitFor("the gifts", () -> tab.getGiftAdapter().getData().size() > 1);
        GiftListBean coffee = tab.getGiftAdapter().getData().stream().filter(g -> "Coffee".equals(g.getName())).findFirst().get();
        int position = tab.getGiftAdapter().getData().indexOf(coffee);
        AppTestSupport.waitFor("Coffee on screen", () -> tab.mBinding.rvGift.findViewHolderForAdapterPosition(position) != null);
        AppTestSupport.click(tab.mBinding.rvGift.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_gift));
        AppTestSupport.server().giveGold(UserInfoCache.getInstance().getUserInfo().getUid(), coffee.getProduct_price());
        long before = gold();
        AppTestSupport.click(gifts.mBinding.tvSend);
        AppTestSupport.click(shown(gifts.getChildFragmentManager(), GiftHintDialog.class).mBinding.confirmView);
        AppTestSupport.waitFor("the gold taken", () -> gold() == before - coffee.getProduct_price());
        GiftAnimationDialog animation = shown(chat.getSupportFragmentManager(), GiftAnimationDialog.class);
        assertTrue(animation.getGiftUrl().endsWith("/assets/gift-coffee.mp4"));
        AppTestSupport.waitFor("the animation's video from the server", video::exists);
    }

    /** Another user acts on the server towards this test's user (given by uid), who then signs in again. */
    private static void otherUserActs(LongConsumer act) {
        long me = UserInfoCache.getInstance().getUserInfo().getUid();
        AppTestSupport.signIn("13900000059");
        act.accept(me);
        AppTestSupport.signIn("13900000051");
    }

    @Test
    public void callInviteFromImOpensTheCallInDialog() {
        String[] channel = new String[1];
        otherUserActs(me -> channel[0] = api().createVoiceChannel(new VoiceChannelRequest(me, 1)).blockingFirst().getData().getChannel_id());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EMMessage invite = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM); // the caller's invite, as the IM server delivers it
        EMCustomMessageBody body = new EMCustomMessageBody("voice_video");
        body.setParams(Map.of("status", "100", "channel_id", channel[0], "type", "1", "from_nickname", "Caller j18"));
        invite.addBody(body);
        IMCore.getChatManager().deliver(invite);
        AppTestSupport.waitFor("the call-in dialog", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof IMCallInDialog && "Caller j18".equals(((IMCallInDialog) f).mBinding.tvNickname.getText().toString())));
    }

    @Test
    public void rankingCommandFromImShowsTheJoinTipWhoseJoinSendsTheReadMark() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EMMessage rank = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        rank.addBody(new EMCmdMessageBody("ranking"));
        Map.of("cycle", "WEEK", "im_hx_id", "7", "ranking", "3", "title", "Charm list", "type", "1", "uid", "7").forEach(rank::setAttribute);
        IMCore.getChatManager().deliver(rank);
        AppTestSupport.waitFor("the ranking tip, queued behind the start prompts that the person closes", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && !(f instanceof JoinRankingTipsDialog) && ((DialogFragment) f).getDialog() != null) {
                    ((DialogFragment) f).getDialog().cancel();
                }
            }
            return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JoinRankingTipsDialog && f.isResumed());
        });
        JoinRankingTipsDialog tip = shown(main.getSupportFragmentManager(), JoinRankingTipsDialog.class);
        assertEquals("3", tip.mBinding.tvRanking.getText().toString());
        AppTestSupport.click(tip.mBinding.btnJoin);
        AppTestSupport.waitFor("the read mark on the server", () -> AppTestSupport.server().records("rank_read").stream()
                .anyMatch(r -> r.contains("\"cycle\":\"WEEK\"") && r.contains("\"type\":1")));
    }

    @Test
    public void banCommandFromImLocksTheChatInput() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ConversationActivity chat = openChat(seedUser("Hugo"));
        EMMessage ban = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        ban.addBody(new EMCmdMessageBody("ban_chat_user"));
        ban.setAttribute("uid", String.valueOf(UserInfoCache.getInstance().getUserInfo().getUid()));
        ban.setAttribute("chat_status", "1");
        ban.setAttribute("ban_chat_end_time", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        IMCore.getChatManager().deliver(ban);
        AppTestSupport.waitFor("the locked input", () -> !chat.mBinding.inputLayout.dataBinding.etInput.isEnabled());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_ban_chat_hint),
                chat.mBinding.inputLayout.dataBinding.etInput.getHint().toString());
    }
}
