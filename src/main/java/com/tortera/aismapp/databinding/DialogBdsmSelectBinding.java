/*
 * Holds four view references of the select dialog as final fields, filled once through the
 * constructor. A concrete subclass finds the views and passes them in.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBdsmSelectBinding extends ViewDataBinding {

    public final RecyclerView listView;



    public final AppCompatTextView desText;
    public final AppCompatTextView closeButton;
    public final TextView confirmButton;

    /**
     * The 0 tells ViewDataBinding there are no observed local fields. Callers must follow this
     * parameter order (list, close, confirm, description), not the field declaration order.
     */
    public DialogBdsmSelectBinding(Object _bindingComponent, View _root
        , RecyclerView listView
        , AppCompatTextView closeButton
        , TextView confirmButton
        , AppCompatTextView desText
        ) {
            super(_bindingComponent, _root, 0);
                this.listView = listView;
                this.desText = desText;
                this.closeButton = closeButton;
                this.confirmButton = confirmButton;
    }


}
