package X;

import com.facebook.graphql.model.GraphQLStatelessLargeImagePLAsConnection;

import javax.annotation.Nullable;

public final class StatelessLargeImagePLAsConnectionBuilder extends GraphQLModelHelper {
  public StatelessLargeImagePLAsConnectionBuilder(@Nullable GraphQLStatelessLargeImagePLAsConnection model) {
    super(model, GraphQLStatelessLargeImagePLAsConnection.class);
  }
}
