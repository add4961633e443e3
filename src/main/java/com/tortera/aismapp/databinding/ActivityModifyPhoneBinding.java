/*
 * Exposes the phone editing screen's phone input, action label and divider line to code; a
 * subclass passes them in as etPhone, line, actionText, an order unlike the field order, and the 0
 * given to ViewDataBinding means no observable fields are watched.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final AppCompatTextView actionText;
    public final View line;

    public ActivityModifyPhoneBinding(Object _bindingComponent, View _root
        , AppCompatEditText etPhone, View line, AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, 0);
        this.etPhone = etPhone;
        this.actionText = actionText;
        this.line = line;
    }
}
