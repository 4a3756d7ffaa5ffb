package X;

import com.facebook.graphql.model.GraphQLEligiblePagesToJoinGroupConnection;

import javax.annotation.Nullable;

public final class EligiblePagesBuilder extends GraphQLModelHelper {
  public EligiblePagesBuilder(@Nullable GraphQLEligiblePagesToJoinGroupConnection model) {
    super(model, GraphQLEligiblePagesToJoinGroupConnection.class);
  }
}
