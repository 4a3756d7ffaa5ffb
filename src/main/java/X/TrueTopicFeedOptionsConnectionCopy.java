package X;

import com.facebook.graphql.model.GraphQLTrueTopicFeedOptionsConnection;

import javax.annotation.Nullable;

public final class TrueTopicFeedOptionsConnectionCopy extends GraphQLModelHelper {
  public TrueTopicFeedOptionsConnectionCopy(@Nullable GraphQLTrueTopicFeedOptionsConnection model) {
    super(model, GraphQLTrueTopicFeedOptionsConnection.class);
  }
}
