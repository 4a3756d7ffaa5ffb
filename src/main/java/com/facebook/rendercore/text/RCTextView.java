package com.facebook.rendercore.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.View;
import androidx.annotation.Nullable;

public class RCTextView extends View {
  @Nullable public Layout textLayout;
  public boolean textTruncated;

  public RCTextView(Context context) {
    super(context);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (textLayout != null) {
      canvas.save();
      canvas.translate(getPaddingLeft(), getPaddingTop());
      textLayout.draw(canvas);
      canvas.restore();
    }
  }
}
