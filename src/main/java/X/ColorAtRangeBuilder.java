package X;

import com.facebook.graphql.model.GraphQLColorAtRange;

import javax.annotation.Nullable;

public final class ColorAtRangeBuilder extends GraphQLModelHelper {
  public ColorAtRangeBuilder(@Nullable GraphQLColorAtRange model) {
    super(model, GraphQLColorAtRange.class);
  }
}
