package support;

import com.facebook.graphql.model.GraphQLPaginatedPYMLNTInsert;

import javax.annotation.Nullable;

public final class PaginatedPYMLNTInsertCloner extends GraphQLModelHelper {
  public PaginatedPYMLNTInsertCloner(@Nullable GraphQLPaginatedPYMLNTInsert model) {
    super(model, GraphQLPaginatedPYMLNTInsert.class);
  }
}
