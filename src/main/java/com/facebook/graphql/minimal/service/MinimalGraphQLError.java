/*
 * Wraps one JSON error entry from a GraphQL response. Its message is the entry's "severity"
 * string, which the service compares against "CRITICAL". A missing severity gives null.
 */
package com.facebook.graphql.minimal.service;

import com.facebook.graphql.error.interfaces.IGraphQLError;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MinimalGraphQLError implements IGraphQLError {
    private JSONObject json;

    public MinimalGraphQLError(JSONObject json) {
        this.json = json;
    }

    @Override // com.facebook.graphql.error.interfaces.IGraphQLError
    @Nullable
    public final String getMessage() {
        try {
            return this.json.getString("severity");
        } catch (JSONException e) {
            return null;
        }
    }
}
