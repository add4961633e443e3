/*
 * Runs as a Runnable that either refreshes or opens the ban dialog kept on a shared
 * BaseInterceptor. Type 0 pushes ban data into the dialog already stored there. Any other type
 * builds a BanDialog on the top activity, stores it back on the interceptor, and records in
 * banShown whether a dialog is up.
 */
package app.ban.intercept

import android.os.Bundle
import com.tortera.aismapp.data.bean.BanBean
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.intercepter.BaseInterceptor
import com.tortera.aismapp.utils.intercepter.BanDialogClickListener
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.view.dialog.BanDialog

class BanDialogTask(
    private val interceptor: BaseInterceptor,
    private val ban: BanBean?,
    private val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            // Needs banDialog set by an earlier non-zero run and a non-null ban, or the !! throws.
            0 -> interceptor.banDialog!!.showBanInfo(ban!!)
            else -> {
                val top = ActivityLifecycleHelper.getInstance().topActivity
                if (null != top) {
                    if (ActivityUtil.isActivityDestroyed(top)) {
                        interceptor.banShown = false
                        return
                    }
                    // Clearing enabled first makes later runs skip creating a second dialog while
                    // still setting banShown to true.
                    if (interceptor.enabled) {
                        interceptor.enabled = false
                        var bundle = Bundle()

                        bundle.putParcelable("data", ban)
                        var fragment = BanDialog.getInstance(bundle)
                        interceptor.banDialog = fragment
                        fragment.setOnClickListener(BanDialogClickListener(interceptor, top))
                        interceptor.banDialog!!.isCancelable = false
                        interceptor.banDialog!!.show(top.supportFragmentManager)
                    }
                    interceptor.banShown = true
                } else {
                    interceptor.banShown = false
                }
            }
        }
    }

}
