package X;

import com.facebook.graphql.model.GraphQLMediaTag;

import javax.annotation.Nullable;

public final class MediaTagTreeBuilder extends GraphQLModelHelper {
  public MediaTagTreeBuilder(@Nullable GraphQLMediaTag model) {
    super(model, GraphQLMediaTag.class);
  }
}
