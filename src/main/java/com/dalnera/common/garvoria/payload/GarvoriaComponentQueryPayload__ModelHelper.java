/*
 * Parses a GarvoriaComponentQueryPayload from the tokenizer's current object. Each element of
 * components is delegated to GarvoriaEmbeddedPayload__ModelHelper, and prefetch_script to
 * ExpressionParser. The public parse passes a null source-map builder, which is handed unchanged
 * to every embedded payload.
 */
package com.dalnera.common.garvoria.payload;

import com.garvoria.sourcemapping.GarvoriaParserMetadataBuilder;
import com.dalnera.common.garvoria.lexer.Token;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import com.dalnera.common.garvoria.minification.GarvoriaMinificationParseUtils;
import com.dalnera.common.lispy.lang.ExpressionParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GarvoriaComponentQueryPayload__ModelHelper {
    private static GarvoriaComponentQueryPayload parseWithBuilder(Tokenizer jp,
            GarvoriaParserMetadataBuilder payloadSourceMapBuilder) throws IOException {
        GarvoriaComponentQueryPayload modelInstance = new GarvoriaComponentQueryPayload();
        // A non-object input is skipped whole and null is returned, so callers must handle null.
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
            if ("components".equals(fieldName)) {
                List<GarvoriaEmbeddedPayload> result = null;
                if (jp.currentToken() == Token.START_ARRAY) {
                    result = new ArrayList<GarvoriaEmbeddedPayload>();
                    // Elements that are not objects make the embedded parser return null and are
                    // left out, so the list can be shorter than the array.
                    while (jp.nextToken() != Token.END_ARRAY) {
                        GarvoriaEmbeddedPayload item = GarvoriaEmbeddedPayload__ModelHelper.parse(
                                jp,
                                payloadSourceMapBuilder);
                        if (item != null) {
                            result.add(item);
                        }
                    }
                }
                // A non-array components value leaves the field null rather than an empty list.
                modelInstance.components = result;
            } else if ("prefetch_script".equals(fieldName)) {
                modelInstance.prefetchScript = ExpressionParser.parse(
                        jp.currentValue());
            }
            jp.skipChildren();

        }
        return modelInstance;
    }

    public static GarvoriaComponentQueryPayload parse(Tokenizer jp) throws IOException {
        // On this path no source-map metadata is collected.
        return parseWithBuilder(jp, null);
    }

}
