package com.facebook.rendercore;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.infer.annotation.Nullsafe;

/** A view that hosts the mounted content of its render unit's children. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HostView extends FrameLayout {

  public HostView(Context context) {
    super(context);
  }
}
