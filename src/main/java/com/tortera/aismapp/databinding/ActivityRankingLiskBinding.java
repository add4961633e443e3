/*
 * Gives screen code typed, final references to five views of one layout: a plain View named line,
 * a MagicIndicator, a title text, a background image and a ViewPager2. The class is abstract, so
 * only a subclass can build it, passing each view to the constructor once.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRankingLiskBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView background;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ActivityRankingLiskBinding(Object _bindingComponent, View _root
        , android.view.View line
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatImageView background
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The 0 is ViewDataBinding's count of observed local fields, so this binding tracks no
        // data variables and nothing here schedules a rebind.
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.magicIndicator = magicIndicator;
        this.title = title;
        this.background = background;
        this.viewPager = viewPager;
    }
}
