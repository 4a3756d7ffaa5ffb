/*
 * A frame holding a Pager with a content container stacked above it, sized by the pager alone.
 * onMeasure gives the pager the full width exactly and the height exactly for fixed modes or as a
 * maximum for FLEXIBLE_SHEET. onLayout then fills the frame with the pager and measures the
 * container to the same width and at most the same height.
 */
package com.garvoria.foa.cds.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvoria.foa.components.pager.Pager;
import com.facebook.infer.annotation.Nullsafe;
import com.meta.foa.cds.CdsOpenScreenConfig;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CDSGarvoriaBottomSheetLayout extends FrameLayout {

  public ViewGroup contentContainer;
  Pager pager;
  private final CdsOpenScreenConfig.Mode mode;

  public CDSGarvoriaBottomSheetLayout(Context context, CdsOpenScreenConfig.Mode sheetMode) {
    super(context);
    this.mode = sheetMode;
    initialize();
  }

  private void initialize() {
    final Context context = getContext();

    contentContainer = new FrameLayout(context);
    pager = new Pager(context);

    pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

    // Adding the pager first puts contentContainer above it in drawing order.
    addView(pager);
    addView(contentContainer);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
    final int specHeight = MeasureSpec.getSize(heightMeasureSpec);

    // For a flexible sheet in a 1000 px spec, the pager may report less, and the frame takes that
    // smaller height.
    pager.measure(
        MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(
            specHeight,
            mode == CdsOpenScreenConfig.Mode.FLEXIBLE_SHEET
                ? MeasureSpec.AT_MOST
                : MeasureSpec.EXACTLY));

    setMeasuredDimension(pager.getMeasuredWidth(), pager.getMeasuredHeight());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    pager.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

    // The container is measured during layout, against the frame's final size; getSize on a plain
    // pixel count returns it unchanged for normal view sizes.
    contentContainer.measure(
        MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(getMeasuredWidth()), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(getMeasuredHeight()), MeasureSpec.AT_MOST));

    contentContainer.layout(
        0, 0, contentContainer.getMeasuredWidth(), contentContainer.getMeasuredHeight());
  }
}
