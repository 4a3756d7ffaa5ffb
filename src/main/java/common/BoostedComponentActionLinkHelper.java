package common;

import com.facebook.graphql.model.GraphQLBoostedComponentActionLink;

import javax.annotation.Nullable;

public final class BoostedComponentActionLinkHelper extends GraphQLModelHelper {
  public BoostedComponentActionLinkHelper(@Nullable GraphQLBoostedComponentActionLink model) {
    super(model, GraphQLBoostedComponentActionLink.class);
  }
}
