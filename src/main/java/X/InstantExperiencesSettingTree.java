package X;

import com.facebook.graphql.model.GraphQLInstantExperiencesSetting;

import javax.annotation.Nullable;

public final class InstantExperiencesSettingTree extends GraphQLModelHelper {
  public InstantExperiencesSettingTree(@Nullable GraphQLInstantExperiencesSetting model) {
    super(model, GraphQLInstantExperiencesSetting.class);
  }
}
