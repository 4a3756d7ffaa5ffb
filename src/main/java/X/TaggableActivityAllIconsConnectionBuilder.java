package X;

import com.facebook.graphql.model.GraphQLTaggableActivityAllIconsConnection;

import javax.annotation.Nullable;

public final class TaggableActivityAllIconsConnectionBuilder extends GraphQLModelHelper {
  public TaggableActivityAllIconsConnectionBuilder(@Nullable GraphQLTaggableActivityAllIconsConnection model) {
    super(model, GraphQLTaggableActivityAllIconsConnection.class);
  }
}
