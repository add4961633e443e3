/*
 * Hosts a single web page in a WebView inside an activity that can show full screen, as a bottom
 * sheet or as a panel sliding in from the right, chosen by intent extras. onCreate reads window
 * options before super.onCreate, then reads page options from the launch intent or from state
 * saved by onSaveInstanceState, builds the top bar, error panel and WebView, and loads the URL or
 * routes it by scheme. Pages whose scheme and authority match the app's web URL may call JSBridge
 * through prompt() or through console messages shaped like {...}. The activity registers with the
 * event bus in onResume and unregisters in onDestroy, and either of two close events finishes it.
 */
package com.tortera.aismapp.view.webview.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tortera.aismapp.ApiEndpointClient;
import com.tortera.aismapp.R;
import com.tortera.aismapp.utils.DensityUtils;
import com.tortera.aismapp.utils.ToastUtils;
import com.tortera.aismapp.utils.manager.EventBusManager;
import com.tortera.aismapp.view.TopBarView;
import com.tortera.aismapp.view.webview.CommonWebView;
import com.tortera.aismapp.view.webview.JumpUtils;
import com.tortera.aismapp.view.webview.WebViewCookieManager;
import com.tortera.aismapp.view.webview.bridge.JSBridge;
import com.tortera.aismapp.view.webview.dispatch.CloseActivityEvent;
import com.tortera.aismapp.view.webview.dispatch.CloseActivityH5InnerEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The router path lets other screens open this activity by path, passing the extras named by the
 * keys below.
 */
@Route(path = "/activity/h5inner")
public class ActivityH5Inner extends FragmentActivity implements View.OnClickListener {
    public static final Logger LOGGER = LoggerFactory.getLogger(ActivityH5Inner.class);
    /**
     * Serves as the intent extra, the saved-state key and the extra written when the right button
     * opens another instance, so these three stay in step.
     */
    private static final String INC_HEAD_URL = "URL";
    private static final String INC_RIGHT_URL = "rightUrl";
    private static final String INC_RIGHT_TEXT = "rightText";
    private static final String INC_SHARE = "share";
    private static final String INC_TITLE = "title";
    private static final String INC_BACK_FINISH = "backFinish";
    private static final String INC_FROM = "from";
    /**
     * Besides being a field key, this name is read as a query parameter of the page URL; the value
     * "true" hides the top bar.
     */
    public static final String INC_NO_TITLE = "notitle";
    public static final String INC_H5_TOKEN = "h5token";

    public final String logTag = ActivityH5Inner.class.getSimpleName();
    public String url;
    public String rightUrl;
    public String rightText;
    /**
     * Starts true and is combined with the four share query parameters to decide whether the right
     * text view shows.
     */
    public boolean share = true;
    /**
     * A non-empty value here outranks the page's own title, except when fromWhere is "noble".
     */
    public String title = null;
    public String shareTitle;
    public String shareContent;
    public String shareImage;
    public String shareLinkUrl;
    public String fromWhere;
    public int from = 0;
    /**
     * Becomes null when the extra cannot be parsed as a color, so the later TextUtils.isEmpty
     * check falls back to the resource color.
     */
    public String rightTextColor = "#000000";
    public ViewGroup containerView;
    public TopBarView topBar;
    public LinearLayout webContent;
    public boolean backFinish;
    public boolean hideTopbar;
    public boolean hideBack;
    public boolean bgTransparent;
    /**
     * Fraction of screen height used for the dialog-style content; it is used only when
     * dialogHeight is 0.
     */
    public float dialogRatio;
    /**
     * Dialog content height in dp; any non-zero value takes priority over dialogRatio.
     */
    public int dialogHeight;
    public boolean noDim;
    public JSBridge jsBridge;
    /**
     * Page URL to title, filled by onReceivedTitle and read once per entry by onBackPressed to
     * restore the title after going back.
     */
    public final HashMap titleByUrl = new HashMap();
    public boolean pendingFinish = false;
    public View backButtonNoTitle;
    public long startTime = 0;
    public CommonWebView mWebView;
    public RelativeLayout displayView;
    public LinearLayout errorContent;
    public TextView noNetBackBtn;
    public TextView retryButton;
    public boolean destroyed;
    /**
     * Starts true and is overwritten by the "forbid_close" extra in onCreate; if reading extras
     * throws before that, it stays true and back presses are ignored.
     */
    public boolean forbidClose = true;
    public boolean isTranslate;
    public ImageView imgClose;

    @Override
    public void finish() {

        // The Exception is created only so the debug log records the stack of whoever called
        // finish.
        LOGGER.debug(ActivityH5Inner.class.getSimpleName() + " ActivityH5Inner finish:", new Exception("log"));
        LOGGER.debug("{}: {}", logTag, "finish");
        // super.finish runs first; the exit animation set afterwards still applies to this closing
        // transition.
        super.finish();
        try {
            Intent intent = getIntent();
            if (null == intent) {
                return;
            }
            boolean isSupprotDialogStyle = getIntent().getBooleanExtra(
                    "support_dialog", false);
            // Dialog style picks the exit animation that mirrors its entry: a slide to the right
            // for the right-side panel, a push down for the bottom sheet.
            if (isSupprotDialogStyle) {
                boolean ifOrientationChange = intent.getBooleanExtra("if_orientation_change", false);
                if (ifOrientationChange) {
                    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                } else {
                    this.overridePendingTransition(R.anim.mini_push_up_in,
                            R.anim.mini_push_up_out);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Layout inflated by onCreate; it must contain every view id that onCreate looks up.
     */
    public int getLayoutId() {
        return R.layout.activity_h5_inner;
    }

    /**
     * 应用对话框窗口
     */
    public final void applyDialogWindow(Intent intent, boolean isSupportDialogStyle) {
        Window window = getWindow();
        // Called from onCreate before super.onCreate, so the setTheme calls below take effect
        // before any views are created.
        if (isSupportDialogStyle) {
            // A default of 1.0 means full screen height if the extra is absent.
            this.dialogRatio = intent.getFloatExtra("dialog_ratio", 1.0f);
            this.dialogHeight = intent.getIntExtra("dialog_height", 0);
            boolean ifOrientationChange = intent.getBooleanExtra("if_orientation_change",
                    false);
            // The attributes object is changed in place and only takes effect when it is written
            // back with setAttributes below.
            WindowManager.LayoutParams lly = window.getAttributes();
            if (ifOrientationChange) {
                applyRightDialogParams(lly);
            } else {
                // noDim must already be read from the intent, which onCreate does just before
                // calling this method.
                if (noDim) {
                    setTheme(R.style.no_dim_dialog);
                } else {
                    setTheme(R.style.district_rank_dialog);
                }
                // Full screen width anchored at the bottom gives a bottom sheet; its height is set
                // later on the content view, not on the window.
                lly.width = DensityUtils.getScreenWidth(this);
                lly.gravity = Gravity.BOTTOM;
                this.overridePendingTransition(R.anim.mini_push_up_in, R.anim.mini_push_up_out);
            }

            window.setAttributes(lly);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 reloads the page; any other result is ignored.
        switch (requestCode) {
            case 2: {
                try {
                    if (mWebView != null) {
                        mWebView.reload();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    // 从右侧滑入的对话框窗口参数
    public void applyRightDialogParams(WindowManager.LayoutParams lly) {
        // Sizes the window to the full screen, anchors it to the right edge and slides it in,
        // matching the slide-out used in finish.
        setTheme(R.style.activity_dialog_style);
        lly.width = DensityUtils.getScreenWidth(this);
        lly.height = DensityUtils.getScreenHeight(this);
        lly.gravity = Gravity.RIGHT;
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public final void onBackPressed() {
        LOGGER.debug("{}: {}", logTag, "onBackPressed");
        // Checked first, so while closing is forbidden neither web history nor the activity
        // responds to back.
        if (this.forbidClose) {
            LOGGER.debug("{}: {}", logTag, "onBackPressed return for forbidClose");
            return;
        }
        // Web history is walked back unless backFinish asks for back to close the activity
        // directly.
        if (mWebView != null && mWebView.canGoBack() && !backFinish) {
            LOGGER.debug("{}: {}", logTag, "onBackPressed  ===> mWebView.goBack()");
            mWebView.goBack();
            try {
                String backUrl = mWebView.getUrl();
                // The title stored for the URL is shown and then removed, so each stored title is
                // restored at most once.
                String title = (String) titleByUrl.get(backUrl);
                if (TextUtils.isEmpty(title) == false) {
                    topBar.titleTv.setText(title);
                    titleByUrl.remove(backUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The floating back button behaves like the system back key, including the forbidClose and
        // history rules.
        if (id == R.id.back_btn_for_notitle) {
            onBackPressed();

        } else if (id == R.id.h5_inner_container) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window options are read before super.onCreate so the theme and window attributes apply
        // first; any exception here leaves the defaults in place.
        boolean isSupprotDialogStyle = false;
        Intent intent = this.getIntent();
        try {
            isSupprotDialogStyle = intent.getBooleanExtra("support_dialog", false);
            noDim = intent.getBooleanExtra("dialog_no_dim", false);
            isTranslate = intent.getBooleanExtra("is_translate", false);
            applyDialogWindow(intent, isSupprotDialogStyle);
            forbidClose = intent.getBooleanExtra("forbid_close", false);
        } catch (Exception ignored) {
        }
        super.onCreate(savedInstanceState);
        LOGGER.debug("{}: {}", logTag, "activityOnCreate supportDialogStyle:" + isSupprotDialogStyle);

        setContentView(getLayoutId());
        // 初始化沉浸式
        if (isTranslate) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).fitsSystemWindows(true).init();
        }

        try {
            // A fresh launch reads the intent; a recreated activity reads only the six values
            // stored by onSaveInstanceState, and the other fields keep their defaults.
            if (savedInstanceState == null) {
                this.url = this.getIntent().getStringExtra(INC_HEAD_URL);
                if (this.getIntent().hasExtra(INC_RIGHT_URL)) {
                    this.rightUrl = this.getIntent().getStringExtra(INC_RIGHT_URL);
                }
                if (this.getIntent().hasExtra(INC_RIGHT_TEXT)) {
                    this.rightText = this.getIntent().getStringExtra(INC_RIGHT_TEXT);
                }
                if (this.getIntent().hasExtra(INC_SHARE)) {
                    this.share = getIntent().getBooleanExtra(INC_SHARE, true);
                }
                if (this.getIntent().hasExtra(INC_TITLE)) {
                    this.title = getIntent().getStringExtra(INC_TITLE);
                }
                if (this.getIntent().hasExtra(INC_BACK_FINISH)) {
                    this.backFinish = getIntent().getBooleanExtra(INC_BACK_FINISH, true);
                }
                if (this.getIntent().hasExtra(INC_FROM)) {
                    this.from = getIntent().getIntExtra(INC_FROM, 0);
                }
                if (this.getIntent().hasExtra("hideTopbar")) {
                    this.hideTopbar = getIntent().getBooleanExtra("hideTopbar", false);
                }
                if (this.getIntent().hasExtra("hideBack")) {
                    this.hideBack = getIntent().getBooleanExtra("hideBack", false);
                }
                if (this.getIntent().hasExtra("isBgTransparent")) {
                    this.bgTransparent = getIntent().getBooleanExtra("isBgTransparent", false);
                }
                if (this.getIntent().hasExtra(INC_H5_TOKEN)) {
                    String h5Token = getIntent().getStringExtra(INC_H5_TOKEN);
                }
                if (this.getIntent().hasExtra("handle_close_event")) {
                    boolean handleCloseEvent = getIntent().getBooleanExtra("handle_close_event", false);
                }
            } else {
                this.url = savedInstanceState.getString(INC_HEAD_URL);
                this.rightUrl = savedInstanceState.getString(INC_RIGHT_URL);
                this.rightText = savedInstanceState.getString(INC_RIGHT_TEXT);
                this.share = savedInstanceState.getBoolean(INC_SHARE);
                this.backFinish = savedInstanceState.getBoolean(INC_BACK_FINISH);
                this.from = savedInstanceState.getInt(INC_FROM);
            }

            if (TextUtils.isEmpty(this.url) == false) {
                this.url = this.url.trim();

                Uri _url = Uri.parse(this.url);
                this.shareTitle = _url.getQueryParameter("shareTitle");
                this.shareContent = _url.getQueryParameter("shareContent");
                this.shareImage = _url.getQueryParameter("shareImage");
                this.shareLinkUrl = _url.getQueryParameter("shareLinkUrl");
                this.fromWhere = _url.getQueryParameter("fromWhere");

                // The query can only turn the top bar off; it cannot bring back a bar hidden by
                // the extra.
                if (!this.hideTopbar) {
                    String isNoTitle = _url.getQueryParameter(INC_NO_TITLE);
                    if ("true".equalsIgnoreCase(isNoTitle)) {
                        this.hideTopbar = true;
                    }
                }
            }
        } catch (Exception e) {
        }


        // finish() does not return from onCreate, so the setup below still runs after the toast.
        if (TextUtils.isEmpty(this.url)) {
            LOGGER.debug("{}: {}", logTag, "activityOnCreate url isEmpty");
            ToastUtils.showResourceToast(R.string.web_error, Toast.LENGTH_SHORT);
            this.finish();
        }
        // 添加时间戳
        String innerUrl = this.url;
        // The current time in whole seconds is passed to appendParams under the key "time"; for
        // example 1234567 ms becomes "1234".
        HashMap params = new HashMap();
        params.put("time", String.valueOf(System.currentTimeMillis()/1000));
        this.url = JumpUtils.H5Inner.appendParams(innerUrl, params);
        webContent = (LinearLayout) findViewById(R.id.web_content);

        containerView = (ViewGroup) findViewById(R.id.h5_inner_container);
        containerView.setOnClickListener(this);
        topBar = (TopBarView) findViewById(R.id.actionbar_view_layout);
        backButtonNoTitle = findViewById(R.id.back_btn_for_notitle);
        backButtonNoTitle.setOnClickListener(this);
        topBar.setBackgroundResource(R.color.white);
        topBar.findViewById(R.id.top_bar_left_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        topBar.titleTv.setText(title);
        // Yields 1 when sharing is on and any of the four share parameters is missing, which hides
        // the right text; for example share=true with no shareImage gives 1 (GONE), and
        // share=false gives 0 (VISIBLE).
        int resultCode = this.share
                && (TextUtils.isEmpty(this.shareTitle)
                || TextUtils.isEmpty(this.shareContent)
                || TextUtils.isEmpty(this.shareImage) || TextUtils
                .isEmpty(this.shareLinkUrl)) ? 1 : 0;
        topBar.rightTextView.setVisibility(
                resultCode != 0 ? View.GONE : View.VISIBLE);

        // An invalid color string makes Color.parseColor throw, which selects the resource color
        // and clears rightTextColor.
        if (getIntent().hasExtra("rightTextColor")) {
            try {
                this.rightTextColor = getIntent().getStringExtra("rightTextColor");
                topBar.rightTextView.setTextColor(Color.parseColor(this.rightTextColor));
            } catch (Exception e) {
                topBar.rightTextView.setTextColor(getResources().getColor(R.color.color_743bee));
                this.rightTextColor = null;
            }
        } else {
            topBar.rightTextView.setTextColor(getResources()
                    .getColor(R.color.color_743bee));
        }
        // When the bar is hidden, the floating back button takes its place unless hideBack is also
        // set.
        if (this.hideTopbar) {
            topBar.setVisibility(View.GONE);
            if (this.hideBack) {
                backButtonNoTitle.setVisibility(View.GONE);
            } else {
                backButtonNoTitle.setVisibility(View.VISIBLE);
            }
        }

        errorContent = (LinearLayout) findViewById(R.id.error_content);
        noNetBackBtn = (TextView) findViewById(R.id.no_net_work_erro_back);
        noNetBackBtn.setVisibility(View.VISIBLE);
        retryButton = (TextView) findViewById(R.id.tv_page_error_retry);
        // The error panel starts hidden; the onReceivedError callbacks show it for network-type
        // failures.
        errorContent.setVisibility(View.GONE);
        noNetBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the panel before reloading, so a new failure shows it again.
                errorContent.setVisibility(View.GONE);
                if (mWebView != null) {
                    mWebView.reload();
                }
            }
        });
        displayView = (RelativeLayout) findViewById(R.id.user_agreen_webview_container);
        // The WebView is built in code and inserted at index 0, so the container's other children
        // draw on top of it.
        mWebView = new CommonWebView(this);
        try {
            // This needs containerView, webContent, topBar and mWebView already assigned; failures
            // are only logged, and setup goes on.
            handleContentColor(isSupprotDialogStyle);
        } catch (Exception ex) {
            LOGGER.debug("{}: {}", logTag, "handleContentColor e:" + ex);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        displayView.addView(mWebView, 0, layoutParams);

        // 未禁止关闭时, 透明背景下显示关闭按钮并监听点击
        if (!this.forbidClose) {
            imgClose = (ImageView) findViewById(R.id.proom_h5_close);
            if (imgClose != null) {
                if (bgTransparent) {
                    imgClose.setVisibility(View.VISIBLE);
                } else {
                    imgClose.setVisibility(View.GONE);
                }
                imgClose.setOnClickListener(new ClickCallBack());
            }
        }

        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on for the page to reach the bridge through prompt() and console
        // messages.
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebChromeClient(new WebChromeClientImpl());
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        // Fixes page text at 100 percent; the two zoom settings that follow allow pinch zoom
        // without on-screen controls.
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        getApplicationContext();
        // Created before any page loads, because the chrome client hands it messages as soon as
        // the page runs script.
        jsBridge = new JSBridge();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                LOGGER.debug("{}: {}", logTag, "onLoadResource: url=" + url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                LOGGER.debug("{}: {}", logTag, "onPageStarted: url=" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // For fromWhere "noble" the page's own title wins and the extra title is the
                // fallback; otherwise the extra title wins and the page title is the fallback.
                String title = view.getTitle();
                if (TextUtils.equals(fromWhere, "noble")) {
                    if (!TextUtils.isEmpty(title)) {
                        topBar.titleTv.setText(title);
                    } else {
                        topBar.titleTv.setText(ActivityH5Inner.this.title);
                    }
                } else {
                    if (!TextUtils.isEmpty(ActivityH5Inner.this.title)) {
                        topBar.titleTv.setText(ActivityH5Inner.this.title);
                    } else {
                        topBar.titleTv.setText(title);
                    }
                }

                super.onPageFinished(view, url);
                LOGGER.debug("{}: {}", logTag, "onPageFinished: url=" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                LOGGER.info(logTag + ":onReceivedError: errorCode=" + errorCode
                        + " description=" + description + " failingUrl="
                        + failingUrl);
                // This older callback shows the error panel only on API 16 or lower, and only for
                // host lookup or unknown errors.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                            || errorCode == WebViewClient.ERROR_UNKNOWN) {//nonet
                        errorContent.setVisibility(View.VISIBLE);
                        mWebView.stopLoading();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                LOGGER.info(logTag + ":onReceivedError: WebResourceError="
                        + error.toString());
                // This overload exists from API 23, and only main-frame failures count, so a
                // missing image or script never replaces the page with the error panel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (request.isForMainFrame()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            if ("android.webkit.WebViewClient.ERROR_HOST_LOOKUP"
                                    .equals(error.toString())
                                    || "android.webkit.WebViewClient.ERROR_UNKNOWN"
                                    .equals(error.toString())
                                    || "android.webkit.WebViewClient.ERROR_TIMEOUT"
                                    .equals(error.toString())) {//nonet
                                errorContent.setVisibility(View.VISIBLE);
                                mWebView.stopLoading();
                            }
                        } else {
                            // Host lookup, unknown and timeout errors show the error panel and
                            // stop loading; other errors leave the page as it is.
                            if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP
                                    || error.getErrorCode() == WebViewClient.ERROR_UNKNOWN
                                    || error.getErrorCode() == WebViewClient.ERROR_TIMEOUT) {//nonet
                                errorContent.setVisibility(View.VISIBLE);
                                mWebView.stopLoading();
                            }
                        }

                    }
                }
                super.onReceivedError(view, request, error);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handle;
                LOGGER.info(logTag + ":shouldOverrideUrlLoading:" + url);
                // http and https links load in this same WebView, and returning true keeps the
                // system from also handling them.
                if (url != null
                        && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);

                    handle = true;
                } else if (url.startsWith("kato://")) {
                    JumpUtils.H5Inner.jumpByScheme(ActivityH5Inner.this, url);
                    finish();
                    handle = false;
                } else if (url.startsWith("weixin://")) {
                    JumpUtils.H5Inner.jumpByScheme(ActivityH5Inner.this, url);
                    handle = true;
                } else {
                    // Any other scheme is offered to the system as a VIEW intent; a failure to
                    // start an activity is caught and the link is still reported as handled.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    try {
                        if (url != null) {
                            Uri parse = Uri.parse(url);
                            intent.setData(parse);
                            LOGGER.debug("{}: {}", logTag, "startActivity scheme:" + url);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        handle = false;
                    }
                    handle = true;
                }
                return handle;
            }
        });

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only downloads with a positive length are handed to an external viewer; a length
                // of 0 or -1 (unknown) is ignored.
                if (contentLength > 0L) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        // The right button is set up only when both its text and its URL are non-empty.
        boolean hasRightTextAndUrl = !TextUtils.isEmpty(this.rightText) && !TextUtils.isEmpty(this.rightUrl);
        // Copies into locals so the click listener below keeps the values as they are now;
        // rightText itself is read again from the field at click time.
        String rightText = this.rightText;
        String rightUrl = this.rightUrl;
        boolean isShare = this.share;
        if (hasRightTextAndUrl) {
            topBar.rightTextView.setText(rightText);
            if (TextUtils.isEmpty(this.rightTextColor)) {
                topBar.rightTextView.setTextColor(getResources()
                        .getColor(R.color.color_743bee));
            } else {
                topBar.rightTextView.setTextColor(
                        Color.parseColor(this.rightTextColor));
            }
            topBar.rightTextView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An opaque URI, one with a scheme but no "//" such as "mailto:x",
                            // goes to the scheme router; any other opens a new instance showing
                            // rightUrl with the same right button and share flag.
                            if (Uri.parse(rightUrl).isOpaque()) {
                                JumpUtils.H5Inner.jumpByScheme(ActivityH5Inner.this, rightUrl);
                                return;
                            }
                            Intent intent = new Intent(ActivityH5Inner.this,
                                    ActivityH5Inner.class);
                            intent.putExtra(ActivityH5Inner.INC_HEAD_URL, rightUrl);
                            intent.putExtra(ActivityH5Inner.INC_SHARE,
                                    isShare);
                            intent.putExtra(INC_RIGHT_URL, rightUrl);
                            intent.putExtra(INC_RIGHT_TEXT, ActivityH5Inner.this.rightText);
                            ActivityH5Inner.this
                                    .startActivity(intent);

                        }
                    });
        }
        String urlSave = this.url;
        boolean urlisEmpty = TextUtils.isEmpty(urlSave);
        String logTag = this.logTag;
        LOGGER.debug("{}: {}", logTag, "asyncCookie url:" + urlSave);
        if (!urlisEmpty) {
            // Cookies are synced for the URL before it is loaded, so the first request already
            // carries them.
            WebViewCookieManager.Companion.syncCookies(this, urlSave);
            LOGGER.debug("{}: {}", logTag, "asyncCookie url1:" + urlSave);
            if (urlSave.startsWith("kato://")) {
                JumpUtils.H5Inner.jumpByScheme(this, urlSave);
                LOGGER.debug("{}: {}", logTag, "asyncCookie url2:" + urlSave);
                this.finish();
            } else if (!urlSave.startsWith("https://") && !urlSave.startsWith("http://")) {
                this.finish();
                LOGGER.debug("{}: {}", logTag, "asyncCookie url6:" + urlSave);
            } else {
                mWebView.loadUrl(urlSave);
                LOGGER.debug("{}: {}", logTag, "asyncCookie url4:" + urlSave);
            }
        }

        // The cast requires the content view's parent to be a FrameLayout; dialog height is set
        // here because the window itself keeps its height.
        if (isSupprotDialogStyle && webContent != null && webContent.getLayoutParams() != null) {
            FrameLayout.LayoutParams dialogThiz =
                    (FrameLayout.LayoutParams) webContent.getLayoutParams();

            if (this.dialogHeight != 0) {
                // Converts dp to pixels; for example 300 dp at density 2.0 gives 600 px.
                dialogThiz.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.dialogHeight, this.getResources().getDisplayMetrics());
            } else {
                // For example a 2000 px screen at ratio 0.6 gives 1200 px; a ratio of 0 gives 0,
                // which the next check turns into full height.
                dialogThiz.height = (int) (DensityUtils.getScreenHeight(this) * this.dialogRatio);
                if (dialogThiz.height == 0) {
                    dialogThiz.height = DensityUtils.getScreenHeight(this);
                }
            }
            dialogThiz.gravity = Gravity.BOTTOM;
        }
    }

    public final void handleContentColor(boolean isSupprotDialogStyle) {
        // Four cases: a transparent dialog dims what is behind it by 0.3; an opaque dialog hides
        // the top bar; a transparent full screen dims by 0.1; and the default gives the WebView a
        // white background.
        if (isSupprotDialogStyle) {
            if (bgTransparent) {
                containerView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                webContent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                // 0x00000000 is fully transparent ARGB, the same value as the transparent resource
                // used in the other branches.
                mWebView.setBackgroundColor(0x00000000);
                getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // FLAG_DIM_BEHIND together with setDimAmount darkens the screen behind the window
                // instead of showing it at full brightness.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setDimAmount(0.3f);
            } else {
                containerView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBar.setVisibility(View.GONE);
                mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        } else {
            if (bgTransparent) {
                containerView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                webContent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setDimAmount(0.1f);
            } else {
                mWebView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                // The background resource replaces the transparent color set on the line above, so
                // the WebView ends up white.
                mWebView.setBackgroundResource(R.color.white);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first means close events cannot call finish on an activity that is being
        // destroyed.
        if (EventBusManager.getInstance().getEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getEventBus().unregister(this);
        }

        try {
            if (mWebView != null) {
                // The WebView is detached from its parent and stopped before destroy; setting it
                // to null afterwards makes the null checks elsewhere skip it.
                displayView.removeAllViews();
                mWebView.stopLoading();
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearView();
                mWebView.removeAllViews();
                mWebView.setVisibility(View.GONE);
                mWebView.destroy();
                mWebView = null;

            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Both close events are handled on the main thread and only while the activity is registered,
     * which is from onResume until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseActivityH5InnerEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseActivityEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check stops a second registration when the activity resumes more than once.
        if (!EventBusManager.getInstance().getEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getEventBus().register(this);
        }

        // Cookies are synced again on every resume, not only at creation, using the URL that
        // includes the time parameter.
        WebViewCookieManager.Companion.syncCookies(this, url);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The right URL and right text are written only when non-empty; onCreate then reads them
        // back as null if they were not written.
        outState.putString(INC_HEAD_URL, this.url);
        if (!TextUtils.isEmpty(this.rightUrl)) {
            outState.putString(INC_RIGHT_URL, this.rightUrl);
        }
        if (!TextUtils.isEmpty(this.rightText)) {
            outState.putString(INC_RIGHT_TEXT, this.rightText);
        }
        outState.putInt(INC_FROM, this.from);
        outState.putBoolean(INC_SHARE, this.share);
        outState.putBoolean(INC_BACK_FINISH, this.backFinish);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Receives script-side events from the WebView: bridge messages, window close requests, titles
     * and location prompts.
     */
    public class WebChromeClientImpl extends WebChromeClient {
        @Override
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage != null) {
                String message = consoleMessage.message();
                if (!TextUtils.isEmpty(message)) {
                    // A console message shaped like {...} from a page on the app's own site is
                    // treated as a bridge call, a second channel beside prompt().
                    if (message.startsWith("{") && message.endsWith("}") && isOwnPage(mWebView.getUrl())) {
                        processJsPrompt(message);
                    }
                }
            }
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public final void onCloseWindow(WebView window) {
            String message = "onCloseWindow";
            LOGGER.debug("{}: {}", logTag, message);
            // A page calling window.close() is handled as a back press, so forbidClose and web
            // history still apply.
            onBackPressed();
            super.onCloseWindow(window);
        }

        @Override
        public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public final boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            ActivityH5Inner.this.isFinishing();
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public final void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // Asks the user each time; retain is false, so WebView does not remember the answer
            // for that origin.
            new AlertDialog.Builder(ActivityH5Inner.this)
                    .setMessage("Allow " + origin + " to use your location?")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setCancelable(false)
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            String message = "onReceivedTitle: title="
                    + title;
            LOGGER.debug("{}: {}", logTag, message);
            view.getUrl();
            // Stores the title under the current URL so onBackPressed can restore it after going
            // back to that page.
            titleByUrl.put(view.getUrl(), title);
            // Uses the same precedence as onPageFinished, so the title stays the same whichever
            // callback fires last.
            if (TextUtils.equals(fromWhere, "noble")) {
                if (!TextUtils.isEmpty(title)) {
                    topBar.titleTv.setText(title);
                } else {
                    topBar.titleTv.setText(ActivityH5Inner.this.title);
                }
            } else {
                if (!TextUtils.isEmpty(ActivityH5Inner.this.title)) {
                    topBar.titleTv.setText(ActivityH5Inner.this.title);
                } else {
                    topBar.titleTv.setText(title);
                }
            }

            super.onReceivedTitle(view, title);
        }

        @Override
        public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // prompt() is the bridge channel: only pages from the app's own site are dispatched,
            // and cancel plus returning true means no dialog is shown and the script receives
            // null.
            if (jsBridge != null && isOwnPage(url)) {
                jsBridge.handleJSCall(message);
            }
            result.cancel();
            return true;
        }
    }

    /** Whether the page is on the app's own site (ApiEndpointClient.WEB_URL); only its pages may call the bridge. */
    private boolean isOwnPage(String pageUrl) {
        // String.valueOf turns a null URL into "null", which has no scheme, so the check returns
        // false.
        Uri page = Uri.parse(String.valueOf(pageUrl));
        Uri site = Uri.parse(ApiEndpointClient.Companion.getWEB_URL());
        return TextUtils.equals(page.getScheme(), site.getScheme())
                && TextUtils.equals(page.getEncodedAuthority(), site.getEncodedAuthority());
    }

    private void processJsPrompt(String message) {
        // Does no origin check of its own, so callers must run isOwnPage before calling it.
        LOGGER.error("processJsPrompt message==" + message);
        if (jsBridge != null) {
            jsBridge.handleJSCall(message);
        }
    }

    private class ClickCallBack implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The close button shown over a transparent background finishes directly, without
            // going through web history.
            ActivityH5Inner.this.finish();
        }
    }
}
