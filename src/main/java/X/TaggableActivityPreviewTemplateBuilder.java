package X;

import com.facebook.graphql.model.GraphQLTaggableActivityPreviewTemplate;

import javax.annotation.Nullable;

public final class TaggableActivityPreviewTemplateBuilder extends GraphQLModelHelper {
  public TaggableActivityPreviewTemplateBuilder(@Nullable GraphQLTaggableActivityPreviewTemplate model) {
    super(model, GraphQLTaggableActivityPreviewTemplate.class);
  }
}
