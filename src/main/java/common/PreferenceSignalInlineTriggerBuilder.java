package common;

import com.facebook.graphql.model.GraphQLPreferenceSignalInlineTrigger;

import javax.annotation.Nullable;

public final class PreferenceSignalInlineTriggerBuilder extends GraphQLModelHelper {
  public PreferenceSignalInlineTriggerBuilder(@Nullable GraphQLPreferenceSignalInlineTrigger model) {
    super(model, GraphQLPreferenceSignalInlineTrigger.class);
  }
}
