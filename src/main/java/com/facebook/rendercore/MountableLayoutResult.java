package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * A leaf layout result: a render unit with a fixed size, optional layout data and no children. The
 * specs it was measured with are -1 when not given.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MountableLayoutResult implements LayoutResult {
  @Nullable public final RenderUnit<?> renderUnit;
  public final int width;
  public final int widthSpec;
  public final int heightSpec;
  @Nullable public final Object layoutData;
  public final int height;

  public MountableLayoutResult(@Nullable RenderUnit<?> renderUnit, int width, int height) {
    this(renderUnit, width, height, null);
  }

  public MountableLayoutResult(
      @Nullable RenderUnit<?> renderUnit, int width, int height, @Nullable Object layoutData) {
    this(renderUnit, -1, -1, width, height, layoutData);
  }

  public MountableLayoutResult(
      @Nullable RenderUnit<?> renderUnit,
      int widthSpec,
      int heightSpec,
      int width,
      int height,
      @Nullable Object layoutData) {
    this.renderUnit = renderUnit;
    this.widthSpec = widthSpec;
    this.heightSpec = heightSpec;
    this.width = width;
    this.height = height;
    this.layoutData = layoutData;
  }

  @Override
  @Nullable
  public final RenderUnit<?> getRenderUnit() {
    return renderUnit;
  }

  @Override
  @Nullable
  public final Object getContent() {
    return layoutData;
  }

  @Override
  public final int getChildCount() {
    return 0;
  }

  @Override
  public final LayoutResult getChild(int index) {
    throw new IllegalArgumentException("A MountableLayoutResult has no children");
  }

  @Override
  public final int getChildX(int index) {
    throw new IllegalArgumentException("A MountableLayoutResult has no children");
  }

  @Override
  public final int getChildY(int index) {
    throw new IllegalArgumentException("A MountableLayoutResult has no children");
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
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
}
