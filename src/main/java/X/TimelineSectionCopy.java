package X;

import com.facebook.graphql.model.GraphQLTimelineSection;

import javax.annotation.Nullable;

public final class TimelineSectionCopy extends GraphQLModelHelper {
  public TimelineSectionCopy(@Nullable GraphQLTimelineSection model) {
    super(model, GraphQLTimelineSection.class);
  }
}
