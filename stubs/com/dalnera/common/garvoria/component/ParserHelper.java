// Stands in for the garvoria interpreter's value parser: dimension and percentage strings of a screen payload.
package com.dalnera.common.garvoria.component;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;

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

    /** A dimension in px, or the fallback when absent. */
    public static float parseFloatDefault(String value, float fallback) throws ParsingException {
        return value == null ? fallback : parseDimension(value);
    }

    /** A size: a percentage ("50%") stays a percentage, anything else resolves to px. */
    public static SizeValue parseSizeValue(String value) throws ParsingException {
        if (value != null && value.endsWith("%")) {
            return new SizeValue(parsePercentage(value), SizeValue.SizeUnit.PERCENT);
        }
        return new SizeValue(parseDimension(value), SizeValue.SizeUnit.PIXEL);
    }

    /** The number of a size ("14", "14sp", "14dp", "14px"), without its unit. */
    public static float parseSizeNumber(String value) throws ParsingException {
        if (value == null) {
            throw new ParsingException("Not a size: null");
        }
        String number = value.endsWith("sp") || value.endsWith("dp") || value.endsWith("px")
                ? value.substring(0, value.length() - 2) : value;
        return parseNumber(number, value);
    }

    /** A colour "#RRGGBB" or "#AARRGGBB" (the '#' may be left out). */
    public static int parseColor(String value) throws ParsingException {
        try {
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new ParsingException("Not a colour: " + value);
        }
    }

    /** A colour as {@link #parseColor(String)}, or the fallback when absent or not a colour. */
    public static int parseColor(String value, int fallback) {
        try {
            return value == null ? fallback : parseColor(value);
        } catch (ParsingException e) {
            return fallback;
        }
    }

    /** A text alignment ("start", "left", "center", "end", "right") as a Gravity value. */
    public static int parseTextAlignment(String value) throws ParsingException {
        if (value != null) {
            switch (value) {
                case "start":
                case "left":
                    return Gravity.START;
                case "center":
                    return Gravity.CENTER_HORIZONTAL;
                case "end":
                case "right":
                    return Gravity.END;
                default:
                    break;
            }
        }
        throw new ParsingException("Unknown alignment: " + value);
    }

    /** A scale type name of a payload ("center_crop", "fitCenter", ...) as an ImageView scale type. */
    public static ImageView.ScaleType parseScaleType(String value) throws ParsingException {
        String name = value == null ? "" : value.replace("_", "").replace("-", "");
        for (ImageView.ScaleType scaleType : ImageView.ScaleType.values()) {
            if (scaleType.name().replace("_", "").equalsIgnoreCase(name)) {
                return scaleType;
            }
        }
        throw new ParsingException("Unknown scale type: " + value);
    }

    private static float parseNumber(String number, String value) throws ParsingException {
        try {
            return Float.parseFloat(number.trim());
        } catch (NumberFormatException e) {
            throw new ParsingException("Could not parse '" + value + "'");
        }
    }
}
