package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.function.edit.adapter.AiStyleAdapter

/**
 * The AI styles' selection listener; a tap's selection is applied to this dialog's list (see MultiClickListener).
 */
class SelectAiStyleDialogItemSelectListener(val dialog: SelectAiStyleDialog) : AiStyleAdapter.OnUpdateSelectListener
