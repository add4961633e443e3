/*
 * Collects the six views of the shout props dialog into final fields set in the constructor: three
 * option labels plus the close, confirm and content texts.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterUseShoutPropsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirmButton;
    /**
     * greetOption, developmentsOption and photoOption are plain TextViews, while the other text
     * fields are AppCompatTextViews.
     */
    @NonNull
    public final android.widget.TextView greetOption;
    @NonNull
    public final android.widget.TextView developmentsOption;
    @NonNull
    public final android.widget.TextView photoOption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shoutContentText;
    /**
     * Because AppCompatTextView extends TextView, an AppCompat text view fits any of the six
     * slots, so the compiler will not flag a misplaced argument.
     */
    public DialogCenterUseShoutPropsBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView closeButton
        , androidx.appcompat.widget.AppCompatTextView confirmButton
        , android.widget.TextView greetOption
        , android.widget.TextView developmentsOption
        , android.widget.TextView photoOption
        , androidx.appcompat.widget.AppCompatTextView shoutContentText
    ) {
        // Passing 0 leaves ViewDataBinding with no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.greetOption = greetOption;
        this.developmentsOption = developmentsOption;
        this.photoOption = photoOption;
        this.shoutContentText = shoutContentText;
    }
}
