/*
 * Adapts BaseDialog to the dialog manager's Dialog contract. It reports each dismissal together
 * with whether the dialog was crowded out of the queue, wraps the manager's show listener, and
 * always allows showing. dismiss(boolean) records the reason before dismissing so the managed
 * dismiss listener can pass it on.
 */
package com.star.common.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.star.dialogmanager.impi.Dialog;
import com.star.dialogmanager.listener.OnDismissListener;
import com.star.dialogmanager.listener.OnShowListener;

public abstract class BaseManagedDialog<T extends ViewDataBinding> extends BaseDialog<T> implements Dialog {
    private boolean isCrowdOut;//是否被挤出队列

    @Override
    public void dismiss(boolean isCrowdOut) {
        // Set before dismissing so that onDismiss, which runs the managed listener, sees this
        // value.
        this.isCrowdOut = isCrowdOut;
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDialogStyle() {

        // Makes the window fill the screen. Subclasses such as BaseConfirmDialog replace this
        // style.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Uses the managed dismiss slot, so it does not replace a listener set with
        // BaseDialog.setOnDismissListener; both fire.
        setOnManageDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onDismiss(isCrowdOut);
            }
        });
    }

    @Override
    public void setOnShowListener(OnShowListener listener) {
        // Calls the DialogInterface overload of the same name, which stores the wrapper in
        // mOnShowListener.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                listener.onShow();
            }
        });
    }


    //是否可以显示
    @Override
    public boolean isCanShow() {
        return true;
    }

    @Override
    public boolean isDialogFragment() {
        return true;
    }


    @Override
    public void show(FragmentManager supportFragmentManager) {
        isCrowdOut = false; // shown again after being crowded out: its next dismiss frees the queue
        super.show(supportFragmentManager);
    }
}
