package X;

import com.facebook.graphql.model.GraphQLPrivacyOptionsComposerConnection;

import javax.annotation.Nullable;

public final class PrivacyOptionsComposerConnectionCopier extends GraphQLModelHelper {
  public PrivacyOptionsComposerConnectionCopier(@Nullable GraphQLPrivacyOptionsComposerConnection model) {
    super(model, GraphQLPrivacyOptionsComposerConnection.class);
  }
}
