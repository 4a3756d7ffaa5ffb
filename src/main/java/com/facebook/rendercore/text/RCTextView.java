package com.facebook.rendercore.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.View;
import androidx.annotation.Nullable;

public class RCTextView extends View {
  @Nullable public Layout d;
  public boolean k;

  public RCTextView(Context context) {
    super(context);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (d != null) {
      canvas.save();
      canvas.translate(getPaddingLeft(), getPaddingTop());
      d.draw(canvas);
      canvas.restore();
    }
  }
}
