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
    public final androidx.appcompat.widget.AppCompatTextView bdsmText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExperience;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView experienceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOwnState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ownStateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPersonalAttitude;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personalAttitudeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPurpose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView purposeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSexual;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sexualText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStar;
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
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.tvBdsm = tvBdsm;
        this.bdsmText = tvBdsm;
        this.tvExperience = tvExperience;
        this.experienceText = tvExperience;
        this.tvOwnState = tvOwnState;
        this.ownStateText = tvOwnState;
        this.tvPersonalAttitude = tvPersonalAttitude;
        this.personalAttitudeText = tvPersonalAttitude;
        this.tvPurpose = tvPurpose;
        this.purposeText = tvPurpose;
        this.tvSexual = tvSexual;
        this.sexualText = tvSexual;
        this.tvStar = tvStar;
    }
}
