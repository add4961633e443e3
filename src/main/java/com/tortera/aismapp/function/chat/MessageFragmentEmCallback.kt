/*
 * Hyphenate callback for MessageFragment actions: on success it redraws the fragment's list on the
 * UI thread, and on failure it shows a short retry-later toast.
 */
package com.tortera.aismapp.function.chat

import android.widget.Toast
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.hyphenate.EMCallBack

class MessageFragmentEmCallback(val fragment: MessageFragment) : EMCallBack {
    override fun onSuccess() {
        ThreadUtils.runOnUiThread {
            fragment.msgAdapter?.notifyDataSetChanged()
        }
    }

    override fun onError(i: Int, s: String?) {
        ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, "失败,稍后重试")
    }
}
