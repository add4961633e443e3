/*
 * Abstract data binding base for a fragment page screen, holding a divider line and a title text
 * view, with zero observable fields declared to ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFragmentPageBinding extends ViewDataBinding {

    public final View line;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public ActivityFragmentPageBinding(Object _bindingComponent, View _root, View line, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.tvTitle = tvTitle;
    }

}
