/*
 * Web page activity, reached through its ARouter path, that uses its own layout and adjusts the
 * window around the inherited in-app web view. It goes fullscreen on tall screens or when the
 * launching intent asks. An intent flag decides whether a restyled top bar is shown, and the
 * title-less back button is always hidden. Any configuration change closes the page, and closing
 * also forces the soft keyboard down.
 */
package com.tortera.aismapp.view.webview.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tortera.aismapp.R;
import com.tortera.aismapp.utils.DensityUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.common.utils.KeyBoardUtils;
import com.star.common.utils.StatusBarUtil;

@Route(path = "/activity/subscripth5inner")
public class ActivitySubscriptH5Inner extends ActivityH5Inner {
	@Override
	public final int getLayoutId() {
		return R.layout.activity_subscript_h5_inner;
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Finishing instead of relaying out means that a rotation or any other configuration
		// change closes the page.
		finish();
	}

	@Override
	public final void applyRightDialogParams(WindowManager.LayoutParams lp) {
		Window window = getWindow();
		if (null != window) {
			// Long side over short side, so the result does not depend on orientation; for example
			// 2340x1080 gives about 2.17, which is above 16/9 (about 1.78), so the window goes
			// fullscreen.
			float ratio = (float) Math.max(DensityUtils.getScreenHeight(this), DensityUtils.getScreenWidth(this)) /
					(float) Math.min(DensityUtils.getScreenHeight(this), DensityUtils.getScreenWidth(this));
			boolean isFullScreen = ratio > 16 / 9f;
			if (isFullScreen) {
				window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}

		// When the intent is present, its "user_full_screen" extra overrides the ratio check:
		// false clears fullscreen even on a tall screen.
		try {
			// parse params
			Intent ite = this.getIntent();
			if (null != ite) {
				//noinspection ConstantConditions
				if (ite.getBooleanExtra("user_full_screen", false)) {
					window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				} else {
					window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
			}
		} catch (Exception e) {
		}
		// The parent applies the layout params only after the fullscreen flags are settled.
		super.applyRightDialogParams(lp);
	}

	@Override
	public final void finish() {
		super.finish();
		KeyBoardUtils.INSTANCE.hideInputForce(this);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before content is set, which is why the window setup
		// comes before super.onCreate.
		StatusBarUtil.setTransparentForWindow(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		boolean showLocalTopBar = false;
		try {
			showLocalTopBar = getIntent().getBooleanExtra("show_local_topbar", false);
		} catch (Throwable e) {
			showLocalTopBar = false;
		}
		// topBar and backButtonNoTitle come from the parent and may be null, depending on the
		// layout.
		if (topBar != null) {
			if (showLocalTopBar) {
				topBar.setVisibility(View.VISIBLE);
				// Restyles the inherited bar as a 15dp title in the 333333 colour with a black
				// back icon.
				topBar.mTvTitle.setTextColor(getResources().getColor(R.color.color_333333));
				topBar.mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				topBar.mTvTitle.setTypeface(Typeface.DEFAULT);
				topBar.mTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nav_back_black, 0, 0, 0);
			} else {
				topBar.setVisibility(View.GONE);
			}
		}
		if (null != backButtonNoTitle) {
			backButtonNoTitle.setVisibility(View.GONE);
		}

	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}
}
