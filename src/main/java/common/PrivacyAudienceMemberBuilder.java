package common;

import com.facebook.graphql.model.GraphQLPrivacyAudienceMember;

import javax.annotation.Nullable;

public final class PrivacyAudienceMemberBuilder extends GraphQLModelHelper {
  public PrivacyAudienceMemberBuilder(@Nullable GraphQLPrivacyAudienceMember model) {
    super(model, GraphQLPrivacyAudienceMember.class);
  }
}
