package X;

import com.facebook.graphql.model.GraphQLAppStoreApplication;

import javax.annotation.Nullable;

public final class AppStoreApplicationHelper extends GraphQLModelHelper {
  public AppStoreApplicationHelper(@Nullable GraphQLAppStoreApplication model) {
    super(model, GraphQLAppStoreApplication.class);
  }
}
