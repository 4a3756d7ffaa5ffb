package com.garvoria.foa.cds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.facebook.cds.core.color.CDSColorResolver;
import com.meta.foa.cds.CdsOpenScreenConfig;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeColor;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeData;
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemes;
import com.meta.foa.shared.IsDarkModeProvider;

import javax.annotation.Nullable;

/**
 * The sheet's background blob: the theme's accent color, faint, fading from the top right corner
 * to transparent, inside the sheet's rounded corners.
 */
public class CDSCompanyGradientView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path outline = new Path();
  private final @ColorInt int blobColor;
  private final @ColorInt int backgroundColor;
  private final int cornerRadius;

  public CDSCompanyGradientView(
      Context context,
      @Nullable IsDarkModeProvider isDarkMode,
      @ColorInt int backgroundColor,
      int cornerRadius,
      CdsOpenScreenConfig.BackgroundMode backgroundMode,
      CdsThemeData themeData) {
    super(context);
    this.backgroundColor = backgroundColor;
    this.cornerRadius = cornerRadius;
    int accent = CdsThemes.colorFor(themeData, CdsThemeColor.SPINNER)
        .pickColor(CDSColorResolver.isDarkMode(context, isDarkMode));
    blobColor = ColorUtils.setAlphaComponent(accent, 0x26);
  }

  public final void setSize(int width, int height) {
    paint.setShader(new RadialGradient(width, 0, Math.max(1, Math.max(width, height)), blobColor,
        ColorUtils.setAlphaComponent(backgroundColor, 0), Shader.TileMode.CLAMP));
    outline.reset();
    outline.addRoundRect(0, 0, width, height, cornerRadius, cornerRadius, Path.Direction.CW);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawPath(outline, paint);
  }
}
