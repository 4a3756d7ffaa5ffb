package shared;

import com.facebook.graphql.model.GraphQLResponsivenessContext;

import javax.annotation.Nullable;

public final class ResponsivenessContextWrapper extends GraphQLModelHelper {
  public ResponsivenessContextWrapper(@Nullable GraphQLResponsivenessContext model) {
    super(model, GraphQLResponsivenessContext.class);
  }
}
