package X;

import com.facebook.graphql.model.GraphQLVideoMutedSegment;

import javax.annotation.Nullable;

public final class MutedSegmentBuilder extends GraphQLModelHelper {
  public MutedSegmentBuilder(@Nullable GraphQLVideoMutedSegment model) {
    super(model, GraphQLVideoMutedSegment.class);
  }
}
