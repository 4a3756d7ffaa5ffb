/*
 * Reads one minified model object from the token stream into a GarvoriaModelBuilder field by
 * field, then post-processes the script fields that hold strings. parse checks the minified flag
 * first and expects the tokenizer to sit on START_OBJECT. For each field it turns the key into a
 * numeric id, advances to the value and dispatches on the value's token type in parseValue. Nested
 * objects recurse through GarvoriaParser.parseData. After the loop, resolveScripts replaces plain
 * strings in the fixed script field ids with GarvoriaScript instances before the builder is built.
 */
package com.dalnera.common.garvoria.component.base;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaParser;
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter;
import com.dalnera.common.garvoria.lexer.Token;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import com.dalnera.common.garvoria.minification.GarvoriaMinificationParseUtils;
import com.dalnera.common.garvoria.payload.PayloadJsonUtil;
import com.dalnera.common.lispy.lang.GarvoriaScript;
import com.dalnera.common.lispy.lang.ExpressionParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Nullsafe(value = Nullsafe.Mode.LOCAL)
public class GarvoriaModelParser {
    private static final int[] SCRIPT_FIELD_IDS;

    @Nullable
    public static GarvoriaModel parse(String name, int type, boolean isMinified, Tokenizer tokenizer)
            throws IOException {
        GarvoriaModelBuilder builder = new GarvoriaModelBuilder(type);
        // An unminified payload is reported and yields an empty model of the given type, without
        // consuming any tokens.
        if (!GarvoriaModelParser.validateMinified(isMinified, name)) {
            return builder.build();
        }
        // Any value that is not an object is skipped whole and yields null, whereas the unminified
        // case still returns a model.
        if (tokenizer.currentToken() != Token.START_OBJECT) {
            tokenizer.skipChildren();
            return null;
        }
        while (tokenizer.nextToken() != Token.END_OBJECT) {
            // Keys arrive in minified form and parseFieldId maps each one to an int. The following
            // nextToken moves from the name onto the value, so parseValue sees the value token.
            int fieldId = GarvoriaMinificationParseUtils.parseFieldId(tokenizer.currentName());
            tokenizer.nextToken();
            GarvoriaModelParser.parseValue(builder, fieldId, tokenizer);
            // This runs after every value, including values whose token type parseValue has no
            // case for, so such a value is still consumed before the next field name is read.
            tokenizer.skipChildren();
        }
        GarvoriaModelParser.resolveScripts(builder);
        return builder.build();
    }

    private static void parseValue(GarvoriaModelBuilder builder, int fieldId, Tokenizer tokenizer)
            throws IOException {
        // Any token type without a case here leaves the field unset in the builder.
        switch (tokenizer.currentToken()) {
            case NUMBER: {
                builder.set(fieldId, tokenizer.getValueReader().readNumber());
                break;
            }
            case STRING: {
                builder.set(fieldId, (Object)tokenizer.getValueReader().readString());
                break;
            }
            case BOOLEAN: {
                builder.set(fieldId, Boolean.valueOf(tokenizer.getValueReader().readBoolean()));
                break;
            }
            case START_ARRAY: {
                ArrayList<Object> list = new ArrayList<Object>();
                // Object elements go through GarvoriaParser.parseData and are dropped when it returns
                // null. Every other element is read as a plain value, so the list can be shorter
                // than the array.
                elements: while (tokenizer.nextToken() != Token.END_ARRAY) {
                    switch (tokenizer.currentToken()) {
                        case START_OBJECT: {
                            Object model = GarvoriaParser.parseData(tokenizer);
                            if (model != null) {
                                list.add(model);
                            }
                            continue elements;
                        }
                    }
                    list.add(PayloadJsonUtil.readValue(tokenizer));
                }
                builder.set(fieldId, list);
                break;
            }
            case START_OBJECT: {
                // When parseData returns null for a nested object, null is stored for the field
                // rather than being dropped, unlike array elements.
                builder.set(fieldId, (Object)GarvoriaParser.parseData(tokenizer));
                break;
            }
            case EXPRESSION: {
                // Expression values are stored already parsed from the value reader, not as source
                // text.
                builder.set(fieldId, ExpressionParser.parse(tokenizer.getValueReader()));
            }
        }
    }

    private static boolean validateMinified(boolean parsingMinifiedModel, String name) {
        if (!parsingMinifiedModel) {
            GarvoriaErrorReporter.report("GarvoriaModelParser", String.format("Unexpectedly attempting to parse\"\n              + \" an unminified payload: " + name), null);
        }
        return parsingMinifiedModel;
    }

    // Script fields that arrived as plain strings are wrapped into GarvoriaScript instances.
    private static void resolveScripts(GarvoriaModel model) {
        // Each of the three ids in SCRIPT_FIELD_IDS is checked in turn. Values that are absent or
        // already not strings are left as they are.
        int n = SCRIPT_FIELD_IDS.length;
        int n2 = 0;
        while (n2 < n) {
            int fieldId = GarvoriaModelParser.SCRIPT_FIELD_IDS[n2];
            Object value = model.getRaw(fieldId);
            if (value instanceof String) {
                // Each script is built from the model's scope and type, its own field id and the
                // model's attribute 128.
                model.set(fieldId, (Object)new GarvoriaScript((String)value, model.scope, model.type, fieldId, model.getAttribute(128)));
            }
            ++n2;
        }
    }

    static {
        // Fixed set of field ids treated as scripts. Their order only decides the order in which
        // they are wrapped.
        SCRIPT_FIELD_IDS = new int[]{135, 134, 153};
    }
}
