package X;

import com.facebook.graphql.model.GraphQLPrivacyOptionsContentConnection;

import javax.annotation.Nullable;

public final class PrivacyOptionsContentConnectionCopier extends GraphQLModelHelper {
  public PrivacyOptionsContentConnectionCopier(@Nullable GraphQLPrivacyOptionsContentConnection model) {
    super(model, GraphQLPrivacyOptionsContentConnection.class);
  }
}
