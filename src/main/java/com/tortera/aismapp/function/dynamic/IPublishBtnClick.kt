package com.tortera.aismapp.function.dynamic

import android.view.View

/**
 * Click on the add button of the publish media grid (PushImgLayout.setPushBtnClick). The view's
 * id is passed on as the type.
 */
interface IPublishBtnClick : View.OnClickListener {
    fun onPublishBtnClickListener(type: Int)

    override fun onClick(v: View) {
        onPublishBtnClickListener(v.id)
    }
}
