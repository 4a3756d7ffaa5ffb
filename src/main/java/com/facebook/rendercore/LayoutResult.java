package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * The measured size of one node, its render unit, layout data and placed children. Implementations
 * override either the named methods or their short aliases; each default forwards to the other.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface LayoutResult {

  @Nullable
  default RenderUnit<?> getRenderUnit() {
    return a();
  }

  @Nullable
  default RenderUnit<?> a() {
    return getRenderUnit();
  }

  @Nullable
  default Object getContent() {
    return b();
  }

  @Nullable
  default Object b() {
    return getContent();
  }

  default int getChildCount() {
    return c();
  }

  default int c() {
    return getChildCount();
  }

  default LayoutResult getChild(int index) {
    return a(index);
  }

  default LayoutResult a(int index) {
    return getChild(index);
  }

  default int getChildX(int index) {
    return b(index);
  }

  default int b(int index) {
    return getChildX(index);
  }

  default int getChildY(int index) {
    return c(index);
  }

  default int c(int index) {
    return getChildY(index);
  }

  default int getWidth() {
    return d();
  }

  default int d() {
    return getWidth();
  }

  default int getHeight() {
    return e();
  }

  default int e() {
    return getHeight();
  }

  default int getLeftOffset() {
    return f();
  }

  default int f() {
    return getLeftOffset();
  }

  default int getTopOffset() {
    return g();
  }

  default int g() {
    return getTopOffset();
  }

  default int getRightOffset() {
    return h();
  }

  default int h() {
    return getRightOffset();
  }

  default int getBottomOffset() {
    return i();
  }

  default int i() {
    return getBottomOffset();
  }
}
