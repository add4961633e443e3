package com.tortera.aismapp.function.home

/** The receive-VIP dialog's listener, under the name MultiDialogClickListener casts to. */
typealias HomeFragmentCanReceiveVipCallback = CanReceiveVipClickListener
