package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup's PopupInfo: the options of one popup, also reached through the property methods
 * below. o, p and q keep the shortened names some of the app's code sets them under; they are not read by
 * this stand-in.
 */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** hasShadowBg: dim what lies below */
    public boolean hasShadowBg = true;
    /** the popup's callback */
    public XPopupCallback xPopupCallback;
    /** offsetY of a positioned popup, in pixels */
    public int offsetY;
    /** isCenterHorizontal of a positioned popup */
    public boolean isCenterHorizontal;
    public boolean o;
    public boolean p;
    public boolean q;

    public boolean isDismissOnBackPressed() { return isDismissOnBackPressed; }
    public void setDismissOnBackPressed(boolean value) { isDismissOnBackPressed = value; }
    public boolean isDismissOnTouchOutside() { return isDismissOnTouchOutside; }
    public void setDismissOnTouchOutside(boolean value) { isDismissOnTouchOutside = value; }
    public boolean getHasShadowBg() { return hasShadowBg; }
    public void setHasShadowBg(boolean value) { hasShadowBg = value; }
    public XPopupCallback getXPopupCallback() { return xPopupCallback; }
    public void setXPopupCallback(XPopupCallback value) { xPopupCallback = value; }
    public int getOffsetY() { return offsetY; }
    public void setOffsetY(int value) { offsetY = value; }
    public boolean isCenterHorizontal() { return isCenterHorizontal; }
    public void setCenterHorizontal(boolean value) { isCenterHorizontal = value; }
}
