package X;

import com.facebook.graphql.model.GraphQLSwipableNTMedia;

import javax.annotation.Nullable;

public final class SwipableNTMediaCopier extends GraphQLModelHelper {
  public SwipableNTMediaCopier(@Nullable GraphQLSwipableNTMedia model) {
    super(model, GraphQLSwipableNTMedia.class);
  }
}
