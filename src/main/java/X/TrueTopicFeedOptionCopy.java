package X;

import com.facebook.graphql.model.GraphQLTrueTopicFeedOption;

import javax.annotation.Nullable;

public final class TrueTopicFeedOptionCopy extends GraphQLModelHelper {
  public TrueTopicFeedOptionCopy(@Nullable GraphQLTrueTopicFeedOption model) {
    super(model, GraphQLTrueTopicFeedOption.class);
  }
}
