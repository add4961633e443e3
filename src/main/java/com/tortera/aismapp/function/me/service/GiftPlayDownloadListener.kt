/*
 * Reacts to the download of a gift animation file. Every outcome dismisses the shared DialogUtils
 * dialog, and only a completed download plays the file at the given path, on the AnimView passed
 * in if there is one.
 */
package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.utils.download.DownloadListner
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tencent.qgame.animplayer.AnimView
import java.io.File

class GiftPlayDownloadListener(animView: AnimView?) : DownloadListner {
    private var animView: AnimView? = null

    init {
        this.animView = animView
    }

    override fun onFailed() {
        DialogUtils.getInstance().dismiss()
    }

    override fun onCompleted(path: String) {
        DialogUtils.getInstance().dismiss()
        animView?.startPlay(File(path))
    }

    override fun onTimeout() {
        DialogUtils.getInstance().dismiss()
    }
}
