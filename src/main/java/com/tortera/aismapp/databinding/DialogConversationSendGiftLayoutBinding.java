/*
 * Exposes the seven views of the conversation gift dialog, a tab strip and a pager among them, as
 * fields set once at construction.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConversationSendGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout llVoice;
    /**
     * This is a FlycoTabLayout SlidingTabLayout. Nothing in this class links it to viewPager, so
     * any pairing is done by code holding the binding.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGold;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecharge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * tvGold, tvRecharge and tvSend share the AppCompatTextView type and sit together, so only
     * their position keeps them apart.
     */
    public DialogConversationSendGiftLayoutBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivVoice
        , android.widget.LinearLayout llVoice
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvGold
        , androidx.appcompat.widget.AppCompatTextView tvRecharge
        , androidx.appcompat.widget.AppCompatTextView tvSend
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.ivVoice = ivVoice;
        this.llVoice = llVoice;
        this.tabLayout = tabLayout;
        this.tvGold = tvGold;
        this.tvRecharge = tvRecharge;
        this.tvSend = tvSend;
        this.viewPager = viewPager;
    }
}
