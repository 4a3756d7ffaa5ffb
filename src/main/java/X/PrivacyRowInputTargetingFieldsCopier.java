package X;

import com.facebook.graphql.model.GraphQLPrivacyRowInputTargetingFields;

import javax.annotation.Nullable;

public final class PrivacyRowInputTargetingFieldsCopier extends GraphQLModelHelper {
  public PrivacyRowInputTargetingFieldsCopier(@Nullable GraphQLPrivacyRowInputTargetingFields model) {
    super(model, GraphQLPrivacyRowInputTargetingFields.class);
  }
}
