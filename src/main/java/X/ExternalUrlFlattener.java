package X;

import com.facebook.graphql.model.GraphQLExternalUrl;

import javax.annotation.Nullable;

public final class ExternalUrlFlattener extends GraphQLModelHelper {
  public ExternalUrlFlattener(@Nullable GraphQLExternalUrl model) {
    super(model, GraphQLExternalUrl.class);
  }
}
