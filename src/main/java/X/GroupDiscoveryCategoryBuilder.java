package X;

import com.facebook.graphql.model.GraphQLGroupDiscoveryCategory;

import javax.annotation.Nullable;

public final class GroupDiscoveryCategoryBuilder extends GraphQLModelHelper {
  public GroupDiscoveryCategoryBuilder(@Nullable GraphQLGroupDiscoveryCategory model) {
    super(model, GraphQLGroupDiscoveryCategory.class);
  }
}
