/*
 * Holds the views of an input layout: an edit text, a clear button, an emoji RecyclerView, a row
 * of tool icons, a more panel and hold-to-talk and send buttons. The abstract ViewDataBinding
 * subclass receives twenty-eight views and stores them, then also publishes several under second
 * names, so thirty-five final fields point at only twenty-eight distinct objects. Code that
 * toggles the voice, emoji and more controls can use either name of a pair and still act on the
 * same widget.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImInputBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInput;
    /**
     * Same EditText as etInput; text typed, read or cleared through one field is seen through the
     * other.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTv;
    @NonNull
    public final android.widget.RelativeLayout layoutClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEmoji;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivMoreTab;
    @NonNull
    public final android.widget.ImageView ivEmoji;
    @NonNull
    public final android.widget.ImageView ivDynamicEmoji;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoice;
    /**
     * Typed as AppCompatTextView despite the iv prefix, as are ivPicture, ivBeauty and
     * ivVideoCall, so only TextView methods are available on them without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivKeyboard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMoreTab;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivPicture;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imScripture;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivBeauty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivVideoCall;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivGuide;
    @NonNull
    public final android.widget.ImageView ivShoot;
    @NonNull
    public final android.widget.ImageView ivVoiceCall;
    @NonNull
    public final android.widget.LinearLayout layoutTools;
    @NonNull
    public final android.widget.LinearLayout layoutMore;
    /**
     * A third name for the layoutMore view, alongside moreLayout; showing or hiding any one of the
     * three shows or hides the same panel.
     */
    @NonNull
    public final android.widget.LinearLayout panelLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnHoldToTalk;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSend;
    @NonNull
    public final android.view.View vClick;
    @NonNull
    public final android.view.View viewZW;

    // The same views under the names the input's click and touch listeners use.
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView holdTalkView;
    /**
     * Same AppCompatImageView as ivVoice, just as emojiIv is ivEmoji and moreIv is ivMore.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView voiceIv;
    @NonNull
    public final android.widget.ImageView emojiIv;
    @NonNull
    public final android.widget.ImageView moreIv;
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    /**
     * Seven fields get no parameter of their own: editTv, panelLayout and the five alias fields
     * are filled from etInput, layoutMore, btnHoldToTalk, ivVoice, ivEmoji and ivMore. Many
     * parameters share a type, so a swapped ImageView or AppCompatTextView argument compiles but
     * binds the wrong widget.
     */
    public LayoutImInputBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageButton btnClear
        , androidx.appcompat.widget.AppCompatEditText etInput
        , android.widget.RelativeLayout layoutClear
        , androidx.recyclerview.widget.RecyclerView rvEmoji
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivMoreTab
        , android.widget.ImageView ivEmoji
        , android.widget.ImageView ivDynamicEmoji
        , androidx.appcompat.widget.AppCompatImageView ivVoice
        , androidx.appcompat.widget.AppCompatTextView ivKeyboard
        , androidx.appcompat.widget.AppCompatTextView tvMoreTab
        , androidx.appcompat.widget.AppCompatTextView ivPicture
        , androidx.appcompat.widget.AppCompatTextView imScripture
        , androidx.appcompat.widget.AppCompatTextView ivBeauty
        , androidx.appcompat.widget.AppCompatTextView ivVideoCall
        , android.widget.ImageView ivClear
        , android.widget.ImageView ivGift
        , android.widget.ImageView ivPhoto
        , android.widget.ImageView ivGuide
        , android.widget.ImageView ivShoot
        , android.widget.ImageView ivVoiceCall
        , android.widget.LinearLayout layoutTools
        , android.widget.LinearLayout layoutMore
        , androidx.appcompat.widget.AppCompatTextView btnHoldToTalk
        , androidx.appcompat.widget.AppCompatTextView btnSend
        , android.view.View vClick
        , android.view.View viewZW
    ) {
        // The 0 local field count means no observable data fields are tracked by ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.btnClear = btnClear;
        this.etInput = etInput;
        this.editTv = etInput;
        this.layoutClear = layoutClear;
        this.rvEmoji = rvEmoji;
        this.ivMore = ivMore;
        this.ivMoreTab = ivMoreTab;
        this.ivEmoji = ivEmoji;
        this.ivDynamicEmoji = ivDynamicEmoji;
        this.ivVoice = ivVoice;
        this.ivKeyboard = ivKeyboard;
        this.tvMoreTab = tvMoreTab;
        this.ivPicture = ivPicture;
        this.imScripture = imScripture;
        this.ivBeauty = ivBeauty;
        this.ivVideoCall = ivVideoCall;
        this.ivClear = ivClear;
        this.ivGift = ivGift;
        this.ivPhoto = ivPhoto;
        this.ivGuide = ivGuide;
        this.ivShoot = ivShoot;
        this.ivVoiceCall = ivVoiceCall;
        this.layoutTools = layoutTools;
        this.layoutMore = layoutMore;
        // layoutMore ends up in three fields in all: layoutMore, panelLayout here and moreLayout
        // below.
        this.panelLayout = layoutMore;
        this.btnHoldToTalk = btnHoldToTalk;
        this.btnSend = btnSend;
        this.vClick = vClick;
        this.viewZW = viewZW;
        // These aliases are assigned after the primary fields, but the order does not matter
        // because each copies a constructor argument, not another field.
        this.holdTalkView = btnHoldToTalk;
        this.voiceIv = ivVoice;
        this.emojiIv = ivEmoji;
        this.moreIv = ivMore;
        this.moreLayout = layoutMore;
    }
}
