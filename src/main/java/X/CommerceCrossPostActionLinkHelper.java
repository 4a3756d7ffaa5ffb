package X;

import com.facebook.graphql.model.GraphQLCommerceCrossPostActionLink;

import javax.annotation.Nullable;

public final class CommerceCrossPostActionLinkHelper extends GraphQLModelHelper {
  public CommerceCrossPostActionLinkHelper(@Nullable GraphQLCommerceCrossPostActionLink model) {
    super(model, GraphQLCommerceCrossPostActionLink.class);
  }
}
