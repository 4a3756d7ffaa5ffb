package com.garvoria.foa.cds.components;

import android.graphics.drawable.Drawable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.ParserHelper;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter;
import com.dalnera.common.garvoria.lexer.ParsingException;
import com.facebook.infer.annotation.Nullsafe;
import com.garvoria.foa.cds.CDSShadowDrawableV2;

/**
 * Builds a v2 shadow from its drawable model: corner radius, shadow size and x/y offset as
 * dimension strings at keys 35 to 38, shadow and content colour models at keys 39 and 40.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class CDSShadowDrawableV2Utils {
  private CDSShadowDrawableV2Utils() {}

  public static Drawable createDrawableFromDrawableData(GarvoriaContext context, GarvoriaModel drawable) {
    GarvoriaModel shadowColor = drawable.getModel(39);
    GarvoriaModel contentColor = drawable.getModel(40);
    return new CDSShadowDrawableV2(
        dimension(drawable, 35),
        dimension(drawable, 36),
        dimension(drawable, 37),
        dimension(drawable, 38),
        shadowColor == null ? 0 : ThemedColorUtils.resolveColor(shadowColor, context, 0),
        contentColor == null ? 0 : ThemedColorUtils.resolveColor(contentColor, context, 0));
  }

  private static float dimension(GarvoriaModel drawable, int key) {
    try {
      return ParserHelper.parseFloatDefault(drawable.getString(key), 0f);
    } catch (ParsingException e) {
      GarvoriaErrorReporter.report(
          "CDSShadowDrawableV2Utils", "Invalid dimension: " + drawable.getString(key), e);
      return 0f;
    }
  }
}
