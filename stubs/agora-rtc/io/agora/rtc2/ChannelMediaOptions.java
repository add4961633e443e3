package io.agora.rtc2;

/** Stand-in for the Agora RTC SDK's ChannelMediaOptions: what to publish and subscribe in a channel. */
public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
}
