/*
 * Parses one GarvoriaEmbeddedPayload object: its id string and a nested GarvoriaResponse. It uses
 * the same field loop as the other model helpers. A non-object input is skipped and yields null,
 * minified and unknown fields are skipped, and the tokenizer is moved past each value after
 * reading it.
 */
package com.dalnera.common.garvoria.payload;

import com.garvoria.sourcemapping.GarvoriaParserMetadataBuilder;
import com.dalnera.common.garvoria.lexer.Token;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import com.dalnera.common.garvoria.minification.GarvoriaMinificationParseUtils;

import java.io.IOException;

public final class GarvoriaEmbeddedPayload__ModelHelper {
    /**
     * The nested payload is parsed in place by GarvoriaResponse__ModelHelper, with the source-map
     * builder passed through unchanged.
     */
    public static GarvoriaEmbeddedPayload parse(Tokenizer jp,
            GarvoriaParserMetadataBuilder payloadSourceMapBuilder) throws IOException {
        GarvoriaEmbeddedPayload modelInstance = new GarvoriaEmbeddedPayload();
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
                modelInstance.id = jp.currentValue().isNull() ? null : jp.currentValue().asString();
            } else if ("payload".equals(fieldName)) {
                // The nested parser reads from this same tokenizer, positioned on the payload
                // value. The skipChildren below then moves past whatever of that value remains.
                modelInstance.payload = GarvoriaResponse__ModelHelper.parse(
                        jp,
                        payloadSourceMapBuilder);
            }
            jp.skipChildren();

        }
        return modelInstance;
    }
}
