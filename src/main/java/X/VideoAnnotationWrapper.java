package X;

import com.facebook.graphql.model.GraphQLVideoAnnotation;

import javax.annotation.Nullable;

public final class VideoAnnotationWrapper extends GraphQLModelHelper {
  public VideoAnnotationWrapper(@Nullable GraphQLVideoAnnotation model) {
    super(model, GraphQLVideoAnnotation.class);
  }
}
