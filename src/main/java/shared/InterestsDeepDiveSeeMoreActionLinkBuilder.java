package shared;

import com.facebook.graphql.model.GraphQLInterestsDeepDiveSeeMoreActionLink;

import javax.annotation.Nullable;

public final class InterestsDeepDiveSeeMoreActionLinkBuilder extends ModelBuilder {
  public InterestsDeepDiveSeeMoreActionLinkBuilder(@Nullable GraphQLInterestsDeepDiveSeeMoreActionLink model) {
    super(model, GraphQLInterestsDeepDiveSeeMoreActionLink.class);
  }
}
