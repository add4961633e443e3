/*
 * Stores the five text views of the ban dialog so callers can write to them directly. The
 * constructor is the only place they are set.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterBanBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tripText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView banEndTimeText;
    /**
     * All five view parameters share the AppCompatTextView type, so the compiler cannot catch any
     * reordering, and each one is bound by position alone.
     */
    public DialogCenterBanBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView actionButton
        , androidx.appcompat.widget.AppCompatTextView closeButton
        , androidx.appcompat.widget.AppCompatTextView tripText
        , androidx.appcompat.widget.AppCompatTextView tvRemart
        , androidx.appcompat.widget.AppCompatTextView banEndTimeText
    ) {
        // The 0 means ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.tripText = tripText;
        this.tvRemart = tvRemart;
        this.banEndTimeText = banEndTimeText;
    }
}
