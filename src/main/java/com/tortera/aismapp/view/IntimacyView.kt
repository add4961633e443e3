package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 亲密度视图. The app has no intimacy data (no field on User/UserInfoCache, no endpoint), so this
 * view only keeps the user id it was refreshed for and shows nothing.
 */
class IntimacyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var userId = 0L

    fun refresh(userId: Long) {
        this.userId = userId
    }
}
