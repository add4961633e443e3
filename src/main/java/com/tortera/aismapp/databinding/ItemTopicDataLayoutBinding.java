/*
 * Abstract base for the topic item binding that holds final references to one image view and three
 * text views. A subclass resolves these views and passes them into the constructor once.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemTopicDataLayoutBinding extends ViewDataBinding {
    public final SimpleDraweeView itemIcon;
    public final AppCompatTextView dynamicNum;
    public final AppCompatTextView itemName;
    public final AppCompatTextView userNum;
    
    public ItemTopicDataLayoutBinding(Object _bindingComponent, View _root, SimpleDraweeView itemIcon, AppCompatTextView dynamicNum, AppCompatTextView itemName, AppCompatTextView userNum) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.itemIcon = itemIcon;
        this.dynamicNum = dynamicNum;
        this.itemName = itemName;
        this.userNum = userNum;
    }
}
