package X;

import com.facebook.graphql.model.GraphQLBrandedContentIntegrityContextTrigger;

import javax.annotation.Nullable;

public final class BrandedContentIntegrityTriggerBuilder extends GraphQLModelHelper {
  public BrandedContentIntegrityTriggerBuilder(@Nullable GraphQLBrandedContentIntegrityContextTrigger model) {
    super(model, GraphQLBrandedContentIntegrityContextTrigger.class);
  }
}
