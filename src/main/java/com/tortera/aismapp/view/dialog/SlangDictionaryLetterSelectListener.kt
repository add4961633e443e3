package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.view.az.AZTabAdapter

/**
 * The letter tabs' selection listener; it only holds the dialog, whose tab and list MultiClickListener
 * move to the tapped letter.
 */
class SlangDictionaryLetterSelectListener(val dialog: SlangDictionaryDialog) : AZTabAdapter.OnUpdateSelectListener
