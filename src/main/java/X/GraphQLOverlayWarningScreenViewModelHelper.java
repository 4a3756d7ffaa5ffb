package X;

import com.facebook.graphql.model.GraphQLOverlayWarningScreenViewModel;

import javax.annotation.Nullable;

public final class GraphQLOverlayWarningScreenViewModelHelper extends GraphQLModelHelper {
  public GraphQLOverlayWarningScreenViewModelHelper(@Nullable GraphQLOverlayWarningScreenViewModel model) {
    super(model, GraphQLOverlayWarningScreenViewModel.class);
  }
}
