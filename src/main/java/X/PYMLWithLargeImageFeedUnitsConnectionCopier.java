package X;

import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnitsConnection;

import javax.annotation.Nullable;

public final class PYMLWithLargeImageFeedUnitsConnectionCopier extends GraphQLModelHelper {
  public PYMLWithLargeImageFeedUnitsConnectionCopier(@Nullable GraphQLPYMLWithLargeImageFeedUnitsConnection model) {
    super(model, GraphQLPYMLWithLargeImageFeedUnitsConnection.class);
  }
}
