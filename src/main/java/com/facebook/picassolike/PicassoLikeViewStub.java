/*
 * A placeholder view that, when inflate() is called, swaps itself in its parent ViewGroup for a
 * view built from the layout resource that the injected PicassoLike object supplies. The new view
 * takes the stub's id, child position and layout params, so lookups and layout behave as if it had
 * been there all along.
 */
package com.facebook.picassolike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PicassoLikeViewStub extends View {

  public PicassoLikeViewStub(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public PicassoLikeViewStub(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    // Resolved at construction; inflate() fails in checkNotNull if this lookup left it null.
    picassoLike = (PicassoLike) Ultralight.getInstance(UL.id.PICASSO_LIKE, null, context);
  }

  private @Nullable PicassoLike picassoLike;

  public final View inflate() {
    final ViewParent viewParent = getParent();
    if (viewParent != null && viewParent instanceof ViewGroup) {
      final ViewGroup parent = (ViewGroup) viewParent;
      final LayoutInflater factory = LayoutInflater.from(getContext());
      // attachToRoot is false, so the parent only shapes the layout's params and the view is added
      // below at the stub's index.
      final View view = factory.inflate(
          Preconditions.checkNotNull(picassoLike).getLayoutResource(), parent, false);

      view.setId(getId());

      // The index must be read before the stub is removed, since removal shifts later children
      // down.
      final int index = parent.indexOfChild(this);
      parent.removeViewInLayout(this);

      final ViewGroup.LayoutParams layoutParams = getLayoutParams();
      if (layoutParams != null) {
        parent.addView(view, index, layoutParams);
      } else {
        parent.addView(view, index);
      }

      return view;
    } else {
      throw new IllegalStateException("PicassoLikeViewStub must have a non-null ViewGroup viewParent: " + viewParent);
    }
  }
}
