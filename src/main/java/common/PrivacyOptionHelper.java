package common;

import com.facebook.graphql.model.GraphQLPrivacyOption;

import javax.annotation.Nullable;

public final class PrivacyOptionHelper extends GraphQLModelHelper {
  public PrivacyOptionHelper(@Nullable GraphQLPrivacyOption model) {
    super(model, GraphQLPrivacyOption.class);
  }

  public static PrivacyOptionHelper fromModel(@Nullable GraphQLPrivacyOption model) {
    return new PrivacyOptionHelper(model);
  }
}
