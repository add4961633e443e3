package com.mob.secverify;

/** Stand-in for Mob SecVerify's OAuthPageEventCallback: the app registers handlers for events of the login page. */
public interface OAuthPageEventCallback {
    void initCallback(OAuthPageEventResultCallback resultCallback);

    interface PageOpenedCallback { void handle(); }

    interface LoginBtnClickedCallback { void handle(); }

    interface AgreementPageClosedCallback { void handle(); }

    interface AgreementClickedCallback { void handle(); }

    interface CusAgreement1ClickedCallback { void handle(); }

    interface CusAgreement2ClickedCallback { void handle(); }

    interface CheckboxStatusChangedCallback { void handle(boolean isChecked); }

    interface PageClosedCallback { void handle(); }

    /** Collects the handlers; the page would call them. */
    class OAuthPageEventResultCallback {
        /**
         * Each handler is only stored. No page opens in this stub, so none of them is ever called,
         * unlike SecVerify, whose login page calls them as its events happen.
         */
        PageOpenedCallback pageOpened;
        LoginBtnClickedCallback loginBtnClicked;
        AgreementPageClosedCallback agreementPageClosed;
        AgreementClickedCallback agreementPageOpened;
        CusAgreement1ClickedCallback cusAgreement1Clicked;
        CusAgreement2ClickedCallback cusAgreement2Clicked;
        CheckboxStatusChangedCallback checkboxStatusChanged;
        PageClosedCallback pageClosed;

        public void pageOpenCallback(PageOpenedCallback callback) { pageOpened = callback; }
        public void loginBtnClickedCallback(LoginBtnClickedCallback callback) { loginBtnClicked = callback; }
        public void agreementPageClosedCallback(AgreementPageClosedCallback callback) { agreementPageClosed = callback; }
        public void agreementPageOpenedCallback(AgreementClickedCallback callback) { agreementPageOpened = callback; }
        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback callback) { cusAgreement1Clicked = callback; }
        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback callback) { cusAgreement2Clicked = callback; }
        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback) { checkboxStatusChanged = callback; }
        public void pageCloseCallback(PageClosedCallback callback) { pageClosed = callback; }
    }
}
