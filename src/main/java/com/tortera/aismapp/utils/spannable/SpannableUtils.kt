/*
 * Builds styled CharSequences that color or bold the first occurrence of a search string in a
 * text. When an input is empty or the target is absent, the text is returned unchanged. Every
 * helper finds the start with case-sensitive indexOf and spans [start, start + target length) with
 * exclusive bounds, so typing next to the range is not styled. Bold styling uses a platform
 * typeface span on Android P and newer, and the nested CompatTypefaceSpan on older versions.
 */
package com.tortera.aismapp.utils.spannable

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.CCApplication
import app.compat.SystemCompatUtils

object SpannableUtils {
    /**
     * 高亮关键字
     */
    fun highlightText(
        @ColorInt color: Int,
        text: String?,
        target: String?,
    ): CharSequence? {
        // Null or empty text, or a null or empty target, returns text exactly as given, which may
        // be null.
        return if (text.isNullOrEmpty() || target.isNullOrEmpty())
            text
        else if (text.contains(target, false)) {
            val spannableString = SpannableString(text)
            val colorSpan = ForegroundColorSpan(color)
            spannableString.setSpan(
                colorSpan,
                text.indexOf(target, 0, false),
                text.indexOf(target, 0, false) + target.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else
            text
    }

    fun highlightTexts(
        @ColorInt color: Int,
        text: String?,
        target1: String,
        target2: String?,
    ): CharSequence? {
        // Both targets must be non-empty and present for either one to be colored. If only one of
        // them appears, the plain text is returned.
        return if (text.isNullOrEmpty() || target1.isEmpty() || target2.isNullOrEmpty())
            text
        else if (text.contains(target1, false) && text.contains(target2, false)) {
            val spannableString = SpannableString(text)
            val colorSpan = ForegroundColorSpan(color)
            spannableString.setSpan(
                colorSpan,
                text.indexOf(target1, 0, false),
                text.indexOf(target1, 0, false) + target1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A second span object is needed, because setting the same span object again would
            // move it to the new range instead of adding a second colored range. Overlapping
            // targets simply get two spans over the shared characters.
            val colorSpan2 = ForegroundColorSpan(color)
            spannableString.setSpan(
                colorSpan2,
                text.indexOf(target2, 0, false),
                text.indexOf(target2, 0, false) + target2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else
            text
    }

    /**
     * 部分文字加粗
     */
    /** Another name for applyBoldFont. */
    fun getFontSpan(@FontRes size: Int, text: String, target: String?): CharSequence = applyBoldFont(size, text, target)

    /**
     * The size parameter is a font resource ID passed to ResourcesCompat.getFont, not a text size.
     */
    fun applyBoldFont(@FontRes size: Int, text: String, target: String?): CharSequence {
        // The font is loaded before the empty checks, so this work happens on every call,
        // including calls that return the text unchanged.
        val boldFont = Typeface.create(ResourcesCompat.getFont(CCApplication.instance, size), Typeface.BOLD)
        return if (text.isEmpty() || target.isNullOrEmpty())
            text
        else if (text.contains(target, false)) {
            // If no bold typeface could be created, the text is returned unstyled.
            if (boldFont == null)
                text
            else {
                val spannableString = SpannableStringBuilder(text)
                // Only the span type depends on the API level. The shared apply block places
                // whichever span is created over the first match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    SystemCompatUtils.createTypefaceSpan(boldFont)
                } else {
                    CompatTypefaceSpan(boldFont)
                }.apply {
                    spannableString.setSpan(this, text.indexOf(target, 0, false), text.indexOf(target, 0, false) + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannableString
            }
        } else
            text
    }

    /**
     * Sets the typeface both for drawing and for measuring, so line width is computed with the
     * bold font and does not differ from what is drawn.
     */
    class CompatTypefaceSpan(val typeface: Typeface?) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
