/*
 * Bridges the Hyphenate chat SDK's connection and message callbacks to app-side observers held as
 * weak references. connectionListener marks the registered MainActivity ready and loads
 * conversations on connect, and asks it to refresh after some disconnect codes and after token
 * expiry. messageListener forwards command and ordinary messages to their observer lists. While
 * the app is in the background, it also posts a system notification for each received message. The
 * lists are iterated as snapshots, so adding or removing observers during a callback does not
 * disturb the loop in progress.
 */
package com.tortera.aismapp.function.chat.im.impl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.tortera.aismapp.BuildConfig
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.MainActivity
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.IMPushInfo
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.im.event.AccountStatusEvent
import com.tortera.aismapp.function.chat.im.event.ObserverReceiveMsg
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.notification.EMNotificationBuilder
import com.hyphenate.util.EMLog
import com.star.common.utils.userhelper.UserInfoCache

import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

class IMEventModelImpl {
    /**
     * Each connection callback casts the referent to MainActivity, so only MainActivity instances
     * may be registered here. Entries whose referent was collected are skipped but never removed.
     */
    val accountStatusObservers = CopyOnWriteArrayList<WeakReference<AccountStatusEvent>>()
    /**
     * Receivers of ordinary chat messages, each given its own list copy through onMessagesUpdated.
     */
    val messageObservers = CopyOnWriteArrayList<WeakReference<ObserverReceiveMsg>>()
    /**
     * Receivers of command messages, all handed the same list per batch through
     * onMessagesReceived.
     */
    val cmdMessageObservers = CopyOnWriteArrayList<WeakReference<ObserverReceiveMsg>>()

    val connectionListener: EMConnectionListener = object : EMConnectionListener {
        override fun onConnected() {
            // Connect events while no user is logged in are ignored, so conversations load only
            // for a logged-in session.
            if (IMCore.getInstance().eMClient.isLoggedIn.not()) {
                return
            }
            for (observer in accountStatusObservers) {
                val investor = observer.get()
                if (investor != null) {
                    // The ready flag limits the conversation load to once per activity, because a
                    // later reconnect finds ready already true.
                    if(!(investor as MainActivity).ready) {
                        investor.ready = true
                        IMCore.getInstance().eMClient.chatManager().loadAllConversations()
                    }
                }
            }
        }

        override fun onDisconnected(i: Int) {
            for (observer in accountStatusObservers) {
                val investor = observer.get()
                if (investor != null) {
                    // Codes 207, 206, 213, 214, 216 and 220 schedule a refresh, and 217 requests
                    // user details. Every other code, including 305 and 8, does nothing. The log
                    // line is written once per live observer.
                    EMLog.i("IMEventModelImpl", "onDisconnected =$i")
                    // i is the disconnect error code reported by the SDK
                    if (i == 207) {
                        (investor as MainActivity).scheduleRefresh()
                    } else if (i == 206 || i == 213 || i == 220 || i == 214) {
                        (investor as MainActivity).scheduleRefresh()
                    } else if (i == 305 || i == 8) {
                        // no action for these codes
                    } else if (i == 216) {
                        (investor as MainActivity).scheduleRefresh()
                    } else if (i == 217) {
                        (investor as MainActivity).mModel.userDetail()
                    }
                }
            }
        }

        override fun onLogout(errorCode: Int, info: String?) {
            // Any server-side logout, whatever its error code, makes the client log out, passing
            // true.
            IMCore.getInstance().eMClient.logout(true)
        }

        // Every live observer schedules a refresh once the token has expired. onTokenWillExpire
        // below is empty, so nothing happens ahead of expiry.
        override fun onTokenExpired() {
            for (observer in accountStatusObservers) {
                val investor = observer.get()
                if (investor != null) {
                    (investor as MainActivity).scheduleRefresh()
                }
            }
        }

        override fun onTokenWillExpire() {

        }
    }

    val messageListener = object : EMMessageListener {
        override fun onCmdMessageReceived(messages: List<EMMessage>?) {
            if (messages != null && messages.isNotEmpty()) {
                // One copy goes to every command observer, so a change one observer makes to the
                // list is seen by the observers after it.
                val messages_ = ArrayList(messages.map { it!! })

                if (BuildConfig.debugModeFallback) {
                    for (index in messages.indices){
                        GsonConverter.toJson(messages)
                    }
                }
                for (observer in cmdMessageObservers) {
                    observer.get()?.onMessagesReceived(messages_)
                }
            }
        }

        override fun onMessageReceived(messages: List<EMMessage>?) {
            if (messages != null && messages.isNotEmpty()) {
                // Each message is returned unchanged, so messages_ holds the same messages in the
                // same order as the input.
                val messages_ = messages.map {
                    if (BuildConfig.debugModeFallback) {
                        Objects.toString(it.body)
                    }
                    val body = it.body
                    val messageType = it.type
                    if (it.type == EMMessage.Type.CUSTOM) {
                        if (body is EMCustomMessageBody) {
                            // custom message bodies get no extra handling here
                        }
                    } else if (messageType == EMMessage.Type.TXT
                        || messageType == EMMessage.Type.IMAGE
                        || messageType == EMMessage.Type.VIDEO
                        || messageType == EMMessage.Type.VOICE
                    ) {
                        var user = it.ext()["from_user"].toString();
                        val info = GsonConverter.fromJson(user, IMUserInfo::class.java) as IMUserInfo?
                    }
                    it
                }
                // A fresh ArrayList per observer keeps one observer's changes out of another's
                // list.
                for (observer in messageObservers) {
                    observer.get()?.onMessagesUpdated(ArrayList(messages_))
                }
            }

            val instance = IMCore.getInstance()
            val notifyID = instance.notificationId
            // Notifications are posted only in the background. A null or empty batch still creates
            // the channel here but posts nothing.
            if (ActivityLifecycleHelper.getInstance().isBackground) {
                instance.logger.debug("app is running in background")
                val appContext = CCApplication.getInstance().applicationContext
                val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                val nmVersion = Build.VERSION.SDK_INT
                var notificationChannelName: String = instance.messageTitle
                var notificationChannelId: String = instance.notificationChannelId
                // Channels exist from API 26 on; creating a channel whose id already exists does
                // not reset its settings.
                if (nmVersion >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        notificationChannelId,
                        notificationChannelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannel.vibrationPattern = instance.vibratePattern
                    notificationManager?.createNotificationChannel(notificationChannel)
                }
                if (messages != null) {
                    for (emMessage in messages) {
                        try {
                            var msgTitle: String
                            var msgContent: String
                            // With push_mode 1, the fixed title and content strings are shown in
                            // place of message text. Any other mode reads both from the
                            // em_apns_ext JSON, and missing fields become empty strings.
                            if (UserInfoCache.getInstance().userInfo.push_mode==1) {
                                msgTitle = ResourceUtil.getString(R.string.string_msg_notification_title2)
                                msgContent = ResourceUtil.getString(R.string.string_msg_notification_content2)
                            }else{
                                val emApnsExt = emMessage.ext()["em_apns_ext"].toString()
                                val pInfo = GsonConverter.fromJson(
                                    emApnsExt,
                                    IMPushInfo::class.java
                                ) as IMPushInfo
                                msgTitle=pInfo.em_push_title.orEmpty()
                                msgContent=pInfo.em_push_content.orEmpty()
                            }
                            // The sender's uid from from_user becomes the id extra, so tapping the
                            // notification opens ConversationActivity for that sender.
                            val user = emMessage.ext()["from_user"].toString()
                            val userInfo = GsonConverter.fromJson(user,IMUserInfo::class.java) as IMUserInfo
                            val intent = Intent(appContext, ConversationActivity::class.java)
                            intent.putExtra("id", userInfo.uid)
                            // Every message reuses notifyID as both the request code and the
                            // notification id. With FLAG_UPDATE_CURRENT, each message replaces the
                            // previous intent and notification, so after a batch of three only the
                            // third is shown.
                            val pendingIntent = PendingIntent.getActivity(
                                appContext,
                                notifyID,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            val notification = EMNotificationBuilder(appContext)
                                .setChannelId(notificationChannelId)
                                .setChannelName(notificationChannelName)
                                .setLevel(4)
                                .setTitle(msgTitle)
                                .setContent(msgContent)
                                .setSmallIcon(appContext.applicationInfo.icon)
                                .setAutoCancel(true)
                                .setVibrate(true)
                                .setPendingIntent(pendingIntent)
                                .build()
                            notificationManager?.notify(notifyID, notification)
                        } catch (e: Exception) {
                            instance.logger.error(e.toString());
                        }
                    }
                }
            }
        }
    }
}
