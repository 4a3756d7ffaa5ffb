package X;

import com.facebook.graphql.model.GraphQLError;

import javax.annotation.Nullable;

public final class ErrorBuilder extends GraphQLModelHelper {
  public ErrorBuilder(@Nullable GraphQLError model) {
    super(model, GraphQLError.class);
  }
}
