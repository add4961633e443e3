/*
 * Builds a confirmation dialog with an optional title, content, up to two buttons and a close
 * icon. The Builder collects settings, stores every display option in the arguments bundle and
 * passes the click listeners straight into fields. initViews later reads the bundle to set texts,
 * visibility, gravity and margins, and initEvents wires only the listeners that were given. Show
 * it through Builder.show, or pass the result of getConfirmDialog to show with a FragmentManager.
 * BaseDialog runs setDialogStyle, then initViews, then initEvents once the activity is created.
 */
package com.star.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.star.common.AppEnvLite;

import common.R;
import common.databinding.DialogBaseConfirmBinding;

public class BaseConfirmDialog extends BaseManagedDialog<DialogBaseConfirmBinding> {
    private boolean isCancelable = true;
    private OnLeftBtnClickListener mLeftBtnClickListener;

    private OnCloseClickListener mOnCloseClickListener;

    private OnRightBtnClickListener mRightBtnClickListener;

    /**
     * Converts dp to whole pixels using the screen density, rounding to nearest: 20 dp at density
     * 2.75 gives 55.5, which is cut to 55. It reads the density from AppEnvLite's context, so that
     * context must already be set.
     */
    public int dip2px(float dpValue) {
        final float scale = AppEnvLite.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_base_confirm;
    }

    @Override
    public void initEvents() {
        // A button with no listener gets no click handler at all, so tapping it neither acts nor
        // dismisses the dialog.
        if (mLeftBtnClickListener != null) {
            mBinding.tvLeftBtn.setOnClickListener(view -> mLeftBtnClickListener.onClick(this));
        }
        if (mRightBtnClickListener != null) {
            mBinding.tvRightBtn.setOnClickListener(view -> mRightBtnClickListener.onClick(this));
        }
        if (mOnCloseClickListener != null) {
            mBinding.ivClose.setOnClickListener(view -> mOnCloseClickListener.onClick(this));
        }
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            // Re-applies cancelability from the arguments. Because BaseDialog calls setDialogStyle
            // first, this comes after its touch-outside setting.
            isCancelable = getArguments().getBoolean("isCancelable");
            if (getDialog() != null) {
                getDialog().setCancelable(isCancelable);
            }

            String title = getArguments().getString("mTitle");
            if (!TextUtils.isEmpty(title)) {
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(title);
            } else {
                mBinding.tvTitle.setVisibility(View.GONE);
            }

            String content = getArguments().getString("mContent");

            if (!TextUtils.isEmpty(content)) {
                // Without a title the content would sit flush at the top, so it gets a 24 dp top
                // margin and 20 dp side margins. This relies on the title visibility set just
                // above.
                if (mBinding.tvTitle.getVisibility() == View.GONE && mBinding.tvContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) mBinding.tvContent.getLayoutParams())
                            .setMargins(dip2px(20), dip2px(24), dip2px(20), 0);
                    mBinding.tvContent.requestLayout();
                }
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText(content);
            } else {
                mBinding.tvContent.setVisibility(View.GONE);
            }

            // Styled content is read after the plain string, so when both are set it replaces the
            // text. Only a non-String CharSequence reaches this key, because a String argument to
            // setContentText picks the String overload.
            CharSequence charSequenceContent = getArguments().getCharSequence("mCharSequenceContent");
            if (!TextUtils.isEmpty(charSequenceContent)) {
                //消除tv点击后背景色
                mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
                //响应Link点击事件
                mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText(charSequenceContent);
            }

            // A missing key reads as false, which gives start gravity. The Builder always writes
            // this key and defaults it to centered.
            boolean isContentCenter = getArguments().getBoolean("isContentCenter");
            if (isContentCenter) {
                mBinding.tvContent.setGravity(Gravity.CENTER);
            } else {
                mBinding.tvContent.setGravity(Gravity.START);
            }

            String leftBtnText = getArguments().getString("mLeftBtnText");
            if (!TextUtils.isEmpty(leftBtnText)) {
                mBinding.tvLeftBtn.setVisibility(View.VISIBLE);
                mBinding.tvLeftBtn.setText(leftBtnText);
            } else {
                mBinding.tvLeftBtn.setVisibility(View.GONE);
            }

            String rightBtnText = getArguments().getString("mRightBtnText");
            if (!TextUtils.isEmpty(rightBtnText)) {
                mBinding.tvRightBtn.setVisibility(View.VISIBLE);
                mBinding.tvRightBtn.setText(rightBtnText);
            } else {
                mBinding.tvRightBtn.setVisibility(View.GONE);
            }

            // The fill flags run after the text checks and override them. Left fill hides the
            // right button and the divider even when that button has text, and setting both fills
            // hides both buttons.
            if (getArguments().getBoolean("mLeftBtnFill")) {
                mBinding.viewDivider.setVisibility(View.GONE);
                mBinding.tvRightBtn.setVisibility(View.GONE);
            }

            if (getArguments().getBoolean("mRightBtnFill")) {
                mBinding.viewDivider.setVisibility(View.GONE);
                mBinding.tvLeftBtn.setVisibility(View.GONE);
            }

            int mLeftBtnBg = getArguments().getInt("mLeftBtnBg");
            // -1 is the Builder's default and keeps the layout's own background. Any other value
            // is used as a drawable resource and also turns the button text black.
            if (mLeftBtnBg != -1) {
                mBinding.tvLeftBtn.setBackgroundResource(mLeftBtnBg);
                mBinding.tvLeftBtn.setTextColor(Color.parseColor("#000000"));
            }

            if (getArguments().getBoolean("mCloseVisible")) {
                mBinding.ivClose.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClose.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDialogStyle() {
        // Returns without styling if the dialog or its window does not exist yet.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(0.3f);

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(dip2px(28), 0, dip2px(28), 0);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    public void setOnLeftBtnClickListener(OnLeftBtnClickListener leftBtnClickListener) {
        mLeftBtnClickListener = leftBtnClickListener;
    }

    public void setOnRightBtnClickListener(OnRightBtnClickListener rightBtnClickListener) {
        mRightBtnClickListener = rightBtnClickListener;
    }

    /**
     * Each listener receives the dialog, so a handler can call dismiss on it; none of them
     * dismisses the dialog by itself.
     */
    public interface OnCloseClickListener {
        void onClick(BaseConfirmDialog baseConfirmDialog);
    }

    public interface OnLeftBtnClickListener {
        void onClick(BaseConfirmDialog baseConfirmDialog);
    }

    public interface OnRightBtnClickListener {
        void onClick(BaseConfirmDialog baseConfirmDialog);
    }

    /**
     * Collects the options for one dialog, and every setter returns the Builder for chaining.
     * Defaults are: cancelable, content centered, close icon hidden, no fill, and a left
     * background of -1.
     */
    public static class Builder {
        private FragmentActivity mActivity;
        private CharSequence mCharSequenceContent;
        private String mContent;
        private OnLeftBtnClickListener mLeftBtnClickListener;
        private String mLeftBtnText;
        private OnCloseClickListener mOnCloseClickListener;
        private OnRightBtnClickListener mRightBtnClickListener;
        private String mRightBtnText;
        private String mTitle;
        private boolean mLeftBtnFill = false;
        private boolean mRightBtnFill = false;
        private boolean isCloseVisible = false;
        private boolean isCancelable = true;
        private boolean isContentCenter = true;
        private int mLeftBtnBg = -1;

        public Builder() {
        }

        public Builder with(FragmentActivity activity) {
            mActivity = activity;
            return this;
        }

        /**
         * Creates a new dialog on each call. Display options go into the arguments bundle, which
         * the fragment keeps across recreation, while the three listeners are set only on fields
         * of this instance.
         */
        public BaseConfirmDialog getConfirmDialog() {
            BaseConfirmDialog confirmDialog = new BaseConfirmDialog();
            Bundle bundle = new Bundle();
            bundle.putString("mTitle", mTitle);
            bundle.putString("mContent", mContent);
            bundle.putCharSequence("mCharSequenceContent", mCharSequenceContent);
            bundle.putBoolean("mLeftBtnFill", mLeftBtnFill);
            bundle.putBoolean("mRightBtnFill", mRightBtnFill);
            bundle.putBoolean("mCloseVisible", isCloseVisible);
            bundle.putString("mLeftBtnText", mLeftBtnText);
            bundle.putString("mRightBtnText", mRightBtnText);
            bundle.putInt("mLeftBtnBg", mLeftBtnBg);
            bundle.putBoolean("isContentCenter", isContentCenter);
            bundle.putBoolean("isCancelable", isCancelable);
            confirmDialog.setArguments(bundle);
            // Sets the fragment's own cancelable flag now, before any dialog exists. initViews
            // applies the same value to the dialog later.
            confirmDialog.setCancelable(isCancelable);
            confirmDialog.setOnLeftBtnClickListener(mLeftBtnClickListener);
            confirmDialog.setOnRightBtnClickListener(mRightBtnClickListener);
            confirmDialog.setOnCloseClickListener(mOnCloseClickListener);
            return confirmDialog;
        }

        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        /**
         * The listener is stored even when closeVisible is false, but the icon then stays hidden.
         */
        public Builder setCloseVisible(boolean closeVisible, OnCloseClickListener onCloseClickListener) {
            isCloseVisible = closeVisible;
            mOnCloseClickListener = onCloseClickListener;
            return this;
        }

        public Builder setContentCenter(boolean contentCenter) {
            isContentCenter = contentCenter;
            return this;
        }

        public Builder setContentText(CharSequence content) {
            mCharSequenceContent = content;
            return this;
        }

        public Builder setContentText(String content) {
            mContent = content;
            return this;
        }

        /**
         * Takes a drawable resource id. Passing -1 leaves the layout's background in place.
         */
        public Builder setLeftBtnBackground(@DrawableRes int leftBtnBg) {
            mLeftBtnBg = leftBtnBg;
            return this;
        }

        public Builder setLeftBtnFill() {
            mLeftBtnFill = true;
            return this;
        }

        public Builder setLeftBtnText(String leftBtnText, OnLeftBtnClickListener btnClickListener) {
            mLeftBtnText = leftBtnText;
            mLeftBtnClickListener = btnClickListener;
            return this;
        }

        public Builder setRightBtnFill() {
            mRightBtnFill = true;
            return this;
        }

        public Builder setRightBtnText(String rightBtnText, OnRightBtnClickListener btnClickListener) {
            mRightBtnText = rightBtnText;
            mRightBtnClickListener = btnClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * Builds a fresh dialog and adds it through the activity's support FragmentManager.
         * Nothing happens if with() was never called.
         */
        public void show() {
            BaseConfirmDialog dialog = getConfirmDialog();
            if (!dialog.isAdded() && mActivity != null) {
                dialog.show(mActivity.getSupportFragmentManager());
            }
        }
    }
}
