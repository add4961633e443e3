/*
 * This compound view inflates view_wealth_level into itself and styles it by wealth level.
 * updateWealthLevel writes the level number, then picks one of four background and icon tiers or
 * hides the view. Every other member delegates to it. binding is set in init, so it is non-null
 * once construction finishes.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewWealthLevelBinding

class WealthLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * It is nullable only by declaration, since the init block assigns it, and every access goes
     * through safe calls.
     */
    var binding: ViewWealthLevelBinding? = null

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the returned
        // view is the inflated root itself and can be bound directly.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_wealth_level, this, false)
        addView(view)
        binding = ViewWealthLevelBinding.bind(view)
    }

    /**
     * Levels 1-3, 4-6 and 7-9 each get their own background and icon, and any level above 9 or
     * below -1 falls to the last tier; for example, level 5 shows 5 with the second style, and
     * level 12 shows 12 with the fourth.
     */
    fun updateWealthLevel(level: Int? = 0, show0: Boolean = false, show: Boolean? = false) {
        binding?.tvWealthLevel?.text = level.toString()

        // Null, -1 and 0 count as no level: the view shows 0 with the first tier's style only when
        // show0 or show is true, and otherwise it is hidden with GONE.
        if (level == null || level == -1 || level == 0) {
            if (show0 || show!!) {
                binding?.tvWealthLevel?.text = "0"
                this.visibility = VISIBLE
                binding?.clRoot?.setBackgroundResource(R.drawable.shape_8fbbb3_r24)
                binding?.vBg?.setBackgroundResource(R.drawable.shape_8fbbb3_r24)
                binding?.ivWealthLevel?.setImageResource(R.drawable.icon_gold_wealth_level_1)
            } else {
                this.visibility = GONE
            }
        } else if (level == 1 || level == 2 || level == 3) {
            this.visibility = VISIBLE
            binding?.clRoot?.setBackgroundResource(R.drawable.shape_8fbbb3_r24)
            binding?.vBg?.setBackgroundResource(R.drawable.shape_8fbbb3_r24)
            binding?.ivWealthLevel?.setImageResource(R.drawable.icon_gold_wealth_level_1)
        } else if (level == 4 || level == 5 || level == 6) {
            this.visibility = VISIBLE
            binding?.clRoot?.setBackgroundResource(R.drawable.shape_6ba8c2_r24)
            binding?.vBg?.setBackgroundResource(R.drawable.shape_6ba8c2_r24)
            binding?.ivWealthLevel?.setImageResource(R.drawable.icon_gold_wealth_level_2)
        } else if (level == 7 || level == 8 || level == 9) {
            this.visibility = VISIBLE
            binding?.clRoot?.setBackgroundResource(R.drawable.shape_67a0e2_r24)
            binding?.vBg?.setBackgroundResource(R.drawable.shape_67a0e2_r24)
            binding?.ivWealthLevel?.setImageResource(R.drawable.icon_gold_wealth_level_3)
        } else {
            this.visibility = VISIBLE
            binding?.clRoot?.setBackgroundResource(R.drawable.shape_8067e2_r24)
            binding?.vBg?.setBackgroundResource(R.drawable.shape_8067e2_r24)
            binding?.ivWealthLevel?.setImageResource(R.drawable.icon_gold_wealth_level_4)
        }
    }

    // The names other screens use for updateWealthLevel.
    fun bindWealthLevel(level: Int?) = updateWealthLevel(level)
    fun updateWealthLevelFor(level: Int?) = updateWealthLevel(level)

    /**
     * These static entry points for Java callers each end in the instance updateWealthLevel with
     * show left at false, so only show0 can reveal level 0.
     */
    companion object {
        /**
         * Shows level on view; show0 also shows level 0 (a user's own profile). iconSize is the
         * caller's size class (4 on profiles, 6 in lists); the layout already sizes the icon.
         */
        @JvmStatic
        fun updateWealthLevelFor(view: WealthLevelView, level: Int?, show0: Boolean, iconSize: Int) =
            view.updateWealthLevel(level, show0)

        // This and the three statics below route through updateWealthLevelFor, so a change there
        // changes all of them.
        @JvmStatic
        fun bindWealthLevel(view: WealthLevelView, level: Int?, show0: Boolean, iconSize: Int) =
            updateWealthLevelFor(view, level, show0, iconSize)

        @JvmStatic
        fun setWealthLevel(view: WealthLevelView, level: Int?, show0: Boolean, iconSize: Int) =
            updateWealthLevelFor(view, level, show0, iconSize)

        @JvmStatic
        fun bindLevel(view: WealthLevelView, level: Int?, show0: Boolean, iconSize: Int) =
            updateWealthLevelFor(view, level, show0, iconSize)

        @JvmStatic
        fun showLevel(view: WealthLevelView, level: Int?, show0: Boolean, iconSize: Int) =
            updateWealthLevelFor(view, level, show0, iconSize)
    }
}
