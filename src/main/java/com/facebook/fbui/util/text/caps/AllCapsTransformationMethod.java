package com.facebook.fbui.util.text.caps;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import com.facebook.kinject.KInjector;

import java.util.Locale;

/** Shows a view's text in capitals, in the locale of the view's resources. */
public class AllCapsTransformationMethod implements TransformationMethod {
  private final KInjector injector;

  public AllCapsTransformationMethod(KInjector injector) {
    this.injector = injector;
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    if (source == null) {
      return null;
    }
    Locale locale = view != null ? view.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
    return source.toString().toUpperCase(locale);
  }

  @Override
  public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {}
}
