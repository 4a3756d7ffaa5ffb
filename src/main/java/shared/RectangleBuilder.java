package shared;

import com.facebook.graphql.model.GraphQLRectangle;

import javax.annotation.Nullable;

public final class RectangleBuilder extends ModelBuilder {
  public RectangleBuilder(@Nullable GraphQLRectangle model) {
    super(model, GraphQLRectangle.class);
  }
}
