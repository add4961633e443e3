/*
 * Holds final references to the views of one layout: a plain View named line and seven
 * AppCompatTextViews. A subclass supplies every view through the constructor, which hands the root
 * view to ViewDataBinding before any field is set. Screen code then reads the fields directly
 * instead of looking views up by id.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistrationBdsmBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExperience;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOwnState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPersonalAttitude;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPurpose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSexual;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStar;
    /**
     * Seven parameters share the type AppCompatTextView, so a call that swaps two of them still
     * compiles but wires each field to the other view. Arguments must follow this exact order:
     * tvBdsm, tvExperience, tvOwnState, tvPersonalAttitude, tvPurpose, tvSexual, tvStar.
     */
    public ActivityRegistrationBdsmBinding(Object _bindingComponent, View _root
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvExperience
        , androidx.appcompat.widget.AppCompatTextView tvOwnState
        , androidx.appcompat.widget.AppCompatTextView tvPersonalAttitude
        , androidx.appcompat.widget.AppCompatTextView tvPurpose
        , androidx.appcompat.widget.AppCompatTextView tvSexual
        , androidx.appcompat.widget.AppCompatTextView tvStar
    ) {
        // Zero observed local fields means this binding never rebinds on its own.
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.tvBdsm = tvBdsm;
        this.tvExperience = tvExperience;
        this.tvOwnState = tvOwnState;
        this.tvPersonalAttitude = tvPersonalAttitude;
        this.tvPurpose = tvPurpose;
        this.tvSexual = tvSexual;
        this.tvStar = tvStar;
    }
}
