package X;

import com.facebook.graphql.model.GraphQLLeadGenErrorNode;

import javax.annotation.Nullable;

public final class LeadGenErrorNodeTreeBuilder extends GraphQLModelHelper {
  public LeadGenErrorNodeTreeBuilder(@Nullable GraphQLLeadGenErrorNode model) {
    super(model, GraphQLLeadGenErrorNode.class);
  }
}
