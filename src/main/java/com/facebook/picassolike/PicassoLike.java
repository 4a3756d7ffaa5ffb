package com.facebook.picassolike;

import androidx.annotation.LayoutRes;

import com.facebook.infer.annotation.Nullsafe;

/** Names the layout that a PicassoLikeViewStub inflates in its place. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PicassoLike {
  @LayoutRes
  int getLayoutResource();
}
