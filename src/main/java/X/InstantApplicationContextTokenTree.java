package X;

import com.facebook.graphql.model.GraphQLInstantApplicationContextToken;

import javax.annotation.Nullable;

public final class InstantApplicationContextTokenTree extends GraphQLModelHelper {
  public InstantApplicationContextTokenTree(@Nullable GraphQLInstantApplicationContextToken model) {
    super(model, GraphQLInstantApplicationContextToken.class);
  }
}
