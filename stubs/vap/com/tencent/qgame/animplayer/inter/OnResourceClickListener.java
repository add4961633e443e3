package com.tencent.qgame.animplayer.inter;

/** Stand-in for VAP's OnResourceClickListener: taps on clickable parts of an animation (this stand-in draws none). */
public interface OnResourceClickListener {
}
