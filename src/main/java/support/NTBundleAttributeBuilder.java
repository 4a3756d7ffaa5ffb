package support;

import com.facebook.graphql.model.GraphQLNTBundleAttribute;

import javax.annotation.Nullable;

public final class NTBundleAttributeBuilder extends GraphQLModelHelper {
  public NTBundleAttributeBuilder(@Nullable GraphQLNTBundleAttribute model) {
    super(model, GraphQLNTBundleAttribute.class);
  }

  public static NTBundleAttributeBuilder of(@Nullable GraphQLNTBundleAttribute model) {
    return new NTBundleAttributeBuilder(model);
  }
}
