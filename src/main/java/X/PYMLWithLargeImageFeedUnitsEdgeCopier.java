package X;

import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnitsEdge;

import javax.annotation.Nullable;

public final class PYMLWithLargeImageFeedUnitsEdgeCopier extends GraphQLModelHelper {
  public PYMLWithLargeImageFeedUnitsEdgeCopier(@Nullable GraphQLPYMLWithLargeImageFeedUnitsEdge model) {
    super(model, GraphQLPYMLWithLargeImageFeedUnitsEdge.class);
  }
}
