/*
 * Shows the teen mode status screen, reading the "teen_mode" flag from DataStoreRepository at
 * start and again whenever SimpleEventBus delivers an "event_teen_mode" event. The flag sets the
 * status and button texts, the visibility of the ivBlack view, and whether back may close the
 * screen. Two hint texts get their first bullet styled by MsgClickSpan. The bus listener is added
 * in initViews and removed in onDestroy, so the two must pair up.
 */
package com.tortera.aismapp.function.me.setting

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityTeenModeBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository

class TeenModeActivity : BaseA<ActivityTeenModeBinding>(), SimpleEventBus.OnEventListener{
    companion object {
        const val zeroValue = 0
    }

    /**
     * Only set from the "teen_mode" key, in initViews and onEvent; updateTeenModeUi and
     * onBackPressed both read it.
     */
    var teenModeEnabled:Boolean = false
    /**
     * Assigned in initViews and read in onDestroy, so it must be set before the activity is
     * destroyed.
     */
    lateinit var listener:SimpleEventBus.Listener

    override fun getContentViewId(): Int = R.layout.activity_teen_mode

    override fun initViews() {
        statusHeight(mBinding.line)

        listener = SimpleEventBus.Listener(this)
        // Adding to the shared listeners list is what lets onEvent receive broadcasts; onDestroy
        // removes the same instance.
        SimpleEventBus.listeners.add(listener)

        teenModeEnabled = DataStoreRepository.decodeBoolean("teen_mode")

        val appName = ResourceUtil.getString(R.string.app_name)

        // Must follow the flag read at 185, since updateTeenModeUi only reads the field and would
        // otherwise show the off state.
        updateTeenModeUi()

        // The bullet character in each hint is highlighted with MsgClickSpan
        val text2 = ResourceUtil.getFormattedString(R.string.string_teen_mode_no_hint, appName, appName)!!
        val keyword = "•"
        // indexOf finds only the first bullet, so in "• a • b" the span covers index 0 to 1 and
        // the later bullet stays plain; with no bullet the text is shown unstyled.
        val span = text2.indexOf(keyword)
        val spannable2 = SpannableStringBuilder(text2)
        if (span != -1) {
            spannable2.setSpan(
                MsgClickSpan(),
                span,
                span + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvHint.setText(spannable2)

        val text3 = ResourceUtil.getString(R.string.string_teen_mode_no_hint1)!!
        val keyword3 = "•"
        val span3 = text3.indexOf(keyword3)
        val spannable3 = SpannableStringBuilder(text3)
        if (span3 != -1) {
            spannable3.setSpan(
                MsgClickSpan(),
                span3,
                span3 + keyword3.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvHint1.setText(spannable3)
    }

    override fun isFullActivity(): Boolean = true

    override fun initDataObserver() {
    }

    override fun initEvents() {
        mBinding.ivBlack.setOnClickListener(TeenModeClickListener(this, 0))
        mBinding.tvSwitch.setOnClickListener(TeenModeClickListener(this, 1))
    }

    /**
     * Tapping only clears the tapped view's background; the drawing step replaces the default link
     * look with the color_E01C1C resource, no underline and a semibold font.
     */
    class MsgClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(CCApplication.instance, R.color.color_E01C1C)
            ds.isUnderlineText = false
            val dd = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_semibold)
            ds.setTypeface(dd)
        }
    }

    /**
     * Other event types are ignored; turning teen mode off elsewhere closes this screen, while
     * turning it on only refreshes the texts.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_teen_mode" -> {
                teenModeEnabled = DataStoreRepository.decodeBoolean("teen_mode")
                if (teenModeEnabled) {
                    updateTeenModeUi()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps ivBlack's layout space while teen mode is on, so the other
     * views do not shift.
     */
    fun updateTeenModeUi() {
        if (teenModeEnabled) {
            mBinding.ivBlack.setVisibility(View.INVISIBLE)
            mBinding.tvStatus.setText(ResourceUtil.getString(R.string.string_teen_mode_ok))
            mBinding.tvSwitch.setText(ResourceUtil.getString(R.string.string_teen_mode_no_open))
        } else {
            mBinding.tvStatus.setText(ResourceUtil.getString(R.string.string_teen_mode_no))
            mBinding.tvSwitch.setText(ResourceUtil.getString(R.string.string_teen_mode_open))
            mBinding.ivBlack.setVisibility(View.VISIBLE)
        }
    }

    // Leaving the screen by back is blocked while teen mode is on
    override fun onBackPressed() {
        if (!teenModeEnabled) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }


}
