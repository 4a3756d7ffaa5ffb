package common;

import com.facebook.graphql.model.GraphQLPrivacyEducationInfo;

import javax.annotation.Nullable;

public final class PrivacyEducationInfoHelper extends GraphQLModelHelper {
  public PrivacyEducationInfoHelper(@Nullable GraphQLPrivacyEducationInfo model) {
    super(model, GraphQLPrivacyEducationInfo.class);
  }

  public static PrivacyEducationInfoHelper fromModel(@Nullable GraphQLPrivacyEducationInfo model) {
    return new PrivacyEducationInfoHelper(model);
  }
}
