package X;

import com.facebook.graphql.model.GraphQLMediaSetMediaConnection;

import javax.annotation.Nullable;

public final class MediaSetMediaConnectionTreeBuilder extends GraphQLModelHelper {
  public MediaSetMediaConnectionTreeBuilder(@Nullable GraphQLMediaSetMediaConnection model) {
    super(model, GraphQLMediaSetMediaConnection.class);
  }
}
