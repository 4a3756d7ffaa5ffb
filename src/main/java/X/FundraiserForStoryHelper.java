package X;

import com.facebook.graphql.model.GraphQLFundraiserForStory;

import javax.annotation.Nullable;

public final class FundraiserForStoryHelper extends GraphQLModelHelper {
  public FundraiserForStoryHelper(@Nullable GraphQLFundraiserForStory model) {
    super(model, GraphQLFundraiserForStory.class);
  }
}
