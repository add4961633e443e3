/*
 * Base binding for a gold record line that holds three text views for description, time and title,
 * each set once in the constructor; the 0 passed upward is the count of observed local fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoldRecordLineBinding extends ViewDataBinding {
    public final AppCompatTextView descText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    /**
     * Arguments arrive in field order (description, time, title), which is the reverse of their
     * slot order in the implementation.
     */
    public ItemGoldRecordLineBinding(Object _bindingComponent, View _root, AppCompatTextView descText, AppCompatTextView timeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.descText = descText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
