package com.tortera.aismapp.view.dialog

/** The emoji panel's click handler under the name the chat screen uses. */
typealias ImEmojiDialogSetEmojiData1 = ImEmojiDialogEmojiClick
