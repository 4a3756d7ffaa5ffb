package X;

import com.facebook.graphql.model.GraphQLNeonAttachmentStyleInfo;

import javax.annotation.Nullable;

public final class NeonAttachmentStyleInfoBuilder extends GraphQLModelHelper {
  public NeonAttachmentStyleInfoBuilder(@Nullable GraphQLNeonAttachmentStyleInfo model) {
    super(model, GraphQLNeonAttachmentStyleInfo.class);
  }
}
