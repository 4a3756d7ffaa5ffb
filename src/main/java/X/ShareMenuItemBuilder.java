package X;

import com.facebook.graphql.model.GraphQLIBaseShareMenuItem;

import javax.annotation.Nullable;

public final class ShareMenuItemBuilder extends GraphQLModelHelper {
  public ShareMenuItemBuilder(@Nullable GraphQLIBaseShareMenuItem model) {
    super(model, GraphQLIBaseShareMenuItem.class);
  }
}
