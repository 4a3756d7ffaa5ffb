package X;

import com.facebook.graphql.model.GraphQLBrandEquityPollConnectionAttributeScreen;

import javax.annotation.Nullable;

public final class BrandEquityPollAttributeScreenBuilder extends GraphQLModelHelper {
  public BrandEquityPollAttributeScreenBuilder(@Nullable GraphQLBrandEquityPollConnectionAttributeScreen model) {
    super(model, GraphQLBrandEquityPollConnectionAttributeScreen.class);
  }
}
