package com.tortera.aismapp.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.helper.widget.DispatchRunnable
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tortera.aismapp.data.response.FriendUserResponse
import com.star.common.image.frescolib.FrescoUtils

/**
 * The online-friends header: a row of friends' avatars that rolls on to the next friends every
 * few seconds while rolling is on. The outgoing row (swipeContent) slides out by swipeDistance and
 * fades over the incoming one (contentView); HomeSwipeAnimListener then moves one step on.
 */
class HomeSwipeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class Binding(val contentView: LinearLayout, val swipeContent: LinearLayout)

    val binding = Binding(avatarRow(), avatarRow())
    var animator: ValueAnimator? = null
    val swipeDistance: Float get() = avatarSize.toFloat()

    private val avatarSize = (28 * resources.displayMetrics.density).toInt()
    private val friends = ArrayList<FriendUserResponse>()
    private var first = 0
    private var rolling = false
    private val roll = object : Runnable {
        override fun run() {
            if (!rolling) return
            if (friends.size > VISIBLE) DispatchRunnable(this@HomeSwipeWidget, 25).run()
            postDelayed(this, ROLL_INTERVAL)
        }
    }

    init {
        addView(binding.contentView)
        addView(binding.swipeContent)
    }

    private fun avatarRow() = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setFriendList(list: List<FriendUserResponse>) {
        friends.clear()
        friends.addAll(list)
        first = 0
        resetState()
    }

    /** Shows the current friends on top and the next ones underneath, at rest. */
    fun resetState() {
        fill(binding.swipeContent, first)
        fill(binding.contentView, first + 1)
        binding.swipeContent.alpha = 1f
        binding.swipeContent.translationX = 0f
    }

    /** Called when a swipe has ended: the next friend comes first. */
    fun next() {
        if (friends.isNotEmpty()) first = (first + 1) % friends.size
        resetState()
    }

    fun startRoll() {
        if (rolling) return
        rolling = true
        postDelayed(roll, ROLL_INTERVAL)
    }

    fun stopRoll() {
        rolling = false
        removeCallbacks(roll)
        animator?.cancel()
    }

    fun destroy() {
        stopRoll()
        animator = null
        friends.clear()
    }

    private fun fill(row: LinearLayout, start: Int) {
        row.removeAllViews()
        if (friends.isEmpty()) return
        for (i in 0 until minOf(VISIBLE, friends.size)) {
            val friend = friends[(start + i) % friends.size]
            val avatar = SimpleDraweeView(context)
            avatar.hierarchy.roundingParams = RoundingParams.asCircle()
            row.addView(avatar, LinearLayout.LayoutParams(avatarSize, avatarSize).apply {
                if (i > 0) marginStart = -avatarSize / 4
            })
            FrescoUtils.loadView(avatar, friend.avatar)
        }
    }

    companion object {
        private const val VISIBLE = 3
        private const val ROLL_INTERVAL = 3000L
    }
}
