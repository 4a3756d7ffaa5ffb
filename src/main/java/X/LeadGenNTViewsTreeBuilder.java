package X;

import com.facebook.graphql.model.GraphQLLeadGenNTViews;

import javax.annotation.Nullable;

public final class LeadGenNTViewsTreeBuilder extends GraphQLModelHelper {
  public LeadGenNTViewsTreeBuilder(@Nullable GraphQLLeadGenNTViews model) {
    super(model, GraphQLLeadGenNTViews.class);
  }
}
