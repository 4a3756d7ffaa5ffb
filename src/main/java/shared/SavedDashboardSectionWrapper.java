package shared;

import com.facebook.graphql.model.GraphQLSavedDashboardSection;

import javax.annotation.Nullable;

public final class SavedDashboardSectionWrapper extends GraphQLModelHelper {
  public SavedDashboardSectionWrapper(@Nullable GraphQLSavedDashboardSection model) {
    super(model, GraphQLSavedDashboardSection.class);
  }
}
