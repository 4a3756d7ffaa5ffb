package X;

import com.facebook.graphql.model.GraphQLPrivacyScopeExtraPayload;

import javax.annotation.Nullable;

public final class PrivacyScopeExtraPayloadCopier extends GraphQLModelHelper {
  public PrivacyScopeExtraPayloadCopier(@Nullable GraphQLPrivacyScopeExtraPayload model) {
    super(model, GraphQLPrivacyScopeExtraPayload.class);
  }
}
