package X;

import com.facebook.graphql.model.GraphQLTaggableActivity;

import javax.annotation.Nullable;

public final class TaggableActivityBuilder extends GraphQLModelHelper {
  public TaggableActivityBuilder(@Nullable GraphQLTaggableActivity model) {
    super(model, GraphQLTaggableActivity.class);
  }
}
