package X;

import com.facebook.graphql.model.GraphQLWorkChecklistItem;

import javax.annotation.Nullable;

public final class WorkChecklistItemBuilder extends GraphQLModelHelper {
  public WorkChecklistItemBuilder(@Nullable GraphQLWorkChecklistItem model) {
    super(model, GraphQLWorkChecklistItem.class);
  }
}
