package X;

import com.facebook.graphql.model.GraphQLMedia;

import javax.annotation.Nullable;

public final class MediaTreeBuilder extends GraphQLModelHelper {
  public MediaTreeBuilder(@Nullable GraphQLMedia model) {
    super(model, GraphQLMedia.class);
  }

  public static MediaTreeBuilder create(@Nullable GraphQLMedia model) {
    return new MediaTreeBuilder(model);
  }
}
