/*
 * Parses a shadow node's object into a ShadowData by walking its fields and matching minified
 * field ids. Field 35 recurses into GarvoriaParser.parseData for the wrapped component, field 33
 * reads the id, and fields 38 and 43 parse the two expressions. Any other id is passed over.
 */
package com.dalnera.common.garvoria.component.base;

import com.dalnera.common.garvoria.GarvoriaParser;
import com.dalnera.common.garvoria.lexer.ParsingException;
import com.dalnera.common.garvoria.lexer.Token;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import com.dalnera.common.garvoria.lexer.ValueReader;
import com.dalnera.common.garvoria.minification.GarvoriaMinificationParseUtils;
import com.dalnera.common.lispy.lang.ExpressionParser;

import java.io.IOException;

public final class ShadowData__ModelHelper {
    protected static ShadowData parseShadowData(Tokenizer tokenizer) throws IOException {
        ShadowData model = new ShadowData();
        // Only an object start goes on to parsing. Anything else is skipped whole and yields null,
        // which ShadowData.parseModel turns into a ParsingException.
        switch (tokenizer.currentToken()) {
            case START_OBJECT: {
                break;
            }
            default: {
                tokenizer.skipChildren();
                return null;
            }
        }
        while (tokenizer.nextToken() != Token.END_OBJECT) {
            int fieldId = GarvoriaMinificationParseUtils.parseFieldId(tokenizer.currentName());
            tokenizer.nextToken();
            if (35 == fieldId) {
                // The cast requires parseData to return a GarvoriaModel or null for this field;
                // any other type throws ClassCastException.
                model.component = (GarvoriaModel) GarvoriaParser.parseData(tokenizer);
            } else if (33 == fieldId) {
                ValueReader vr = tokenizer.getValueReader();
                Token t = tokenizer.currentToken();
                switch (t) {
                    case NUMBER: {
                        // Numeric ids are normalised to their decimal string, so 42 and "42" give
                        // the same id.
                        model.id = String.valueOf(vr.readLong());
                        break;
                    }
                    case STRING: {
                        model.id = vr.readString();
                        break;
                    }
                    default:
                        // Booleans, arrays, objects and any other token type fail the whole parse
                        // here.
                        throw new ParsingException("Garvoria id only supports long and String types but got: " + t);
                }
            } else if (38 == fieldId) {
                model.expression = ExpressionParser.parse(tokenizer.getValueReader());
            } else if (43 == fieldId) {
                model.secondaryExpression = ExpressionParser.parse(tokenizer.getValueReader());
            }
            // This runs for every field, including unrecognised ids, so their values are passed
            // over before the next name is read.
            tokenizer.skipChildren();
        }
        return model;
    }
}
