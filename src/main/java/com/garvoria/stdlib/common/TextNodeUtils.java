package com.garvoria.stdlib.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.ParserHelper;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter;
import com.dalnera.common.garvoria.lexer.ParsingException;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;
import com.facebook.rendercore.RenderUnit;
import com.facebook.rendercore.text.TextRenderUnit;
import com.facebook.rendercore.text.TextStyle;

import java.util.List;

/**
 * Text helpers shared by the text components: the style setters, the spans a list of span models
 * makes, and the binding of a text render unit to its component.
 */
public final class TextNodeUtils {
    private static final String TAG = "TextNodeUtils";

    private TextNodeUtils() {}

    /** A text built from span models, and what a screen reader says for it. */
    public static final class ProcessedSpans {
        public final CharSequence text;
        public final CharSequence contentDescription;

        ProcessedSpans(CharSequence text, CharSequence contentDescription) {
            this.text = text;
            this.contentDescription = contentDescription;
        }
    }

    public static TextStyle createTextStyle(Context context) {
        return TextStyle.create(context);
    }

    public static void setTextAlignment(TextStyle textStyle, @Nullable Integer gravity) {
        TextStyle.setAlignment(textStyle, gravity);
    }

    public static void setMaxLines(TextStyle textStyle, int maxLines) {
        TextStyle.setMaxLines(textStyle, maxLines);
    }

    public static void setLineHeight(TextStyle textStyle, float lineHeight) {
        TextStyle.setLineHeight(textStyle, lineHeight);
    }

    public static void setTextSize(TextStyle textStyle, float textSize, boolean overrideFitting) {
        TextStyle.setTextSize(textStyle, textSize, overrideFitting);
    }

    /**
     * Appends each span model's text (the text model at key 44, else the string at key 41) with its
     * colour (model at key 48, else string at key 43), size in sp (key 45), typeface style (key 46)
     * and strikethrough (key 50). A malformed colour, size or style is reported and left out.
     */
    public static ProcessedSpans processSpans(List spans, @Nullable GarvoriaContext garvoriaContext, GarvoriaModel textModel) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Object item : spans) {
            if (!(item instanceof GarvoriaModel)) {
                continue;
            }
            GarvoriaModel span = (GarvoriaModel) item;
            GarvoriaModel spanTextModel = span.getModel(44);
            CharSequence spanText = spanTextModel != null ? Garvoria.getInstance().stringProvider.provideString(spanTextModel) : span.getString(41, "");
            int start = builder.length();
            builder.append(spanText);
            int end = builder.length();
            try {
                GarvoriaModel colorModel = span.getModel(48);
                String color = span.getString(43);
                if (colorModel != null) {
                    builder.setSpan(new ForegroundColorSpan(ThemedColorUtils.getColor(colorModel, garvoriaContext, 0)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (color != null) {
                    builder.setSpan(new ForegroundColorSpan(ParserHelper.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (ParsingException e) {
                GarvoriaErrorReporter.a(TAG, "Error parsing a text span", e);
            }
            try {
                String size = span.getString(45);
                if (size != null) {
                    builder.setSpan(new AbsoluteSizeSpan(Math.round(ParserHelper.parseSizeNumber(size)), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (ParsingException e) {
                GarvoriaErrorReporter.a(TAG, "Error parsing a text span", e);
            }
            try {
                String typefaceStyle = span.getString(46);
                if (typefaceStyle != null && garvoriaContext != null) {
                    Typeface typeface = TypefaceHelper.createStyledTypeface(garvoriaContext.context, typefaceStyle, null, span.getString(35));
                    builder.setSpan(createTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (ParsingException e) {
                GarvoriaErrorReporter.a(TAG, "Error parsing a text span", e);
            }
            if (span.getBoolean(50, false)) {
                builder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new ProcessedSpans(builder, builder.toString());
    }

    /** The runtime's typeface creator, which text of the context's screen is drawn with. */
    public static Garvoria.DefaultTypefaceCreator getTypefaceCreator(GarvoriaContext garvoriaContext) {
        return Garvoria.getInstance().typefaceProvider;
    }

    public static MetricAffectingSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    /**
     * Ties the mounted text view to its component, so actions find it by the component, and runs
     * the component's expression (when there is one) with the component each time the text is
     * mounted.
     */
    public static void bindText(TextRenderUnit textRenderUnit, final GarvoriaContext garvoriaContext, @Nullable final Expression onMount, GarvoriaModel component) {
        textRenderUnit.addMountBinder(RenderUnit.DelegateBinder.create(component, new RenderUnit.Binder() {
            @Override
            public boolean a(Object currentModel, Object nextModel, @Nullable Object currentLayoutData, @Nullable Object nextLayoutData) {
                return currentModel != nextModel || currentLayoutData != nextLayoutData;
            }

            @Override
            @Nullable
            public Object b(Context context, Object content, Object model, @Nullable Object layoutData) {
                GarvoriaContextUtils.setViewForModel(garvoriaContext, model, (View) content);
                if (onMount != null) {
                    GarvoriaInterpreterHelper.evaluate(model, onMount, new Arguments.Builder().add(0, model).build(), garvoriaContext);
                }
                return null;
            }

            @Override
            public void a(Context context, Object content, Object model, @Nullable Object layoutData) {
                GarvoriaContextUtils.setViewForModel(garvoriaContext, model, null);
            }
        }));
    }
}
