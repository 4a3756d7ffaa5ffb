package X;

import com.facebook.graphql.model.GraphQLGroupsProfileLinkUnit;

import javax.annotation.Nullable;

public final class ProfileLinkUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails metadata;

  public ProfileLinkUnitBuilder(@Nullable GraphQLGroupsProfileLinkUnit model) {
    super(model, GraphQLGroupsProfileLinkUnit.class);
  }

  public static ProfileLinkUnitBuilder of(@Nullable GraphQLGroupsProfileLinkUnit model) {
    return new ProfileLinkUnitBuilder(model);
  }
}
