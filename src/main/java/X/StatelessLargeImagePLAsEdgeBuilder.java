package X;

import com.facebook.graphql.model.GraphQLStatelessLargeImagePLAsEdge;

import javax.annotation.Nullable;

public final class StatelessLargeImagePLAsEdgeBuilder extends GraphQLModelHelper {
  public StatelessLargeImagePLAsEdgeBuilder(@Nullable GraphQLStatelessLargeImagePLAsEdge model) {
    super(model, GraphQLStatelessLargeImagePLAsEdge.class);
  }
}
