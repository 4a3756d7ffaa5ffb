package X;

import com.facebook.graphql.model.GraphQLWorkChecklist;

import javax.annotation.Nullable;

public final class WorkChecklistBuilder extends GraphQLModelHelper {
  public WorkChecklistBuilder(@Nullable GraphQLWorkChecklist model) {
    super(model, GraphQLWorkChecklist.class);
  }
}
