package X;

import com.facebook.graphql.model.GraphQLGroupSupportThread;

import javax.annotation.Nullable;

public final class GroupSupportThreadBuilder extends GraphQLModelHelper {
  public GroupSupportThreadBuilder(@Nullable GraphQLGroupSupportThread model) {
    super(model, GraphQLGroupSupportThread.class);
  }
}
