/*
 * Provides, for each of twelve custom views, an int array of styleable attribute entries and, for
 * each attribute, its position in that array. The index fields are set where they are declared.
 * The static block fills the arrays when the class first loads. An index field is read against the
 * array named by its prefix. For example, ShapeBlurView_blur_radius is 0xa, which is 10, and it
 * selects the eleventh and last entry of ShapeBlurView.
 */
package com.tortera.aismapp;

/**
 * The class is final and its constructor is private, so it only serves as a holder of static data
 * and cannot be instantiated or subclassed.
 */
public final class R$styleable {
    /**
     * Numbering starts again at 0 for each view, so the same number means different attributes in
     * different groups: AmountView_btnTextSize and ExpandTextView_collapsed are both 0. The fields
     * are not final, so the compiler does not inline them, and callers read their current values
     * at run time.
     */
    public static int AmountView_btnTextSize = 0x0;
    public static int AmountView_btnWidth = 0x1;
    public static int AmountView_tvTextSize = 0x2;
    public static int AmountView_tvWidth = 0x3;
    public static int ExpandTextView_collapsed = 0x0;
    public static int ExpandTextView_collapsedColor = 0x1;
    public static int ExpandTextView_collapsedMaxLine = 0x2;
    public static int ExpandTextView_collapsedUnderLine = 0x3;
    public static int GradientTextView_gradient_animate = 0x0;
    public static int GradientTextView_gradient_direction = 0x1;
    public static int GradientTextView_gradient_endColor = 0x2;
    public static int GradientTextView_gradient_speed = 0x3;
    public static int GradientTextView_gradient_startColor = 0x4;
    /**
     * The PerfectTextView indices run from 0x0 to 0x15, which is 0 to 21. That covers exactly the
     * 22 entries of the PerfectTextView array.
     */
    public static int PerfectTextView_perfect_drawableBottom_height = 0x0;
    public static int PerfectTextView_perfect_drawableBottom_padding = 0x1;
    public static int PerfectTextView_perfect_drawableBottom_width = 0x2;
    public static int PerfectTextView_perfect_drawableEnd_height = 0x3;
    public static int PerfectTextView_perfect_drawableEnd_padding = 0x4;
    public static int PerfectTextView_perfect_drawableEnd_width = 0x5;
    public static int PerfectTextView_perfect_drawableLeft_height = 0x6;
    public static int PerfectTextView_perfect_drawableLeft_padding = 0x7;
    public static int PerfectTextView_perfect_drawableLeft_width = 0x8;
    public static int PerfectTextView_perfect_drawableRight_height = 0x9;
    public static int PerfectTextView_perfect_drawableRight_padding = 0xa;
    public static int PerfectTextView_perfect_drawableRight_width = 0xb;
    public static int PerfectTextView_perfect_drawableStart_height = 0xc;
    public static int PerfectTextView_perfect_drawableStart_padding = 0xd;
    public static int PerfectTextView_perfect_drawableStart_width = 0xe;
    public static int PerfectTextView_perfect_drawableTop_height = 0xf;
    public static int PerfectTextView_perfect_drawableTop_padding = 0x10;
    public static int PerfectTextView_perfect_drawableTop_width = 0x11;
    /**
     * In hex, 0x12 is 18 and 0x13 is 19, so the two selected-state attributes sit at the
     * nineteenth and twentieth entries of PerfectTextView.
     */
    public static int PerfectTextView_perfect_selected_hint = 0x12;
    public static int PerfectTextView_perfect_selected_text = 0x13;
    public static int PerfectTextView_perfect_text_background = 0x14;
    public static int PerfectTextView_perfect_text_background_scope = 0x15;
    public static int RadiusCardView_rcv_bottomLeftRadiu = 0x0;
    public static int RadiusCardView_rcv_bottomRightRadiu = 0x1;
    public static int RadiusCardView_rcv_topLeftRadiu = 0x2;
    public static int RadiusCardView_rcv_topRightRadiu = 0x3;
    public static int RoundLayout_round_bottomLeftRadius = 0x0;
    public static int RoundLayout_round_bottomRightRadius = 0x1;
    public static int RoundLayout_round_radius = 0x2;
    public static int RoundLayout_round_stroke_color = 0x3;
    public static int RoundLayout_round_stroke_width = 0x4;
    public static int RoundLayout_round_topLeftRadius = 0x5;
    public static int RoundLayout_round_topRightRadius = 0x6;
    public static int ShapeBlurView_blur_border_color = 0x0;
    public static int ShapeBlurView_blur_border_width = 0x1;
    public static int ShapeBlurView_blur_corner_radius = 0x2;
    public static int ShapeBlurView_blur_corner_radius_bottom_left = 0x3;
    public static int ShapeBlurView_blur_corner_radius_bottom_right = 0x4;
    public static int ShapeBlurView_blur_corner_radius_top_left = 0x5;
    public static int ShapeBlurView_blur_corner_radius_top_right = 0x6;
    public static int ShapeBlurView_blur_down_sample = 0x7;
    public static int ShapeBlurView_blur_mode = 0x8;
    public static int ShapeBlurView_blur_overlay_color = 0x9;
    public static int ShapeBlurView_blur_radius = 0xa;
    /**
     * SwipeMenuLayout has three entries, so its only valid indices are 0, 1 and 2.
     */
    public static int SwipeMenuLayout_ios = 0x0;
    public static int SwipeMenuLayout_leftSwipe = 0x1;
    public static int SwipeMenuLayout_swipeEnable = 0x2;
    public static int SyRadarView_connLineColor = 0x0;
    public static int SyRadarView_connLineSize = 0x1;
    public static int SyRadarView_ngonColor = 0x2;
    public static int SyRadarView_ngonSize = 0x3;
    public static int SyRadarView_shadowAlpha = 0x4;
    public static int SyRadarView_shadowColor = 0x5;
    public static int SyRadarView_textColor = 0x6;
    public static int SyRadarView_textSize = 0x7;
    public static int TagFlowLayout_h_space = 0x0;
    public static int TagFlowLayout_maxcolums = 0x1;
    public static int TagFlowLayout_maxlines = 0x2;
    public static int TagFlowLayout_v_space = 0x3;
    public static int VideoSurfaceContainer_resizeMode = 0x0;
    /**
     * The group prefix is lower-case wheelview, matching the array field of the same name.
     */
    public static int wheelview_dividerColor = 0x0;
    public static int wheelview_gravity = 0x1;
    public static int wheelview_textColorCenter = 0x2;
    public static int wheelview_textColorOut = 0x3;
    /**
     * These arrays start as null and are assigned in the static block. Java runs that block before
     * any outside code can read a static field, so no caller sees them unset.
     */
    public static int[] AmountView;
    public static int[] ExpandTextView;
    public static int[] GradientTextView;
    public static int[] PerfectTextView;
    public static int[] RadiusCardView;
    public static int[] RoundLayout;
    public static int[] ShapeBlurView;
    public static int[] SwipeMenuLayout;
    public static int[] SyRadarView;
    public static int[] TagFlowLayout;
    public static int[] VideoSurfaceContainer;
    public static int[] wheelview;

    private R$styleable() {
    }

    static {
        // Within each array the entries are in ascending order, and the index constants follow
        // that order. Inserting or removing an entry shifts every later position, so the index
        // fields must be renumbered along with the array.
        AmountView = new int[]{2130968771, 2130968772, 2130970214, 2130970215};
        ExpandTextView = new int[]{2130968882, 2130968883, 2130968884, 2130968889};
        GradientTextView = new int[]{2130969213, 2130969214, 2130969215, 2130969216, 2130969217};
        PerfectTextView = new int[]{2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696};
        RadiusCardView = new int[]{2130969750, 2130969751, 2130969752, 2130969753};
        RoundLayout = new int[]{2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800};
        ShapeBlurView = new int[]{2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745};
        SwipeMenuLayout = new int[]{2130969312, 2130969436, 2130969990};
        SyRadarView = new int[]{2130968958, 2130968959, 2130969633, 2130969634, 2130969826, 2130969827, 2130970072, 2130970092};
        TagFlowLayout = new int[]{2130969220, 2130969546, 2130969547, 2130970240};
        // This array has a single entry, so VideoSurfaceContainer_resizeMode, which is 0, is its
        // only valid index.
        VideoSurfaceContainer = new int[]{2130969775};
        wheelview = new int[]{2130969040, 2130969218, 2130970074, 2130970075};
    }
}
