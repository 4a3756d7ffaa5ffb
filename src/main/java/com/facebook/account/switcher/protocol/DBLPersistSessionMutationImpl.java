/*
 * Implements that builder: setInput records the input in a parameter set, and build checks that a
 * non-null input was given, wraps the parameters in a typed mutation string and creates the
 * request once.
 */
package com.facebook.account.switcher.protocol;

import com.facebook.debug.log.BLog;
import com.facebook.graphql.calls.DeviceBasedLoginPersistSessionData;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class DBLPersistSessionMutationImpl {
  @GeneratedGraphQL
  public static final class Builder implements DBLPersistSessionMutation.Builder {
    /**
     * Cached after the first build; any later build call logs an error and returns this same
     * object.
     */
    private MutationRequest<DBLPersistSessionMutationResponse> request = null;

    private GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();

    /**
     * Reflects only the most recent setInput call, so passing null after a real input makes build
     * fail.
     */
    private boolean hasInput = false;

    /**
     * The byte argument is unused; this public overload just delegates to the private no-arg
     * constructor.
     */
    public Builder(byte marker) {
      this();
    }

    private Builder() {
    }

    @Override
    public final DBLPersistSessionMutation.Builder setInput(DeviceBasedLoginPersistSessionData input) {
      this.queryParams.set("input", input);
      this.hasInput = input != null;
      return this;
    }

    @Override
    public final MutationRequest<DBLPersistSessionMutationResponse> build() {
      // Throws IllegalArgumentException when no non-null input is set, before any cached request
      // is returned.
      Preconditions.checkArgument(hasInput);
      if (request != null) {
        BLog.error("DBLPersistSessionMutationResponse", "Incorrect usage of query builder. Query should only be built once.");
        return request;
      }

      // Ties the mutation to DBLPersistSessionMutationResponseImpl; the first number matches that
      // class's @ModelIdentity typeTag.
      TypedGraphQLMutationString mutationString = new TypedGraphQLMutationString<DBLPersistSessionMutationResponse>(DBLPersistSessionMutationResponseImpl.class, -257734052, 2215369805L, false, true, 96, "DBLPersistSessionMutation", null, "input", 2215369805L, "fbandroid");
      mutationString.setParams(queryParams);
      request = MutationRequest.create(mutationString);

      return request;
    }
  }
}
