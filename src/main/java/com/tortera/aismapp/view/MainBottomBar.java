/*
 * Builds a bottom tab bar with four tabs, or five when the imported channel flag is set. In that
 * case the extra mbbBar5 tab is placed third. iconViews, textViews, normalIcons, selectedIcons and
 * titles are parallel, indexed by tab position. onClick turns a view id into a position. selectTab
 * then swaps the icon and text color, records selectedIndex, and notifies OnTabSelectedListener.
 * Separate setters control the two unread badges and an optional image that is hidden again when
 * the message tab is chosen.
 */
package com.tortera.aismapp.view;

import static com.tortera.aismapp.AppConstant.Common.isVivoChannel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tortera.aismapp.R;
import com.tortera.aismapp.databinding.ViewMianBottomBarBinding;
import com.tortera.aismapp.utils.DensityUtils;
import com.tortera.aismapp.utils.UIUtil;
import com.star.common.image.frescolib.FrescoUtils;

import java.util.ArrayList;

public class MainBottomBar extends FrameLayout implements View.OnClickListener {

    public ArrayList iconViews = null;
    public ArrayList textViews = null;
    public int[] normalIcons;
    public int[] selectedIcons;
    public String[] titles;
    public ViewMianBottomBarBinding binding;
    /**
     * -1 means no tab is selected yet, so the first selectTab call has no old tab to reset.
     */
    public int selectedIndex = -1;

    public MainBottomBar(@NonNull Context context) {
        this(context, null);

    }

    public MainBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public OnTabSelectedListener tabSelectedListener;

    public final void initViews() {
        // Inflated without attaching, then added by hand, so the binding wraps the single child
        // view.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_mian_bottom_bar, this, false);
        addView(view);
        binding = ViewMianBottomBarBinding.bind(view);
        binding.mbbBar1.setOnClickListener(this);
        binding.mbbBar2.setOnClickListener(this);
        binding.mbbBar3.setOnClickListener(this);
        binding.mbbBar4.setOnClickListener(this);
        binding.mbbBar5.setOnClickListener(this);
        iconViews = new ArrayList();
        textViews = new ArrayList();
        if (isVivoChannel) {
            binding.mbbBar5.setVisibility(VISIBLE);
            iconViews.add(binding.mbbBarImg1);
            iconViews.add(binding.mbbBarImg2);
            // Putting bar 5's views third makes position 2 the knowledge tab and moves message to
            // 3 and me to 4, and the icon and title arrays follow the same order.
            iconViews.add(binding.mbbBarImg5);
            iconViews.add(binding.mbbBarImg3);
            iconViews.add(binding.mbbBarImg4);
            textViews.add(binding.mbbBarTv1);
            textViews.add(binding.mbbBarTv2);
            textViews.add(binding.mbbBarTv5);
            textViews.add(binding.mbbBarTv3);
            textViews.add(binding.mbbBarTv4);
            normalIcons = new int[] {R.drawable.icon_main_tabbar_homepage_u,
                    R.drawable.icon_main_tabbar_discovery_u,
                    R.drawable.icon_main_tabbar_knowledge_u,
                    R.drawable.icon_main_tabbar_message_u,
                    R.drawable.icon_main_tabbar_me_u};
            selectedIcons = new int[] {R.drawable.icon_main_tabbar_homepage,
                    R.drawable.icon_main_tabbar_discovery,
                    R.drawable.icon_main_tabbar_knowledge,
                    R.drawable.icon_main_tabbar_message,
                    R.drawable.icon_main_tabbar_me};
            titles = new String[] {getContext()
                    .getString(R.string.string_tab_home),
                    getContext().getString(R.string.string_tab_discovery),
                    getContext().getString(R.string.string_tab_knowledge),
                    getContext().getString(R.string.string_tab_message),
                    getContext().getString(R.string.string_tab_me)};

        } else {
            binding.mbbBar5.setVisibility(GONE);
            iconViews.add(binding.mbbBarImg1);
            iconViews.add(binding.mbbBarImg2);
            iconViews.add(binding.mbbBarImg3);
            iconViews.add(binding.mbbBarImg4);
            textViews.add(binding.mbbBarTv1);
            textViews.add(binding.mbbBarTv2);
            textViews.add(binding.mbbBarTv3);
            textViews.add(binding.mbbBarTv4);
            normalIcons = new int[] {R.drawable.icon_main_tabbar_homepage_u,
                    R.drawable.icon_main_tabbar_discovery_u,
                    R.drawable.icon_main_tabbar_message_u,
                    R.drawable.icon_main_tabbar_me_u};
            selectedIcons = new int[] {R.drawable.icon_main_tabbar_homepage,
                    R.drawable.icon_main_tabbar_discovery,
                    R.drawable.icon_main_tabbar_message,
                    R.drawable.icon_main_tabbar_me};
            titles = new String[] {getContext()
                    .getString(R.string.string_tab_home),
                    getContext().getString(R.string.string_tab_discovery),
                    getContext().getString(R.string.string_tab_message),
                    getContext().getString(R.string.string_tab_me)};
        }

        // Every tab starts out unselected; selectTab has to be called to highlight one.
        int size = iconViews.size();
        for (int i = 0; i < size; i++) {
            ((ImageView) iconViews.get(i)).setImageResource(normalIcons[i]);
        }
        for (int i = 0; i < size; i++) {
            ((AppCompatTextView) textViews.get(i))
                    .setText(titles[i]);
            ((AppCompatTextView) textViews.get(i))
                    .setTextColor(Color.parseColor(normalColor));
        }
        binding.mbbMeUnread
                .setBackgroundDrawable(UIUtil.createRedRoundDrawable(DensityUtils.dpToPx(18)));
        binding.mbbMessageUnread
                .setBackgroundDrawable(UIUtil.createRedRoundDrawable(DensityUtils.dpToPx(7)));

    }

    private static final String selectedColor = "#333333";
    /**
     * The same gray as selectedColor with an alpha byte of 80 in front, so unselected labels look
     * faded.
     */
    private static final String normalColor = "#80333333";

    public final void selectTab(int position) {
        int lastIndex = selectedIndex;

        // Selecting the current tab again changes nothing and does not notify the listener.
        if (selectedIndex != position) {
            // Resets the old tab to its normal icon and color before the new one is highlighted.
            if (selectedIndex != -1) {
                ((ImageView) iconViews.get(selectedIndex))
                        .setImageResource(normalIcons[selectedIndex]);
                ((AppCompatTextView) textViews.get(selectedIndex))
                        .setTextColor(Color.parseColor(normalColor));
            }
            // No range check: a position outside the tab count throws from the list lookup.
            ImageView imageView = (ImageView) iconViews.get(position);
            ((AppCompatTextView) textViews.get(position))
                    .setTextColor(Color.parseColor(selectedColor));
            imageView.setImageResource(selectedIcons[position]);
            selectedIndex = position;
        }
        if (null != tabSelectedListener) {
            if (lastIndex != position) {

                // The new tab is reported before the old one is reported as unselected.
                tabSelectedListener.onTabSelected(position);
                if (lastIndex != -1) {
                    tabSelectedListener.onTabUnselected(lastIndex);
                }
            }
        }
        // Position 3 with the flag set, and 2 without it, is the message tab, so choosing it hides
        // the image shown by setMsgImg. This runs even when the tab was already selected.
        if (isVivoChannel && position == 3) {
            binding.ivMsgImg
                    .setVisibility(GONE);
        } else if (!isVivoChannel && position == 2) {
            binding.ivMsgImg.setVisibility(GONE);
        }

    }

    @Override
    public final void onClick(View v) {

        int id = v.getId();
        // The mapping from view id to position must match the order used to fill iconViews in
        // initViews, and bar 5 only exists in the flagged layout.
        if (isVivoChannel) {
            if (id == R.id.mbb_bar1) {
                selectTab(0);
            } else if (id == R.id.mbb_bar2) {
                selectTab(1);
            } else if (id == R.id.mbb_bar5) {
                selectTab(2);
            } else if (id == R.id.mbb_bar3) {
                selectTab(3);
            } else if (id == R.id.mbb_bar4) {
                selectTab(4);
            }
        } else {
            if (id == R.id.mbb_bar1) {
                selectTab(0);
            } else if (id == R.id.mbb_bar2) {
                selectTab(1);
            } else if (id == R.id.mbb_bar3) {
                selectTab(2);
            } else if (id == R.id.mbb_bar4) {
                selectTab(3);
            }
        }


    }

    public void setMeUnRead(boolean showRedHint) {
        if (binding.mbbMeUnread == null) {
            return;
        }
        binding.mbbMeUnread
                .setVisibility(showRedHint ? View.VISIBLE : View.GONE);
    }

    public void setMessageUnCount(int count) {
        if (binding.mbbMessageUnread == null) {
            return;
        }
        // Zero or a negative count hides the badge; above 99 the badge is capped, so 150 shows
        // "99+" and 42 shows "42".
        if (count <= 0) {
            binding.mbbMessageUnread.setVisibility(View.GONE);
        } else if (count > 99) {
            binding.mbbMessageUnread.setVisibility(View.VISIBLE);
            binding.mbbMessageUnread.setText("99+");
        } else {
            binding.mbbMessageUnread
                    .setVisibility(View.VISIBLE);
            binding.mbbMessageUnread.setText(String.valueOf(count));
        }
    }

    public void setMsgImg(String activityImg) {
        // An empty or null URL leaves the image as it was, so this method never hides it.
        if (!TextUtils.isEmpty(activityImg)) {
            binding.ivMsgImg.setVisibility(VISIBLE);
            FrescoUtils.loadView((binding.ivMsgImg), activityImg);
        }
    }

    public void setTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public interface OnTabSelectedListener {

        void onTabSelected(int position);

        void onTabUnselected(int position);
    }
}
