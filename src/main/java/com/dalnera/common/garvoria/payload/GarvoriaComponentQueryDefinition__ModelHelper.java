/*
 * A streaming parser that builds a GarvoriaComponentQueryDefinition from the tokenizer's current
 * object. For each field it reads the name and advances to the value. It then skips fields the
 * minification lookup marks as minified, fills the matching field, and skips whatever is left of
 * the value. Unknown names fall through to that final skip. A non-object input is skipped whole
 * and gives null.
 */
package com.dalnera.common.garvoria.payload;

import com.dalnera.common.garvoria.lexer.Token;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import com.dalnera.common.garvoria.minification.GarvoriaMinificationParseUtils;
import com.dalnera.common.lispy.lang.ExpressionParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GarvoriaComponentQueryDefinition__ModelHelper {
    public static GarvoriaComponentQueryDefinition parse(Tokenizer jp) throws IOException {
        GarvoriaComponentQueryDefinition modelInstance = new GarvoriaComponentQueryDefinition();
        // Precondition: the tokenizer sits on the value to parse. Callers must handle the null
        // returned for any other token.
        if (jp.currentToken() != Token.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != Token.END_OBJECT) {
            final String fieldName = jp.currentName();
            // Minification is looked up on the field name before advancing, so a minified field's
            // entire value is skipped.
            boolean isMinified = GarvoriaMinificationParseUtils.isMinified(
                    GarvoriaMinificationParseUtils.lookupField(fieldName));
            // Moves from the field name to its value token, which every branch below reads.
            jp.nextToken();
            if (isMinified) {
                jp.skipChildren();
                continue;
            }
            if ("id".equals(fieldName)) {
                // An explicit JSON null is stored as null. Any other value goes through asString.
                modelInstance.queryId = jp.currentValue().isNull() ? null : jp.currentValue().asString();
            } else if ("app_id_expr".equals(fieldName)) {
                modelInstance.appIdExpr = ExpressionParser.parse(
                        jp.currentValue());
            } else if ("params".equals(fieldName)) {
                modelInstance.params = ExpressionParser.parse(
                        jp.currentValue());
            } else if ("client_params".equals(fieldName)) {
                modelInstance.clientParams = ExpressionParser.parse(
                        jp.currentValue());
            } else if ("deps".equals(fieldName)) {
                // Example: ["a", null, "a", "b"] yields {a, b}, because nulls are dropped and
                // duplicates merge in the set. A non-array value leaves deps null.
                Set<String> set = null;
                if (jp.currentToken() == Token.START_ARRAY) {
                    set = new HashSet<String>();
                    while (jp.nextToken() != Token.END_ARRAY) {
                        String item = jp.currentValue().isNull() ? null : jp.currentValue().asString();
                        if (item != null) {
                            set.add(item);
                        }
                    }
                }
                modelInstance.deps = set;
            } else if ("targets".equals(fieldName)) {
                HashMap<String, String> map = null;
                if (jp.currentToken() == Token.START_OBJECT) {
                    map = new HashMap<String, String>();
                    while (jp.nextToken() != Token.END_OBJECT) {
                        String key = jp.currentName();
                        jp.nextToken();
                        // JSON nulls become explicit null entries, so containsKey is true for
                        // them. For example, {"x": null, "y": "z"} gives {x=null, y=z}.
                        if (jp.currentToken() == Token.NULL) {
                            map.put(key, null);
                            continue;
                        }
                        String item = jp.currentValue().isNull() ? null : jp.currentValue().asString();
                        if (item != null) {
                            map.put(key, item);
                        }
                    }
                }
                modelInstance.targets = map;
            } else if ("cache_ttl_expr".equals(fieldName)) {
                modelInstance.cacheTtlExpr = ExpressionParser.parse(
                        jp.currentValue());
            } else if ("disk_cache_enabled".equals(fieldName)) {
                // Replaces the default false only when the field is present.
                modelInstance.diskCacheEnabled = jp.currentValue().asBoolean();

            } else if ("is_scoped".equals(fieldName)) {
                modelInstance.isScoped = jp.currentValue().asBoolean();
            }
            // Skips whatever the branch left unread, including whole values of unknown fields.
            // This keeps the loop's next nextToken landing on the following field name or the
            // closing END_OBJECT.
            jp.skipChildren();

        }
        return modelInstance;
    }
}
