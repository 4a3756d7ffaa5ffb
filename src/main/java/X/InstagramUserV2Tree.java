package X;

import com.facebook.graphql.model.GraphQLInstagramUserV2;

import javax.annotation.Nullable;

public final class InstagramUserV2Tree extends GraphQLModelHelper {
  public InstagramUserV2Tree(@Nullable GraphQLInstagramUserV2 model) {
    super(model, GraphQLInstagramUserV2.class);
  }
}
