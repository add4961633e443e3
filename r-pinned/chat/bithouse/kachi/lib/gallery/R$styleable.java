/*
 * Attribute arrays for two styleables, each paired with index constants that say where one
 * attribute sits in its array.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$styleable {
    /**
     * The entries equal the R$attr values for fabColorNormal, fabColorPressed, fabIcon and
     * fabTitle, at indices 0 to 3.
     */
    public static int[] GFFloatingActionButton = {2130969141, 2130969142, 2130969147, 2130969149};
    public static int GFFloatingActionButton_fabColorNormal = 0;
    public static int GFFloatingActionButton_fabColorPressed = 1;
    public static int GFFloatingActionButton_fabIcon = 2;
    public static int GFFloatingActionButton_fabTitle = 3;
    /**
     * Indices here do not follow declaration order: android_fadingEdgeLength is 0, android_divider
     * is 1, android_requiresFadingEdge is 2, and dividerWidth is 3, whose value equals
     * R$attr.dividerWidth.
     */
    public static int[] HorizontalListView = {16842976, 16843049, 16843685, 2130969047};
    public static int HorizontalListView_android_divider = 1;
    public static int HorizontalListView_android_fadingEdgeLength = 0;
    public static int HorizontalListView_android_requiresFadingEdge = 2;
    public static int HorizontalListView_dividerWidth = 3;

    private R$styleable() {
    }
}
