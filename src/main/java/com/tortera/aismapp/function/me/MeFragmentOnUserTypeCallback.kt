package com.tortera.aismapp.function.me

import com.tortera.aismapp.view.dialog.ChangeUserTypeDialog

/**
 * Confirming the change-user-type dialog switches the fragment's user to userType.
 */
class MeFragmentOnUserTypeCallback(val fragment: MeFragment, val userType: Int) : ChangeUserTypeDialog.OnClickListener
