package support;

import com.facebook.graphql.model.GraphQLNamePart;

import javax.annotation.Nullable;

public final class NamePartBuilder extends GraphQLModelHelper {
  public NamePartBuilder(@Nullable GraphQLNamePart model) {
    super(model, GraphQLNamePart.class);
  }

  public static NamePartBuilder of(@Nullable GraphQLNamePart model) {
    return new NamePartBuilder(model);
  }
}
