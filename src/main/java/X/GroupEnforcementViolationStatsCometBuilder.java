package X;

import com.facebook.graphql.model.GraphQLGroupEnforcementViolationStatsComet;

import javax.annotation.Nullable;

public final class GroupEnforcementViolationStatsCometBuilder extends GraphQLModelHelper {
  public GroupEnforcementViolationStatsCometBuilder(@Nullable GraphQLGroupEnforcementViolationStatsComet model) {
    super(model, GraphQLGroupEnforcementViolationStatsComet.class);
  }
}
