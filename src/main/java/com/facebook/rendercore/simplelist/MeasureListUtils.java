package com.facebook.rendercore.simplelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rendercore.Node;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderTree;

import java.util.List;

/**
 * Utilities to calculate the size the list should take up given the items within it and the given
 * measure specs.
 */
public class MeasureListUtils {
  private MeasureListUtils() {}

  /**
   * Returns {width, height}. A dimension whose spec is EXACTLY is used as given. Otherwise the
   * items are summed along the list axis and the widest item is taken across it. start is added
   * before the first item, with between items and trailing after the last, on the list axis only.
   * Each item's a().b() must hold a RenderResult, or the cast fails.
   */
  public static <RenderContext, T extends Node<RenderContext>> int[] measureListItems(
      int widthMeasureSpec,
      int heightMeasureSpec,
      int start,
      int with,
      int trailing,
      int orientation,
      List<ListItem<T>> items) {
    final boolean isListOrientationHorizontal = orientation == RecyclerView.HORIZONTAL;
    final boolean isListOrientationVertical = orientation == RecyclerView.VERTICAL;

    final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

    // -1 marks a dimension as unresolved. The resolved checks test for >= 0, so a resolved size of
    // 0 still counts as resolved.
    final int[] result = new int[]{-1, -1};

    final int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    if (widthMode == View.MeasureSpec.EXACTLY) {
      // mark the width as resolved.
      result[0] = maxWidth;
    }

    final int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
    if (heightMode == View.MeasureSpec.EXACTLY) {
      // mark the height as resolved
      result[1] = maxHeight;
    }

    // With both sizes fixed, the items are never read.
    if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
      return result;
    }

    // Padding and spacing apply only along the list axis; across it each item is measured without
    // them.
    final int startPaddingForX = isListOrientationHorizontal ? start : 0;
    final int innerSpacingForX = isListOrientationHorizontal ? with : 0;
    final int endPaddingForX = isListOrientationHorizontal ? trailing : 0;

    final int startPaddingForY = isListOrientationVertical ? start : 0;
    final int innerSpacingForY = isListOrientationVertical ? with : 0;
    final int endPaddingForY = isListOrientationVertical ? trailing : 0;

    int naturalContentWidth = 0;
    int maxWidthOfContent = 0;
    int naturalContentHeight = 0;
    int maxHeightOfContent = 0;
    for (int i = 0; i < items.size(); i++) {
      final RenderTree renderTree =
          ((RenderResult) items.get(i).getRenderResultFuture().runAndGet()).renderTree;
      final boolean isFirst = i == 0;
      // A single item is both first and last, so it gets start and trailing padding and no inner
      // spacing.
      final boolean isNotLast = i != items.size() - 1;

      final int leadingPaddingForX = isFirst ? startPaddingForX : 0;
      final int innerPaddingForX = isNotLast ? innerSpacingForX : 0;
      final int trailingPaddingForX = isNotLast ? 0 : endPaddingForX;

      // Example, vertical, start=8, with=4, trailing=8, three items each adding 10: 22 + 14 + 18 =
      // 54.
      final int leadingPaddingForY = isFirst ? startPaddingForY : 0;
      final int innerPaddingForY = isNotLast ? innerSpacingForY : 0;
      final int trailingPaddingForY = isNotLast ? 0 : endPaddingForY;

      // Accumulate all the width
      int containerWidth =
          renderTree.getWidth() + leadingPaddingForX + trailingPaddingForX + innerPaddingForX;

      // find the max width of the items
      maxWidthOfContent = Math.max(maxWidthOfContent, containerWidth);
      naturalContentWidth += containerWidth;

      // The AT_MOST cap is hit once the running sum along the axis, or the widest item across it,
      // reaches the limit. Resolving it here lets the loop stop early.
      if (widthMode == View.MeasureSpec.AT_MOST
          && ((isListOrientationHorizontal && naturalContentWidth >= maxWidth)
          || (isListOrientationVertical && maxWidthOfContent >= maxWidth))) {
        result[0] = maxWidth;
      }

      // Accumulate all the height
      final int containerHeight =
          renderTree.getHeight() + leadingPaddingForY + trailingPaddingForY + innerPaddingForY;

      // find the max height of the items
      maxHeightOfContent = Math.max(maxHeightOfContent, containerHeight);
      naturalContentHeight += containerHeight;

      if (heightMode == View.MeasureSpec.AT_MOST
          && ((isListOrientationVertical && naturalContentHeight >= maxHeight)
          || (isListOrientationHorizontal && maxHeightOfContent >= maxHeight))) {
        result[1] = maxHeight;
      }

      // Stops only when both dimensions are settled. An empty list skips the loop and leaves every
      // sum at 0.
      if (isWidthResolved(result) && isHeightResolved(result)) {
        break;
      }
    }

    // After an early break the sums are partial, but they already reached the limit, so the min
    // still yields maxWidth. EXACTLY matches neither branch and keeps its value.
    if (widthMode == View.MeasureSpec.UNSPECIFIED) {
      // in unspecified mode we'll set it to the width taken up by the items
      result[0] = isListOrientationHorizontal ? naturalContentWidth : maxWidthOfContent;
    } else if (widthMode == View.MeasureSpec.AT_MOST) {
      // in at most mode we will set it to the min of the
      // amount of space used by the items and the constrained max width.
      result[0] = isListOrientationHorizontal
          ? Math.min(naturalContentWidth, maxWidth)
          : Math.min(maxWidthOfContent, maxWidth);
    }
    if (heightMode == View.MeasureSpec.UNSPECIFIED) {
      // in unspecified mode we'll set it to the height taken up by the items
      result[1] = isListOrientationVertical ? naturalContentHeight : maxHeightOfContent;
    } else if (heightMode == View.MeasureSpec.AT_MOST) {
      // in at most mode we will set it to the min of the
      // amount of space used by the items and the constrained max height.
      result[1] = isListOrientationVertical
          ? Math.min(naturalContentHeight, maxHeight)
          : Math.min(maxHeightOfContent, maxHeight);
    }

    return result;
  }

  /**
   * fromWidthSpec and fromHeightSpec choose which dimensions come from the items. A dimension
   * whose flag is false takes the spec size whatever the mode. An UNSPECIFIED spec counts as
   * Integer.MAX_VALUE.
   */
  public static <RenderContext, T extends Node<RenderContext>> int[] measureListItemsFixed(
      int widthMeasureSpec,
      int heightMeasureSpec,
      int start,
      int with,
      int trailing,
      int orientation,
      boolean fromWidthSpec,
      boolean fromHeightSpec,
      List<ListItem<T>> items) {
    final boolean isListOrientationHorizontal = orientation == RecyclerView.HORIZONTAL;
    final boolean isListOrientationVertical = orientation == RecyclerView.VERTICAL;

    final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

    final int[] result = new int[]{-1, -1};

    // MAX_VALUE keeps the >= checks in the loop from firing for an UNSPECIFIED spec. If
    // fromWidthSpec is false, that MAX_VALUE becomes the result.
    final int maxWidth = widthMode != View.MeasureSpec.UNSPECIFIED
        ? View.MeasureSpec.getSize(widthMeasureSpec) : Integer.MAX_VALUE;
    if (!fromWidthSpec) {
      // mark the width as resolved.
      result[0] = maxWidth;
    }

    final int maxHeight = heightMode != View.MeasureSpec.UNSPECIFIED
        ? View.MeasureSpec.getSize(heightMeasureSpec) : Integer.MAX_VALUE;
    if (!fromHeightSpec) {
      // mark the height as resolved
      result[1] = maxHeight;
    }

    if (isWidthResolved(result) && isHeightResolved(result)) {
      return result;
    }

    final int startPaddingForX = isListOrientationHorizontal ? start : 0;
    final int innerSpacingForX = isListOrientationHorizontal ? with : 0;
    final int endPaddingForX = isListOrientationHorizontal ? trailing : 0;

    final int startPaddingForY = isListOrientationVertical ? start : 0;
    final int innerSpacingForY = isListOrientationVertical ? with : 0;
    final int endPaddingForY = isListOrientationVertical ? trailing : 0;

    int naturalContentWidth = 0;
    int maxWidthOfContent = 0;
    int naturalContentHeight = 0;
    int maxHeightOfContent = 0;
    for (int i = 0; i < items.size(); i++) {
      final RenderTree renderTree =
          ((RenderResult) items.get(i).getRenderResultFuture().runAndGet()).renderTree;
      final boolean isFirst = i == 0;
      final boolean isNotLast = i != items.size() - 1;

      final int leadingPaddingForX = isFirst ? startPaddingForX : 0;
      final int innerPaddingForX = isNotLast ? innerSpacingForX : 0;
      final int trailingPaddingForX = isNotLast ? 0 : endPaddingForX;

      final int leadingPaddingForY = isFirst ? startPaddingForY : 0;
      final int innerPaddingForY = isNotLast ? innerSpacingForY : 0;
      final int trailingPaddingForY = isNotLast ? 0 : endPaddingForY;

      // Accumulate all the width
      int containerWidth =
          renderTree.getWidth() + leadingPaddingForX + trailingPaddingForX + innerPaddingForX;

      // find the max width of the items
      maxWidthOfContent = Math.max(maxWidthOfContent, containerWidth);
      naturalContentWidth += containerWidth;

      // An already fixed width is never overwritten here.
      if (!isWidthResolved(result)
          && ((isListOrientationHorizontal && naturalContentWidth >= maxWidth)
          || (isListOrientationVertical && maxWidthOfContent >= maxWidth))) {
        result[0] = maxWidth;
      }

      // Accumulate all the height
      final int containerHeight =
          renderTree.getHeight() + leadingPaddingForY + trailingPaddingForY + innerPaddingForY;

      // find the max height of the items
      maxHeightOfContent = Math.max(maxHeightOfContent, containerHeight);
      naturalContentHeight += containerHeight;

      // Overwriting a height fixed above leaves it unchanged, since both values are maxHeight.
      if (heightMode != View.MeasureSpec.UNSPECIFIED
          && ((isListOrientationVertical && naturalContentHeight >= maxHeight)
          || (isListOrientationHorizontal && maxHeightOfContent >= maxHeight))) {
        result[1] = maxHeight;
      }

      if (isWidthResolved(result) && isHeightResolved(result)) {
        break;
      }
    }

    // EXACTLY and AT_MOST are treated alike: the content size capped at the spec size.
    if (!isWidthResolved(result)) {
      if (widthMode == View.MeasureSpec.UNSPECIFIED) {
        // in unspecified mode we'll set it to the width taken up by the items
        result[0] = isListOrientationHorizontal ? naturalContentWidth : maxWidthOfContent;
      } else {
        // otherwise we will set it to the min of the
        // amount of space used by the items and the constrained max width.
        result[0] = isListOrientationHorizontal
            ? Math.min(naturalContentWidth, maxWidth)
            : Math.min(maxWidthOfContent, maxWidth);
      }
    }
    if (!isHeightResolved(result)) {
      if (heightMode == View.MeasureSpec.UNSPECIFIED) {
        // in unspecified mode we'll set it to the height taken up by the items
        result[1] = isListOrientationVertical ? naturalContentHeight : maxHeightOfContent;
      } else {
        // otherwise we will set it to the min of the
        // amount of space used by the items and the constrained max height.
        result[1] = isListOrientationVertical
            ? Math.min(naturalContentHeight, maxHeight)
            : Math.min(maxHeightOfContent, maxHeight);
      }
    }

    return result;
  }

  private static boolean isWidthResolved(int[] result) {
    return result[0] >= 0;
  }

  private static boolean isHeightResolved(int[] result) {
    return result[1] >= 0;
  }
}
