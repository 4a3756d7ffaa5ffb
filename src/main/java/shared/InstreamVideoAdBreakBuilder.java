package shared;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;

import javax.annotation.Nullable;

public final class InstreamVideoAdBreakBuilder extends ModelBuilder {
  public InstreamVideoAdBreakBuilder(@Nullable GraphQLInstreamVideoAdBreak model) {
    super(model, GraphQLInstreamVideoAdBreak.class);
  }

  public static InstreamVideoAdBreakBuilder from(@Nullable GraphQLInstreamVideoAdBreak model) {
    return new InstreamVideoAdBreakBuilder(model);
  }
}
