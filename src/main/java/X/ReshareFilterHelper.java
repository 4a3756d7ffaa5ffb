package X;

import com.facebook.graphql.model.GraphQLReshareFilter;

import javax.annotation.Nullable;

public final class ReshareFilterHelper extends GraphQLModelHelper {
  public ReshareFilterHelper(@Nullable GraphQLReshareFilter model) {
    super(model, GraphQLReshareFilter.class);
  }
}
