/*
 * Holds final references to five views of one layout: a ConstraintLayout, a SimpleDraweeView, a
 * plain View named line, a SwitchCompat and a text view. A subclass supplies them through the
 * constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOfficialWebsite;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivOfficialWebsite;
    @NonNull
    public final android.view.View line;
    /**
     * The switch's checked state lives only in the widget; this binding keeps no variable for it
     * and, with no observed fields, never updates it.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scIndividualization;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQofficialWebsite;
    /**
     * Each parameter type except line's is distinct, so most misorderings fail to compile.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clOfficialWebsite
        , com.facebook.drawee.view.SimpleDraweeView ivOfficialWebsite
        , android.view.View line
        , androidx.appcompat.widget.SwitchCompat scIndividualization
        , androidx.appcompat.widget.AppCompatTextView tvQofficialWebsite
    ) {
        super(_bindingComponent, _root, 0);
        this.clOfficialWebsite = clOfficialWebsite;
        this.ivOfficialWebsite = ivOfficialWebsite;
        this.line = line;
        this.scIndividualization = scIndividualization;
        this.tvQofficialWebsite = tvQofficialWebsite;
    }
}
