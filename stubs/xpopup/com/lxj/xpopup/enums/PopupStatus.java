package com.lxj.xpopup.enums;

/** Stand-in for XPopup's PopupStatus. */
public enum PopupStatus { Showing, Show, Dismissing, Dismiss }
