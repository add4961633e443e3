package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.function.chat.adapter.EmojiAdapter

/**
 * 面板Emoji--点击处理类
 * */
class ImEmojiDialogEmojiClick(private val dialog: ImEmojiDialog) :
    EmojiAdapter.EmojiItemClick
