package com.garvoria.stdlib.common;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.lexer.ParsingException;

/** Turns a payload's typeface style ("normal", "bold", "italic", "bold_italic") into a Typeface. */
public final class TypefaceHelper {
    private TypefaceHelper() {}

    /**
     * The style applied to the given typeface, or to the family's plain typeface when there is none.
     * An unknown style throws.
     */
    public static Typeface createStyledTypeface(Context context, String style, @Nullable Typeface typeface, @Nullable String fontFamily) throws ParsingException {
        int typefaceStyle;
        switch (style) {
            case "normal":
                typefaceStyle = Typeface.NORMAL;
                break;
            case "bold":
                typefaceStyle = Typeface.BOLD;
                break;
            case "italic":
                typefaceStyle = Typeface.ITALIC;
                break;
            case "bold_italic":
                typefaceStyle = Typeface.BOLD_ITALIC;
                break;
            default:
                throw new ParsingException("Unknown typeface style: " + style);
        }
        Typeface base = typeface != null ? typeface : Typeface.create(fontFamily, Typeface.NORMAL);
        return Typeface.create(base, typefaceStyle);
    }
}
