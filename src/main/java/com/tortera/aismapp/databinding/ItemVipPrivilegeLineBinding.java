/*
 * Abstract base for a VIP privilege row binding that holds final references to its icon and two
 * text views. A subclass supplies all three once in the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemVipPrivilegeLineBinding extends ViewDataBinding {
    public final SimpleDraweeView icon;
    public final AppCompatTextView description;
    public final AppCompatTextView title;
    
    public ItemVipPrivilegeLineBinding(Object _bindingComponent, View _root, SimpleDraweeView icon, AppCompatTextView description, AppCompatTextView title) {
        // The 0 declares no observable local fields for ViewDataBinding to track.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.description = description;
        this.title = title;
    }
}
