package common;

import com.facebook.graphql.model.GraphQLPreclickInfoExtension;

import javax.annotation.Nullable;

public final class PreclickInfoExtensionBuilder extends GraphQLModelHelper {
  public PreclickInfoExtensionBuilder(@Nullable GraphQLPreclickInfoExtension model) {
    super(model, GraphQLPreclickInfoExtension.class);
  }
}
