/*
 * Abstract binding for the tips row layout that exposes only its time text view. bind looks up the
 * default component and casts whatever the base bind returns for item_conversation_tips.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConversationTipsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final AppCompatTextView timeTv;

  public ItemConversationTipsBinding(Object _bindingComponent, View _root
        , AppCompatTextView timeTv
    ) {
        // 0 matches LOCAL_FIELD_COUNT, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.timeTv = timeTv;
    }

    public static ItemConversationTipsBinding bind(View view) {
        return (ItemConversationTipsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.tortera.aismapp.R.layout.item_conversation_tips);
    }
}
