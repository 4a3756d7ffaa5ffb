// Stands in for the garvoria interpreter's value parser: dimension and percentage strings of a screen payload.
package com.dalnera.common.garvoria.component;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.dalnera.common.garvoria.lexer.ParsingException;

public final class ParserHelper {
    private ParserHelper() {}

    public static float parsePercentage(String value) throws ParsingException {
        if (value == null || !value.endsWith("%")) {
            throw new ParsingException("Not a percentage: " + value);
        }
        return parseNumber(value.substring(0, value.length() - 1), value);
    }

    public static float parseDimension(String value) throws ParsingException {
        if (value == null) {
            throw new ParsingException("Not a dimension: null");
        }
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        if (value.endsWith("px")) {
            return parseNumber(value.substring(0, value.length() - 2), value);
        }
        if (value.endsWith("sp")) {
            return parseNumber(value.substring(0, value.length() - 2), value) * metrics.scaledDensity;
        }
        if (value.endsWith("dp")) {
            return parseNumber(value.substring(0, value.length() - 2), value) * metrics.density;
        }
        return parseNumber(value, value) * metrics.density;
    }

    private static float parseNumber(String number, String value) throws ParsingException {
        try {
            return Float.parseFloat(number.trim());
        } catch (NumberFormatException e) {
            throw new ParsingException("Could not parse '" + value + "'");
        }
    }
}
