/*
 * Holds the two views the message notification screen uses from code, a divider line and a type
 * label, which a subclass supplies after mapping the layout; the 0 given to ViewDataBinding means
 * no observable fields are tracked.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageNotificationBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView typeText;

    public ActivityMessageNotificationBinding(Object _bindingComponent, View _root
        , View line, AppCompatTextView typeText
    ) {
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.typeText = typeText;
    }
}
