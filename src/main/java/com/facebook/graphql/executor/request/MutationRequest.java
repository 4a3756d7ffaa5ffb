package com.facebook.graphql.executor.request;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.graphql.query.interfaces.IGraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * One run of a mutation string. It has its own request id; the viewer context, when set, is the
 * account the mutation acts for.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MutationRequest<T> extends BaseGraphQLRequest<T> implements IMutationRequest<T> {
  private final TypedGraphQLMutationString<T> mutation;
  public String requestId = UUID.randomUUID().toString();
  public boolean shouldBypassTqm;
  @Nullable public ViewerContext viewerContext;

  protected MutationRequest(TypedGraphQLMutationString<T> mutation) {
    super(mutation.buildConfig);
    this.mutation = mutation;
  }

  public static <T> MutationRequest<T> create(TypedGraphQLMutationString<T> mutation) {
    return new MutationRequest<>(mutation);
  }

  public final TypedGraphQLMutationString<T> getMutation() {
    return mutation;
  }

  @Override
  public final String getOperationName() {
    return mutation.getOperationName();
  }

  @Override
  public final TypedGraphQLMutationString<T> getQueryString() {
    return mutation;
  }

  @Override
  public final IGraphQLQueryParams getQueryParams() {
    return new IGraphQLQueryParams() {
      @Override
      public Map<String, Object> toMap() {
        return mutation.paramSet.getParamsMap();
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Class<? extends T> getModelClass() {
    return (Class<? extends T>) mutation.getResultClass();
  }

  @Override
  public final boolean isMutation() {
    return true;
  }

  @Override
  public final boolean allowsNonCriticalErrors() {
    return false;
  }
}
