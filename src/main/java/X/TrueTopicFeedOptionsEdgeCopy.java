package X;

import com.facebook.graphql.model.GraphQLTrueTopicFeedOptionsEdge;

import javax.annotation.Nullable;

public final class TrueTopicFeedOptionsEdgeCopy extends GraphQLModelHelper {
  public TrueTopicFeedOptionsEdgeCopy(@Nullable GraphQLTrueTopicFeedOptionsEdge model) {
    super(model, GraphQLTrueTopicFeedOptionsEdge.class);
  }
}
