/*
 * Connects FlexLayout to RenderCore nodes. FlexLayout calls MeasureFunction.measure with float
 * bounds; measure takes any padding off the bounds, turns them into Android MeasureSpecs, lays out
 * the node, and wraps the result in LayoutResultWithPadding so the reported size includes the
 * padding again. FlexLayoutLayoutResult presents a LayoutOutput's flat arr as a LayoutResult.
 * getMeasureSpecBounds and clampSize work with {min, max} float pairs in which NaN means no bound.
 */
package com.facebook.rendercore;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.flexlayout.layoutoutput.LayoutOutput;
import com.facebook.flexlayout.layoutoutput.MeasureOutput;
import com.facebook.flexlayout.styles.FlexLayoutMeasureFunction;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FlexLayoutLayoutFunction {
  /**
   * Declared before EMPTY_RESULT because static fields initialize in order; declared after it,
   * this would still be null when EMPTY_RESULT is built.
   */
  private static final LayoutOutput<LayoutResult> emptyOutput = new LayoutOutput<>(0);

  /** Layout result backed by a FlexLayout output. */
  public static class FlexLayoutLayoutResult<MountContent> implements LayoutResult {
    private final LayoutOutput<LayoutResult> output;
    private final @Nullable RenderUnit<MountContent> renderUnit;

    public FlexLayoutLayoutResult(
        LayoutOutput<LayoutResult> output, @Nullable RenderUnit<MountContent> renderUnit) {
      this.output = output;
      this.renderUnit = renderUnit;
    }

    @Override
    public final @Nullable RenderUnit<MountContent> getRenderUnit() {
      return renderUnit;
    }

    @Override
    public final int getChildCount() {
      // The same index i selects a child's result here and its position in getChildX and
      // getChildY.
      return output.measureResults.length;
    }

    @Override
    public final LayoutResult getChild(int index) {
      return output.measureResults[index];
    }

    @Override
    public final int getChildX(int index) {
      // arr holds one slot per Keys value, then a block of ChildKeys.values().length slots per
      // child; with 2 Keys and 4 ChildKeys, for instance, child 1's LEFT is at 2 + 4 +
      // LEFT.ordinal(). The cast truncates toward zero.
      return (int)
          output.arr[
              LayoutOutput.Keys.values().length
                  + (index * LayoutOutput.ChildKeys.values().length)
                  + LayoutOutput.ChildKeys.LEFT.ordinal()];
    }

    @Override
    public final int getChildY(int index) {
      return (int)
          output.arr[
              LayoutOutput.Keys.values().length
                  + (index * LayoutOutput.ChildKeys.values().length)
                  + LayoutOutput.ChildKeys.TOP.ordinal()];
    }

    @Override
    public final int getWidth() {
      return (int) output.arr[LayoutOutput.Keys.WIDTH.ordinal()];
    }

    @Override
    public final int getHeight() {
      return (int) output.arr[LayoutOutput.Keys.HEIGHT.ordinal()];
    }

    @Override
    public final int getLeftOffset() {
      return 0;
    }

    @Override
    public final int getTopOffset() {
      return 0;
    }

    @Override
    public final int getRightOffset() {
      return 0;
    }

    @Override
    public final int getBottomOffset() {
      return 0;
    }

    @Override
    public final @Nullable Object getContent() {
      return null;
    }
  }

  private FlexLayoutLayoutFunction() {}

  /**
   * Maps a MeasureSpec to {min, max}: EXACTLY 200 gives {200, 200}, AT_MOST 300 gives {0, 300},
   * and any other mode gives {NaN, NaN}.
   */
  public static float[] getMeasureSpecBounds(int measureSpec) {
    final float size = View.MeasureSpec.getSize(measureSpec);
    final int mode = View.MeasureSpec.getMode(measureSpec);

    if (mode == View.MeasureSpec.EXACTLY) {
      return new float[] {size, size};
    } else if (mode == View.MeasureSpec.AT_MOST) {
      return new float[] {0, size};
    } else {
      return new float[] {Float.NaN, Float.NaN};
    }
  }

  /** Returns the {min, max} bounds for an item's size. */
  public static float[] clampSize(
      float maybePreferredSize,
      float specMax,
      float measuredSize,
      float minSize,
      float maxSize) {

    // With no preferred size, the bounds come from the spec maximum, else the measured size, else
    // the given min and max; specMax 200 with minSize 250 yields {250, maxSize}.
    if (Float.isNaN(maybePreferredSize)) {
      if (!Float.isNaN(specMax)) {
        return new float[] {
          Math.max(specMax, !Float.isNaN(minSize) ? minSize : 0),
          maxSize
        };
      } else if (!Float.isNaN(measuredSize)) {
        return new float[] {minSize, measuredSize};
      } else {
        return new float[] {minSize, maxSize};
      }
    }

    // NaN becomes 0 or infinity only for the range test; the pair returned below keeps the raw
    // values, so preferred 100 with min NaN and max 80 returns {NaN, 80}, while preferred 60
    // returns {60, 60}.
    float min = Float.isNaN(minSize) ? 0 : minSize;
    float max = Float.isNaN(maxSize) ? Float.POSITIVE_INFINITY : maxSize;

    if (maybePreferredSize >= min && maybePreferredSize <= max) {
      // preferred size is between min and max
      return new float[] {maybePreferredSize, maybePreferredSize};
    } else {
      return new float[] {minSize, maxSize};
    }
  }

  static int roundOrZero(float value) {
    // Counts NaN as 0, then rounds half up: 2.5 becomes 3.
    return Math.round(Float.isNaN(value) ? 0 : value);
  }

  /**
   * Measures one Node for FlexLayout, using the data provider's padding and rtl to choose which
   * padding slots count toward width.
   */
  public static class MeasureFunction<RenderContext>
      implements FlexLayoutMeasureFunction<LayoutResult> {

    private final Node<RenderContext> node;
    private final LayoutContext<RenderContext> context;
    private final FlexLayoutDataProvider<RenderContext> dataProvider;
    private final boolean rtl;

    public MeasureFunction(
        Node<RenderContext> node,
        LayoutContext<RenderContext> context,
        FlexLayoutDataProvider<RenderContext> dataProvider,
        boolean rtl) {
      this.node = node;
      this.context = context;
      this.dataProvider = dataProvider;
      this.rtl = rtl;
    }

    @Override
    public final MeasureOutput<LayoutResult> measure(
        float minWidth, float maxWidth, float minHeight, float maxHeight, float measuredSize) {

      float[] padding = dataProvider.getPadding(node);
      // Without padding, a NaN maxWidth falls back to the measuredSize that FlexLayout passes in.
      if (padding == null) {
        // No padding: measure the node directly.
        final LayoutResult child =
            node.calculateLayout(
                context,
                toMeasureSpec(minWidth, Float.isNaN(maxWidth) ? measuredSize : maxWidth),
                toMeasureSpec(minHeight, maxHeight));
        return new MeasureOutput<>(child.getWidth(), child.getHeight(), child);
      }

      // Width padding adds indices 1 and 2, but a non-NaN index 5 takes the place of index 1 when
      // rtl is false and of index 2 when rtl is true; padding {4, 2, 3, 5, x, 6} gives 6 + 3 = 9,
      // or 2 + 6 = 8 under rtl.
      int paddingWidth =
          (rtl || Float.isNaN(padding[5]) ? roundOrZero(padding[1]) : Math.round(padding[5]))
              + (rtl && !Float.isNaN(padding[5])
                  ? Math.round(padding[5])
                  : roundOrZero(padding[2]));
      // Height padding is index 0 plus index 3, each NaN counted as 0.
      int paddingHeight = roundOrZero(padding[0]) + roundOrZero(padding[3]);
      // The node is measured against its content box, so bounds 100 to 100 with width padding 9
      // become EXACTLY 91; a NaN max stays NaN after subtraction.
      LayoutResult layoutResult =
          node.calculateLayout(
              context,
              toMeasureSpec(minWidth - paddingWidth, maxWidth - paddingWidth),
              toMeasureSpec(minHeight - paddingHeight, maxHeight - paddingHeight));
      // Wrapping adds the padding back, so FlexLayout sees 91 + 9 = 100 in the example above.
      layoutResult = new LayoutResultWithPadding(layoutResult, padding, rtl);

      return new MeasureOutput<>(
          layoutResult.getWidth(), layoutResult.getHeight(), layoutResult);
    }

    private static int toMeasureSpec(float min, float max) {
      // NaN never equals itself, so two NaN bounds fall through to UNSPECIFIED; otherwise a known
      // max gives AT_MOST and the min is dropped, so min 0 with max 150.4 becomes AT_MOST 150.
      if (min == max) {
        return View.MeasureSpec.makeMeasureSpec(
            Math.round(min), View.MeasureSpec.EXACTLY);
      } else if (!Float.isNaN(max)) {
        return View.MeasureSpec.makeMeasureSpec(
            Math.round(max), View.MeasureSpec.AT_MOST);
      } else {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      }
    }
  }

  /**
   * This layout result behaves the same as the delegate, except that it adds the padding to the
   * delegate's measured width and height.
   */
  static class LayoutResultWithPadding implements LayoutResult {

    /**
     * getWidth and getHeight reapply this array with the same formulas measure used to shrink the
     * bounds; if the two drift apart, reported sizes stop matching measured ones.
     */
    private final LayoutResult result;
    private final float[] padding;
    private final boolean rtl;

    private LayoutResultWithPadding(LayoutResult result, float[] padding, boolean rtl) {
      this.result = result;
      this.padding = padding;
      this.rtl = rtl;
    }

    @Override
    public final @Nullable RenderUnit<?> getRenderUnit() {
      return result.getRenderUnit();
    }

    @Override
    public final @Nullable Object getContent() {
      return result.getContent();
    }

    @Override
    public final int getChildCount() {
      return result.getChildCount();
    }

    @Override
    public final LayoutResult getChild(int i) {
      return result.getChild(i);
    }

    @Override
    public final int getChildX(int i) {
      return result.getChildX(i);
    }

    @Override
    public final int getChildY(int i) {
      return result.getChildY(i);
    }

    @Override
    public final int getWidth() {
      return result.getWidth()
          + (rtl || Float.isNaN(padding[5]) ? roundOrZero(padding[1]) : Math.round(padding[5]))
          + (rtl && !Float.isNaN(padding[5])
              ? Math.round(padding[5])
              : roundOrZero(padding[2]));
    }

    @Override
    public final int getHeight() {
      return result.getHeight() + roundOrZero(padding[0]) + roundOrZero(padding[3]);
    }

    @Override
    public final int getLeftOffset() {
      return result.getLeftOffset();
    }

    @Override
    public final int getTopOffset() {
      return result.getTopOffset();
    }

    @Override
    public final int getRightOffset() {
      return result.getRightOffset();
    }

    @Override
    public final int getBottomOffset() {
      return result.getBottomOffset();
    }
  }

  public static final LayoutResult EMPTY_RESULT =
      new FlexLayoutLayoutResult<>(emptyOutput, null);
}
