package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * A leaf layout result: a render unit with a fixed size, optional layout data and no children. b is
 * the width, f the height, c and d the specs it was measured with (-1 when not given), e the
 * layout data.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MountableLayoutResult implements LayoutResult {
  @Nullable public final RenderUnit<?> a;
  public final int b;
  public final int c;
  public final int d;
  @Nullable public final Object e;
  public final int f;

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
    this.a = renderUnit;
    this.c = widthSpec;
    this.d = heightSpec;
    this.b = width;
    this.f = height;
    this.e = layoutData;
  }

  @Override
  @Nullable
  public final RenderUnit<?> getRenderUnit() {
    return a;
  }

  @Override
  @Nullable
  public final Object getContent() {
    return e;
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
    return b;
  }

  @Override
  public final int getHeight() {
    return f;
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
