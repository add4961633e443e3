package com.mob.secverify.datatype;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared part of the stand-ins for Mob SecVerify's UiSettings and LandUiSettings: the look of the one-click
 * login page, each setting kept by name. The page never opens in this build.
 */
abstract class AuthPageSettings<B extends AuthPageSettings<B, S>, S> {
    /**
     * Each setter only records its value under a name, and a repeated call keeps the last value.
     * Nothing reads these values or applies them to a page, unlike SecVerify, whose builder
     * settings shape its login page.
     */
    final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    private B set(String name, Object value) {
        values.put(name, value);
        return (B) this;
    }

    public abstract S build();

    public B setNavCloseImgOffsetRightX(int v) { return set("navCloseImgOffsetRightX", v); }
    public B setNavColorId(int v) { return set("navColorId", v); }
    public B setLogoImgId(int v) { return set("logoImgId", v); }
    public B setLogoHeight(int v) { return set("logoHeight", v); }
    public B setLogoWidth(int v) { return set("logoWidth", v); }
    public B setLogoOffsetX(int v) { return set("logoOffsetX", v); }
    public B setLogoOffsetY(int v) { return set("logoOffsetY", v); }
    public B setLogoHidden(boolean v) { return set("logoHidden", v); }
    public B setNumberOffsetX(int v) { return set("numberOffsetX", v); }
    public B setNumberOffsetY(int v) { return set("numberOffsetY", v); }
    public B setSloganOffsetY(int v) { return set("sloganOffsetY", v); }
    public B setLoginBtnOffsetY(int v) { return set("loginBtnOffsetY", v); }
    public B setLoginBtnWidth(int v) { return set("loginBtnWidth", v); }
    public B setLoginBtnImgId(int v) { return set("loginBtnImgId", v); }
    public B setLoginBtnTextId(String v) { return set("loginBtnText", v); }
    public B setSwitchAccHidden(boolean v) { return set("switchAccHidden", v); }
    public B setCheckboxHidden(boolean v) { return set("checkboxHidden", v); }
    public B setCheckboxDefaultState(boolean v) { return set("checkboxDefaultState", v); }
    public B setCheckboxImgId(int v) { return set("checkboxImgId", v); }
    public B setAgreementOffsetX(int v) { return set("agreementOffsetX", v); }
    public B setAgreementOffsetY(int v) { return set("agreementOffsetY", v); }
    public B setAgreementOffsetRightX(int v) { return set("agreementOffsetRightX", v); }
    public B setAgreementColorId(int v) { return set("agreementColorId", v); }
    public B setAgreementTextStart(String v) { return set("agreementTextStart", v); }
    public B setAgreementTextEnd(String v) { return set("agreementTextEnd", v); }
    public B setAgreementCmccText(String v) { return set("agreementCmccText", v); }
    public B setAgreementCuccText(String v) { return set("agreementCuccText", v); }
    public B setAgreementCtccText(String v) { return set("agreementCtccText", v); }
    public B setCusAgreementNameId1(int v) { return set("cusAgreementNameId1", v); }
    public B setCusAgreementUrl1(String v) { return set("cusAgreementUrl1", v); }
    public B setBottomTranslateAnim(boolean v) { return set("bottomTranslateAnim", v); }
    public B setDialogMaskBackgroundClickClose(boolean v) { return set("dialogMaskBackgroundClickClose", v); }
    public B setBackgroundImgId(int v) { return set("backgroundImgId", v); }
    public B setDialogTheme(boolean v) { return set("dialogTheme", v); }
    public B setDialogAlignBottom(boolean v) { return set("dialogAlignBottom", v); }
    public B setDialogWidth(int v) { return set("dialogWidth", v); }
    public B setDialogHeight(int v) { return set("dialogHeight", v); }
    public B setDialogOffsetX(int v) { return set("dialogOffsetX", v); }
    public B setDialogOffsetY(int v) { return set("dialogOffsetY", v); }
}
