package X;

import com.facebook.graphql.model.GraphQLLeadGenFieldOption;

import javax.annotation.Nullable;

public final class LeadGenFieldOptionTreeBuilder extends GraphQLModelHelper {
  public LeadGenFieldOptionTreeBuilder(@Nullable GraphQLLeadGenFieldOption model) {
    super(model, GraphQLLeadGenFieldOption.class);
  }
}
