package X;

import com.facebook.graphql.model.GraphQLHasSwipableMedia;

import javax.annotation.Nullable;

public final class HasSwipableMediaBuilder extends GraphQLModelBuilder {
  public HasSwipableMediaBuilder(@Nullable GraphQLHasSwipableMedia model) {
    super(model, GraphQLHasSwipableMedia.class);
  }
}
