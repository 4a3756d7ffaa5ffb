package X;

import com.facebook.graphql.model.GraphQLTimelineAppCollection;

import javax.annotation.Nullable;

public final class TimelineAppCollectionCopy extends GraphQLModelHelper {
  public TimelineAppCollectionCopy(@Nullable GraphQLTimelineAppCollection model) {
    super(model, GraphQLTimelineAppCollection.class);
  }
}
