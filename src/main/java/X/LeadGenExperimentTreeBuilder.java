package X;

import com.facebook.graphql.model.GraphQLLeadGenExperiment;

import javax.annotation.Nullable;

public final class LeadGenExperimentTreeBuilder extends GraphQLModelHelper {
  public LeadGenExperimentTreeBuilder(@Nullable GraphQLLeadGenExperiment model) {
    super(model, GraphQLLeadGenExperiment.class);
  }
}
