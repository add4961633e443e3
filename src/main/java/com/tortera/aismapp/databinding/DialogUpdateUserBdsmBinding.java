/*
 * Abstract binding that stores a dialog's list, close and confirm texts and remaining-number text
 * as final fields, filled once by the constructor from a subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogUpdateUserBdsmBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlList;
  @NonNull
  public final TextView tvClose;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final AppCompatTextView tvRemainingNumber;

    /**
     * tvClose and tvConfirm are typed as plain TextView, and only tvRemainingNumber as
     * AppCompatTextView. The 0 passed up means no observable fields are tracked.
     */
    public DialogUpdateUserBdsmBinding(Object bindingComponent, View root, RecyclerView rlList, TextView tvClose, TextView tvConfirm, AppCompatTextView tvRemainingNumber) {
        super(bindingComponent, root, 0);
        this.rlList = rlList;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvRemainingNumber = tvRemainingNumber;
    }
}
