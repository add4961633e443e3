/*
 * One click listener is shared by three info views and picks its action by kind. Each action runs
 * only when isEnable is set and DoubleClickUtil reports no double click. Kind 0 opens the
 * BdsmInfoView detail's web page, and the others start certification from the view's context. view
 * must be of the class its kind casts to.
 */
package com.tortera.aismapp.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.H5Utils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

class ViewClickListener(
    private val isEnable: Boolean,
    private val view: ConstraintLayout,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick() && this.isEnable) {
                    val context =
                        (view as BdsmInfoView).context ?: return
                    // Without a detail or web_url the click does nothing; otherwise the current
                    // user's token is appended as a query parameter and the page opens with an
                    // empty title.
                    val url = view.mDetail?.web_url ?: return
                    H5Utils.openH5PageWithTitle(
                        context,
                        "${url}?token=${UserInfoCache.getInstance().userInfo.token}", ""
                    )
                }
            }

            1 -> {
                if (!DoubleClickUtil.isDoubleClick() && this.isEnable) {
                    ActivityUtil.startCertification((view as CertificationInfoView).context)
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick() && this.isEnable) {
                    ActivityUtil.startCertification((view as OtherUserCertificationInfoView).context)
                }
            }
        }
    }
}
