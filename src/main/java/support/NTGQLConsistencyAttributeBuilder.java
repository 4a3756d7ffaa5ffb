package support;

import com.facebook.graphql.model.GraphQLNTGQLConsistencyAttribute;

import javax.annotation.Nullable;

public final class NTGQLConsistencyAttributeBuilder extends GraphQLModelHelper {
  public NTGQLConsistencyAttributeBuilder(@Nullable GraphQLNTGQLConsistencyAttribute model) {
    super(model, GraphQLNTGQLConsistencyAttribute.class);
  }
}
