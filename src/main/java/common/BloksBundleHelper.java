package common;

import com.facebook.graphql.model.GraphQLGarvoriaBundle;

import javax.annotation.Nullable;

public final class BloksBundleHelper extends GraphQLModelHelper {
  public BloksBundleHelper(@Nullable GraphQLGarvoriaBundle model) {
    super(model, GraphQLGarvoriaBundle.class);
  }
}
