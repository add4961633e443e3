/*
 * Holds one RecyclerView as a final field set once in the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConversationSendGiftItem3Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentConversationSendGiftItem3Binding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // The 0 passed to super means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
