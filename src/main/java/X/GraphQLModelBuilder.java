package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

import javax.annotation.Nullable;

public abstract class GraphQLModelBuilder extends GraphQLModelHelper {

  protected GraphQLModelBuilder(@Nullable BaseModelWithTree source, Class<?> modelClass) {
    super(source, modelClass);
  }
}
