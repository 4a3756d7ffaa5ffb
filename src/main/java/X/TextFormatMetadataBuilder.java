package X;

import com.facebook.graphql.model.GraphQLTextFormatMetadata;

import javax.annotation.Nullable;

public final class TextFormatMetadataBuilder extends GraphQLModelHelper {
  public TextFormatMetadataBuilder(@Nullable GraphQLTextFormatMetadata model) {
    super(model, GraphQLTextFormatMetadata.class);
  }

  public static TextFormatMetadataBuilder wrap(@Nullable GraphQLTextFormatMetadata model) {
    return new TextFormatMetadataBuilder(model);
  }
}
