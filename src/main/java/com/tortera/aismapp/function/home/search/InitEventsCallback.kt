package com.tortera.aismapp.function.home.search

import com.tortera.aismapp.function.me.service.OperateCallBack

/**
 * Operation callback whose outcome is ignored; subclasses may react to like updates.
 */
open class InitEventsCallback : OperateCallBack {
    override fun onSuccess() {
    }

    override fun onFailure() {
    }

    override fun onMessage(msg: String?) {
    }

    override fun onResult(isSuccess: Boolean?) {
    }

    override fun onCancel() {
    }

    open fun onUpdateLike(momentId: Long, isLike: Boolean, likeCount: Long?) {
    }
}
