package com.tortera.aismapp.function.me

import com.tortera.aismapp.view.dialog.PerfectionScoreDialog

/**
 * The "complete your profile" dialog's confirm button opens the profile editor from this fragment.
 */
class MeRefreshUiListener(val fragment: MeFragment) : PerfectionScoreDialog.OnClickListener
