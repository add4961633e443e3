/*
 * Base for dialog fragments that inflate a data-binding layout and set themselves up in a fixed
 * order. onCreateView inflates the layout from getContentViewId into mBinding. onActivityCreated
 * then clears the window background and calls setDialogStyle, initViews, initDataObserver and
 * initEvents, so subclasses can use mBinding in all four. show tags the fragment with its class
 * name and dismisses any earlier fragment under that tag, and onDismiss notifies two separate
 * listeners.
 */
package com.star.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.star.common.CommonKit;

public abstract class BaseDialog<T extends ViewDataBinding> extends AppCompatDialogFragment implements BaseViewInit {
    public FragmentActivity mActivity;
    public T mBinding;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public DialogInterface.OnDismissListener mOnManageDismissListener;
    public DialogInterface.OnShowListener mOnShowListener;

    @Override
    public <T extends ViewDataBinding> T bindView() {
        // Inflates without a parent, using the context stored in CommonKit, so onApplicationCreate
        // must have run first.
        return DataBindingUtil.inflate(LayoutInflater.from(CommonKit.getApplicationContext()), getContentViewId(), null, false);
    }

    @Override
    public void dismiss() {
        try {
            // State-loss dismissal lets this run after the activity has saved its state. A plain
            // dismiss is tried only if that call throws.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            super.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogStyle();
        initViews();
        initDataObserver();
        initEvents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = bindView();
        return mBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The plain listener runs before the managed one, and either may be null.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
        if (mOnManageDismissListener != null) {
            mOnManageDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void initDataObserver() {
    }

    public void setDialogStyle() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public void setOnManageDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnManageDismissListener = onDismissListener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        mOnShowListener = onShowListener;
    }

    public void show(FragmentManager manager) {
        // The tag is "dialog" plus the simple class name, so a second dialog of the same class
        // replaces the first.
        String dialogName = BaseDialog.this.getClass().getSimpleName();
        dialogName = "dialog" + dialogName;
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            // Removes this instance first in case it is already added, then dismisses any other
            // fragment under the same tag before adding this one again.
            transaction.remove(this).commitAllowingStateLoss();
            BaseDialog dialog = (BaseDialog) manager.findFragmentByTag(dialogName);
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
            transaction = manager.beginTransaction();
            transaction.add(this, dialogName).commitAllowingStateLoss();


            if (mOnShowListener != null) {
                mOnShowListener.onShow(getDialog());
            }
        } catch (Exception e) {
            // Transaction failures are only logged. The dialog is then not shown, and no error
            // reaches the caller.
            e.printStackTrace();
        }

    }

}
