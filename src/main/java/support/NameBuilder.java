package support;

import com.facebook.graphql.model.GraphQLName;

import javax.annotation.Nullable;

public final class NameBuilder extends GraphQLModelHelper {
  public NameBuilder(@Nullable GraphQLName model) {
    super(model, GraphQLName.class);
  }
}
