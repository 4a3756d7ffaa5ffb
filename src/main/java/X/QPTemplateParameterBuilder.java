package X;

import com.facebook.graphql.model.GraphQLQPTemplateParameter;

import javax.annotation.Nullable;

public final class QPTemplateParameterBuilder extends GraphQLModelHelper {
  public QPTemplateParameterBuilder(@Nullable GraphQLQPTemplateParameter model) {
    super(model, GraphQLQPTemplateParameter.class);
  }
}
