package com.tortera.aismapp.function.chat

import com.tortera.aismapp.view.dialog.SelectForcedTopTimeDialog

/**
 * Select listener of the pin-duration dialog; the dialog's confirm pins this chat for the chosen
 * duration through [activity]'s model.
 */
class ConversationActivityOnClickCallback(val activity: ConversationActivity) : SelectForcedTopTimeDialog.OnClickListener
