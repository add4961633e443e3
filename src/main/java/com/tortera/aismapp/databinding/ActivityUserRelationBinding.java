/*
 * Holds four views of the user relation screen as final public fields, set once by the constructor
 * from views a subclass finds in the layout; the zero passed to the superclass means no observable
 * fields are tracked.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUserRelationBinding extends ViewDataBinding {
    public final View lineView;
    public final MagicIndicator titleIndicator;
    public final AppCompatTextView titleText;
    public final ViewPager2 pager;

    public ActivityUserRelationBinding(Object _bindingComponent, View _root, View lineView, MagicIndicator titleIndicator, AppCompatTextView titleText, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.titleIndicator = titleIndicator;
        this.titleText = titleText;
        this.pager = pager;
    }
}
