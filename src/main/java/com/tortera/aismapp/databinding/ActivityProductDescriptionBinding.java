/*
 * Keeps final references to four plain View indicators, a text view and a ViewPager2. The
 * constructor passes the root to ViewDataBinding with zero observable fields and stores each view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProductDescriptionBinding extends ViewDataBinding {

    /**
     * indicator1 through indicator4 are four separate fields rather than an array. Code that
     * highlights the indicator for pager position 2 must map that index to indicator3 itself.
     */
    @NonNull
    public final android.view.View indicator1;
    @NonNull
    public final android.view.View indicator2;
    @NonNull
    public final android.view.View indicator3;
    @NonNull
    public final android.view.View indicator4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOk;
    /**
     * Nothing here keeps the indicators in step with the pager. Registering a page-change callback
     * on this field is left to the caller.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ActivityProductDescriptionBinding(Object _bindingComponent, View _root
        , android.view.View indicator1
        , android.view.View indicator2
        , android.view.View indicator3
        , android.view.View indicator4
        , androidx.appcompat.widget.AppCompatTextView tvOk
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.tvOk = tvOk;
        this.viewPager = viewPager;
    }
}
