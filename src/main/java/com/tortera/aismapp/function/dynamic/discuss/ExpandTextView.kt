/*
 * A TextView that, once its text wraps past collapsedMaxLine lines, shows the text cut short with
 * "..." and a clickable expand label, and when expanded shows the full text with a collapse label.
 * Flipping collapsed requests a layout, and onMeasure reads the layout from the previous pass to
 * decide which text to set before measuring. Text must come in through setContent, because
 * onMeasure rebuilds from the stored content and not from what is on screen. The overflowed flag
 * records that the text was too long, so expanding rebuilds the full text only once.
 */
package com.tortera.aismapp.function.dynamic.discuss

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil

class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The setter requests a layout only when the value actually changes, and that layout is what
     * swaps the text.
     */
    var collapsed: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }
    /**
     * Set when the previous layout had more lines than the limit; cleared after the expanded text
     * is set and again in setContent.
     */
    private var overflowed: Boolean = false

    private var content: String = ""

    private var collapsedColor: Int = ResourceUtil.getColor(R.color.color_5C46FF)
    private val collapsedMaxLine: Int
    private val collapsedUnderLine: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView)
        collapsed = typedArray.getBoolean(R.styleable.ExpandTextView_collapsed, true)
        // Without the attribute, text collapses after 3 lines.
        collapsedMaxLine = typedArray.getInt(R.styleable.ExpandTextView_collapsedMaxLine, 3)
        collapsedColor = typedArray.getColor(R.styleable.ExpandTextView_collapsedColor,
            ResourceUtil.getColor(R.color.color_5C46FF)
        )
        collapsedUnderLine = typedArray.getBoolean(R.styleable.ExpandTextView_collapsedUnderLine, false)
        typedArray.recycle()

        // A link movement method lets the clickable spans receive taps; setContent later replaces
        // it with the shared MyLinkedMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getAllContent(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(content)
// 点击收起
        val collapsedSpannable = ClickableColorSpan(
            color = collapsedColor, underlined = collapsedUnderLine,
            action = { this.collapsed = !this.collapsed }
        )
        val msg = ResourceUtil.getString(R.string.string_expand_close)
        builder.append(msg)
        // Only the last two characters of the appended collapse label are clickable.
        builder.setSpan(
            collapsedSpannable,
            builder.length - 2,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        if (!TextUtils.isEmpty(this.content)) {
            // The layout is null before the first pass, so nothing changes until one exists.
            if (layout != null) {
                if (layout.lineCount > this.collapsedMaxLine) {
                    overflowed = true
                }

                if (this.collapsed) {
                    if (layout.lineCount > this.collapsedMaxLine) {
                        val spanTextSuffix = "..."
                        setMaxLines(this.collapsedMaxLine)

                        // These are character offsets, so the "width" is a count of characters.
                        // For example, with collapsedMaxLine 3 and line index 2 spanning offsets
                        // 100 to 120, the width is 20, which is over 7, so preText keeps
                        // content[0, 113) and leaves room for the suffix.
                        val lastLine = layout.getLineEnd(collapsedMaxLine - 1)
                        val lastLineLeft = layout.getLineStart(collapsedMaxLine - 1)
                        val lastLineWidth = lastLine - lastLineLeft
                        // 末行留出省略号和展开文字的位置
                        val preText =
                            if (lastLineWidth > 7) {
                                content.substring(0, lastLine - 7)
                            } else {
                                // A line of 7 characters or fewer is kept whole, minus a trailing
                                // newline.
                                content.substring(0, lastLine).removeSuffix("\n")
                            }
                        val span = SpannableStringBuilder(preText)
                        val msg = ResourceUtil.getString(R.string.string_expand_open)
                        span.append(spanTextSuffix + msg)
                        val color =  collapsedColor
                        val collapsedSpannable = ClickableColorSpan(
                            color = color,
                            underlined = collapsedUnderLine,
                            action = { this.collapsed = !this.collapsed}
                        )
                        // As with the collapse label, only the last two characters of the expand
                        // text respond to taps.
                        span.setSpan(
                            collapsedSpannable,
                            span.length - 2,
                            span.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setText(span)
                    }
                } else {
                    // The full text and collapse label are built only after an overflow was seen;
                    // clearing the flag stops the rebuild from repeating on every measure.
                    if (overflowed) {
                        setMaxLines(Int.MAX_VALUE)
                        val content = getAllContent()
                        setText(content)
                        overflowed = false
                    }
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Stores the raw text, shows it without a line limit and clears overflowed, so the next
     * measure decides afresh whether to collapse. The shared movement method is created on first
     * use.
     */
    fun setContent(content: String?) {
        this.content = content ?: ""
        setText(content)
        setMaxLines(Int.MAX_VALUE)
        overflowed = false
        if (MyLinkedMovementMethod.instance == null) {
            MyLinkedMovementMethod.instance = MyLinkedMovementMethod()
        }
        movementMethod = MyLinkedMovementMethod.instance
    }

// 自定义的可点击的ClickableSpan，修改颜色和点击事件
    class ClickableColorSpan (
        private val color: Int,
        private val underlined: Boolean,
        private val action: () -> Unit
    ) : ClickableSpan() {
        /**
         * Taps only run the action passed in, which here flips collapsed.
         */
        override fun onClick(widget: View) {
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Text color and underline are set after the defaults from super, so they override the
            // default link style.
            super.updateDrawState(ds)
            ds.color = this.color;
            ds.isUnderlineText = this.underlined;
        }

    }
}
