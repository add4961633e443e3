package com.tencent.qgame.animplayer;

import java.io.File;

/** Stand-in for VAP's AnimConfig: what is known of the animation about to play (here only its file). */
public class AnimConfig {
    public final File file;

    AnimConfig(File file) {
        this.file = file;
    }
}
