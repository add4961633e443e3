package com.tortera.aismapp.function.chat.im.event;

/**
 * @Description: 账号状态通知
 */
public interface AccountStatusEvent {
}
