package X;

import com.facebook.graphql.model.GraphQLAndroidAppConfig;

import javax.annotation.Nullable;

public final class AndroidAppConfigHelper extends GraphQLModelHelper {
  public AndroidAppConfigHelper(@Nullable GraphQLAndroidAppConfig model) {
    super(model, GraphQLAndroidAppConfig.class);
  }
}
