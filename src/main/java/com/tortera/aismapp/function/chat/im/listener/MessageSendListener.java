/*
 * Callback contract for a sent message's state: sending, success or failure.
 */
package com.tortera.aismapp.function.chat.im.listener;

public interface MessageSendListener<T> {

    //消息发送成功
    void onSuccess(T t);
    //消息发送失败
    void onFailure(T t);
    //消息正在发送
    void onSending(T t);

}
