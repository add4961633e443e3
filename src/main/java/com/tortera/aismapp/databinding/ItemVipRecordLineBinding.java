/*
 * Abstract base for a VIP record row binding that keeps final references to its price, time and
 * title text views. A subclass supplies them once in the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipRecordLineBinding extends ViewDataBinding {
    public final AppCompatTextView price;
    public final AppCompatTextView time;
    public final AppCompatTextView title;
    
    public ItemVipRecordLineBinding(Object _bindingComponent, View _root, AppCompatTextView price, AppCompatTextView time, AppCompatTextView title) {
        // Passing 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.price = price;
        this.time = time;
        this.title = title;
    }
}
