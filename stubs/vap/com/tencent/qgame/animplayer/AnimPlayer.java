package com.tencent.qgame.animplayer;

/** Stand-in for VAP's AnimPlayer: its video decoder and audio player. */
public class AnimPlayer {
    public Decoder decoder = new Decoder();
    public AudioPlayer audioPlayer = new AudioPlayer();

    /** Video decoder; {@code isStopReq} asks it to stop. */
    public static class Decoder {
        public boolean isStopReq;
    }

    /** Audio player; {@code isStopReq} asks it to stop. */
    public static class AudioPlayer {
        public boolean isStopReq;
    }
}
