package X;

import com.facebook.graphql.model.GraphQLServicesLeadGenInfo;

import javax.annotation.Nullable;

public final class ServicesLeadGenInfoTreeBuilder extends GraphQLModelHelper {
  public ServicesLeadGenInfoTreeBuilder(@Nullable GraphQLServicesLeadGenInfo model) {
    super(model, GraphQLServicesLeadGenInfo.class);
  }
}
