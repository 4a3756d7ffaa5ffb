package X;

import com.facebook.graphql.model.GraphQLIcon;

import javax.annotation.Nullable;

public final class IconBuilder extends GraphQLModelHelper {
  public IconBuilder(@Nullable GraphQLIcon model) {
    super(model, GraphQLIcon.class);
  }
}
