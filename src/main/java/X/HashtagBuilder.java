package X;

import com.facebook.graphql.model.GraphQLHashtag;

import javax.annotation.Nullable;

public final class HashtagBuilder extends GraphQLModelBuilder {
  public HashtagBuilder(@Nullable GraphQLHashtag model) {
    super(model, GraphQLHashtag.class);
  }
}
