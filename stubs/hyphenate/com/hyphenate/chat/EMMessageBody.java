package com.hyphenate.chat;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMMessageBody: content of a message, one subclass per type. */
public abstract class EMMessageBody {
}
