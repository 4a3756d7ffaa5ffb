package X;

import com.facebook.graphql.model.GraphQLWorkMajorEventAttachmentStyleInfo;

import javax.annotation.Nullable;

public final class WorkMajorEventAttachmentStyleInfoBuilder extends GraphQLModelHelper {
  public WorkMajorEventAttachmentStyleInfoBuilder(@Nullable GraphQLWorkMajorEventAttachmentStyleInfo model) {
    super(model, GraphQLWorkMajorEventAttachmentStyleInfo.class);
  }
}
