package com.tortera.aismapp.view.listener

/**
 * Lets the profile pages inside the Me tab ask the host fragment for its user-type dialogs.
 */
interface MeListener {
    /** Shows the dialog that switches between the real and the virtual profile. */
    fun showSwitchUserTypeDialog()

    /** Shows the dialog that changes the user type; data is handed back with the choice. */
    fun showChangeUserTypeDialog(type: Int, data: Int)
}
