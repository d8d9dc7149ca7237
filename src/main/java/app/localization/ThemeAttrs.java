/*
 * Holds fixed arrays of attribute ids, with no logic.
 */
package app.localization;

// Styleable attribute id arrays.
public abstract class ThemeAttrs {
    /**
     * Each array is in ascending order, which obtainStyledAttributes expects. Results come back
     * indexed by position, so entries must keep their order. The id in firstAttrs is also the last
     * entry of secondAttrs.
     */
    public static final int[] firstAttrs = {16843088};
    public static final int[] secondAttrs = {16843044, 16843045, 16843087, 16843088};
    public static final int[] thirdAttrs = {16843233, 16843473, 2130969693, 2130969834};
    public static final int[] fourthAttrs = {16843379};
    public static final int[] allAttrs = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968628,
            2130968905, 2130969175, 2130969176, 2130969482, 2130969615, 2130969857};
}
