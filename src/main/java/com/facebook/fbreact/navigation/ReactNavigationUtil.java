package com.facebook.fbreact.navigation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import javax.annotation.Nullable;

/** Resolves navigation bar icons given as a resource id or a drawable resource name. */
public class ReactNavigationUtil {

  @Nullable
  public static Drawable getIconDrawable(Context context, String iconUri, int color) {
    if (TextUtils.isEmpty(iconUri)) {
      return null;
    }
    int resId;
    if (TextUtils.isDigitsOnly(iconUri)) {
      resId = Integer.parseInt(iconUri);
    } else {
      String name = iconUri.toLowerCase().replace('-', '_');
      resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
    if (resId == 0) {
      return null;
    }
    Drawable drawable = context.getDrawable(resId);
    if (drawable == null) {
      return null;
    }
    drawable = drawable.mutate();
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    return drawable;
  }
}
