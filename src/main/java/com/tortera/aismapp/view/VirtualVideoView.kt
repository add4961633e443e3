package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 虚拟资料页视频. The app has no video source for the virtual profile (no field on User/UserBean,
 * no endpoint), so this view only keeps the user id; its owner decides its visibility.
 */
class VirtualVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var userId = 0L

    fun adVideo(userId: Long) {
        this.userId = userId
    }
}
