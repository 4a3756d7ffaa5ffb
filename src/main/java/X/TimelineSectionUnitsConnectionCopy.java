package X;

import com.facebook.graphql.model.GraphQLTimelineSectionUnitsConnection;

import javax.annotation.Nullable;

public final class TimelineSectionUnitsConnectionCopy extends GraphQLModelHelper {
  public TimelineSectionUnitsConnectionCopy(@Nullable GraphQLTimelineSectionUnitsConnection model) {
    super(model, GraphQLTimelineSectionUnitsConnection.class);
  }

  public static TimelineSectionUnitsConnectionCopy from(@Nullable GraphQLTimelineSectionUnitsConnection model) {
    return new TimelineSectionUnitsConnectionCopy(model);
  }
}
