package com.facebook.widget.appcompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

class TintManager {
  final Resources resources;
  private final Context context;

  TintManager(Context context) {
    this.context = context;
    this.resources = context.getResources();
  }

  Drawable getDrawable(int resId) {
    return ContextCompat.getDrawable(context, resId);
  }
}
