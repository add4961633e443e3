/*
 * Routes the click events of many unrelated views through one View.OnClickListener, picking a
 * branch by the integer type on each click. Each branch casts target and arg to the types it
 * expects, so whoever builds the listener must pair each type with matching objects, or the cast
 * throws ClassCastException. Most adapter branches share one path: confirm the item is still in
 * the adapter, look up its position, cast the adapter's listener to a concrete listener to reach
 * the owning dialog, fragment or activity, then mark that position selected and refresh the list.
 * The other branches switch video clarity, resend chat messages, focus code inputs, toggle the
 * shared AudioPlayerUtil player, open the gift wall and scroll an A–Z list. Any unlisted type is
 * handed to the item binder of a BaseBinderAdapter for the holder's adjusted position, after
 * subtracting the header count and skipping holders with NO_POSITION.
 */
package app.click

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AnswerBean
import com.tortera.aismapp.data.bean.CircleOptionBean
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.bean.GiftWallBean
import com.tortera.aismapp.data.bean.IAZItem
import com.tortera.aismapp.data.bean.ImgTitleInfo
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.data.response.AllQuestionResponse
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.data.response.ForcedTopTimeItemResponse
import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.databinding.ActivityMyWalletBinding
import com.tortera.aismapp.databinding.ActivityProfileBinding
import com.tortera.aismapp.databinding.DialogGoldLayoutBinding
import com.tortera.aismapp.databinding.DialogSlangDictionaryBinding
import com.tortera.aismapp.databinding.FragmentBottomPropsBinding
import com.tortera.aismapp.function.backpackshopping.BottomPropsItemSelectListener
import com.tortera.aismapp.function.chat.GiftTabSelectListener
import com.tortera.aismapp.function.chat.holder.IMBaseHolder
import com.tortera.aismapp.function.dynamic.adapter.TextEmojiAdapter
import com.tortera.aismapp.function.edit.adapter.AiStyleAdapter
import com.tortera.aismapp.function.edit.adapter.BdsmCircleAdapter
import com.tortera.aismapp.function.edit.adapter.SetAnswerAdapter
import com.tortera.aismapp.function.edit.adapter.SetQuestionAdapter
import com.tortera.aismapp.function.login.view.LockSecurityCodeEditText
import com.tortera.aismapp.function.login.view.LockSecurityCodeView
import com.tortera.aismapp.function.login.view.SecurityCodeEditText
import com.tortera.aismapp.function.login.view.SecurityCodeView
import com.tortera.aismapp.function.login.view.SecurityPasswordView
import com.tortera.aismapp.function.me.adapter.CertificationPlatformAdapter
import com.tortera.aismapp.function.me.adapter.CertificationQuestionAdapterConvertListener
import com.tortera.aismapp.function.me.adapter.CircleAnswerAdapter
import com.tortera.aismapp.function.me.adapter.CommonSelectAdapter
import com.tortera.aismapp.function.me.adapter.ConversationGiftAdapter
import com.tortera.aismapp.function.me.adapter.GiftAdapter
import com.tortera.aismapp.function.me.adapter.SendGiftItem3Adapter
import com.tortera.aismapp.function.me.certification.CertificationCircleAnswerSelectListener
import com.tortera.aismapp.function.me.setting.FeedbackTypeSelectListener
import com.tortera.aismapp.function.profile.ProfileActivity
import com.tortera.aismapp.function.profile.VirtualFragmentPhotoSelectListener
import com.tortera.aismapp.function.profile.VirtualFragmentTask
import com.tortera.aismapp.function.profile.adapter.AiPhotoAdapter
import com.tortera.aismapp.function.profile.adapter.GiftWallAdapter
import com.tortera.aismapp.function.profile.adapter.SelectAnswerAdapter
import com.tortera.aismapp.function.profile.gift.GiftWallActivity
import com.tortera.aismapp.pay.MyWalletProductSelectListener
import com.tortera.aismapp.pay.adapter.BottomPropsAdapter
import com.tortera.aismapp.pay.adapter.GoldProductAdapter
import com.tortera.aismapp.pay.adapter.GoldProductDialogAdapter
import com.tortera.aismapp.pay.adapter.SelectForcedTopTimeAdapter
import com.tortera.aismapp.pay.adapter.VipProductAdapter
import com.tortera.aismapp.pay.adapter.VipProductDiscountAdapter
import com.tortera.aismapp.pay.dailog.GoldDialogProductSelectListener
import com.tortera.aismapp.utils.AudioPlayerUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.AudioPlayerView
import com.tortera.aismapp.view.CertificationView
import com.tortera.aismapp.view.GiftWallView
import com.tortera.aismapp.view.az.AZTabAdapter
import com.tortera.aismapp.view.dialog.CertificationPlatformSelectListener
import com.tortera.aismapp.view.dialog.DiscountVipProductSelectListener
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SelectAiStyleDialogItemSelectListener
import com.tortera.aismapp.view.dialog.SelectForcedTopTimeDialogTimeSelectListener
import com.tortera.aismapp.view.dialog.SendGiftDialogGiftSelectListener
import com.tortera.aismapp.view.dialog.SlangDictionaryLetterSelectListener
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.star.common.db.entities.PhotoBean
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import java.io.File

/**
 * Click listener whose behaviour is chosen by [type]; [target] and [arg] are the objects
 * the chosen handler works on.
 */
class MultiClickListener(
    val type: Int,
    val target: Any?,
    val arg: Any?,
) : View.OnClickListener {

    /**
     * Only the clarity branch (it reads v.tag) and the fallback binder branch (it passes v on) use
     * the clicked view; every other branch works only from target and arg.
     */
    override fun onClick(v: View) {
        when (type) {
            // Clarity switch for a JzvdStd player. The clicked view's tag must be an Int that
            // indexes the data source's URL list, because it becomes the new currentUrlIndex.
            0 -> {
                val player = target as JzvdStd
                val speedLayout = arg as LinearLayout

                val dataSource = player.jzDataSource
                dataSource.currentUrlIndex = v.tag as Int
                // The playing position is read before the data source is reassigned and is then
                // handed to seekToInAdvance. For example, at 42 s with tag 1, the player prepares
                // URL index 1 and is asked to seek to 42 s.
                val position = player.currentPositionWhenPlaying
                player.jzDataSource = dataSource
                player.seekToInAdvance = position
                player.onStatePreparingChangeUrl()
                player.titleTextView.text = dataSource.title
                // The clarity label shows the key stored for the newly selected URL index, turned
                // into text with toString.
                player.clarity.text = player.jzDataSource.getKeyFromDataSource(player.jzDataSource.currentUrlIndex).toString()

                // The child whose index equals the current url index is tinted red and all the
                // others are set to white. The layout's child order must therefore match those indices.
                for (i in 0 until speedLayout.childCount) {
                    if (i == player.jzDataSource.currentUrlIndex) {
                        (speedLayout.getChildAt(i) as TextView).setTextColor(Color.parseColor("#fff85959"))
                    } else {
                        (speedLayout.getChildAt(i) as TextView).setTextColor(Color.parseColor("#ffffff"))
                    }
                }
                // The clarity pop-up may be null, so it is dismissed only if it exists. This
                // happens after the labels and colours are updated.
                player.clarityPopWindow?.dismiss()
            }
            // Resend branch for a chat message. target may be null, and arg must be the
            // IMBaseHolder whose listener leads to the open conversation activity.
            1 -> {
                val models = target as EMMessage?
                val holder = arg as IMBaseHolder
                // A rapid second tap and a null message both end the click before anything is
                // sent.
                if (DoubleClickUtil.isDoubleClick() || models == null) return
                // If the holder has no listener, nothing is resent, because that listener is the
                // only route to the conversation activity.
                val listener = holder.listener ?: return
                val view = listener.conversationActivity
                // Any exception thrown while resending is caught and discarded, so a failed resend
                // leaves the screen as it was.
                try {
                    // The message is resent only when its conversation id equals the open
                    // conversation's imId as a string. A message from another conversation is
                    // ignored.
                    if (TextUtils.equals(
                            models.conversationId(),
                            view.imId.toString()
                        )
                    ) {
                        val body = models.body
                        when (models.type) {
                            // A text message is resent by passing its text, the flag true and the
                            // original message to sendText. Unlike the other types, it is not
                            // first posted to deleteData.
                            EMMessage.Type.TXT ->
                                if (body is EMTextMessageBody) {
                                    view.conversationModel?.sendText(body.message, true, models)
                                }
                            EMMessage.Type.IMAGE ->
                                if (body is EMImageMessageBody) {
                                    // For image, video, voice and emoji messages, the old message
                                    // is posted to deleteData first, and a new message is then
                                    // built from the body's local file data.
                                    view.conversationModel?.deleteData?.setValue(models)
                                    view.conversationModel?.sendImage(Uri.parse(body.localUrl))
                                }
                            EMMessage.Type.VIDEO ->
                                if (body is EMVideoMessageBody) {
                                    view.conversationModel?.deleteData?.setValue(models)
                                    view.conversationModel?.sendVideo(body.duration, body.localUrl, body.thumbnailUrl)
                                }
                            EMMessage.Type.VOICE ->
                                if (body is EMVoiceMessageBody) {
                                    view.conversationModel?.deleteData?.setValue(models)
                                    // The voice body's local path is wrapped in a File, and its
                                    // length is widened to Long for sendVoice.
                                    view.conversationModel?.sendVoice(File(body.localUrl), body.length.toLong())
                                }
                            EMMessage.Type.CUSTOM ->
                                if (body is EMCustomMessageBody) {
                                    // Only custom bodies whose event is "aism_emoji" are resent.
                                    // Any other custom event, and any other message type, falls
                                    // through without action.
                                    if (body.event() == "aism_emoji") {
                                        view.conversationModel?.deleteData?.setValue(models)
                                        // An isDecal param equal to "1" resends the message as a
                                        // sticker built from name, svg and png. Any other value,
                                        // or no value, rebuilds an EmojiResponse from eight
                                        // params; a missing key yields null from the map.
                                        if (TextUtils.equals("1", body.params["isDecal"])) {
                                            val response = StickerResponse(
                                                body.params["name"],
                                                body.params["svg"],
                                                body.params["png"]
                                            )
                                            view.conversationModel?.sendSticker(response)
                                        } else {
                                            val response = EmojiResponse(
                                                body.params["name"],
                                                body.params["codepoint"],
                                                body.params["popularity"],
                                                body.params["categories"],
                                                body.params["tags"],
                                                body.params["lottie"],
                                                body.params["svg"],
                                                body.params["png"]
                                            )
                                            view.conversationModel?.sendEmoji(response)
                                        }
                                    }
                                }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Forwards the clicked string straight to the item click listener, with no position
            // lookup. Nothing happens when no listener is set.
            2 -> {
                val adapter = target as TextEmojiAdapter
                val info = arg as String
                adapter.itemClickListener?.onItemClick(info)
            }
            // Selection branch for AI styles. getItemPosition returns -1 for an item no longer in
            // the adapter, and that check gates every step below.
            3 -> {
                val adapter = target as AiStyleAdapter
                val info = arg as AiStyleResponse
                if (adapter.getItemPosition(info) != -1) {
                    adapter.updateSelectListener?.let {
                        val position = adapter.getItemPosition(info)
                        // The listener must be a SelectAiStyleDialogItemSelectListener. This cast sits
                        // outside the try, so another listener type throws here.
                        val dialog = (it as SelectAiStyleDialogItemSelectListener).dialog
                        try {
                            dialog.styleAdapter?.apply {
                                if (position < data.size) selectedResponse = getItem(position)
                                notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Forwards the item and its current position to the adapter's listener only when the
            // item is still present. The two branches after this one do the same for answers and
            // questions.
            4 -> {
                val adapter = target as BdsmCircleAdapter
                val info = arg as BdsmResponse
                if (adapter.getItemPosition(info) != -1) {
                    adapter.updateSelectListener?.onItemSelected(info, adapter.getItemPosition(info))
                }
            }
            5 -> {
                val adapter = target as SetAnswerAdapter
                val info = arg as AnswerBean
                if (adapter.getItemPosition(info) != -1) {
                    adapter.updateListener?.onItemSelected(info, adapter.getItemPosition(info))
                }
            }
            6 -> {
                val adapter = target as SetQuestionAdapter
                val info = arg as AllQuestionResponse
                if (adapter.getItemPosition(info) != -1) {
                    adapter.updateListener?.onItemSelected(info, adapter.getItemPosition(info))
                }
            }
            // For the three code-input branches, an edit text that already holds text has all of
            // it selected, so the next keystroke replaces it. An empty field asks for the soft
            // keyboard instead.
            7 -> {
                val view = target as LockSecurityCodeView
                val editText = arg as LockSecurityCodeEditText
                // For example, text "123" gives setSelection(0, 3). A null Editable falls back to
                // an end index of 0.
                if (!TextUtils.isEmpty(editText.text.toString())) editText.setSelection(0, editText.text?.length ?: 0)
                else view.showSoftInput(editText)
            }
            // Same as the previous branch, except the keyboard is shown through KeyBoardUtils
            // using the code view's context. The password branch that follows works the same way.
            8 -> {
                val view = target as SecurityCodeView
                val editText = arg as SecurityCodeEditText
                if (!TextUtils.isEmpty(editText.text.toString())) editText.setSelection(0, editText.text?.length ?: 0)
                else KeyBoardUtils.showSoftInput(view.context, editText)
            }
            9 -> {
                val view = target as SecurityPasswordView
                val editText = arg as SecurityCodeEditText
                if (!TextUtils.isEmpty(editText.text.toString())) editText.setSelection(0, editText.text?.length ?: 0)
                else KeyBoardUtils.showSoftInput(view.context, editText)
            }
            // Platform selection. The selected title is stored on the dialog before the dialog's
            // adapter marks the item at the same position as selected.
            10 -> {
                val adapter = target as CertificationPlatformAdapter
                val item = arg as ImgTitleInfo
                if (adapter.getItemPosition(item) != -1) {
                    adapter.updateListener?.let {
                        val position = adapter.getItemPosition(item)
                        val dialog = (it as CertificationPlatformSelectListener).dialog
                        try {
                            dialog.selectedPlatform = item.title
                            dialog.adapter?.apply {
                                if (position < data.size) selectedInfo = getItem(position)
                                notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Certification answer branch. The listener must be a
            // CertificationQuestionAdapterConvertListener, which supplies the question, its answer
            // adapter and the question adapter.
            11 -> {
                val adapter = target as CircleAnswerAdapter
                val item = arg as CircleOptionBean
                if (adapter.getItemPosition(item) != -1) {
                    adapter.updateListener?.run {
                        val position = adapter.getItemPosition(item)
                        (this as CertificationQuestionAdapterConvertListener).run {
                            question.also {
                                try {
                                    // The order matters. The option is highlighted, then written
                                    // into the question's answer, and only after that is the
                                    // activity told which question changed, so it sees the new
                                    // answer.
                                    answerAdapter.apply {
                                        if (position < data.size) selectedOption = getItem(position)
                                        notifyDataSetChanged()
                                    }
                                    it.answer = item.option
                                    questionAdapter.updateListener?.run {
                                        // index is the question's position in the question
                                        // adapter, or -1 if it is absent. It is passed to
                                        // notifyQuestionChanged as it is.
                                        val index = questionAdapter.getItemPosition(it)
                                        (this as CertificationCircleAnswerSelectListener).activity.notifyQuestionChanged(index)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
            // Feedback type selection. The item is marked on the activity's commonSelectAdapter,
            // which may be a different instance from target.
            12 -> {
                val adapter = target as CommonSelectAdapter
                val item = arg as String
                if (adapter.getItemPosition(item) != -1) {
                    adapter.onUpdateSelectListener?.let {
                        val position = adapter.getItemPosition(item)
                        (it as FeedbackTypeSelectListener).run {
                            try {
                                activity.commonSelectAdapter?.run {
                                    if (position < data.size) selectedItem = getItem(position)
                                    notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            // Gift tab branch. After the gift is marked selected, the fragment's index decides the
            // callback: 0 calls onGiftSent, 1 calls onGiftSelected, and any other index only
            // updates the highlight.
            13 -> {
                val adapter = target as ConversationGiftAdapter
                val item = arg as GiftListBean
                if (adapter.getItemPosition(item) != -1) {
                    adapter.onUpdateSelectListener?.let {
                        val position = adapter.getItemPosition(item)
                        val fragment = (it as GiftTabSelectListener).fragment
                        try {
                            fragment.giftAdapter?.apply {
                                if (position < data.size) selectedGift = getItem(position)
                                notifyDataSetChanged()
                            }
                            val index = fragment.index
                            val listener = fragment.selectListener
                            if (index == 0) listener?.onGiftSent(item)
                            else if (index == 1) listener?.onGiftSelected(item)
                        } catch (e: Exception) {}
                    }
                }
            }
            // Send-gift dialog branch. Inside dialog.run, this.adapter is needed because the bare
            // name would resolve to the local val adapter, which is target, and not to the
            // dialog's adapter.
            14 -> {
                val adapter = target as GiftAdapter
                val item = arg as GiftListBean
                if (adapter.getItemPosition(item) != -1) {
                    adapter.onUpdateSelectListener?.run {
                        val position = adapter.getItemPosition(item)
                        (this as SendGiftDialogGiftSelectListener).dialog.run {
                            try {
                                this.adapter?.apply {
                                    if (position < data.size) selectedGift = getItem(position)
                                    notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            // Passes the decoration and its position to the adapter's own update listener, with no
            // cast to a concrete listener type.
            15 -> {
                val adapter = target as SendGiftItem3Adapter
                val item = arg as DecorateListResponse
                if (adapter.getItemPosition(item) != -1) {
                    adapter.updateSelectListener?.let {
                        val position = adapter.getItemPosition(item)
                        it.onUpdateSelect(item, position)
                    }
                }
            }
            // AI photo branch. There is no membership check here, and the selected photo is read
            // from data by index rather than through getItem.
            16 -> {
                val adapter = target as AiPhotoAdapter
                val info = arg as PhotoBean
                adapter.listener?.let {
                    val position = adapter.getItemPosition(info)
                    val fragment = (it as VirtualFragmentPhotoSelectListener).fragment
                    try {
                        fragment.run {
                            photoAdapter?.run {
                                if (position < data.size) selectedPhoto = data[position]
                                notifyDataSetChanged()
                            }
                            // hasLoaded makes the pager sync a one-time step. The first click in
                            // the fragment sets vpPicsV to the clicked position and posts
                            // VirtualFragmentTask with mode 2. Later clicks only move the
                            // highlight, and nothing happens unless the host is ProfileActivity.
                            if (!hasLoaded) {
                                hasLoaded = true
                                if (activity is ProfileActivity) {
                                    ((activity as ProfileActivity).mBinding as ActivityProfileBinding).vpPicsV.run {
                                        currentItem = position
                                        post(VirtualFragmentTask(fragment, 2))
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {}
                }
            }
            // Gift wall item. The click is ignored on a rapid repeat tap or when showTvShow is
            // false.
            17 -> {
                val adapter = target as GiftWallAdapter
                val item = arg as GiftWallBean
                if (!DoubleClickUtil.isDoubleClick() && adapter.showTvShow) {
                    // A null received count counts as 0. Only gifts received at least once reach
                    // the item click listener.
                    if ((item.received_gift_cnt ?: 0L) > 0) adapter.itemClickListener?.onItemClick(item)
                }
            }
            // Forwards the answer and its position to onAnswerSelected when the answer is still in
            // the adapter.
            18 -> {
                val adapter = target as SelectAnswerAdapter
                val info = arg as AnswerBean
                if (adapter.getItemPosition(info) != -1) {
                    adapter.updateSelectListener?.onAnswerSelected(info, adapter.getItemPosition(info))
                }
            }
            // Props branch. Both fragment.index and fragment.type decide the action.
            19 -> {
                val adapter = target as BottomPropsAdapter
                val info = arg as DecorateListResponse
                if (adapter.getItemPosition(info) != -1) {
                    adapter.updateSelectListener?.let {
                        val position = adapter.getItemPosition(info)
                        val fragment = (it as BottomPropsItemSelectListener).fragment
                        try {
                            // Trace: with index 1 and type 3, the buy bar is shown with the price
                            // text and the prop is stored as selectedProp. With index 1 and type
                            // 5, the prop is bought or used at once. With any other index, only
                            // type 5 buys or uses, and other types skip straight to the highlight
                            // step.
                            if (fragment.index == 1) {
                                if (fragment.type != 5) {
                                    (fragment.mBinding as FragmentBottomPropsBinding).apply {
                                        if (reBuyBg.visibility == View.GONE) reBuyBg.setVisibility(View.VISIBLE)
                                        tvBuy.text = "${info.price_description} ${ResourceUtil.getString(R.string.string_buy)}"
                                    }
                                    fragment.selectedProp = info
                                } else {
                                    fragment.buyOrUseProps(info)
                                }
                            } else {
                                if (fragment.type == 5) fragment.buyOrUseProps(info)
                            }
                            // The highlight and preview apply only when the prop's type is not 5
                            // and equals the fragment's type. For example, with fragment type 3, a
                            // type 3 prop is selected and previewed, while a type 4 prop is not.
                            if (info.type != 5) {
                                if (info.type == fragment.type) {
                                    fragment.adapter?.run {
                                        if (position < data.size) selectedItem = getItem(position)
                                        notifyDataSetChanged()
                                    }
                                    fragment.topBottomDataViewModel?.previewData?.setValue(info)
                                }
                            }

                            // A type 2 prop also opens a GiftAnimationDialog for its
                            // special_effect and id. The dialog is kept on the fragment and queued
                            // through DialogManager on the fragment's child fragment manager.
                            if (info.type == 2) {
                                val id = info.id.toString()
                                val url = info.special_effect

                                fragment.giftAnimationDialog = GiftAnimationDialog.newInstance(url, id)
                                val builder = DialogParam.Builder()
                                builder.dialog = fragment.giftAnimationDialog
                                builder.fragmentManager = fragment.childFragmentManager
                                DialogManager.getInstance().add(DialogParam(builder))
                            }
                        } catch (e: Exception) {}
                    }
                }
            }
            // Wallet product branch. The product is marked in the activity's product adapter, and
            // the pay button text is rebuilt from the price.
            20 -> {
                val adapter = target as GoldProductAdapter
                val info = arg as OrderProductBean
                if (adapter.getItemPosition(info) != -1) {
                    adapter.onUpdateSelectListener?.let {
                        val position = adapter.getItemPosition(info)
                        (it as MyWalletProductSelectListener).run {
                            try {
                                activity.productAdapter?.run {
                                    if (position < data.size) selectedProduct = getItem(position)
                                    notifyDataSetChanged()
                                }
                                (activity.mBinding as ActivityMyWalletBinding).tvPayGold.run {
                                    // For example, a product_price of 6 gives "¥6 " followed by
                                    // the buy-now string.
                                    text = "¥${info.product_price} ${ResourceUtil.getString(R.string.string_buy_now)}"
                                }
                            } catch (e: Exception) {}
                        }
                    }
                }
            }
            // Same as the wallet branch, but the selection and the price text go to the gold
            // dialog's adapter and its tvPlay view.
            21 -> {
                val adapter = target as GoldProductDialogAdapter
                val info = arg as OrderProductBean
                if (adapter.getItemPosition(info) != -1) {
                    adapter.onUpdateSelectListener?.let {
                        val position = adapter.getItemPosition(info)
                        (it as GoldDialogProductSelectListener).dialog.also {
                            try {
                                it.productAdapter?.run {
                                    if (position < data.size) selectedProduct = getItem(position)
                                    notifyDataSetChanged()
                                }
                                (it.mBinding as DialogGoldLayoutBinding).tvPlay.run {
                                    text = "¥${info.product_price} ${ResourceUtil.getString(R.string.string_buy_now)}"
                                }
                            } catch (e: Exception) {}
                        }
                    }
                }
            }
            // Marks the chosen time on the dialog's timeAdapter. Any exception is discarded.
            22 -> {
                val adapter = target as SelectForcedTopTimeAdapter
                val item = arg as ForcedTopTimeItemResponse
                if (adapter.getItemPosition(item) != -1) {
                    adapter.onUpdateSelectListener?.let {
                        val position = adapter.getItemPosition(item)
                        (it as SelectForcedTopTimeDialogTimeSelectListener).dialog.also {
                            try {
                                it.timeAdapter?.apply {
                                    if (position < data.size) selectedItem = getItem(position)
                                    notifyDataSetChanged()
                                }
                            } catch (e: Exception) {}
                        }
                    }
                }
            }
            // Forwards the VIP product and its position to onProductSelected when the product is
            // still present.
            23 -> {
                val adapter = target as VipProductAdapter
                val info = arg as OrderProductBean
                if (adapter.getItemPosition(info) != -1) {
                    adapter.listener?.onProductSelected(info, adapter.getItemPosition(info))
                }
            }
            // Discount VIP branch. Inside dialog.run, productAdapter resolves to the dialog's
            // adapter, which is where the selection is stored.
            24 -> {
                val adapter = target as VipProductDiscountAdapter
                val info = arg as OrderProductBean
                if (adapter.getItemPosition(info) != -1) {
                    adapter.listener?.run {
                        val position = adapter.getItemPosition(info)
                        (this as DiscountVipProductSelectListener).dialog.run {
                            try {
                                productAdapter?.apply {
                                    if (position < data.size) selectedProduct = getItem(position)
                                    notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            // Play/stop toggle for the single shared player in AudioPlayerUtil, whose currentUrl
            // and playerStatesListener record which view owns playback. A null path ends the
            // click.
            25 -> {
                val target = target as AudioPlayerView
                val path = arg as String?
                if (path == null) return
                // True only while this view's own audio is the one currently playing
                val इस = target.getAudioPath() != null && target.getAudioPath() == AudioPlayerUtil.currentUrl && AudioPlayerUtil.audioPlayer?.isPlaying == true
                if (इस) {
                    try {
                        // When this view's audio is already playing, the click stops it. A failure
                        // to stop is printed, and the view's play state is reset either way.
                        AudioPlayerUtil.audioPlayer?.stop()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    target.resetPlayState()
                } else {
                    // Starting new audio: the previous owner is reset first, so only one view
                    // shows a playing state. This view then becomes the listener and currentUrl,
                    // and the player is stopped, given the path and started.
                    AudioPlayerUtil.playerStatesListener?.resetPlayState()
                    AudioPlayerUtil.playerStatesListener = target
                    AudioPlayerUtil.currentUrl = path
                    AudioPlayerUtil.audioPlayer?.stop()
                    // An empty path leaves the player's existing dataSource unchanged before start
                    // is called.
                    AudioPlayerUtil.audioPlayer?.apply { if (!TextUtils.isEmpty(path)) dataSource = path }
                    AudioPlayerUtil.audioPlayer?.start()
                }
            }
            26 -> {
                arg as CertificationView
                // This click has no action.
                (target as Int?)?.let {}
            }
            // Opens GiftWallActivity with the uid extra, using the gift wall view's context. A
            // rapid repeat tap is ignored.
            27 -> {
                val view = target as GiftWallView
                val uid = arg as Long?

                if (DoubleClickUtil.isDoubleClick()) return
                val context = view.context
                val intent = Intent(context, GiftWallActivity::class.java)
                intent.putExtra("uid", uid)
                context.startActivity(intent)
            }
            // Letter index branch. The clicked letter is selected in the tab adapter, and the
            // content list scrolls to the first entry with that letter.
            28 -> {
                val adapter = target as AZTabAdapter
                val item = arg as String
                if (adapter.getItemPosition(item) != -1) {
                    adapter.onUpdateSelectListener?.let {
                        val position = adapter.getItemPosition(item)
                        (it as SlangDictionaryLetterSelectListener).dialog.also {
                            try {
                                it.tabAdapter?.selectItem(position)
                                val listAdapter = it.listAdapter
                                // Without a list adapter the first position is used; no match means -1
                                val itemIndex = if (listAdapter != null) {
                                    // Each list item must be an IAZItem. For example, with sort
                                    // letters A, A, B, C, clicking "C" gives index 3; no match or
                                    // null items gives -1, and no scroll follows.
                                    listAdapter.items?.indexOfFirst { (it as IAZItem).getSortLetters() == item } ?: -1
                                } else {
                                    0
                                }
                                if (itemIndex != -1) {
                                    // With a LinearLayoutManager, offset 0 puts the match at the
                                    // top of the list. Any other layout manager only scrolls it
                                    // into view.
                                    val emojiLayoutManager = (it.mBinding as DialogSlangDictionaryBinding).rlContent.layoutManager
                                    if (emojiLayoutManager is LinearLayoutManager) emojiLayoutManager.scrollToPositionWithOffset(itemIndex, 0)
                                    else emojiLayoutManager?.scrollToPosition(itemIndex)
                                }
                            } catch (e: Exception) {}
                        }
                    }
                }
            }
            else -> (target as BaseViewHolder).let { h -> val a = arg as BaseBinderAdapter; if (h.bindingAdapterPosition != RecyclerView.NO_POSITION) (h.bindingAdapterPosition - a.headerLayoutCount).let { p -> a.getItemBinder(h.itemViewType).onClick(h, v, a.data[p], p) } }
        }
    }
}
