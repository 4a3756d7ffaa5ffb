/*
 * Turns a GarvoriaModel's keyed properties into a TextStyle and a styled SpannableStringBuilder,
 * then measures both with TextMeasurementUtils.measure against the given width and height specs.
 * The style gets alignment, max lines, accessibility label, pixel text size, typeface and line
 * height; the spannable gets the text plus color, absolute size, typeface and strikethrough spans.
 * getTextColor supplies the color. Failures in parsing alignment, text size or color are rethrown
 * unchecked, while typeface and line height failures are only reported.
 */
package com.garvoria.stdlib.components.bkcomponentstext;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.garvoria.stdlib.common.TextNodeUtils;
import com.garvoria.stdlib.common.TypefaceHelper;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.facebook.inject.statics.OverrideStatic;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderUnit;
import com.facebook.rendercore.text.TextMeasurementUtils;
import com.facebook.rendercore.text.TextRenderUnit;
import com.facebook.rendercore.text.TextStyle;
import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper;
import com.dalnera.common.garvoria.component.ParserHelper;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter;
import com.dalnera.common.garvoria.lexer.ParsingException;

import java.util.List;

@AddToBoundSetStatic(IGarvoriaComponentMapper.class)
public class BKGarvoriaComponentsTextBinderUtil {
    private static final String LOG_TAG = "BKGarvoriaComponentsTextBinderUtil";

    @OverrideStatic
    public static LayoutResult measureText(LayoutContext<GarvoriaContext> layoutContext, GarvoriaModel garvoriaModel, RenderUnit<?> renderUnit, int widthSpec, int heightSpec) {
        Context context = layoutContext.androidContext;
        GarvoriaContext garvoriaContext = layoutContext.renderContext;
        TextStyle textStyle = TextStyle.create(context);
        String alignmentString = garvoriaModel.getString(42);
        if (alignmentString != null) {
            try {
                TextStyle.setAlignment(textStyle, Integer.valueOf(ParserHelper.parseTextAlignment(alignmentString)));
            } catch (ParsingException e) {
                throw new RuntimeException(e);
            }
        }
        int maxLines = garvoriaModel.getInt(38, -1);
        TextStyle.setMaxLines(textStyle, maxLines);
        // -1 is the default when key 38 is absent; in that case, with a context present,
        // truncation is turned off.
        if (maxLines == -1 && garvoriaContext != null) {
            garvoriaContext.host.getGarvoriaConfig();
            textStyle.shouldTruncate = false;
        }
        List styleNodes = garvoriaModel.getList(51);
        // Processed span nodes take precedence for the accessibility label; the plain string at
        // key 49 is used only when the list is empty.
        if (!styleNodes.isEmpty()) {
            textStyle.accessibilityLabel = TextNodeUtils.processSpans(styleNodes, garvoriaContext, garvoriaModel).text;
        } else {
            String styleString = garvoriaModel.getString(49);
            if (styleString != null) {
                textStyle.accessibilityLabel = styleString;
            }
        }
        String textSize = garvoriaModel.getString(45);
        Typeface typeface = null;
        // The -1 values mark that no size was given; the span check further down relies on that.
        float textSizeValue = -1.0f;
        int sizeUnit = -1;
        if (textSize != null) {
            try {
                String textSizeUnit = garvoriaModel.getString(53);
                int unit = TypedValue.COMPLEX_UNIT_SP;
                if (textSizeUnit != null) {
                    // With an explicit unit, every character except digits and dots is dropped.
                    // Example: "12dp" with unit "dp" becomes "12"; the lengths 4 and 2 differ, so
                    // a warning is reported, but parsing goes on with 12.
                    String numericPart = textSize.replaceAll("[^0-9.]", "");
                    if (numericPart.length() != textSize.length()) {
                        GarvoriaErrorReporter.a("text_size_ignored", "Only specify a size value for text_size if also specifying the text_size_unit property.", null);
                    }
                    float parseFloat = Float.parseFloat(numericPart);
                    char unitIndex = 65535;
                    // Hash-based match on the unit string, with each hash check confirmed by
                    // equals: "sp" gives 0, "dp" gives 1, "px" gives 2, and anything else leaves
                    // 65535.
                    int hashCode = textSizeUnit.hashCode();
                    if (hashCode != 3212) {
                        if (hashCode != 3592) {
                            if (hashCode == 3677 && textSizeUnit.equals("sp")) {
                                unitIndex = 0;
                            }
                        } else if (textSizeUnit.equals("px")) {
                            unitIndex = 2;
                        }
                    } else if (textSizeUnit.equals("dp")) {
                        unitIndex = 1;
                    }
                    // Index 0 keeps the default sp; an unknown unit such as "em" throws
                    // ParsingException, which is wrapped at the catch below.
                    if (unitIndex != 0) {
                        if (unitIndex != 1) {
                            if (unitIndex == 2) {
                                unit = TypedValue.COMPLEX_UNIT_PX;
                            } else {
                                StringBuilder sb = new StringBuilder("can't parse unknown textUniSize: ");
                                sb.append(textSizeUnit);
                                throw new ParsingException(sb.toString());
                            }
                        } else {
                            unit = TypedValue.COMPLEX_UNIT_DIP;
                        }
                    }
                    sizeUnit = unit;
                    textSizeValue = parseFloat;
                } else {
                    // Without a unit, the whole string goes to parseSizeNumber and is read as sp.
                    textSizeValue = ParserHelper.parseSizeNumber(textSize);
                    sizeUnit = TypedValue.COMPLEX_UNIT_SP;
                }
            } catch (ParsingException e) {
                throw new RuntimeException(e);
            }
            // Example: 12 dp on a screen with density 2 gives 24.0, stored as 24; the int cast
            // drops any fraction.
            textStyle.textSizePx = (int) TypedValue.applyDimension(sizeUnit, textSizeValue, context.getResources().getDisplayMetrics());
        }
        String typefaceStyle = garvoriaModel.getString(46);
        String fontFamily = garvoriaModel.getString(35);
        if (garvoriaContext != null) {
            TextNodeUtils.getTypefaceCreator(garvoriaContext);
            if (fontFamily != null) {
                // The family typeface comes from the global provider with style 0, and any style
                // is then layered on it.
                typeface = Garvoria.getInstance().typefaceProvider.getTypeface(garvoriaContext.context, fontFamily, 0);
            }
            if (typefaceStyle != null && !typefaceStyle.isEmpty()) {
                try {
                    // On failure the error is reported and the family typeface, possibly null, is
                    // kept.
                    typeface = TypefaceHelper.createStyledTypeface(context, typefaceStyle, typeface, fontFamily);
                } catch (ParsingException e) {
                    GarvoriaErrorReporter.a(LOG_TAG, "Error parsing typeface for Text", e);
                }
            }
            // The style takes the typeface only when a family was named and resolved, while the
            // span below needs only a non-null typeface, so a style-only typeface reaches the span
            // alone.
            if (!(fontFamily == null || typeface == null)) {
                textStyle.typeface = typeface;
            }
        }
        try {
            TextStyle.setLineHeight(textStyle, ParserHelper.parseFloatDefault(garvoriaModel.getString(59), -1.0f));
        } catch (ParsingException e) {
            GarvoriaErrorReporter.a(LOG_TAG, "Error parsing lineHeight for Text", e);
        }
        TextStyle.setTextSize(textStyle, garvoriaModel.getFloat(36, -1.0f), true);
        GarvoriaModel textModel = garvoriaModel.getModel(44);
        // Text comes from the model at key 44 through the string provider when present; otherwise
        // from the string at key 41, defaulting to empty.
        CharSequence charSequence = textModel != null ? Garvoria.getInstance().stringProvider.provideString(textModel) : garvoriaModel.getString(41, "");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Integer textColor = getTextColor(garvoriaModel, garvoriaContext);
        boolean strikethrough = garvoriaModel.getBoolean(50, false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The builder is empty, so start is 0 and end is the text length; every span covers the
        // whole text, with flags 0.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(charSequence);
        int end = spannableStringBuilder.length();
        if (textColor != null) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(textColor.intValue()), start, end, 0);
        }
        // Added only when a size was given above, using the same unit conversion as textSizePx.
        if (textSizeValue > -1.0f) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(sizeUnit, textSizeValue, displayMetrics)), start, end, 0);
        }
        if (garvoriaContext != null) {
            TextNodeUtils.getTypefaceCreator(garvoriaContext);
            if (typeface != null) {
                spannableStringBuilder.setSpan(TextNodeUtils.createTypefaceSpan(typeface), start, end, 0);
            }
        }
        if (strikethrough) {
            spannableStringBuilder.setSpan(new StrikethroughSpan(), start, end, 0);
        }
        // The cast requires renderUnit to be a TextRenderUnit.
        return TextMeasurementUtils.measure(layoutContext, widthSpec, heightSpec, spannableStringBuilder, (TextRenderUnit) renderUnit, textStyle);
    }

    /**
     * A themed color model at key 48 wins over the color string at key 43 and is resolved with
     * fallback 0. Returns null when neither is set, which leaves the text without a color span. An
     * unparseable color string throws a RuntimeException.
     */
    @Nullable
    @ColorInt
    private static Integer getTextColor(GarvoriaModel garvoriaModel, GarvoriaContext garvoriaContext) {
        GarvoriaModel colorModel = garvoriaModel.getModel(48);
        if (colorModel != null) {
            return Integer.valueOf(ThemedColorUtils.getColor(colorModel, garvoriaContext, 0));
        }
        String colorString = garvoriaModel.getString(43);
        if (colorString == null) {
            return null;
        }
        try {
            return Integer.valueOf(ParserHelper.parseColor(colorString));
        } catch (ParsingException e) {
            throw new RuntimeException(e);
        }
    }
}
