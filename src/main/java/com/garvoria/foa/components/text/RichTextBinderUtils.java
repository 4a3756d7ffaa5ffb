/*
 * Turns a rich-text GarvoriaModel into a measured rendercore layout. createRichTextLayout reads
 * numbered model keys into a TextStyle, builds a Spannable from the processed spans and measures
 * it with TextMeasurementUtils. When the model has a background color, the first result goes to
 * addBackgroundSpan, which attaches a RoundedBackgroundColorSpan built from that first layout and
 * measures again with the paddings. The content description from the processed spans is then
 * stored in the layout data, and MountUnmountBinder copies it onto the RCTextView in one call and
 * clears it in the other.
 */
package com.garvoria.foa.components.text;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.util.Preconditions;

import com.facebook.fbui.textlayoutbuilder.util.LayoutMeasureUtil;
import com.garvoria.stdlib.common.TextNodeUtils;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.facebook.inject.statics.OverrideStatic;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.MountableLayoutResult;
import com.facebook.rendercore.RenderUnit;
import com.facebook.rendercore.text.RCTextView;
import com.facebook.rendercore.text.TextMeasurementUtils;
import com.facebook.rendercore.text.TextRenderUnit;
import com.facebook.rendercore.text.TextStyle;
import com.facebook.rendercore.utils.LayoutUtils;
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
public class RichTextBinderUtils {
    private static final String TAG = "RichTextBinderUtils";

    /**
     * Without key 42 the gravity stays Gravity.START and the style's alignment is not set. An
     * unparsable alignment is rethrown as a RuntimeException and propagates, while an unparsable
     * line height is only reported.
     */
    @OverrideStatic
    public static LayoutResult createRichTextLayout(LayoutContext<GarvoriaContext> layoutContext, GarvoriaModel garvoriaModel, RenderUnit<?> renderUnit, int widthSpec, int heightSpec) {
        int gravity;
        Context context = layoutContext.androidContext;
        GarvoriaContext garvoriaContext = (GarvoriaContext) layoutContext.renderContext;
        TextStyle textStyle = TextNodeUtils.createTextStyle(context);
        String alignment = garvoriaModel.getString(42);
        if (alignment != null) {
            try {
                gravity = ParserHelper.parseTextAlignment(alignment);
            } catch (ParsingException e) {
                throw new RuntimeException(e);
            }
            TextNodeUtils.setTextAlignment(textStyle, Integer.valueOf(gravity));
        } else {
            gravity = Gravity.START;
        }
        // Key 40 gives the max line count; -1 is passed on when it is absent.
        TextNodeUtils.setMaxLines(textStyle, garvoriaModel.getInt(40, -1));
        List styleSpans = garvoriaModel.getList(44);
        // textStyle.accessibilityLabel is replaced only when key 44 has entries.
        if (!styleSpans.isEmpty()) {
            textStyle.accessibilityLabel = TextNodeUtils.processSpans(styleSpans, garvoriaContext, garvoriaModel).text;
        }
        String textDirection = garvoriaModel.getString(54);
        // Only "text_first_strong" depends on the context's layout direction, which picks the RTL
        // or LTR first-strong heuristic. "device_locale" and any other value use LOCALE, and a
        // missing key leaves the direction as the style was created.
        if (textDirection != null) {
            if (textDirection.equals("text_first_strong")) {
                textStyle.textDirection = LayoutUtils.isLayoutDirectionRTL(garvoriaContext.context) ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
            } else if (textDirection.equals("device_locale")) {
                textStyle.textDirection = TextDirectionHeuristicsCompat.LOCALE;
            } else {
                textStyle.textDirection = TextDirectionHeuristicsCompat.LOCALE;
            }
        }
        GarvoriaModel colorModel = garvoriaModel.getModel(53);
        // Without a color model at key 53 the text color is 0.
        textStyle.textColor = colorModel != null ? ThemedColorUtils.getColor(colorModel, garvoriaContext, 0) : 0;
        textStyle.linkColor = garvoriaModel.getInt(52, 0);
        int rangeStart = garvoriaModel.getInt(46, Integer.MIN_VALUE);
        int rangeEnd = garvoriaModel.getInt(48, Integer.MIN_VALUE);
        // Both fit bounds must be present, with Integer.MIN_VALUE marking a missing key. With
        // density 2.0 and keys 12 and 20, the fit range becomes 24 to 40 px.
        boolean hasRange = rangeStart != Integer.MIN_VALUE && rangeEnd != Integer.MIN_VALUE;
        if (hasRange) {
            float density = garvoriaContext.context.getResources().getDisplayMetrics().density;
            textStyle.minFitTextSizePx = Math.round(((float) rangeStart) * density);
            textStyle.maxFitTextSizePx = Math.round(density * ((float) rangeEnd));
        }
        try {
            // Lets the compiler accept the ParsingException handler below.
            if (false) {
                throw (ParsingException) null;
            }
            // The line height comes from key 67, with -1 as the parser's default.
            TextNodeUtils.setLineHeight(textStyle, ParserHelper.parseFloatDefault(garvoriaModel.getString(67), -1.0f));
        } catch (ParsingException e) {
            GarvoriaErrorReporter.a(TAG, "Error parsing lineHeight for RichText", e);
        }
        // Key 38 gives the text size with -1 as the default; the flag passed is false whenever a
        // fit range was set above.
        TextNodeUtils.setTextSize(textStyle, garvoriaModel.getFloat(38, -1.0f), !hasRange);
        // Key 32 holds the visible text spans; key 44 above only fed the accessibility label.
        TextNodeUtils.ProcessedSpans processedSpans = TextNodeUtils.processSpans(garvoriaModel.getList(32), garvoriaContext, garvoriaModel);
        // A Spannable, so that addBackgroundSpan can attach its span to this same text.
        Spannable text = SpannableString.valueOf(processedSpans.text);
        if (garvoriaModel.getBoolean(50, false)) {
            Garvoria.getInstance();
        }
        // First measurement with the requested specs; when no background is set, this is the
        // result returned.
        MountableLayoutResult layoutResult = TextMeasurementUtils.measure(layoutContext, widthSpec, heightSpec, text, (TextRenderUnit) renderUnit, textStyle);
        GarvoriaModel backgroundColorModel = garvoriaModel.getModel(140);
        if (backgroundColorModel != null) {
            // Paddings come from keys 65 (start), 63 (end), 66 (top) and 62 (bottom), and the
            // corner radius from key 58. Each is parsed with 0 as the default and gives 0 on a
            // parse error.
            layoutResult = addBackgroundSpan(layoutContext, backgroundColorModel, layoutResult, textStyle, text, gravity, parseDimension(garvoriaModel.getString(65), "background start padding"), parseDimension(garvoriaModel.getString(63), "background end padding"), parseDimension(garvoriaModel.getString(66), "background top padding"), parseDimension(garvoriaModel.getString(62), "background bottom padding"), parseDimension(garvoriaModel.getString(58), "background corner radius"));
        }
        ((TextMeasurementUtils.TextLayoutContext) Preconditions.checkNotNull(layoutResult.layoutData)).contentDescription = processedSpans.contentDescription;
        // Returned with the content description set on its layout data, which the binder reads
        // when mounting.
        return layoutResult;
    }

    /**
     * Returns the parser's result with 0 as the default, and 0 on a ParsingException after
     * reporting the field name and the raw text.
     */
    private static float parseDimension(@Nullable String value, String name) {
        float fallback = 0.0f;
        try {
            // Lets the compiler accept the ParsingException handler below.
            if (false) {
                throw (ParsingException) null;
            }
            return ParserHelper.parseFloatDefault(value, 0.0f);
        } catch (ParsingException e) {
            GarvoriaErrorReporter.a(TAG, String.format("Error parsing %s: %s", new Object[]{name, value}), e);
            return fallback;
        }
    }

    // Fits the paddings into bounded specs and attaches the span over the whole text. It then
    // re-measures and sets the horizontal and vertical offsets for drawing.
    private static MountableLayoutResult addBackgroundSpan(LayoutContext<GarvoriaContext> layoutContext, GarvoriaModel colorModel, MountableLayoutResult layoutResult, TextStyle textStyle, Spannable spannable, int gravity, float startPadding, float endPadding, float topPadding, float bottomPadding, float cornerRadius) {
        // Must be a TextLayoutContext; checkNotNull throws if the first measurement left no layout
        // data.
        TextMeasurementUtils.TextLayoutContext textLayoutContext = (TextMeasurementUtils.TextLayoutContext) Preconditions.checkNotNull(layoutResult.layoutData);
        int heightSpec = layoutResult.heightSpec;
        // Only bounded heights clamp. Available 100, text 90, paddings
        // 10 and 10: required 110, free space -5 clamps to 0, both paddings become 0. Math.abs
        // turns a negative padding positive here.
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED) {
            float requiredHeight = LayoutMeasureUtil.getHeight(textLayoutContext.layout) + topPadding + bottomPadding;
            float availableHeight = View.MeasureSpec.getSize(heightSpec);
            float freeSpace = (availableHeight - requiredHeight) / 2.0f;
            if (availableHeight < requiredHeight) {
                topPadding = Math.abs(Math.min(topPadding, Math.max(0.0f, freeSpace)));
                bottomPadding = Math.abs(Math.min(bottomPadding, Math.max(0.0f, freeSpace)));
            }
        }
        int widthSpec = layoutResult.widthSpec;
        // Width clamps only when the widest line plus both paddings overflows a bounded spec; each
        // padding is then capped at half the width left beside the widest line. Available 100,
        // widest 90, paddings 8 and 8: 106 overflows, the half free width is 5, and both paddings
        // become 5. A line wider than the spec gives 0 for both non-negative paddings.
        if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.UNSPECIFIED) {
            int availableWidth = View.MeasureSpec.getSize(widthSpec);
            Layout layout = textLayoutContext.layout;
            int maxLineWidth = 0;
            // Each line width is truncated to an int as it is compared.
            for (int line = 0; line < layout.getLineCount(); line++) {
                maxLineWidth = (int) Math.max((float) maxLineWidth, layout.getLineWidth(line));
            }
            int halfFreeWidth = (availableWidth - maxLineWidth) / 2;
            if (((float) availableWidth) < ((float) maxLineWidth) + startPadding + endPadding) {
                startPadding = Math.min(startPadding, Math.max(0.0f, (float) halfFreeWidth));
                endPadding = Math.min(endPadding, Math.max(0.0f, (float) halfFreeWidth));
            }
        }
        // The span's paths come from the first measurement's layout.
        spannable.setSpan(new RoundedBackgroundColorSpan(textLayoutContext.layout, ThemedColorUtils.getColor(colorModel, (GarvoriaContext) Preconditions.checkNotNull(layoutContext.renderContext), 0), startPadding, endPadding, topPadding, bottomPadding, cornerRadius), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Stored on the style as well, so the second measurement receives the clamped horizontal
        // paddings.
        textStyle.startPadding = startPadding;
        textStyle.endPadding = endPadding;
        TextRenderUnit textRenderUnit = (TextRenderUnit) Preconditions.checkNotNull(layoutResult.renderUnit);
        // Measures again with the same specs, now with the background span on the text.
        MountableLayoutResult measuredResult = TextMeasurementUtils.measure(layoutContext, widthSpec, heightSpec, spannable, textRenderUnit, textStyle);
        TextMeasurementUtils.TextLayoutContext measuredContext = Preconditions.checkNotNull((TextMeasurementUtils.TextLayoutContext) measuredResult.layoutData);
        // verticalOffset is the top padding; the bottom padding only enters the height returned
        // below.
        measuredContext.verticalOffset = topPadding;
        // Alignments other than these three cases keep the offsets as measured.
        switch (gravity) {
            // Only single-line text gets a horizontal offset: paddings 8 and 16 give 12.
            // Multi-line text keeps the horizontal offset as measured.
            case Gravity.CENTER_HORIZONTAL:
                if (measuredContext.layout.getLineCount() == 1) {
                    measuredContext.horizontalOffset = (startPadding + endPadding) / 2.0f;
                    break;
                }
                break;
            case Gravity.START:
                measuredContext.horizontalOffset = startPadding;
                break;
            case Gravity.END:
                // The offset is the width left after the rightmost line end and the end padding:
                // width 200, rightmost line end 150 and end padding 10 give 40.
                int measuredWidth = measuredResult.width;
                Layout measuredLayout = measuredContext.layout;
                int maxLineRight;
                // A missing layout counts the rightmost line end as 0.
                if (measuredLayout == null) {
                    maxLineRight = 0;
                } else {
                    int lineCount = measuredLayout.getLineCount();
                    maxLineRight = 0;
                    for (int line = 0; line < lineCount; line++) {
                        maxLineRight = Math.max(maxLineRight, (int) measuredLayout.getLineRight(line));
                    }
                }
                measuredContext.horizontalOffset = ((float) measuredWidth) - (endPadding + ((float) maxLineRight));
                break;
            default:
                break;
        }
        // Width is taken from the second measurement, and height is the laid-out text plus both
        // vertical paddings truncated to int, so 60 + (4.5 + 4.5) gives 69.
        return new MountableLayoutResult(textRenderUnit, widthSpec, heightSpec, measuredResult.width, LayoutMeasureUtil.getHeight(measuredContext.layout) + (int) (topPadding + bottomPadding), (TextMeasurementUtils.TextLayoutContext) Preconditions.checkNotNull(measuredContext));
    }

    /**
     * Moves the content description between the layout data and the mounted RCTextView: b sets it
     * from a TextLayoutContext and a clears it to null. Any other layout data leaves the view
     * untouched.
     */
    public static class MountUnmountBinder implements RenderUnit.Binder {
        private final GarvoriaContext garvoriaContext;

        public MountUnmountBinder(GarvoriaContext garvoriaContext) {
            this.garvoriaContext = garvoriaContext;
        }

        @Override
        public final void a(Context context, Object content, Object model, @Nullable Object layoutData) {
            RCTextView textView = (RCTextView) content;
            if (layoutData instanceof TextMeasurementUtils.TextLayoutContext) {
                TextMeasurementUtils.TextLayoutContext textLayoutContext = (TextMeasurementUtils.TextLayoutContext) layoutData;
                textView.setContentDescription(null);
                if (textLayoutContext.text instanceof Spanned) {
                    this.garvoriaContext.host.getGarvoriaConfig();
                }
            }
        }

        @Override
        public final Object b(Context context, Object content, Object model, @Nullable Object layoutData) {
            RCTextView textView = (RCTextView) content;
            if (layoutData instanceof TextMeasurementUtils.TextLayoutContext) {
                TextMeasurementUtils.TextLayoutContext textLayoutContext = (TextMeasurementUtils.TextLayoutContext) layoutData;
                textView.setContentDescription(textLayoutContext.contentDescription);
                if (textLayoutContext.text instanceof Spanned) {
                    this.garvoriaContext.host.getGarvoriaConfig();
                }
            }
            return null;
        }

        @Override
        public final boolean a(Object currentModel, Object nextModel, @Nullable Object currentLayoutData, @Nullable Object nextLayoutData) {
            // Returns true for every pair of models and layout data.
            return true;
        }
    }
}
