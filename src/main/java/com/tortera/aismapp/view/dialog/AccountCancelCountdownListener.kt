package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.utils.TimingUtil

/**
 * The account-cancel dialog's countdown listener: each tick (DispatchRunnable case 22) updates
 * this dialog's confirm button.
 */
class AccountCancelCountdownListener(val dialog: AccountCancelDialog) : TimingUtil.TimingTimeListener
