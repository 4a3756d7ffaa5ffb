package X;

import com.facebook.graphql.model.GraphQLInspirationsCustomFont;

import javax.annotation.Nullable;

public final class InspirationsCustomFontTreeFactory extends GraphQLModelHelper {
  public InspirationsCustomFontTreeFactory(@Nullable GraphQLInspirationsCustomFont model) {
    super(model, GraphQLInspirationsCustomFont.class);
  }

  public static InspirationsCustomFontTreeFactory forModel(@Nullable GraphQLInspirationsCustomFont model) {
    return new InspirationsCustomFontTreeFactory(model);
  }
}
