package X;

import com.facebook.graphql.model.GraphQLTimelineSectionUnitsEdge;

import javax.annotation.Nullable;

public final class TimelineSectionUnitsEdgeCopy extends GraphQLModelHelper {
  public TimelineSectionUnitsEdgeCopy(@Nullable GraphQLTimelineSectionUnitsEdge model) {
    super(model, GraphQLTimelineSectionUnitsEdge.class);
  }
}
