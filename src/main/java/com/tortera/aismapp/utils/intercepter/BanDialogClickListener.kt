/*
 * Holds the interceptor and activity for a BanDialog's click handling and overrides nothing
 * itself.
 */
package com.tortera.aismapp.utils.intercepter

import com.tortera.aismapp.view.dialog.BanDialog
import com.star.common.base.BaseA

class BanDialogClickListener(
    val interceptor: BaseInterceptor,
    val activity: BaseA<*>
) :
    BanDialog.OnClickListener {

}
