package X;

import com.facebook.graphql.model.GraphQLQuickPromotionTemplate;

import javax.annotation.Nullable;

public final class QPTemplateCopyState extends GraphQLModelHelper {
  public QPTemplateCopyState(@Nullable GraphQLQuickPromotionTemplate model) {
    super(model, GraphQLQuickPromotionTemplate.class);
  }
}
