package X;

import com.facebook.graphql.model.GraphQLTaggableActivityIcon;

import javax.annotation.Nullable;

public final class TaggableActivityIconBuilder extends GraphQLModelHelper {
  public TaggableActivityIconBuilder(@Nullable GraphQLTaggableActivityIcon model) {
    super(model, GraphQLTaggableActivityIcon.class);
  }
}
