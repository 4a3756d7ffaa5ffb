package X;

import com.facebook.graphql.model.GraphQLLeadGenFormExperienceExperiment;

import javax.annotation.Nullable;

public final class LeadGenFormExperienceExperimentTreeSource extends GraphQLModelHelper {
  public LeadGenFormExperienceExperimentTreeSource(@Nullable GraphQLLeadGenFormExperienceExperiment model) {
    super(model, GraphQLLeadGenFormExperienceExperiment.class);
  }

  public static LeadGenFormExperienceExperimentTreeSource fromModel(@Nullable GraphQLLeadGenFormExperienceExperiment model) {
    return new LeadGenFormExperienceExperimentTreeSource(model);
  }
}
