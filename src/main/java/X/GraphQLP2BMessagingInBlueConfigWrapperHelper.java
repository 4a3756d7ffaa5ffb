package X;

import com.facebook.graphql.model.GraphQLP2BMessagingInBlueConfigWrapper;

import javax.annotation.Nullable;

public final class GraphQLP2BMessagingInBlueConfigWrapperHelper extends GraphQLModelHelper {
  public GraphQLP2BMessagingInBlueConfigWrapperHelper(@Nullable GraphQLP2BMessagingInBlueConfigWrapper model) {
    super(model, GraphQLP2BMessagingInBlueConfigWrapper.class);
  }
}
