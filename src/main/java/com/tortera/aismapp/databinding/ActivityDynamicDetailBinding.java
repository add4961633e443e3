/*
 * Holds thirty views of one layout as final fields, mixing an AppBarLayout, an emoji panel with
 * its own list, a comment input, a cn.jzvd JzvdStd player, a ViewPager with a MagicIndicator, and
 * a RecyclerView. The abstract constructor hands the root and binding component to ViewDataBinding
 * with zero observed local fields, then stores each view once. Callers attach adapters, listeners
 * and media sources to these references, and this type does none of that itself.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView audioPlayerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    /**
     * ivEmojiDelete is an AppCompatImageButton rather than an image view, so it is focusable by
     * default like other ImageButtons.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ivEmojiDelete;
    @NonNull
    public final android.widget.RelativeLayout emojiLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEmoji;
    /**
     * etPostComment returns an Editable from getText(), so its text must be converted with
     * toString() before it is sent or stored.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPostComment;
    /**
     * AppBarLayout runs its scroll and collapse behaviors only when it is a direct child of a
     * CoordinatorLayout.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout mediaView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLike;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialView;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final android.view.View line;
    /**
     * MagicIndicator follows page changes only when scroll events are forwarded to it, for example
     * with ViewPagerHelper.bind(magicIndicator, viewPager).
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopic;
    /**
     * video is a JzvdStd from cn.jzvd, and playback is started and released through that library's
     * API, such as Jzvd.releaseAllVideos(), not through this binding.
     */
    @NonNull
    public final cn.jzvd.JzvdStd video;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    /**
     * viewPager is the older androidx ViewPager rather than ViewPager2, so it takes a PagerAdapter
     * and reports changes through OnPageChangeListener.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Nine text views, two image views, two RelativeLayouts and two RecyclerViews each share a
     * type, so the positional order must follow the field list or views land in the wrong fields
     * without a compile error.
     */
    public ActivityDynamicDetailBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.AudioPlayerView audioPlayerView
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout
        , androidx.appcompat.widget.AppCompatImageButton ivEmojiDelete
        , android.widget.RelativeLayout emojiLayout
        , androidx.recyclerview.widget.RecyclerView rvEmoji
        , androidx.appcompat.widget.AppCompatEditText etPostComment
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.ImageLayout mediaView
        , androidx.appcompat.widget.AppCompatImageView ivInput
        , androidx.appcompat.widget.AppCompatImageView ivLike
        , com.tortera.aismapp.view.OfficialsView officialView
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.view.View line
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.appcompat.widget.AppCompatTextView tvSend
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvFollow
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvTopic
        , cn.jzvd.JzvdStd video
        , android.widget.RelativeLayout videoLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // super must run before the final fields are assigned, which lets ViewDataBinding record
        // the root first.
        super(_bindingComponent, _root, 0);
        this.audioPlayerView = audioPlayerView;
        this.inputLayout = inputLayout;
        this.ivEmojiDelete = ivEmojiDelete;
        this.emojiLayout = emojiLayout;
        this.rvEmoji = rvEmoji;
        this.etPostComment = etPostComment;
        this.appBarLayout = appBarLayout;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.mediaView = mediaView;
        this.ivInput = ivInput;
        this.ivLike = ivLike;
        this.officialView = officialView;
        this.vipView = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.line = line;
        this.magicIndicator = magicIndicator;
        this.tvSend = tvSend;
        this.tvBdsm = tvBdsm;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvFollow = tvFollow;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvOnline = tvOnline;
        this.tvTopic = tvTopic;
        this.video = video;
        this.videoLayout = videoLayout;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
    }
}
