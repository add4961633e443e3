package com.tencent.qgame.animplayer;

/** Stand-in for VAP's AnimPlayer, with the shortened names the app uses: b the video decoder, c the audio player. */
public class AnimPlayer {
    public Decoder b = new Decoder();
    public AudioPlayer c = new AudioPlayer();

    /** Video decoder; {@code h} asks it to stop. */
    public static class Decoder {
        public boolean h;
    }

    /** Audio player; {@code g} asks it to stop. */
    public static class AudioPlayer {
        public boolean g;
    }
}
