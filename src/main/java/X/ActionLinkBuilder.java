package X;

import com.facebook.graphql.model.GraphQLStoryActionLink;

import javax.annotation.Nullable;

public final class ActionLinkBuilder extends GraphQLModelHelper {
  public ActionLinkBuilder(@Nullable GraphQLStoryActionLink model) {
    super(model, GraphQLStoryActionLink.class);
  }

  public static ActionLinkBuilder create(@Nullable GraphQLStoryActionLink model) {
    return new ActionLinkBuilder(model);
  }
}
