/*
 * Base RecyclerView view holder for chat message rows. A subclass builds its views in initViews.
 * Each bind first calls bindData(messages, position) to pick the current EMMessage, then
 * bindWithUsers, which stores the two users and runs the subclass's bindData(). That method then
 * uses the shared helpers here to set up the timestamp, send status, hidden and retracted states,
 * and the click and long-click dispatchers. Most helpers read the message's ext() map, so they
 * rely on message having been set first, and bubble images are fetched as files through Glide and
 * applied as nine-patch backgrounds.
 */
package com.tortera.aismapp.function.chat.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiClickListener
import app.chat.listener.ItemClickDispatcher
import app.chat.listener2.MessageLongClickListener
import com.airbnb.lottie.LottieAnimationView
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.bean.ChatUserBean
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.ResourceUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.view.SimpleDraweeView
import com.hyphenate.chat.EMMessage
import com.star.common.utils.NinePatchChunk
import com.star.common.utils.userhelper.UserInfoCache
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
abstract class IMBaseHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The current row's message, its list and its index. bindData(messages, position) sets all
     * three together, and the helpers below do nothing or return early while message is null.
     */
    var message: EMMessage?=null
    var itemPosition: Int = 0
    var messages: MutableList<EMMessage>?=null

    var userId: Long? = null
    var sender: ChatUserBean? = null
    var receiver: ChatUserBean? = null

    var listener: ImHolderListener? = null

    /**
     * The Glide target of the last bubble download started by setChatBubblesBG, kept so the next
     * call can clear it before starting another.
     */
    private var bubbleTarget: CustomTarget<File>? = null

    constructor(view: View, listener: ImHolderListener?) : this(view) {
        this.listener = listener
    }

    /**
     * Runs inside the primary constructor, before the secondary constructor assigns listener and
     * before any subclass property initializers run, so initViews must not rely on either of them.
     */
    init {
        initViews(view)
    }

    abstract fun initViews(view: View)

    abstract fun bindData()

    /** Takes the message at [position] of [messages]; bindWithUsers then binds the row. */
    fun bindData(messages: MutableList<EMMessage>, position: Int) {
        this.messages = messages
        this.itemPosition = position
        // Throws IndexOutOfBoundsException when position lies outside messages.
        this.message = messages[position]
    }

    /** The two sides of the chat: [selfUser] receives, [peerUser] sends; then binds the row. */
    fun bindWithUsers(selfUser: ChatUserBean?, peerUser: ChatUserBean?) {
        receiver = selfUser
        sender = peerUser
        bindData()
    }

    fun bindAvatarClick(userId: Long?, view: SimpleDraweeView, message: EMMessage?) {
        // With a null userId no listener is attached to the avatar.
        if (userId != null) {

            view.setOnClickListener(
                ItemClickDispatcher(
                    this,
                    2,
                    message,
                    userId
                )
            )

        }
    }

    fun bindTextClick(view: AppCompatTextView) {
        view.setOnClickListener(
            ViewClickDispatcher(
                this,
                6
            )
        )
    }

    fun bindImageClick(view: AppCompatImageView, message: EMMessage?) {
        view.setOnClickListener(
            MultiClickListener(
                1,
                message,
                this
            )
        )
    }

    fun bindTime(view: AppCompatTextView) {
        val message = message ?: return
        var showTime = true
        var pre: EMMessage? = null
        // The first row has no predecessor, so preTime stays 0 and its time is shown.
        if (itemPosition > 0) {
            pre = messages?.get(itemPosition - 1)
        }
        val preTime = pre?.msgTime ?: 0
        // The label is hidden when this message comes within five minutes of the previous one. For
        // example, previous at 10:00:00 and this at 10:03:00 gives 10:03:00 minus 5 minutes =
        // 09:58:00, which is earlier than 10:00:00, so showTime becomes false.
        if (message.msgTime - 5 * 60 * 1000 < preTime) {
            showTime = false
        }

        when {
            // The label is formatted only when the view has no tag or its tag is a different
            // msgId. A view already tagged with this message's id keeps its current text and
            // visibility.
            view.tag == null ||
                    view.tag is String && view.tag != message.msgId -> if (showTime) {
                view.visibility = View.VISIBLE
                val time =
                    message.msgTime
                val messageTime = Date((time))
                // Cleared to midnight at the start of today, in the default time zone.
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                val today = calendar.time
                val yesterday = Date(today.time - 24 * 60 * 60 * 1000)
                // A year is counted as 365 days before today's midnight, so leap days are ignored.
                val oneYearAgo = Date(today.time - 365L * 24 * 60 * 60 * 1000)

                // 时间大于今天：HH:mm
                // 时间大于一年内：MM-dd HH:mm
                // 时间大于一年：yyyy-MM-dd HH:mm
                var dateFormat = ""
                if (messageTime >= today) {
                    // 今天只显示 HH:mm
                } else if (messageTime >= oneYearAgo) {
                    dateFormat = "MM-dd"
                } else {
                    dateFormat = "yyyy-MM-dd"
                }

                // A message from yesterday lies between oneYearAgo and today and gets "MM-dd
                // HH:mm". A message from today gets only "HH:mm", because dateFormatter stays null
                // and date stays empty.
                val dateFormatter =
                    if (dateFormat.isNotEmpty()) SimpleDateFormat(
                        dateFormat,
                        Locale.getDefault()
                    ) else null
                val simpleDateFormatter =
                    SimpleDateFormat("HH:mm", Locale.getDefault())

                val date = dateFormatter?.format(messageTime) ?: ""
                val sm = simpleDateFormatter.format(messageTime)
                val text =
                    if (!TextUtils.isEmpty(date)) "$date $sm" else sm
                view.text = text
            } else {
                hideViews(view)
            }
        }

        // The tag is written after formatting, so binding the same message again skips the block
        // above.
        view.tag = message.msgId

    }

    fun bindSendStatus(bar: ProgressBar, view: AppCompatImageView) {
        // Shows the progress bar while the message is sending and the failure icon when it failed.
        // In every other state, including a null message, both are INVISIBLE, so they still keep
        // their layout space.
        when (message?.status()) {
            EMMessage.Status.INPROGRESS -> {
                showViews(bar)
                view.visibility = View.INVISIBLE
            }

            EMMessage.Status.FAIL -> {
                bar.visibility = View.INVISIBLE
                showViews(view)
            }

            else -> {
                bar.visibility = View.INVISIBLE
                view.visibility = View.INVISIBLE
            }
        }
    }

    fun bindHidden(view: AppCompatTextView, bubbleView: View, isSend: Boolean = false) {

        message?.let { message ->

            val isHidden = message.ext()?.get("hidden")
            when {
                // Only a Boolean true under ext "hidden" counts as hidden. A missing key or a
                // non-Boolean value falls through to the else branch.
                isHidden is Boolean && isHidden
                -> {
                    // The hint text is shown only when the cached current user is not VIP.
                    view.visibility =
                        if (!UserInfoCache.getInstance().userInfo.isVip()) View.VISIBLE else View.GONE
                    bubbleView.setBackgroundResource(R.drawable.shape_conversation_send_hide_bg)
                }
                else -> {
                    view.visibility = View.GONE
                    // When the message is not hidden, sent bubbles get the send shape and received
                    // ones get a transparent background.
                    val backgroundRes =
                        if (isSend) R.drawable.shape_conversation_send_bg else R.color.transparent
                    bubbleView.setBackgroundResource(backgroundRes)
                }
            }
        }
    }

    fun bindLongClick(
        isSelf: Boolean,
        canCopy: Boolean,
        view: View,
        message: EMMessage?
    ) {

        view
            .setOnLongClickListener(
                MessageLongClickListener(
                    this,
                    isSelf,
                    canCopy,
                    view,
                    message
                )
            )
    }

    fun parseUserInfo(message: EMMessage?): IMUserInfo?{

        // Any exception while reading or converting the value returns null, so a bad or missing
        // "from_user" entry means no user info.
        return try {
            val fromUser = message?.ext()?.get("from_user")

            // A missing value becomes the string "null" through toString before it reaches the
            // converter.
            return GsonConverter.fromJson(fromUser.toString(), IMUserInfo::class.java)

        }catch (e:Exception){
            null
        }

    }
    fun isVip2(info: IMUserInfo?): Boolean {
        // Counts as VIP when either the bound sender or the user parsed from the message has vip
        // above 0. A null on either side counts as 0.
        return (sender?.vip ?: 0) > 0 || (info?.vip ?: 0) > 0
    }

    fun isSelfMessage(message: EMMessage?): Boolean {
        if (message == null) return false
        return try {
            val parseUserInfo = parseUserInfo(message)
            val selfUid = UserInfoCache.getInstance().userInfo.uid
            // The message is the user's own only when the uid in its "from_user" entry equals the
            // cached current user's uid. Messages without parsable user info are treated as not
            // their own.
            if (parseUserInfo != null && selfUid== parseUserInfo.uid){
                return true
            }else {
                false
            }
        }catch (e:Exception){
            false
        }
    }


    fun bindRetract(isSend: Boolean, view: AppCompatTextView, vararg views: View) {

        message?.let { message ->
            val isRetract = message.ext()?.get("isRetract")
            val isRetractUser = message.ext()?.get("isRetractUser")
            // Both ext flags must be Booleans. Otherwise the hint is hidden and the content views
            // are left as they are.
            if (isRetract is Boolean && isRetractUser is Boolean) {
                if (isRetract) {
                    // A retracted message hides all the given content views and shows only the
                    // hint text.
                    views.forEach { it.visibility = View.GONE }
                    view.visibility = View.VISIBLE
                    val retractMessage =
                        if (isRetractUser) {
                            if (isSend) {
                                ResourceUtil.getFormattedString(
                                    R.string.string_revoke_hint,
                                    ResourceUtil.getString(R.string.string_me)
                                )
                            } else {
                                ResourceUtil.getFormattedString(
                                    R.string.string_revoke_hint, sender?.nickname
                                )
                            }
                        } else {
                            if (isSend) {
                                ResourceUtil.getString(R.string.string_revoke_system_hint)
                            } else {
                                ResourceUtil.getString(R.string.string_revoke_system_hint1)
                            }
                        }
                    view.text = retractMessage
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }

    fun setChatBubblesBG(context: CCApplication, imgUrl: String?, view: AppCompatTextView) {
        // Loads the image as a downloaded file and skips Glide's memory cache.
        val futureTarget = Glide.with(context)
            .`as`(File::class.java)
            .apply(
                RequestOptions.skipMemoryCacheOf(true)
            )
            .load(imgUrl)
        // Clearing the previous target cancels its pending load, so a recycled holder does not get
        // a bubble that was requested for an earlier row.
        bubbleTarget?.let { Glide.with(context).clear(it) }
        bubbleTarget = futureTarget.into(object :
            CustomTarget<File>() {
            override fun onResourceReady(
                resource: File,
                transition: Transition<in File>?
            ) {

                try {
                    val fis = FileInputStream(resource)

                            //把图片转成Bitmap
                    val bitmap = BitmapFactory.decodeStream(fis)


                    setNinePatchBackground(context, view,bitmap)
                    fis.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }


            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }


    companion object {

        val DEFAULT_TYPE = 0

        fun setNinePatchBackground(
            context: Context,
            imageView: AppCompatTextView,
            bitmap: Bitmap?
        ) {
            if (bitmap == null) return
            val ninePatchChunk = bitmap?.getNinePatchChunk()
            // The bitmap is applied only when it carries a valid nine-patch chunk, using the
            // paddings deserialized from that chunk. Any other image leaves the current background
            // in place.
            if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                val ninePatch =

                    NinePatchDrawable(
                        context.resources, bitmap, ninePatchChunk,
                        NinePatchChunk.deserialize(ninePatchChunk).mPaddings, null
                    )
                imageView.setBackground(ninePatch)
            }

        }

        /**
         * Uses GONE, so the views give up their layout space, unlike the INVISIBLE states set in
         * bindSendStatus.
         */
        fun hideViews(vararg views: View){
            val size = View.GONE
            views.forEach { it.visibility = size }
        }

        fun showViews(vararg views: View){
            val size = View.VISIBLE
            views.forEach { it.visibility = size }
        }
    }

    fun loadAnimation(view: LottieAnimationView?, url:String?) {
        // A null view is ignored. Otherwise Lottie loads the animation from url.
        if (view == null)return
        view.setAnimationFromUrl(url)
    }


}
