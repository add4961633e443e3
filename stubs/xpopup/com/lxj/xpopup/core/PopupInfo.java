package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup's PopupInfo: the options of one popup. Some of the app's code sets them under
 * shortened field names, whose meaning is worked out from how it sets them; the real names reach the same
 * fields through the property methods below. o, p and q are kept but not read by this stand-in.
 */
public class PopupInfo {
    /** isDismissOnBackPressed */
    public boolean a = true;
    /** isDismissOnTouchOutside */
    public boolean b = true;
    /** hasShadowBg: dim what lies below */
    public boolean d = true;
    /** the popup's callback */
    public XPopupCallback h;
    /** offsetY of a positioned popup, in pixels */
    public int m;
    /** isCenterHorizontal of a positioned popup */
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;

    public boolean isDismissOnBackPressed() { return a; }
    public void setDismissOnBackPressed(boolean value) { a = value; }
    public boolean isDismissOnTouchOutside() { return b; }
    public void setDismissOnTouchOutside(boolean value) { b = value; }
    public boolean getHasShadowBg() { return d; }
    public void setHasShadowBg(boolean value) { d = value; }
    public XPopupCallback getXPopupCallback() { return h; }
    public void setXPopupCallback(XPopupCallback value) { h = value; }
    public int getOffsetY() { return m; }
    public void setOffsetY(int value) { m = value; }
    public boolean isCenterHorizontal() { return n; }
    public void setCenterHorizontal(boolean value) { n = value; }
}
