package X;

import com.facebook.graphql.model.GraphQLWorkForeignEntityInfo;

import javax.annotation.Nullable;

public final class WorkForeignEntityInfoBuilder extends GraphQLModelHelper {
  public WorkForeignEntityInfoBuilder(@Nullable GraphQLWorkForeignEntityInfo model) {
    super(model, GraphQLWorkForeignEntityInfo.class);
  }
}
