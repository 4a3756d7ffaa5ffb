/*
 * Reads the opening of a GraphQL response from a Jackson stream and turns server-reported errors
 * into exceptions. parseStringField moves the parser onto the first field of the top-level object,
 * takes that field's name, and hands the parser to checkForErrors. checkForErrors reads an "error"
 * object or an "errors" array under that name and throws the first error after toApiException maps
 * its code to an ApiException subclass. expectToken guards each assumption about the parser's
 * position. Every IOException escapes undeclared through sneakyThrow.
 */
package com.facebook.graphql.protocol.parsing;

import com.facebook.common.json.FbJsonUtil;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphQLException;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.GraphQLAuthException;
import com.facebook.http.protocol.GraphQlInvalidQueryIdException;
import com.facebook.http.protocol.GraphQlUnpersistableQueryException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

public class GraphQLProtocolParseHelper {
    /**
     * Leaves the parser on the first field name of the top-level object and returns FIELD_NAME, or
     * returns END_OBJECT for an empty object. A parser already on a FIELD_NAME is returned as is,
     * without moving. A parser with no current token is first advanced to the opening brace, and
     * any other start token fails expectToken.
     */
    private static JsonToken readValueToken(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == JsonToken.FIELD_NAME) {
            return jsonParser.currentToken();
        }
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        expectToken(jsonParser, JsonToken.START_OBJECT);
        JsonToken token = jsonParser.nextToken();
        expectToken(jsonParser, JsonToken.FIELD_NAME, JsonToken.END_OBJECT);
        return token;
    }

    public static String parseStringField(JsonParser jsonParser, ObjectMapper objectMapper) throws ApiException {
        try {
            JsonToken token = readValueToken(jsonParser);
            String string = jsonParser.currentName();
            // Steps from the name onto its value so that readErrors can read an error object or an
            // errors array there; an END_OBJECT token has nothing after it to step onto.
            if (token == JsonToken.FIELD_NAME) {
                jsonParser.nextToken();
            }
            checkForErrors(jsonParser, objectMapper);
            return string;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static void checkForErrors(JsonParser jsonParser, ObjectMapper objectMapper) throws ApiException {
        ImmutableList<GraphQLError> parseErrors = parseErrors(jsonParser, objectMapper);
        // Only the first error decides the thrown exception, and any later errors are dropped.
        if (!parseErrors.isEmpty()) {
            throw toApiException(parseErrors.get(0));
        }
    }

    private static ImmutableList<GraphQLError> parseErrors(JsonParser jsonParser, ObjectMapper objectMapper) {
        try {
            return readErrors(jsonParser, objectMapper);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static ImmutableList<GraphQLError> readErrors(JsonParser jsonParser, ObjectMapper objectMapper) throws IOException {
        // The parser must already be on the field's value, since readValue consumes that one error
        // object.
        if ("error".equals(jsonParser.currentName())) {
            return ImmutableList.of((GraphQLError) objectMapper.readValue(jsonParser, GraphQLError.class));
        }
        if ("errors".equals(jsonParser.currentName())) {
            // Each readValue consumes one element and stops on its closing token, so nextToken
            // moves to the next element or to END_ARRAY; an empty array gives an empty list and no
            // exception.
            expectToken(jsonParser, JsonToken.START_ARRAY);
            jsonParser.nextToken();
            ImmutableList.Builder builder = new ImmutableList.Builder<>();
            while (jsonParser.currentToken() != JsonToken.END_ARRAY) {
                builder.add((GraphQLError) objectMapper.readValue(jsonParser, GraphQLError.class));
                jsonParser.nextToken();
            }
            return builder.build();
        }
        return ImmutableList.of();
    }

    public static void expectToken(JsonParser jsonParser, JsonToken... jsonTokenArr) {
        try {
            boolean notFound = true;
            for (JsonToken jsonToken : jsonTokenArr) {
                if (jsonParser.currentToken() == jsonToken) {
                    notFound = false;
                    break;
                }
            }
            if (notFound) {
                // Expecting FIELD_NAME and END_OBJECT gives "FIELD_NAME,END_OBJECT". A null entry
                // prints as "null", and it also matches a parser that has no current token.
                String expectToken = Joiner.on(',').useForNull("null").join((Object[]) jsonTokenArr);
                throw new IOException(new StringBuilder().append("Expected token(s) ").append(expectToken).append(" but found ").append(FbJsonUtil.getTokenDescription(jsonParser)).toString());
            }
        } catch (Throwable throwable) {
            // rethrows the checked exception without declaring it
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the exception rather than throwing it. The known codes get a copy holding six fields
     * of the error.
     */
    public static ApiException toApiException(GraphQLError graphQLError) {
        GraphQLError.Builder builder = new GraphQLError.Builder();
        builder.code = graphQLError.code;
        builder.description = graphQLError.description;
        builder.debugInfo = graphQLError.debugInfo;
        builder.sentryBlockUserInfo = graphQLError.sentryBlockUserInfo;
        builder.severity = graphQLError.severity;
        builder.helpCenterId = graphQLError.helpCenterId;
        GraphQLError errorCopy = builder.build();
        // Codes 102 and 190 share the auth exception, and any other code wraps the original error
        // object instead of the copy.
        switch (graphQLError.code) {
            case 102:
            case 190:
                return new GraphQLAuthException(errorCopy);
            case 1675007:
                return new GraphQlInvalidQueryIdException(errorCopy);
            case 1675013:
                return new GraphQlUnpersistableQueryException(errorCopy);
            default:
                return new GraphQLException(graphQLError);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked Throwable passes the
     * compiler, and the erased cast leaves the object unchanged. The RuntimeException return type
     * lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
