package X;

import com.facebook.graphql.model.GraphQLAgoraSurfaceURIActionLink;

import javax.annotation.Nullable;

public final class AgoraSurfaceURIActionLinkHelper extends GraphQLModelHelper {
  public AgoraSurfaceURIActionLinkHelper(@Nullable GraphQLAgoraSurfaceURIActionLink model) {
    super(model, GraphQLAgoraSurfaceURIActionLink.class);
  }
}
