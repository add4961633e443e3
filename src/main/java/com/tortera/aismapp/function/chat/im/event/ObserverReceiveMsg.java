package com.tortera.aismapp.function.chat.im.event;

import java.util.ArrayList;

/**
 * Callbacks for batches of newly received and of updated messages.
 */
public interface ObserverReceiveMsg {


    void onMessagesReceived(ArrayList messages);

    void onMessagesUpdated(ArrayList messages);
}
