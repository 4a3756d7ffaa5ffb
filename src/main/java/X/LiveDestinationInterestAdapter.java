package X;

import com.facebook.graphql.model.GraphQLLiveDestinationInterest;

import javax.annotation.Nullable;

public final class LiveDestinationInterestAdapter extends GraphQLModelHelper {
  public LiveDestinationInterestAdapter(@Nullable GraphQLLiveDestinationInterest model) {
    super(model, GraphQLLiveDestinationInterest.class);
  }
}
