package X;

import com.facebook.graphql.model.GraphQLSubscribedLabelNuxData;

import javax.annotation.Nullable;

public final class SubscribedLabelNuxDataHelper extends GraphQLModelHelper {
  public SubscribedLabelNuxDataHelper(@Nullable GraphQLSubscribedLabelNuxData model) {
    super(model, GraphQLSubscribedLabelNuxData.class);
  }
}
