/*
 * Holds the views of one privacy setting row: two ConstraintLayout containers, a SwitchCompat
 * toggle and name and description texts. The constructor stores each in a final field after
 * initialising ViewDataBinding with no observed fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivacyLayoutBinding extends ViewDataBinding {

    /**
     * layoutAppLock and rootLayout are both ConstraintLayout, so only the argument order keeps
     * them from being swapped.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAppLock;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPrivacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public ItemPrivacyLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutAppLock
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.SwitchCompat switchPrivacy
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        // A count of 0 observable fields means toggling switchPrivacy does not reach any data
        // object through this binding; listeners must be attached separately.
        super(_bindingComponent, _root, 0);
        this.layoutAppLock = layoutAppLock;
        this.rootLayout = rootLayout;
        this.switchPrivacy = switchPrivacy;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
