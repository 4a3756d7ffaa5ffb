package X;

import com.facebook.graphql.model.GraphQLAttachmentProperty;

import javax.annotation.Nullable;

public final class AttachmentPropertyBuilder extends GraphQLModelHelper {
  public AttachmentPropertyBuilder(@Nullable GraphQLAttachmentProperty model) {
    super(model, GraphQLAttachmentProperty.class);
  }
}
