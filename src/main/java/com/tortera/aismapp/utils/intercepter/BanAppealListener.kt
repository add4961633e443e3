package com.tortera.aismapp.utils.intercepter

/** The ban dialog's listener under the name its button handler uses. */
typealias BanAppealListener = BanDialogClickListener
