/*
 * Runs the chat features end to end under Robolectric. Each test signs in a new user and starts
 * the IM client. It then opens the main screen, a profile or a chat, and feeds messages to
 * IMCore's chat manager as if the IM server had delivered them. It taps views through
 * AppTestSupport.tap and checks both the screen and the server, read through the app's own API
 * client. Every activity opened through open is kept in a static list, and closeScreens destroys
 * them in reverse order after each test. otherUserActs switches briefly to a fixed second account
 * so the server holds actions by another user, then signs this test's user in again.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.seedUser;
import static com.tortera.aismapp.AppTestSupport.shown;
import static com.tortera.aismapp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.star.common.base.BaseConfirmDialog;
import com.star.common.db.entities.User;
import com.star.common.utils.DataStoreRepository;
import com.star.common.utils.userhelper.UserInfoCache;
import com.tortera.aismapp.data.bean.GiftListBean;
import com.tortera.aismapp.data.bean.MediaInfo;
import com.tortera.aismapp.data.bean.MsgListBean;
import com.tortera.aismapp.data.request.ChatEnforcementTopRequest;
import com.tortera.aismapp.data.request.ChatMsgRequest;
import com.tortera.aismapp.data.request.GiftGiveRequest;
import com.tortera.aismapp.data.request.HostListRequest;
import com.tortera.aismapp.data.request.VoiceChannelRequest;
import com.tortera.aismapp.data.response.ChatItemDataResponse;
import com.tortera.aismapp.data.response.DecorateListResponse;
import com.tortera.aismapp.data.response.HostResponse;
import com.tortera.aismapp.function.chat.ChatFragment;
import com.tortera.aismapp.function.chat.ConversationActivity;
import com.tortera.aismapp.function.chat.ConversationScreenCaptureCallback;
import com.tortera.aismapp.function.chat.ConversationSendGiftItem1Fragment;
import com.tortera.aismapp.function.chat.ConversationSendGiftItem2Fragment;
import com.tortera.aismapp.function.chat.ConversationSendGiftItem3Fragment;
import com.tortera.aismapp.function.chat.MessageFragment;
import com.tortera.aismapp.function.chat.NoticeFragment;
import com.tortera.aismapp.function.chat.holder.VoiceHolder;
import com.tortera.aismapp.function.chat.im.IMCore;
import com.tortera.aismapp.function.chat.im.IMUtils;
import com.tortera.aismapp.function.chat.im.listener.MessageSendListener;
import com.tortera.aismapp.function.chat.im.voice.VoiceCallActivity;
import com.tortera.aismapp.function.chat.im.voice.VoiceCallTimerService;
import com.tortera.aismapp.function.chat.view.record.recorder.StarAudioRecorder;
import com.tortera.aismapp.function.me.adapter.SendGiftItem3Adapter;
import com.tortera.aismapp.function.me.service.GiftService;
import com.tortera.aismapp.function.profile.ProfileActivity;
import com.tortera.aismapp.function.service.EasemobReceiver;
import com.tortera.aismapp.pay.dailog.GoldDialog;
import com.tortera.aismapp.view.dialog.AllowPrivateChatDialog;
import com.tortera.aismapp.view.dialog.ConversationSendGiftDialog;
import com.tortera.aismapp.view.dialog.GiftAnimationDialog;
import com.tortera.aismapp.view.dialog.GiftHintDialog;
import com.tortera.aismapp.view.dialog.GoldNoHintDialog;
import com.tortera.aismapp.view.dialog.IMCallInDialog;
import com.tortera.aismapp.view.dialog.ImEmojiDialog;
import com.tortera.aismapp.view.dialog.ImStickerDialog;
import com.tortera.aismapp.view.dialog.JoinRankingTipsDialog;
import com.tortera.aismapp.view.dialog.RecommendUserDialog;
import com.tortera.aismapp.view.dialog.SelectForcedTopTimeDialog;
import com.tortera.aismapp.view.dialog.SendGiftDialog;
import com.tortera.aismapp.view.dialog.SlangDictionaryDialog;
import io.agora.rtc2.RtcEngine;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs of the chat area, as a person does them: from the Messages tab of the main screen, a profile's chat
 * button or an incoming event, tapping what shows on a phone-sized screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest extends AppTest {
    /** Each test is a new user of its own, so greeting limits and gold of one test don't reach another. */
    private static int users;
    /**
     * This test's own phone, kept so that otherUserActs and becomeVip can sign the same user in
     * again after switching.
     */
    private String phone;

    @Before
    public void signIn() {
        // users is static, so each test in the class run gets the next number, padded to four
        // digits: the first test signs in as "13952200001", the second as "13952200002".
        phone = String.format("1395220%04d", ++users);
        // The returned cached user supplies the IM id and IM token for the IM login below.
        User me = AppTestSupport.signIn(phone);
        // As the splash (consent) and the phone login do: the IM client starts and logs in.
        IMUtils.getInstance().init(RuntimeEnvironment.getApplication());
        // Neither outcome of the IM login is checked here; each test later waits for whatever
        // result it needs.
        IMCore.getInstance().loginIm(String.valueOf(me.getIm_hx_id()), me.getIm_token(), new com.hyphenate.EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { }
        });
    }

    /** The screens a test opened; they are closed after it, so their event listeners don't hear the next test. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // The controller is recorded before the activity is returned, so closeScreens takes it
        // down even when the test fails soon after.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Walking backwards destroys later screens first, for example a chat before the main
        // screen it was opened from.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Each controller has its own try, so one failed teardown doesn't leave the remaining
            // screens open.
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself is already gone
            }
        }
        // The list is static, so it must be emptied here or the next test would try to destroy
        // these screens again.
        opened.clear();
    }

    private static long myUid() {
        // Reads whichever user is cached right now. Inside otherUserActs that is the other
        // account, which those tests use to capture her uid.
        return UserInfoCache.getInstance().getUserInfo().getUid();
    }

    private static long gold() {
        // The balance is asked of the server on each call, through the gift list response, so it
        // reflects charges the app has just made.
        return api().giftList().blockingFirst().getData().getGold();
    }

    /** The main screen after its start prompts (teen mode, offers) have been closed, with the chat tools loaded. */
    private static MainActivity mainScreen() {
        MainActivity main = open(MainActivity.class, null);
        // The start prompts are cancelled first so later taps reach the screen beneath them.
        closeDialogs(main.getSupportFragmentManager());
        // Waits until DataStoreRepository holds a CHATITEMMODEL entry with a non-empty tag list. A
        // RuntimeException from the read counts as not yet loaded, and the wait keeps polling.
        AppTestSupport.waitFor("the chat tools from the server", () -> {
            try {
                ChatItemDataResponse items = DataStoreRepository.INSTANCE.getObject("CHATITEMMODEL", ChatItemDataResponse.class);
                return items != null && items.getTag_list() != null && !items.getTag_list().isEmpty();
            } catch (RuntimeException e) {
                return false;
            }
        });
        return main;
    }

    /** Closes every dialog the screen queues, until none has come for a second. */
    private static void closeDialogs(FragmentManager fm) {
        // quietSince moves forward each time a dialog is cancelled. The loop ends once a full
        // second passes with nothing cancelled, or 15 seconds after it began.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15_000;
        while (System.currentTimeMillis() - quietSince < 1_000 && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 200 ms on, so dialogs the screen queues behind one
            // another get their turn to show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (Fragment f : fm.getFragments()) {
                // Only DialogFragments with a dialog that exists and is showing are cancelled.
                // Cancel is used, as a tap outside a dialog would do, rather than dismiss.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    ((DialogFragment) f).getDialog().cancel();
                    quietSince = System.currentTimeMillis();
                }
            }
        }
    }

    /** The Messages tab of the bottom bar, on its conversations page. */
    private static MessageFragment messagesTab(MainActivity main) {
        // The bottom bar's third item opens ChatFragment. Its second tab (index 1) holds the
        // conversation list that the tests search.
        tap(main.findViewById(R.id.mbb_bar3));
        ChatFragment tab = shown(main.getSupportFragmentManager(), ChatFragment.class);
        tap(tab.mBinding.tabLayout.getTabAt(1).view);
        return shown(main.getSupportFragmentManager(), MessageFragment.class);
    }

    /** A text as the IM server delivers it from another user. */
    private static EMMessage incomingText(long from, String nickname, String text) {
        // createReceiveMessage marks the message as incoming. Both from and the from_user JSON
        // attribute carry the sender's uid, which also serves as the conversation id: from 42 and
        // "Leo" give {"uid":42,"conversationId":42,"nickname":"Leo"}.
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.addBody(new EMTextMessageBody(text));
        m.setFrom(String.valueOf(from));
        m.setAttribute("from_user", "{\"uid\":" + from + ",\"conversationId\":" + from + ",\"nickname\":\"" + nickname + "\"}");
        return m;
    }

    private static int row(MessageFragment list, long uid) {
        // The index is into the adapter's data, which excludes header views. Rows without a
        // message are skipped, and -1 means there is no such conversation.
        List<MsgListBean> rows = list.getMsgAdapter().getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMsg() != null && rows.get(i).getMsg().conversationId().equals(String.valueOf(uid))) {
                return i;
            }
        }
        return -1;
    }

    /** The conversation row of the user, scrolled onto the screen. */
    private static View rowView(MessageFragment list, long uid) {
        AppTestSupport.waitFor("the conversation with " + uid, () -> list.getMsgAdapter() != null && row(list, uid) >= 0);
        // Adds the header count because RecyclerView positions include the adapter's header views:
        // data row 2 under one pinned header is adapter position 3.
        int position = row(list, uid) + list.getMsgAdapter().getHeaderLayoutCount();
        RecyclerView rows = list.mBinding.rvMsg;
        // scrollToPosition only requests the scroll. The wait that follows ensures a view holder
        // has been laid out at that position before its view is used.
        rows.scrollToPosition(position);
        AppTestSupport.waitFor("the row on screen", () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A message from the user arrives, and the person opens the chat from its row on the Messages tab. */
    private static ConversationActivity chatFromMessagesTab(MainActivity main, long uid, String nickname) {
        // The message is delivered before the tab opens, so the conversation row exists for
        // rowView to find.
        IMCore.getChatManager().deliver(incomingText(uid, nickname, "Hi, I am " + nickname));
        MessageFragment list = messagesTab(main);
        // cl_bg is the row's body. Tapping it starts ConversationActivity, which openedChat then
        // builds from the Intent.
        tap(rowView(list, uid).findViewById(R.id.cl_bg));
        return openedChat();
    }

    private static ConversationActivity openedChat() {
        Intent intent = AppTestSupport.nextStarted("the chat screen");
        ConversationActivity chat = open(ConversationActivity.class, intent);
        // Waits for both the model's other user and the chat user info, so callers can send right
        // away.
        AppTestSupport.waitFor("the chat partner", () -> chat.getConversationModel().getOtherUser() != null
                && chat.getChatUserInfo() != null);
        return chat;
    }

    private static void send(ConversationActivity chat, String text) {
        // The text goes straight into the input field. The send button is then tapped through tap,
        // so it must be visible and enabled to take effect.
        chat.mBinding.inputLayout.dataBinding.etInput.setText(text);
        tap(chat.mBinding.inputLayout.dataBinding.btnSend);
    }

    private static boolean serverHas(long uid, String text) {
        // Reads only the first page of the host list (page 1, 50 entries). It looks for an entry
        // with this uid whose msg equals the text exactly.
        for (HostResponse h : api().hostList(new HostListRequest(1, 50, 0)).blockingFirst().getData()) {
            if (h.getUid() == uid && text.equals(h.getMsg())) {
                return true;
            }
        }
        return false;
    }

    /** The row of the chat list that shows the text, or null. */
    private static View shownText(ConversationActivity chat, String text) {
        RecyclerView list = chat.mBinding.rvList;
        // Only rows currently attached to the RecyclerView are checked, so a sent text scrolled
        // off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView sent = list.getChildAt(i).findViewById(R.id.send_content_tv);
            // isShown skips a send_content_tv that exists but is hidden in a row of another kind.
            if (sent != null && sent.isShown() && text.equals(sent.getText().toString())) {
                return sent;
            }
        }
        return null;
    }

    /** Another user acts on the server towards this test's user (given by uid), who then signs in again. */
    private void otherUserActs(LongConsumer act) {
        // The uid is read before switching accounts, because myUid reports the other user while
        // she is signed in.
        long me = myUid();
        // The same fixed phone is the other user in every test.
        AppTestSupport.signIn("13900000059");
        act.accept(me);
        // Signing in again puts this test's user back in UserInfoCache, which the screens opened
        // afterwards read.
        AppTestSupport.signIn(phone);
    }

    /** The person takes the app's free one-day VIP trial (no purchase). */
    private void becomeVip() {
        api().receiveVip().blockingFirst();
        // The login answer carries the account's current state, so signing in again refreshes the
        // cached user after the trial is taken.
        AppTestSupport.signIn(phone);
    }

    private static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        // Finds the dialog through shown, so it is returned only once its view has been created.
        return shown(fm, type);
    }

    @Test
    public void conversationsShowUnreadCountsAndPinnedChatFirst() throws Exception {
        // The follow is made by the other user, so this user receives a notice ending in "
        // followed you".
        otherUserActs(me -> api().followUser(me).blockingFirst()); // a fan: a notice for this user
        long leo = seedUser("Leo");
        long sam = seedUser("Sam");
        MainActivity main = mainScreen();
        tap(main.findViewById(R.id.mbb_bar3));
        ChatFragment tab = shown(main.getSupportFragmentManager(), ChatFragment.class);
        // Waits for a NoticeFragment whose adapter exists and holds a notice ending in " followed
        // you", then saves the notices page.
        AppTestSupport.waitFor("the notice", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoticeFragment && ((NoticeFragment) f).getAdapter() != null
                && ((NoticeFragment) f).getAdapter().getData().stream().anyMatch(n -> n.getMsg().endsWith(" followed you"))));
        AppTestSupport.screenshot(main, "chat-notices");
        EMMessage first = incomingText(leo, "Leo", "Hi from Leo");
        EMMessage later = incomingText(sam, "Sam", "Hi from Sam");
        // Sam's message is one second newer than Leo's, so Sam's conversation must sort above
        // Leo's until Leo is pinned.
        later.setMsgTime(first.getMsgTime() + 1000);
        IMCore.getChatManager().deliver(first, later);
        tap(tab.mBinding.tabLayout.getTabAt(1).view);
        MessageFragment list = shown(main.getSupportFragmentManager(), MessageFragment.class);
        View leoRow = rowView(list, leo);
        // Leo's row has been found by rowView, but Sam's row may arrive separately, so it is
        // waited for before the order is compared.
        AppTestSupport.waitFor("Sam's row", () -> row(list, sam) >= 0);
        assertTrue(row(list, sam) < row(list, leo));
        TextView unread = leoRow.findViewById(R.id.tv_unread);
        assertEquals("1", unread.getText().toString());
        // The badge must be shown and at least 30 by 30 pixels, not just hold the right count.
        assertTrue("the unread badge can be read", unread.isShown() && unread.getHeight() >= 30 && unread.getWidth() >= 30);
        assertEquals("Leo", ((TextView) leoRow.findViewById(R.id.tv_name)).getText().toString());
        AppTestSupport.screenshot(main, "chat-conversations");
        // The swipe slides the row's menu into view, so the pin button lies inside the window when
        // tap checks it.
        swipeOpen(leoRow);
        AppTestSupport.screenshot(main, "chat-conversation-menu");
        tap(leoRow.findViewById(R.id.tv_top_up));
        // Pinning must move Leo above Sam and mark his message as pinned; both are checked
        // together in one wait.
        AppTestSupport.waitFor("the pinned chat first", () -> row(list, leo) < row(list, sam) && list.getMsgAdapter().getData().get(row(list, leo)).getMsg().isPinned());
        IMCore.getChatManager().deliver(incomingText(leo, "Leo", "Leo again"));
        // After one second of looper time, Leo's new message must not have pushed his pinned row
        // below Sam's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("a new message keeps the pinned chat first", row(list, leo) < row(list, sam));
    }

    /** Drags the row to the left as a finger does, so its menu buttons slide into view. */
    private static void swipeOpen(View row) {
        // Builds a drag of hand-made MotionEvents that share the down time t.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The drag starts 40 px inside the right edge at mid-height.
        float x = row.getWidth() - 40;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twelve moves step 40 px left every 16 ms. The UP lands 480 px left of the start, so a
        // 720 px wide row is dragged from x 680 to x 200.
        for (int i = 1; i <= 12; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - 480, y, 0));
        // 400 ms of looper time lets the menu finish sliding open before anything is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void unpinEndsThePinAnotherUserBoughtForHerChat() throws Exception {
        // A one-element array lets the lambda pass the other user's uid back out.
        long[] her = new long[1];
        otherUserActs(me -> {
            her[0] = myUid();
            // She is given 10 gold, the same amount passed in the pin request, before she asks the
            // server to pin her chat with this user.
            AppTestSupport.server().giveGold(her[0], 10);
            api().chatEnforcementTop(new ChatEnforcementTopRequest(me, 10)).blockingFirst();
        });
        MainActivity main = mainScreen();
        MessageFragment list = messagesTab(main);
        IMCore.getChatManager().deliver(incomingText(her[0], "Pia", "I pinned our chat"));
        // Her forced-top chat shows under the adapter's header layout. The wait needs both the
        // header and her row's isForcedTop flag equal to 1.
        AppTestSupport.waitFor("her pinned chat under the header", () -> list.getMsgAdapter().hasHeaderLayout()
                && row(list, her[0]) >= 0 && list.getMsgAdapter().getData().get(row(list, her[0])).isForcedTop() == 1);
        tap(rowView(list, her[0]).findViewById(R.id.cl_bg)); // she is answered, so the last message is this user's
        ConversationActivity chat = openedChat();
        send(chat, "Hi Pia");
        AppTestSupport.waitFor("the answer sent", () -> serverHas(her[0], "Hi Pia"));
        tap(chat.mBinding.ivBack);
        // The row object from before the reload is kept. The reload is detected when the adapter
        // holds a different object at her row, compared by identity.
        MsgListBean before = list.getMsgAdapter().getData().get(row(list, her[0]));
        list.mBinding.refreshLayout.autoRefresh(); // a pull down: the list reloads with my reply last
        AppTestSupport.waitFor("the list reloaded", () -> list.getMsgAdapter().getData().get(row(list, her[0])) != before);
        // After this user's reply, her pin must keep the row under the header.
        assertTrue("still under the pinned header", list.getMsgAdapter().hasHeaderLayout()
                && list.getMsgAdapter().getData().get(row(list, her[0])).isForcedTop() == 1);
        View row = rowView(list, her[0]);
        AppTestSupport.screenshot(main, "chat-pinned-by-her");
        swipeOpen(row);
        AppTestSupport.screenshot(main, "chat-unpin");
        // tv_close_top_up appears in the swiped menu of a row she pinned.
        tap(row.findViewById(R.id.tv_close_top_up));
        // The wait needs both the server's top list to be empty and the fragment's set of
        // forced-top uids to be empty.
        AppTestSupport.waitFor("the pin ended", () -> api().chatTopList().blockingFirst().getData().isEmpty() && list.getForcedTopUids().isEmpty());
        list.mBinding.refreshLayout.autoRefresh(); // pulled down again: the unpin's own reload may come before the new pins (not ordered)
        // After the second reload, the header must be gone and her row's flag must be 0.
        AppTestSupport.waitFor("an ordinary row", () -> !list.getMsgAdapter().hasHeaderLayout() && list.getMsgAdapter().getData().get(row(list, her[0])).isForcedTop() == 0);
    }

    @Test
    public void aSentTextShowsAtOnceReachesTheServerAndLoadsAsHistory() throws Exception {
        long mira = seedUser("Mira");
        MainActivity main = mainScreen();
        ConversationActivity chat = chatFromMessagesTab(main, mira, "Mira");
        // Exactly one message, Mira's greeting, must be in the chat before anything is sent.
        AppTestSupport.waitFor("Mira's message in the chat", () -> chat.getConversationsAdapter().getMessages().size() == 1);
        send(chat, "Hello Mira j15");
        // The text must appear in the open chat first. Only after that is the server checked, so
        // both the local echo and the upload are covered.
        AppTestSupport.waitFor("the sent text in the chat, without reopening it", () -> shownText(chat, "Hello Mira j15") != null);
        AppTestSupport.waitFor("the text on the server", () -> serverHas(mira, "Hello Mira j15"));
        AppTestSupport.screenshot(chat, "chat-conversation");
        tap(chat.mBinding.ivBack);
        // Back must finish the chat screen before the row is tapped again.
        assertTrue(chat.isFinishing());
        // Reopening from the row builds a new ConversationActivity. Finding the text in its
        // history shows the message was stored, not only drawn on the first screen.
        tap(rowView(shown(main.getSupportFragmentManager(), MessageFragment.class), mira).findViewById(R.id.cl_bg));
        ConversationActivity again = openedChat();
        AppTestSupport.waitFor("the text in the history", () -> again.getConversationsAdapter().getMessages().stream()
                .anyMatch(m -> m.getBody() instanceof EMTextMessageBody && "Hello Mira j15".equals(((EMTextMessageBody) m.getBody()).getMessage())));
    }

    @Test
    public void heldHoldToTalkRecordsAndItsReleaseSendsTheVoiceNote() throws Exception {
        long kai = seedUser("Kai");
        // Recording and audio-media permissions are granted beforehand, as for a person who had
        // already allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), kai, "Kai");
        // ivVoice switches the input to hold-to-talk. The hold button must then be shown and have
        // a size before it is pressed.
        tap(chat.mBinding.inputLayout.dataBinding.ivVoice);
        View hold = chat.mBinding.inputLayout.dataBinding.btnHoldToTalk;
        assertTrue(hold.isShown() && hold.getWidth() > 0 && hold.getHeight() > 0);
        StarAudioRecorder recorder = chat.mBinding.inputLayout.getRecordAudio().recorder;
        long t = SystemClock.uptimeMillis();
        // The DOWN at the button's centre starts recording. The UP later reuses the same down time
        // t, so both events belong to one gesture.
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, hold.getWidth() / 2f, hold.getHeight() / 2f, 0));
        AppTestSupport.waitFor("the recording", recorder.recording::get);
        try (FileOutputStream out = new FileOutputStream(recorder.outputFile)) { // the microphone's part: Robolectric's recorder writes no file
            // 2048 bytes give the recorder's output file some content when the release sends it.
            out.write(new byte[2048]);
        }
        // The overlay counts on the looper clock, which waitFor moves 100 ms per pass, until it
        // reads "2s".
        AppTestSupport.waitFor("the hold overlay counting", () -> chat.mBinding.recordAudioView.isShown()
                && "2s".equals(chat.mBinding.recordAudioView.dataBinding.tvDuration.getText().toString()));
        AppTestSupport.screenshot(chat, "chat-hold-to-talk");
        hold.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, hold.getWidth() / 2f, hold.getHeight() / 2f, 0));
        // The voice message must reach SUCCESS in the IM conversation. After that the hold overlay
        // must be hidden.
        AppTestSupport.waitFor("the voice note in the IM", () -> IMCore.getChatManager().getConversation(String.valueOf(kai)).getAllMessages().stream()
                .anyMatch(m -> m.getType() == EMMessage.Type.VOICE && m.status() == EMMessage.Status.SUCCESS));
        assertTrue(!chat.mBinding.recordAudioView.isShown());
        AppTestSupport.waitFor("the voice note in the chat", () -> {
            for (int i = 0; i < chat.mBinding.rvList.getChildCount(); i++) {
                TextView length = chat.mBinding.rvList.getChildAt(i).findViewById(R.id.send_voice_time);
                // The row's length label must be a whole number of seconds from 1 up, such as "2s"
                // or "12s". "0s" doesn't match.
                if (length != null && length.isShown() && length.getText().toString().matches("[1-9][0-9]*s")) {
                    return true;
                }
            }
            return false;
        });
        AppTestSupport.screenshot(chat, "chat-voice-note");
    }

    @Test
    public void textOfOnlySpacesIsNotSent() {
        long kai = seedUser("Kai");
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), kai, "Kai");
        // Three spaces must leave the input empty and send nothing.
        send(chat, "   ");
        assertEquals("", chat.mBinding.inputLayout.dataBinding.etInput.getText().toString());
        send(chat, "After spaces j15");
        AppTestSupport.waitFor("the real text on the server", () -> serverHas(kai, "After spaces j15"));
        // Two messages means Kai's greeting plus the real text; the spaces added none.
        assertEquals(2, IMCore.getChatManager().getConversation(String.valueOf(kai)).getAllMessages().size());
        // The host list must hold no entry with the three spaces.
        assertTrue(!serverHas(kai, "   "));
    }

    @Test
    public void animatedEmojiFromThePanelReachesServer() throws Exception {
        long nora = seedUser("Nora");
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), nora, "Nora");
        tap(chat.mBinding.inputLayout.dataBinding.ivEmoji);
        ImEmojiDialog panel = dialog(chat.getSupportFragmentManager(), ImEmojiDialog.class);
        // The panel's grid is waited on until its first holder exists. That first emoji is tapped
        // to pick it, and the panel's label then sends it.
        AppTestSupport.waitFor("the emoji panel", () -> panel.mBinding.emojiList.findViewHolderForAdapterPosition(0) != null);
        tap(panel.mBinding.emojiList.findViewHolderForAdapterPosition(0).itemView);
        AppTestSupport.screenshot(chat, panel.getDialog(), "chat-emoji-panel");
        tap(panel.mBinding.label);
        AppTestSupport.waitFor("the emoji on the server", () -> serverHas(nora, ""));
        // The emoji is sent as a custom-bodied IM message, found as the first such message in the
        // conversation, and its name parameter must be "grinning".
        EMMessage sent = IMCore.getChatManager().getConversation(String.valueOf(nora)).getAllMessages().stream()
                .filter(m -> m.getBody() instanceof EMCustomMessageBody).findFirst().get();
        assertEquals("grinning", ((EMCustomMessageBody) sent.getBody()).getParams().get("name"));
    }

    @Test
    public void stickersFromThePanelAreForVipsAndReachServer() throws Exception {
        long yuki = seedUser("Yuki");
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), yuki, "Yuki");
        tap(chat.mBinding.inputLayout.dataBinding.ivDynamicEmoji);
        ImStickerDialog locked = dialog(chat.getSupportFragmentManager(), ImStickerDialog.class);
        // For a non-VIP the panel is shown, but the clVipLimit layer covers the grid.
        assertEquals(View.VISIBLE, locked.mBinding.clVipLimit.getVisibility()); // a non-VIP is offered VIP over the grid
        AppTestSupport.screenshot(chat, locked.getDialog(), "chat-sticker-panel-locked");
        locked.dismiss();
        // After VIP is taken, a new main screen and chat are opened, so the screens read the
        // refreshed user.
        becomeVip();
        ConversationActivity vip = chatFromMessagesTab(mainScreen(), yuki, "Yuki");
        tap(vip.mBinding.inputLayout.dataBinding.ivDynamicEmoji);
        ImStickerDialog panel = dialog(vip.getSupportFragmentManager(), ImStickerDialog.class);
        AppTestSupport.waitFor("the sticker panel", () -> panel.mBinding.stickerRecycler.findViewHolderForAdapterPosition(0) != null);
        // For a VIP the limit layer is GONE and the first sticker can be tapped.
        assertEquals(View.GONE, panel.mBinding.clVipLimit.getVisibility());
        AppTestSupport.screenshot(vip, panel.getDialog(), "chat-sticker-panel");
        tap(panel.mBinding.stickerRecycler.findViewHolderForAdapterPosition(0).itemView);
        AppTestSupport.waitFor("the sticker on the server", () -> serverHas(yuki, ""));
        EMMessage sent = IMCore.getChatManager().getConversation(String.valueOf(yuki)).getAllMessages().stream()
                .filter(m -> m.getBody() instanceof EMCustomMessageBody).findFirst().get();
        assertEquals("wave", ((EMCustomMessageBody) sent.getBody()).getParams().get("name"));
        // The sticker's custom message carries name "wave" and isDecal "1".
        assertEquals("1", ((EMCustomMessageBody) sent.getBody()).getParams().get("isDecal"));
    }

    @Test
    public void eachToolButtonOpensItsAction() throws Exception {
        // VIP, friendship and camera permission are set up first, so each tool button below opens
        // its action instead of a prompt.
        becomeVip();
        long sam = seedUser("Sam");
        api().addFriend(sam).blockingFirst();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), sam, "Sam");
        // Waits for the chat's friend state to reach 0 after the friendship added above.
        AppTestSupport.waitFor("the friend state", () -> chat.getFriendState() == 0);
        AppTestSupport.screenshot(chat, "chat-tools");

        tap(chat.mBinding.inputLayout.dataBinding.ivPhoto); // photos: the gallery opens, and the picked picture is sent
        // The gallery is recognised only by "PictureSelector" in the started activity's class
        // name.
        assertTrue(AppTestSupport.nextStarted("the gallery").getComponent().getClassName().contains("PictureSelector"));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 40 by 30 PNG is written to the cache directory and handed to onMediaSelected as the
        // picked picture.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<MediaInfo> picked = new ArrayList<>();
        picked.add(new MediaInfo(1, picture, Uri.fromFile(picture), null, 30.0, 40.0, 0L, null));
        chat.onMediaSelected(picked); // what the gallery hands back
        // The image message must reach SUCCESS status in the chat's own message list.
        AppTestSupport.waitFor("the picture in the chat", () -> chat.getConversationsAdapter().getMessages().stream()
                .anyMatch(m -> m.getType() == EMMessage.Type.IMAGE && m.status() == EMMessage.Status.SUCCESS));
        EMMessage image = chat.getConversationsAdapter().getMessages().stream().filter(m -> m.getType() == EMMessage.Type.IMAGE).findFirst().get();
        assertEquals("the picture's size, read from its file", 40, ((com.hyphenate.chat.EMImageMessageBody) image.getBody()).getWidth());

        tap(chat.mBinding.inputLayout.dataBinding.ivShoot); // camera
        // The camera page is recognised by its fragment's simple class name appearing in the
        // chat's fragments.
        AppTestSupport.waitFor("the camera", () -> chat.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("PictureOnlyCameraFragment")));

        tap(chat.mBinding.inputLayout.dataBinding.ivGift); // gifts
        ConversationSendGiftDialog gifts = dialog(chat.getSupportFragmentManager(), ConversationSendGiftDialog.class);
        // The first tab's fragment lives in the gift dialog's child fragment manager, not the
        // activity's.
        ConversationSendGiftItem1Fragment giftTab = shown(gifts.getChildFragmentManager(), ConversationSendGiftItem1Fragment.class);
        AppTestSupport.waitFor("the gifts", () -> giftTab.getGiftAdapter().getData().size() > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the other tabs load half a second later
        AppTestSupport.screenshot(chat, gifts.getDialog(), "chat-gifts");
        gifts.getDialog().cancel(); // a tap beside the panel

        tap(chat.mBinding.inputLayout.dataBinding.ivGuide); // slang dictionary
        SlangDictionaryDialog slang = dialog(chat.getSupportFragmentManager(), SlangDictionaryDialog.class);
        // The dictionary counts as loaded once its list has an adapter with at least one item.
        AppTestSupport.waitFor("the dictionary", () -> slang.mBinding.rlContent.getAdapter() != null && slang.mBinding.rlContent.getAdapter().getItemCount() > 0);
        AppTestSupport.screenshot(chat, slang.getDialog(), "chat-slang-dictionary");
    }

    @Test
    public void pinChatWithGoldUntilTheGoldGate() throws Exception {
        AppTestSupport.server().giveGold(myUid(), 50); // one hour's pin and a little
        MainActivity main = mainScreen();
        boolean gate = false;
        // Both chats are pinned for the third, last duration, until the balance falls short of its
        // price. With, say, a price of 40 against 50 gold, Yuki's pin costs 40 and leaves 10, and
        // Chen's pin then hits the gate.
        for (String name : new String[] {"Yuki", "Chen"}) {
            ConversationActivity chat = chatFromMessagesTab(main, seedUser(name), name);
            tap(chat.mBinding.tvForcedTop);
            SelectForcedTopTimeDialog pick = dialog(chat.getSupportFragmentManager(), SelectForcedTopTimeDialog.class);
            // Waits for exactly three durations and for the third row's holder, whose cl_gold is
            // tapped to pick it.
            AppTestSupport.waitFor("the durations", () -> pick.getTimeAdapter().getData().size() == 3
                    && pick.mBinding.listView.findViewHolderForAdapterPosition(2) != null);
            AppTestSupport.screenshot(chat, pick.getDialog(), "chat-pin-durations");
            long price = pick.getTimeAdapter().getData().get(2).getGold();
            tap(pick.mBinding.listView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cl_gold));
            // The balance is read after picking and before confirming, so it is the amount
            // compared against the price.
            long before = gold();
            tap(pick.mBinding.textConfirm);
            // The branch follows the balance. A paid pin must show the countdown and take exactly
            // the price; a short balance must show the gate and take nothing.
            if (before >= price) {
                AppTestSupport.waitFor("the countdown", () -> chat.mBinding.tvForcedTopSuecces.isShown());
                assertEquals(before - price, gold());
                tap(chat.mBinding.ivBack);
            } else {
                GoldNoHintDialog noGold = dialog(chat.getSupportFragmentManager(), GoldNoHintDialog.class);
                AppTestSupport.screenshot(chat, noGold.getDialog(), "chat-gold-gate");
                assertTrue(((TextView) noGold.getView().findViewById(R.id.tv_title)).getText().length() > 0);
                assertEquals(before, gold());
                tap(noGold.mBinding.tvConfirm);
                GoldDialog topUp = dialog(chat.getSupportFragmentManager(), GoldDialog.class);
                // The top-up dialog opened from the gate must show the balance the server holds,
                // which is still the unchanged amount.
                AppTestSupport.waitFor("the balance the server holds", () -> String.valueOf(before).equals(topUp.mBinding.tvNum.getText().toString()));
                gate = true;
                break;
            }
        }
        // The gate must have been reached, so a run where both pins were paid fails.
        assertTrue(gate);
    }

    /** The call screen, with the timer service it binds: Robolectric binds no services itself. */
    private static VoiceCallActivity callScreen(Intent intent) {
        // The service is created and its binder registered for the bind intent before the activity
        // is built, so the bind made during setup is answered.
        VoiceCallTimerService timer = Robolectric.buildService(VoiceCallTimerService.class).create().get();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), VoiceCallTimerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), timer.getBinder());
        return open(VoiceCallActivity.class, intent);
    }

    @Test
    public void voiceCallFromTheChatRunsAndHangUpEndsTheChannel() throws Exception {
        becomeVip(); // calls are for VIPs between friends
        long rin = seedUser("Rin");
        api().addFriend(rin).blockingFirst();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), rin, "Rin");
        AppTestSupport.waitFor("the friend state", () -> chat.getFriendState() == 0);
        tap(chat.mBinding.inputLayout.dataBinding.ivVoiceCall);
        // The call screen is built from the Intent the chat started, and the channel id comes from
        // that screen.
        VoiceCallActivity call = open(VoiceCallActivity.class, AppTestSupport.nextStarted("the call screen"));
        String channel = call.getChannelId();
        // Right after the call is placed, the server's channel must have status 100.
        assertEquals(100, api().channelInfo(channel).blockingFirst().getData().getStatus());
        AppTestSupport.screenshot(call, "chat-voice-call-calling");
        // Robolectric binds no services itself: the timer service is created for the call screen's bind.
        VoiceCallTimerService timer = Robolectric.buildService(VoiceCallTimerService.class).create().get();
        Intent bind = new Intent(call, VoiceCallTimerService.class);
        // The timer's binder is registered after the call screen is already set up, before the
        // call connects.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), timer.getBinder());
        // The remote join is signalled with Rin's uid cast to int. After that the screen's timer
        // must read "00:02".
        RtcEngine.remoteUserJoined((int) rin); // Rin answers
        AppTestSupport.waitFor("the call timer", () -> "00:02".equals(call.mBinding.tvTypeTips.getText().toString()));
        AppTestSupport.screenshot(call, "chat-voice-call-connected");
        // clAnswerNo on the call screen hangs up. The server's channel must then reach status 400
        // and the screen must be finishing.
        tap(call.findViewById(R.id.clAnswerNo));
        AppTestSupport.waitFor("the ended channel", () -> api().channelInfo(channel).blockingFirst().getData().getStatus() == 400);
        assertTrue(call.isFinishing());
    }

    @Test
    public void chatRefusedOnAProfileOffersAGreetingGiftThatTakesGoldAndOpensTheChat() throws Exception {
        long lina = seedUser("Lina");
        for (int i = 1; i <= 3; i++) { // three messages without a reply: the server asks to wait
            long now = System.currentTimeMillis();
            // Each request has its own message id, built from the phone and the count, for example
            // "greet-" plus the phone plus "-2".
            api().chatMsg(new ChatMsgRequest(String.valueOf(myUid()), String.valueOf(lina), "Hello " + i, "chat", myUid(), lina,
                    "txt", "", 1, "greet-" + phone + "-" + i, now, now, 1, 1, 0)).blockingFirst();
        }
        // 5 gold is given before the profile opens.
        AppTestSupport.server().giveGold(myUid(), 5);
        // A plain AppCompatActivity starts the profile through ActivityUtil.startProfile, and the
        // profile is built from the Intent that started.
        AppCompatActivity from = open(AppCompatActivity.class, null);
        com.tortera.aismapp.utils.ActivityUtil.INSTANCE.startProfile(from, lina);
        ProfileActivity profile = open(ProfileActivity.class, AppTestSupport.nextStarted("the profile"));
        // Waits until the profile screen has loaded its user.
        AppTestSupport.waitFor("the profile", () -> profile.getUser() != null);
        // The refusal dialog's hiLayout leads to the greeting gifts.
        tap(profile.findViewById(R.id.tv_chat));
        AllowPrivateChatDialog refused = dialog(profile.getSupportFragmentManager(), AllowPrivateChatDialog.class);
        AppTestSupport.screenshot(profile, refused.getDialog(), "chat-say-hi-first");
        tap(refused.mBinding.hiLayout);
        SendGiftDialog gifts = dialog(profile.getSupportFragmentManager(), SendGiftDialog.class);
        AppTestSupport.waitFor("the gifts", () -> gifts.getAdapter() != null && gifts.getAdapter().getData().size() > 0);
        // The Rose is found by name. Its price is read from the cell's own label as a long, so the
        // charge is checked against what the person saw.
        int rose = positionOf(gifts.getAdapter().getData(), "Rose");
        AppTestSupport.waitFor("the rose on screen", () -> gifts.mBinding.rvGift.findViewHolderForAdapterPosition(rose) != null);
        View cell = gifts.mBinding.rvGift.findViewHolderForAdapterPosition(rose).itemView;
        long price = Long.parseLong(((TextView) cell.findViewById(R.id.item_price)).getText().toString());
        tap(cell.findViewById(R.id.cl_gift));
        AppTestSupport.screenshot(profile, gifts.getDialog(), "chat-greeting-gifts");
        long before = gold();
        // Sending asks for confirmation in a GiftHintDialog held by the gift dialog's child
        // fragment manager.
        tap(gifts.mBinding.tvSend);
        tap(dialog(gifts.getChildFragmentManager(), GiftHintDialog.class).mBinding.confirmView);
        // The balance must drop by exactly the shown price. The chat Intent must carry Lina's uid
        // as its id extra.
        AppTestSupport.waitFor("the gold taken", () -> gold() == before - price);
        assertEquals(lina, AppTestSupport.nextStarted("the chat").getLongExtra("id", 0));
    }

    @Test
    public void sayHiOnAProfileOffersGoldWithoutItAndWithItGivesItsGiftAndOpensTheChat() throws Exception {
        long[] her = new long[1];
        otherUserActs(me -> { // she greets this user with a gift first, which the badge on Say hi counts
            her[0] = myUid();
            AppTestSupport.server().giveGold(her[0], 1);
            // She is given 1 gold and gives gift "1" from the user-detail source to this user.
            api().giftGive(new GiftGiveRequest(me, "1", 1, "USER_DETAIL", null)).blockingFirst();
        });
        com.tortera.aismapp.utils.ActivityUtil.INSTANCE.startProfile(open(AppCompatActivity.class, null), her[0]);
        ProfileActivity profile = open(ProfileActivity.class, AppTestSupport.nextStarted("the profile"));
        AppTestSupport.waitFor("the profile", () -> profile.getUser() != null);
        // The Say hi badge must show "1" and be visible.
        AppTestSupport.waitFor("her greeting counted on Say hi", () -> "1".equals(profile.mBinding.mbbMessageUnread.getText().toString()) && profile.mBinding.mbbMessageUnread.isShown());
        View hi = profile.findViewById(R.id.ly_hi);
        // The first tap, with no gold, must show GoldNoHintDialog. Its confirm opens the top-up
        // GoldDialog, which is dismissed.
        tap(hi);
        GoldNoHintDialog noGold = dialog(profile.getSupportFragmentManager(), GoldNoHintDialog.class);
        AppTestSupport.screenshot(profile, noGold.getDialog(), "chat-say-hi-no-gold");
        tap(noGold.mBinding.tvConfirm);
        dialog(profile.getSupportFragmentManager(), GoldDialog.class).dismiss();
        AppTestSupport.server().giveGold(myUid(), profile.getUser().getGift().getOriginal_gift_price()); // what a non-VIP pays
        tap(hi);
        // The second tap must open the chat with her without any further dialog.
        assertEquals(her[0], AppTestSupport.nextStarted("the chat").getLongExtra("id", 0));
        // Exactly the amount given is spent, so the balance is 0: given P, the gift takes P.
        assertEquals(0, gold());
        // Greeting her back must hide the Say hi badge.
        AppTestSupport.waitFor("the greeting answered", () -> profile.mBinding.mbbMessageUnread.getVisibility() == View.GONE);
    }

    private static int positionOf(List<GiftListBean> gifts, String name) {
        // Returns the first gift whose name equals the given one, or fails the test when none
        // matches.
        for (int i = 0; i < gifts.size(); i++) {
            if (name.equals(gifts.get(i).getName())) {
                return i;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    @Test
    public void giftFromTheChatToolbarChargesThePriceShownAndPlaysItsAnimation() throws Exception {
        File video = new File(GiftService.INSTANCE.getCachePath(), "2-gift_video.mp4");
        // The cached video is deleted first, so the final exists check proves the animation
        // fetched it again.
        video.delete();
        // 20 gold is given before the gift panel opens.
        AppTestSupport.server().giveGold(myUid(), 20);
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), seedUser("Lina"), "Lina");
        tap(chat.mBinding.inputLayout.dataBinding.ivGift);
        ConversationSendGiftDialog gifts = dialog(chat.getSupportFragmentManager(), ConversationSendGiftDialog.class);
        ConversationSendGiftItem1Fragment tab = shown(gifts.getChildFragmentManager(), ConversationSendGiftItem1Fragment.class);
        AppTestSupport.waitFor("the gifts", () -> tab.getGiftAdapter().getData().size() > 1);
        int coffee = positionOf(tab.getGiftAdapter().getData(), "Coffee");
        AppTestSupport.waitFor("Coffee on screen", () -> tab.mBinding.rvGift.findViewHolderForAdapterPosition(coffee) != null);
        View cell = tab.mBinding.rvGift.findViewHolderForAdapterPosition(coffee).itemView;
        // The price is parsed from the cell's label, so the charge is checked against what the
        // person saw.
        long price = Long.parseLong(((TextView) cell.findViewById(R.id.item_price)).getText().toString());
        tap(cell.findViewById(R.id.cl_gift));
        AppTestSupport.screenshot(chat, gifts.getDialog(), "chat-gift-coffee");
        long before = gold();
        tap(gifts.mBinding.tvSend);
        tap(shown(gifts.getChildFragmentManager(), GiftHintDialog.class).mBinding.confirmView);
        // The wait only needs any change in the balance. The exact comparison after it then fails
        // with its message instead of timing out.
        AppTestSupport.waitFor("the gold taken", () -> gold() != before);
        assertEquals("the price shown is the price paid", before - price, gold());
        GiftAnimationDialog animation = shown(chat.getSupportFragmentManager(), GiftAnimationDialog.class);
        // The animation must be the coffee gift's video, matched by the end of its URL.
        assertTrue(animation.getGiftUrl().endsWith("/assets/gift-coffee.mp4"));
        AppTestSupport.waitFor("the animation's video from the server", video::exists);
    }

    /** The caller's invite to the channel, as the IM server delivers it; returns the call-in dialog it shows. */
    private static IMCallInDialog callIn(MainActivity main, String channel, long caller) {
        // The invite is a custom message "voice_video" whose params carry the channel and the
        // caller's uid, IM id and nickname.
        EMMessage invite = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("voice_video");
        body.setParams(Map.of("status", "100", "channel_id", channel, "type", "1", "from_nickname", "Caller j18",
                "from_uid", String.valueOf(caller), "from_im_hx_id", String.valueOf(caller)));
        invite.addBody(body);
        IMCore.getChatManager().deliver(invite);
        // The dialog is matched by the caller's nickname, so an earlier call-in dialog can't
        // satisfy the wait.
        AppTestSupport.waitFor("the call-in dialog", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof IMCallInDialog && f.getView() != null && "Caller j18".equals(((IMCallInDialog) f).mBinding.tvNickname.getText().toString())));
        return shown(main.getSupportFragmentManager(), IMCallInDialog.class);
    }

    @Test
    public void callInviteFromImOpensTheCallInDialogWhoseAnswerConnectsTheCall() throws Exception {
        String[] channel = new String[1];
        long[] caller = new long[1];
        otherUserActs(me -> {
            caller[0] = myUid();
            // The other user creates a voice channel towards this user with type 1, and the
            // channel id is carried out of the lambda.
            channel[0] = api().createVoiceChannel(new VoiceChannelRequest(me, 1)).blockingFirst().getData().getChannel_id();
        });
        // The microphone and phone-state permissions are granted first, so answering goes straight
        // to the call screen without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = mainScreen();
        EMMessage invite = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM); // the caller's invite, as the IM server delivers it
        EMCustomMessageBody body = new EMCustomMessageBody("voice_video");
        body.setParams(Map.of("status", "100", "channel_id", channel[0], "type", "1", "from_nickname", "Caller j18",
                "from_uid", String.valueOf(caller[0]), "from_im_hx_id", String.valueOf(caller[0])));
        invite.addBody(body);
        IMCore.getChatManager().deliver(invite);
        AppTestSupport.waitFor("the call-in dialog", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof IMCallInDialog && f.getView() != null && "Caller j18".equals(((IMCallInDialog) f).mBinding.tvNickname.getText().toString())));
        IMCallInDialog callIn = shown(main.getSupportFragmentManager(), IMCallInDialog.class);
        AppTestSupport.screenshot(main, callIn.getDialog(), "chat-call-in");
        // clAnswerYes accepts, and the call screen's Intent must carry the invite's channel id.
        tap(callIn.getView().findViewById(R.id.clAnswerYes));
        Intent screen = AppTestSupport.nextStarted("the call screen");
        assertEquals(channel[0], screen.getStringExtra("channel_id"));
        RtcEngine.remoteUserJoined((int) caller[0]); // the caller is in the call
        // Once the caller has joined, the server's channel must reach status 200.
        AppTestSupport.waitFor("the connected call on the server", () -> api().channelInfo(channel[0]).blockingFirst().getData().getStatus() == 200);
    }

    @Test
    public void callInAnsweredWithoutTheMicrophoneAsksForItAndOnGrantOpensTheCall() throws Exception {
        String[] channel = new String[1];
        long[] caller = new long[1];
        otherUserActs(me -> {
            caller[0] = myUid();
            channel[0] = api().createVoiceChannel(new VoiceChannelRequest(me, 1)).blockingFirst().getData().getChannel_id();
        });
        MainActivity main = mainScreen(); // the microphone not yet allowed
        tap(callIn(main, channel[0], caller[0]).getView().findViewById(R.id.clAnswerYes));
        // Without the permissions, answering shows a BaseConfirmDialog first. The permissions are
        // granted before its right button is tapped.
        BaseConfirmDialog ask = dialog(main.getSupportFragmentManager(), BaseConfirmDialog.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE); // the person allows it
        tap(ask.mBinding.tvRightBtn);
        Intent screen = AppTestSupport.nextStarted("the call screen");
        assertEquals(channel[0], screen.getStringExtra("channel_id"));
        callScreen(screen); // closed after the test, which ends the call
    }

    @Test
    public void rankingCommandFromImShowsTheJoinTipWhoseJoinSendsTheReadMark() {
        // The main screen is opened without closeDialogs, because the wait below cancels every
        // other dialog on each pass until the ranking tip is resumed.
        MainActivity main = open(MainActivity.class, null);
        EMMessage rank = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        rank.addBody(new EMCmdMessageBody("ranking"));
        // The attributes are copied one by one onto the command message, so the order of Map.of's
        // entries doesn't matter.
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
        // The tip must show the ranking "3" from the command's attributes.
        assertEquals("3", tip.mBinding.tvRanking.getText().toString());
        tap(tip.mBinding.btnJoin);
        // The rank_read record must hold cycle "WEEK" and type as the number 1, though the
        // attribute was sent as the string "1".
        AppTestSupport.waitFor("the read mark on the server", () -> AppTestSupport.server().records("rank_read").stream()
                .anyMatch(r -> r.contains("\"cycle\":\"WEEK\"") && r.contains("\"type\":1")));
    }

    @Test
    public void recommendCommandFromImShowsTheUserWhoseSayHiGivesTheGiftAndOpensTheChat() throws Exception {
        long nora = seedUser("Nora");
        // 1 gold is given, and the card's Say hi must take exactly that 1.
        AppTestSupport.server().giveGold(myUid(), 1);
        MainActivity main = mainScreen();
        EMMessage recommend = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        recommend.addBody(new EMCmdMessageBody("recommend"));
        // The command carries the user's card fields and gift_id "1" as attributes.
        Map.of("uid", String.valueOf(nora), "im_hx_id", String.valueOf(nora), "nickname", "Nora", "gender", "2", "age", "27",
                "city", "Hangzhou", "introduction", "Yoga teacher. Breathe in, breathe out.", "gift_id", "1").forEach(recommend::setAttribute);
        IMCore.getChatManager().deliver(recommend);
        RecommendUserDialog card = dialog(main.getSupportFragmentManager(), RecommendUserDialog.class);
        AppTestSupport.screenshot(main, card.getDialog(), "chat-recommend-user");
        long before = gold();
        tap(card.mBinding.tvAccost);
        assertEquals(nora, AppTestSupport.nextStarted("the chat").getLongExtra("id", 0));
        assertEquals(before - 1, gold());
    }

    @Test
    public void messageOnAnotherTabShowsABannerThatOpensTheChat() throws Exception {
        long leo = seedUser("Leo");
        MainActivity main = mainScreen();
        IMCore.getChatManager().deliver(incomingText(leo, "Leo", "Are you there?"));
        // The banner is found by slRoot in the main screen's decor view, and its text must be the
        // message.
        AppTestSupport.waitFor("the banner", () -> main.getWindow().getDecorView().findViewById(R.id.slRoot) != null);
        View banner = main.getWindow().getDecorView().findViewById(R.id.slRoot);
        assertEquals("Are you there?", ((TextView) banner.findViewById(R.id.tvTypeTips)).getText().toString());
        AppTestSupport.screenshot(main, "chat-message-banner");
        tap(banner);
        assertEquals(leo, AppTestSupport.nextStarted("the chat").getLongExtra("id", 0));
    }

    @Test
    public void notificationTapOpensTheChatOfItsMessage() {
        long leo = seedUser("Leo");
        MainActivity main = mainScreen();
        EMMessage message = incomingText(leo, "Leo", "A push for you");
        IMCore.getChatManager().deliver(message);
        // Prompts are cancelled and earlier started activities are cleared, so nextStarted returns
        // the Intent the receiver starts.
        closeDialogs(main.getSupportFragmentManager());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The extras JSON gives t this user's IM id, f Leo's uid and m the delivered message's id.
        Intent tapped = new Intent().putExtra("clicked", true).putExtra("extras",
                "{\"t\":\"" + UserInfoCache.getInstance().getUserInfo().getIm_hx_id() + "\",\"f\":\"" + leo + "\",\"m\":\"" + message.getMsgId() + "\"}");
        new EasemobReceiver().onReceive(RuntimeEnvironment.getApplication(), tapped); // the system hands the notification tap on
        assertEquals(leo, AppTestSupport.nextStarted("the chat").getLongExtra("id", 0));
    }

    @Test
    public void screenshotOfTheChatShowsTheWarning() throws Exception {
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), seedUser("Hugo"), "Hugo");
        new ConversationScreenCaptureCallback(chat).onScreenCaptured(); // what the system reports on a screenshot
        // The warning's tv_ok must be in the chat's decor view and visible.
        View warning = chat.getWindow().getDecorView().findViewById(R.id.tv_ok);
        assertTrue(warning != null && warning.isShown());
        AppTestSupport.screenshot(chat, "chat-screenshot-warning");
        tap(warning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the tap and a second of looper time, the button must be gone or hidden.
        assertTrue(chat.getWindow().getDecorView().findViewById(R.id.tv_ok) == null || !chat.getWindow().getDecorView().findViewById(R.id.tv_ok).isShown());
    }

    @Test
    public void banCommandFromImLocksTheChatInput() {
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), seedUser("Hugo"), "Hugo");
        EMMessage ban = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        ban.addBody(new EMCmdMessageBody("ban_chat_user"));
        ban.setAttribute("uid", String.valueOf(myUid()));
        ban.setAttribute("chat_status", "1");
        // The ban names this user, sets chat_status "1" and ends one hour later, 3,600,000 ms past
        // now.
        ban.setAttribute("ban_chat_end_time", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        IMCore.getChatManager().deliver(ban);
        // The input must become disabled and show string_ban_chat_hint as its hint.
        AppTestSupport.waitFor("the locked input", () -> !chat.mBinding.inputLayout.dataBinding.etInput.isEnabled());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_ban_chat_hint),
                chat.mBinding.inputLayout.dataBinding.etInput.getHint().toString());
    }

    /** A voice note from the user; hidden ones are greyed for a non-VIP. */
    private static EMMessage incomingVoice(long from, boolean hidden) {
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.VOICE);
        // The file name differs with the hidden flag, so the two voice notes carry different URIs.
        m.addBody(new EMVoiceMessageBody(Uri.parse("http://127.0.0.1/voice-" + hidden + ".amr"), 3));
        m.setFrom(String.valueOf(from));
        m.setAttribute("from_user", "{\"uid\":" + from + ",\"conversationId\":" + from + ",\"nickname\":\"Kai\"}");
        // hidden is set as a boolean attribute, which the chat reads for each voice row.
        m.setAttribute("hidden", hidden);
        return m;
    }

    @Test
    public void aVoiceRowUsedForAHiddenVoiceShowsTheVoiceIconAgainForAnOrdinaryOne() {
        long kai = seedUser("Kai");
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), kai, "Kai");
        List<EMMessage> batch = new ArrayList<>();
        batch.add(incomingVoice(kai, true));
        for (int i = 0; i < 15; i++) {
            batch.add(incomingText(kai, "Kai", "Line " + i));
        }
        batch.add(incomingVoice(kai, false));
        // The batch is a hidden voice, 15 texts and an ordinary voice, 17 messages. With Kai's
        // greeting, the chat holds 18.
        IMCore.getChatManager().deliver(batch.toArray(new EMMessage[0]));
        AppTestSupport.waitFor("the messages in the chat", () -> chat.getConversationsAdapter().getMessages().size() == 18);
        RecyclerView list = chat.mBinding.rvList;
        // Scrolls up in 100 px steps, at most 200, then down again. The hidden voice's row leaves
        // the screen, and its holder can be reused for the last voice.
        for (int i = 0; i < 200 && list.canScrollVertically(-1); i++) { // up to the hidden voice and down again: its row is used again
            list.scrollBy(0, -100);
        }
        for (int i = 0; i < 200 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 100);
        }
        // The last adapter position is the ordinary voice. Its icon must not be the ColorDrawable
        // used for a hidden one.
        VoiceHolder voice = (VoiceHolder) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("the voice icon, not the grey of a hidden voice", !(voice.getBinding().receiveVoiceAnim.getDrawable() instanceof ColorDrawable));
    }

    @Test
    public void aSentTextIsReportedAsSendingThenAsSent() {
        long kai = seedUser("Kai");
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), kai, "Kai");
        List<String> heard = new ArrayList<>();
        // Each callback records its kind together with the message's status at that moment.
        MessageSendListener<EMMessage> listener = new MessageSendListener<EMMessage>() {
            @Override public void onSuccess(EMMessage m) { heard.add("sent " + m.status()); }
            @Override public void onFailure(EMMessage m) { heard.add("failed " + m.status()); }
            @Override public void onSending(EMMessage m) { heard.add("sending " + m.status()); }
        };
        // The listener is added with true and removed with false once the server has the text.
        IMCore.getInstance().updateMessageSendListener(listener, true);
        send(chat, "Reported to the listener");
        AppTestSupport.waitFor("the text on the server", () -> serverHas(kai, "Reported to the listener"));
        IMCore.getInstance().updateMessageSendListener(listener, false);
        // The exact list rules out extra callbacks and a failure, and fixes the order: sending,
        // then sent.
        assertEquals(List.of("sending INPROGRESS", "sent SUCCESS"), heard);
    }

    /** The gift panel's dress tab on its first page, all decorations, with them on screen. */
    private static RecyclerView dressTabFirstPage(ConversationSendGiftDialog gifts) throws Exception {
        // The tab views sit inside the tab layout's first child. Index 2 there is the dress tab.
        tap(((ViewGroup) gifts.mBinding.tabLayout.getChildAt(0)).getChildAt(2));
        ConversationSendGiftItem2Fragment dress = shown(gifts.getChildFragmentManager(), ConversationSendGiftItem2Fragment.class);
        // The dress tab's pages are child fragments. The wait needs the page whose "index"
        // argument is 0 to have its view.
        AppTestSupport.waitFor("the dress tab's first page", () -> dress.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConversationSendGiftItem3Fragment && f.getView() != null && f.requireArguments().getInt("index") == 0));
        RecyclerView items = ((ConversationSendGiftItem3Fragment) dress.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationSendGiftItem3Fragment && f.requireArguments().getInt("index") == 0).findFirst().get()).mBinding.recyclerView;
        // The second decoration's holder must exist, because the tests tap or read position 1.
        AppTestSupport.waitFor("the decorations", () -> items.findViewHolderForAdapterPosition(1) != null);
        AppTestSupport.screenshot(gifts.requireActivity(), gifts.getDialog(), "chat-gifts-dress"); // the page slides in as it is drawn
        return items;
    }

    @Test
    public void theGiftPanelOpenWhenThePhoneTurnsComesBackAndItsDressTabStillPicks() throws Exception {
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), seedUser("Lina"), "Lina");
        tap(chat.mBinding.inputLayout.dataBinding.ivGift);
        dialog(chat.getSupportFragmentManager(), ConversationSendGiftDialog.class);
        // The chat is the last screen open added, so its controller is the list's last entry.
        ActivityController<? extends Activity> screen = opened.get(opened.size() - 1);
        screen.recreate(); // the phone turns: the system builds the screen and its panel again
        // The gift dialog is taken again from the recreated activity's fragment manager, not from
        // the old one.
        ConversationSendGiftDialog gifts = dialog(((ConversationActivity) screen.get()).getSupportFragmentManager(), ConversationSendGiftDialog.class);
        RecyclerView items = dressTabFirstPage(gifts);
        tap(items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_gift));
        // The selection must be the adapter's item at position 1, the decoration just tapped.
        assertEquals(((SendGiftItem3Adapter) items.getAdapter()).getItem(1), gifts.getSelectedDress());
    }

    @Test
    public void theDressTabShowsEachDecorationOnce() throws Exception {
        ConversationActivity chat = chatFromMessagesTab(mainScreen(), seedUser("Lina"), "Lina");
        tap(chat.mBinding.inputLayout.dataBinding.ivGift);
        RecyclerView items = dressTabFirstPage(dialog(chat.getSupportFragmentManager(), ConversationSendGiftDialog.class));
        List<DecorateListResponse> shown = ((SendGiftItem3Adapter) items.getAdapter()).getData();
        // Counting distinct entries relies on DecorateListResponse's equals. A duplicate makes the
        // count smaller than the size.
        assertEquals(shown.stream().distinct().count(), shown.size());
    }

    @Test
    public void aChatScreenTurnedTakesNoMoreMessagesOnceGone() {
        ConversationActivity before = chatFromMessagesTab(mainScreen(), seedUser("Kai"), "Kai");
        // The same controller now holds the new activity, while before still points at the one
        // that was replaced.
        ActivityController<? extends Activity> screen = opened.get(opened.size() - 1);
        screen.recreate(); // the phone turns
        ConversationActivity turned = (ConversationActivity) screen.get();
        send(turned, "After the turn");
        AppTestSupport.waitFor("the text in the turned chat", () -> turned.getConversationsAdapter().getMessages().stream()
                .anyMatch(m -> m.getBody() instanceof EMTextMessageBody && "After the turn".equals(((EMTextMessageBody) m.getBody()).getMessage())));
        // The replaced screen's adapter must not have received the text sent after the turn.
        assertTrue("the screen that is gone is fed no more", before.getConversationsAdapter().getMessages().stream()
                .noneMatch(m -> m.getBody() instanceof EMTextMessageBody && "After the turn".equals(((EMTextMessageBody) m.getBody()).getMessage())));
    }
}
