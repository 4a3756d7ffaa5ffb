package X;

import com.facebook.graphql.model.GraphQLDelightAtRange;

import javax.annotation.Nullable;

public final class DelightAtRangeAdapter extends GraphQLModelHelper {
  public DelightAtRangeAdapter(@Nullable GraphQLDelightAtRange model) {
    super(model, GraphQLDelightAtRange.class);
  }

  public static DelightAtRangeAdapter from(@Nullable GraphQLDelightAtRange model) {
    return new DelightAtRangeAdapter(model);
  }
}
