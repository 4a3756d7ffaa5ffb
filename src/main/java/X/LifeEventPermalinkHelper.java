package X;

import com.facebook.graphql.model.GraphQLLifeEventPermalink;

import javax.annotation.Nullable;

public final class LifeEventPermalinkHelper extends GraphQLModelHelper {
  public LifeEventPermalinkHelper(@Nullable GraphQLLifeEventPermalink model) {
    super(model, GraphQLLifeEventPermalink.class);
  }
}
