// Plain stand-in for FlexLayout's native layout engine: children in one line along a row or column.
package com.facebook.flexlayout;

import com.facebook.flexlayout.layoutoutput.LayoutOutput;
import com.facebook.flexlayout.layoutoutput.MeasureOutput;
import com.facebook.flexlayout.styles.AlignItems;
import com.facebook.flexlayout.styles.FlexBoxStyle;
import com.facebook.flexlayout.styles.FlexItemCallback;
import com.facebook.flexlayout.styles.FlexItemStyle;

public final class FlexLayoutNative {
    private static final int START = AlignItems.FLEX_START.ordinal();
    private static final int END = AlignItems.FLEX_END.ordinal();
    private static final int CENTER = AlignItems.CENTER.ordinal();
    private static final int STRETCH = AlignItems.STRETCH.ordinal();

    private FlexLayoutNative() {}

    /**
     * Measures each child through its callback and places the children one after another along the
     * box's direction (no wrap, no shrink); the box fits its content within the bounds. NaN means no
     * bound. The style arrays hold (field id, value) pairs with the ids of FlexBoxStyle and
     * FlexItemStyle.
     */
    public static void jni_calculateLayout(
            float[] boxStyle,
            float[][] childStyles,
            float minWidth,
            float maxWidth,
            float minHeight,
            float maxHeight,
            float ownerWidth,
            float ownerHeight,
            LayoutOutput<?> output,
            FlexItemCallback<?>[] callbacks) {
        boolean row = get(boxStyle, FlexBoxStyle.DIRECTION, 0) == 1;
        int justify = (int) get(boxStyle, FlexBoxStyle.JUSTIFY_CONTENT, START);
        int alignItems = (int) get(boxStyle, FlexBoxStyle.ALIGN_ITEMS, STRETCH);
        // Sides as left, top, right, bottom; "main start" is left in a row and top in a column.
        float[] padding = sides(boxStyle, FlexBoxStyle.PADDING);
        float mainPad = padding[row ? 0 : 1] + padding[row ? 2 : 3];
        float crossPad = padding[row ? 1 : 0] + padding[row ? 3 : 2];
        float mainMin = row ? minWidth : minHeight;
        float mainMax = row ? maxWidth : maxHeight;
        float crossMin = row ? minHeight : minWidth;
        float crossMax = row ? maxHeight : maxWidth;
        int n = callbacks.length;
        float[][] margins = new float[n][];
        float[] main = new float[n];
        float[] cross = new float[n];
        int[] align = new int[n];
        MeasureOutput<?>[] results = new MeasureOutput<?>[n];
        float used = mainPad;
        float crossUsed = 0;
        float totalGrow = 0;
        for (int i = 0; i < n; i++) {
            float[] style = childStyles[i];
            margins[i] = sides(style, FlexItemStyle.MARGIN);
            align[i] = (int) get(style, FlexItemStyle.ALIGN_SELF, alignItems);
            float crossAvailable = crossMax - crossPad - crossMargin(margins[i], row);
            float crossExact = align[i] == STRETCH && crossMin == crossMax ? crossAvailable : Float.NaN;
            results[i] = measure(callbacks[i], row, Float.NaN, mainMax - mainPad - mainMargin(margins[i], row),
                    crossExact, crossAvailable);
            main[i] = row ? results[i].width : results[i].height;
            cross[i] = row ? results[i].height : results[i].width;
            used += main[i] + mainMargin(margins[i], row);
            crossUsed = Math.max(crossUsed, cross[i] + crossMargin(margins[i], row));
            totalGrow += get(style, FlexItemStyle.FLEX_GROW, 0);
        }
        // Growing children share what is left up to the box's max bound along the main axis.
        float free = Float.isNaN(mainMax) ? 0 : Math.max(0, mainMax - used);
        float content = totalGrow > 0 ? used + free : used;
        float boxMain = clamp(content, mainMin, mainMax);
        float boxCross = clamp(crossUsed + crossPad, crossMin, crossMax);
        for (int i = 0; i < n; i++) {
            float grow = totalGrow > 0 ? free * get(childStyles[i], FlexItemStyle.FLEX_GROW, 0) / totalGrow : 0;
            float stretched = boxCross - crossPad - crossMargin(margins[i], row);
            boolean stretch = align[i] == STRETCH && cross[i] != stretched;
            if (grow > 0 || stretch) {
                main[i] += grow;
                float crossSize = stretch ? stretched : cross[i];
                results[i] = measure(callbacks[i], row, main[i], main[i], crossSize, crossSize);
                cross[i] = row ? results[i].height : results[i].width;
            }
        }
        float freeMain = boxMain - content;
        float position = padding[row ? 0 : 1] + (justify == END ? freeMain : justify == CENTER ? freeMain / 2 : 0);
        int keys = LayoutOutput.Keys.values().length;
        int stride = LayoutOutput.ChildKeys.values().length;
        for (int i = 0; i < n; i++) {
            float[] margin = margins[i];
            position += margin[row ? 0 : 1];
            float freeCross = boxCross - crossPad - crossMargin(margin, row) - cross[i];
            float crossPosition = padding[row ? 1 : 0] + margin[row ? 1 : 0]
                    + (align[i] == END ? freeCross : align[i] == CENTER ? freeCross / 2 : 0);
            int base = keys + i * stride;
            output.arr[base + LayoutOutput.ChildKeys.LEFT.ordinal()] = row ? position : crossPosition;
            output.arr[base + LayoutOutput.ChildKeys.TOP.ordinal()] = row ? crossPosition : position;
            output.arr[base + LayoutOutput.ChildKeys.WIDTH.ordinal()] = row ? main[i] : cross[i];
            output.arr[base + LayoutOutput.ChildKeys.HEIGHT.ordinal()] = row ? cross[i] : main[i];
            ((Object[]) output.measureResults)[i] = results[i].result;
            position += main[i] + margin[row ? 2 : 3];
        }
        output.arr[LayoutOutput.Keys.WIDTH.ordinal()] = row ? boxMain : boxCross;
        output.arr[LayoutOutput.Keys.HEIGHT.ordinal()] = row ? boxCross : boxMain;
    }

    /** Measures a child; an axis whose min equals its max is exact, otherwise it is bounded by max (NaN: none). */
    private static MeasureOutput<?> measure(
            FlexItemCallback<?> callback, boolean row, float mainMin, float mainMax, float crossMin, float crossMax) {
        return row
                ? callback.measure(mainMin, exactOr(mainMin, mainMax), crossMin, exactOr(crossMin, crossMax), Float.NaN)
                : callback.measure(crossMin, exactOr(crossMin, crossMax), mainMin, exactOr(mainMin, mainMax), Float.NaN);
    }

    private static float exactOr(float exact, float max) {
        return Float.isNaN(exact) ? max : exact;
    }

    private static float mainMargin(float[] margin, boolean row) {
        return row ? margin[0] + margin[2] : margin[1] + margin[3];
    }

    private static float crossMargin(float[] margin, boolean row) {
        return row ? margin[1] + margin[3] : margin[0] + margin[2];
    }

    private static float clamp(float size, float min, float max) {
        size = Float.isNaN(max) ? size : Math.min(size, max);
        return Float.isNaN(min) ? size : Math.max(size, min);
    }

    /** Left, top, right, bottom: the id after allKey for each side in turn, else allKey, else 0. */
    private static float[] sides(float[] style, int allKey) {
        float all = get(style, allKey, 0);
        float[] sides = new float[4];
        for (int side = 0; side < 4; side++) {
            sides[side] = get(style, allKey + 1 + side, all);
        }
        return sides;
    }

    private static float get(float[] style, int key, float fallback) {
        for (int i = 0; i + 1 < style.length; i += 2) {
            if ((int) style[i] == key) {
                return style[i + 1];
            }
        }
        return fallback;
    }
}
