package modelsupport;

import com.facebook.graphql.model.GraphQLEventDiscoverCategoryFormatData;

import javax.annotation.Nullable;

public final class EventDiscoverCategoryFormatDataTreeNode extends GraphQLModelHelper {
  public EventDiscoverCategoryFormatDataTreeNode(@Nullable GraphQLEventDiscoverCategoryFormatData model) {
    super(model, GraphQLEventDiscoverCategoryFormatData.class);
  }
}
