package com.tortera.aismapp.function.home.model

/** Result of receiving the VIP gift, under the name MultiDialogClickListener uses. */
typealias HomeModelReceiveVipCallback = ReceiveVipCallback
