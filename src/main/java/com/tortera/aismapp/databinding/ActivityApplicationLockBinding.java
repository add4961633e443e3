/*
 * Keeps final handles to seven views of a layout: a ConstraintLayout container, a divider, a
 * SwitchCompat and four text views, each assigned once by the constructor from the argument in the
 * same position.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplicationLockBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clModel;
    @NonNull
    public final android.view.View line;
    /**
     * A SwitchCompat, so its on/off state is read and set through the CompoundButton checked-state
     * methods.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scUndisturbed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvModelType;
    /**
     * Four AppCompatTextView fields of the same type sit next to each other in the parameter list;
     * a swapped argument compiles and silently puts text in the wrong view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrivateNotEnabled;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVerificationMethod;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVerificationMethodTips;
    public ActivityApplicationLockBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clModel
        , android.view.View line
        , androidx.appcompat.widget.SwitchCompat scUndisturbed
        , androidx.appcompat.widget.AppCompatTextView tvModelType
        , androidx.appcompat.widget.AppCompatTextView tvPrivateNotEnabled
        , androidx.appcompat.widget.AppCompatTextView tvVerificationMethod
        , androidx.appcompat.widget.AppCompatTextView tvVerificationMethodTips
    ) {
        super(_bindingComponent, _root, 0);
        this.clModel = clModel;
        this.line = line;
        this.scUndisturbed = scUndisturbed;
        this.tvModelType = tvModelType;
        this.tvPrivateNotEnabled = tvPrivateNotEnabled;
        this.tvVerificationMethod = tvVerificationMethod;
        this.tvVerificationMethodTips = tvVerificationMethodTips;
    }
}
