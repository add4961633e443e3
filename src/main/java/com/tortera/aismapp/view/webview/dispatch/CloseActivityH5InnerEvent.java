/*
 * Abstract marker type with no members, separate from CloseActivityEvent.
 */
package com.tortera.aismapp.view.webview.dispatch;

public abstract class CloseActivityH5InnerEvent {}
