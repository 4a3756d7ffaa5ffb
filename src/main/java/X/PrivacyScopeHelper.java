package X;

import com.facebook.graphql.model.GraphQLPrivacyScope;

import javax.annotation.Nullable;

public final class PrivacyScopeHelper extends GraphQLModelHelper {
  public PrivacyScopeHelper(@Nullable GraphQLPrivacyScope model) {
    super(model, GraphQLPrivacyScope.class);
  }

  public static PrivacyScopeHelper wrap(@Nullable GraphQLPrivacyScope model) {
    return new PrivacyScopeHelper(model);
  }
}
