package X;

import com.facebook.graphql.model.GraphQLShowcaseNavigationActionLink;

import javax.annotation.Nullable;

public final class ShowcaseNavigationActionLinkTreeBuilder extends GraphQLModelHelper {
  public ShowcaseNavigationActionLinkTreeBuilder(@Nullable GraphQLShowcaseNavigationActionLink model) {
    super(model, GraphQLShowcaseNavigationActionLink.class);
  }
}
