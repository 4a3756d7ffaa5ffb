package X;

import com.facebook.graphql.model.GraphQLWithTagsConnection;

import javax.annotation.Nullable;

public final class WithTagsConnectionBuilder extends GraphQLModelHelper {
  public WithTagsConnectionBuilder(@Nullable GraphQLWithTagsConnection model) {
    super(model, GraphQLWithTagsConnection.class);
  }
}
