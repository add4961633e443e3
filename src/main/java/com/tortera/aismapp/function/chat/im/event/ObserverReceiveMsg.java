/*
 * Callback contract that hands over batches of Hyphenate messages, with one hook for newly
 * received messages and one for updated ones.
 */
package com.tortera.aismapp.function.chat.im.event;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

public interface ObserverReceiveMsg {


    void onMessagesReceived(ArrayList<EMMessage> messages);

    void onMessagesUpdated(ArrayList<EMMessage> messages);
}
