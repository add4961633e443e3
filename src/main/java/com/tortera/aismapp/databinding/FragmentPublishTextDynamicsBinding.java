/*
 * Keeps five views of one text-publishing layout as final fields: an edit text, a PushImgLayout,
 * and three text views. The constructor sends the binding component and root to ViewDataBinding
 * and stores each view once.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPublishTextDynamicsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent;
    /**
     * publishMediaView is typed as PushImgLayout, so any media handling goes through that class's
     * own methods.
     */
    @NonNull
    public final com.tortera.aismapp.view.PushImgLayout publishMediaView;
    /**
     * tvCount, tvPublish and tvTopic share a type, so swapping them at a call site still compiles.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPublish;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopic;
    public FragmentPublishTextDynamicsBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText etContent
        , com.tortera.aismapp.view.PushImgLayout publishMediaView
        , androidx.appcompat.widget.AppCompatTextView tvCount
        , androidx.appcompat.widget.AppCompatTextView tvPublish
        , androidx.appcompat.widget.AppCompatTextView tvTopic
    ) {
        // The 0 means this binding tracks no observable fields; _root becomes the view returned by
        // getRoot().
        super(_bindingComponent, _root, 0);
        this.etContent = etContent;
        this.publishMediaView = publishMediaView;
        this.tvCount = tvCount;
        this.tvPublish = tvPublish;
        this.tvTopic = tvTopic;
    }
}
