package X;

import com.facebook.graphql.model.GraphQLPrivacyOptionsContentEdge;

import javax.annotation.Nullable;

public final class PrivacyOptionsContentEdgeCopier extends GraphQLModelHelper {
  public PrivacyOptionsContentEdgeCopier(@Nullable GraphQLPrivacyOptionsContentEdge model) {
    super(model, GraphQLPrivacyOptionsContentEdge.class);
  }
}
