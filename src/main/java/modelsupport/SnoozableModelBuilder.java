package modelsupport;

import com.facebook.graphql.model.GraphQLSnoozable;

import javax.annotation.Nullable;

public final class SnoozableModelBuilder extends GraphQLModelHelper {
  public SnoozableModelBuilder(@Nullable GraphQLSnoozable model) {
    super(model, GraphQLSnoozable.class);
  }
}
