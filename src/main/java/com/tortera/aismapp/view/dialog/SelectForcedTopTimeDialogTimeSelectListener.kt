package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.pay.adapter.SelectForcedTopTimeAdapter

/**
 * The top-time options' selection listener; a tap's selection is applied to this dialog's list (see MultiClickListener).
 */
class SelectForcedTopTimeDialogTimeSelectListener(val dialog: SelectForcedTopTimeDialog) : SelectForcedTopTimeAdapter.OnUpdateSelectListener
