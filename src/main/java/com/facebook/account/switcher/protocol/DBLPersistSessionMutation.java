/*
 * Declares the builder contract for one GraphQL mutation: BuilderForInput supplies its single
 * input, and Builder adds the generic build step yielding a MutationRequest typed on
 * DBLPersistSessionMutationResponse.
 */
package com.facebook.account.switcher.protocol;

import com.facebook.graphql.calls.DeviceBasedLoginPersistSessionData;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class DBLPersistSessionMutation {
  @GeneratedGraphQL
  public interface BuilderForInput {
    /**
     * Returns the combined Builder, so build can be chained straight after.
     */
    Builder setInput(DeviceBasedLoginPersistSessionData input);
  }

  @GeneratedGraphQL
  public interface Builder extends
      BuilderForInput,
      IMutationRequestBuilder<MutationRequest<DBLPersistSessionMutationResponse>, DBLPersistSessionMutationResponse> {
  }
}
