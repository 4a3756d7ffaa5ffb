package X;

import com.facebook.graphql.model.GraphQLTimelineAppSection;

import javax.annotation.Nullable;

public final class TimelineAppSectionCopy extends GraphQLModelHelper {
  public TimelineAppSectionCopy(@Nullable GraphQLTimelineAppSection model) {
    super(model, GraphQLTimelineAppSection.class);
  }
}
