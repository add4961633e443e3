/*
 * Binds a bar of five numbered entries under a LinearLayout root, where entry n is the
 * LinearLayout mbbBarn, the image mbbBarImgn and the text mbbBarTvn, plus two unread markers and a
 * SimpleDraweeView. bind resolves these eighteen children by id and getRoot returns the root. The
 * entries are kept as fifteen separate fields rather than arrays, so code that highlights one
 * entry must touch each numbered field: entry 3, for example, needs mbbBar3, mbbBarImg3 and
 * mbbBarTv3.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_mian_bottom_bar.xml, written as the view binding compiler would.
 */
public final class ViewMianBottomBarBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout mbbBar1;
    @NonNull
    public final android.widget.LinearLayout mbbBar2;
    @NonNull
    public final android.widget.LinearLayout mbbBar3;
    @NonNull
    public final android.widget.LinearLayout mbbBar4;
    @NonNull
    public final android.widget.LinearLayout mbbBar5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mbbBarImg1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mbbBarImg2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mbbBarImg3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mbbBarImg4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mbbBarImg5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mbbBarTv1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mbbBarTv2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mbbBarTv3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mbbBarTv4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mbbBarTv5;
    /**
     * A plain View, so it can only be shown or hidden, not given a count; mbbMessageUnread is a
     * text view and can carry a number.
     */
    @NonNull
    public final android.view.View mbbMeUnread;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mbbMessageUnread;
    /**
     * A Fresco SimpleDraweeView whose image is loaded by the caller; the binding ties it to no
     * numbered entry.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivMsgImg;

    /**
     * Parameters run all five bars, then all five images, then all five texts; same-typed
     * arguments compile in any order, so keep that grouping when adding an entry.
     */
    private ViewMianBottomBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout mbbBar1, @NonNull android.widget.LinearLayout mbbBar2, @NonNull android.widget.LinearLayout mbbBar3, @NonNull android.widget.LinearLayout mbbBar4, @NonNull android.widget.LinearLayout mbbBar5, @NonNull androidx.appcompat.widget.AppCompatImageView mbbBarImg1, @NonNull androidx.appcompat.widget.AppCompatImageView mbbBarImg2, @NonNull androidx.appcompat.widget.AppCompatImageView mbbBarImg3, @NonNull androidx.appcompat.widget.AppCompatImageView mbbBarImg4, @NonNull androidx.appcompat.widget.AppCompatImageView mbbBarImg5, @NonNull androidx.appcompat.widget.AppCompatTextView mbbBarTv1, @NonNull androidx.appcompat.widget.AppCompatTextView mbbBarTv2, @NonNull androidx.appcompat.widget.AppCompatTextView mbbBarTv3, @NonNull androidx.appcompat.widget.AppCompatTextView mbbBarTv4, @NonNull androidx.appcompat.widget.AppCompatTextView mbbBarTv5, @NonNull android.view.View mbbMeUnread, @NonNull androidx.appcompat.widget.AppCompatTextView mbbMessageUnread, @NonNull com.facebook.drawee.view.SimpleDraweeView ivMsgImg) {
        this.rootView = rootView;
        this.mbbBar1 = mbbBar1;
        this.mbbBar2 = mbbBar2;
        this.mbbBar3 = mbbBar3;
        this.mbbBar4 = mbbBar4;
        this.mbbBar5 = mbbBar5;
        this.mbbBarImg1 = mbbBarImg1;
        this.mbbBarImg2 = mbbBarImg2;
        this.mbbBarImg3 = mbbBarImg3;
        this.mbbBarImg4 = mbbBarImg4;
        this.mbbBarImg5 = mbbBarImg5;
        this.mbbBarTv1 = mbbBarTv1;
        this.mbbBarTv2 = mbbBarTv2;
        this.mbbBarTv3 = mbbBarTv3;
        this.mbbBarTv4 = mbbBarTv4;
        this.mbbBarTv5 = mbbBarTv5;
        this.mbbMeUnread = mbbMeUnread;
        this.mbbMessageUnread = mbbMessageUnread;
        this.ivMsgImg = ivMsgImg;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout or the cast throws; findViewById searches only inside it.
     */
    @NonNull
    public static ViewMianBottomBarBinding bind(@NonNull View rootView) {
        return new ViewMianBottomBarBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.mbb_bar1),
                rootView.findViewById(R.id.mbb_bar2),
                rootView.findViewById(R.id.mbb_bar3),
                rootView.findViewById(R.id.mbb_bar4),
                rootView.findViewById(R.id.mbb_bar5),
                rootView.findViewById(R.id.mbb_bar_img1),
                rootView.findViewById(R.id.mbb_bar_img2),
                rootView.findViewById(R.id.mbb_bar_img3),
                rootView.findViewById(R.id.mbb_bar_img4),
                rootView.findViewById(R.id.mbb_bar_img5),
                rootView.findViewById(R.id.mbb_bar_tv1),
                rootView.findViewById(R.id.mbb_bar_tv2),
                rootView.findViewById(R.id.mbb_bar_tv3),
                rootView.findViewById(R.id.mbb_bar_tv4),
                rootView.findViewById(R.id.mbb_bar_tv5),
                rootView.findViewById(R.id.mbb_me_unread),
                rootView.findViewById(R.id.mbb_message_unread),
                rootView.findViewById(R.id.iv_msg_img));
    }
}
