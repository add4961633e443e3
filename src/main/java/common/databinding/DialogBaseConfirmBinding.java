/*
 * Holds the six views of a confirm dialog layout: a close icon, a divider, left and right buttons,
 * content text and a title. Each is passed once to the constructor and kept in a final field
 * marked non-null.
 */
package common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseConfirmBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeftBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRightBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public DialogBaseConfirmBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.view.View viewDivider
        , androidx.appcompat.widget.AppCompatTextView tvLeftBtn
        , androidx.appcompat.widget.AppCompatTextView tvRightBtn
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The 0 tells ViewDataBinding that this layout has no observed local fields to track.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.viewDivider = viewDivider;
        this.tvLeftBtn = tvLeftBtn;
        this.tvRightBtn = tvRightBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
