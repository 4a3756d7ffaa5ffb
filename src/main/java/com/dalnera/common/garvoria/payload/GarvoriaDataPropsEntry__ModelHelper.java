/*
 * Reads a GarvoriaDataPropsEntry from the current object token. Only id and name are kept, and
 * minified or unknown fields are skipped.
 */
package com.dalnera.common.garvoria.payload;

import com.dalnera.common.garvoria.lexer.Token;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import com.dalnera.common.garvoria.minification.GarvoriaMinificationParseUtils;

import java.io.IOException;

public final class GarvoriaDataPropsEntry__ModelHelper {
    public static GarvoriaDataPropsEntry parse(Tokenizer jp) throws IOException {
        GarvoriaDataPropsEntry modelInstance = new GarvoriaDataPropsEntry();
        // Returns null, after skipping the value, when the input is not an object.
        if (jp.currentToken() != Token.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != Token.END_OBJECT) {
            final String fieldName = jp.currentName();
            boolean isMinified = GarvoriaMinificationParseUtils.isMinified(
                    GarvoriaMinificationParseUtils.lookupField(fieldName));
            jp.nextToken();
            if (isMinified) {
                jp.skipChildren();
                continue;
            }
            if ("id".equals(fieldName)) {
                // An explicit JSON null is stored as null. Other values go through asString, and
                // name is handled the same way below.
                modelInstance.id = jp.currentValue().isNull() ? null : jp.currentValue().asString();
            } else if ("name".equals(fieldName)) {
                modelInstance.name = jp.currentValue().isNull() ? null : jp.currentValue().asString();
            }
            // Moves past any remaining part of the value so the next nextToken lands on a field
            // name or END_OBJECT.
            jp.skipChildren();

        }
        return modelInstance;
    }
}
