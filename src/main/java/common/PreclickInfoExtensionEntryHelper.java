package common;

import com.facebook.graphql.model.GraphQLPreclickInfoExtensionEntry;

import javax.annotation.Nullable;

public final class PreclickInfoExtensionEntryHelper extends GraphQLModelHelper {
  public PreclickInfoExtensionEntryHelper(@Nullable GraphQLPreclickInfoExtensionEntry model) {
    super(model, GraphQLPreclickInfoExtensionEntry.class);
  }

  public static PreclickInfoExtensionEntryHelper fromModel(@Nullable GraphQLPreclickInfoExtensionEntry model) {
    return new PreclickInfoExtensionEntryHelper(model);
  }
}
