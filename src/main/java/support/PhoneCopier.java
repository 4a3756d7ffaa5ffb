package support;

import com.facebook.graphql.model.GraphQLPhone;

import javax.annotation.Nullable;

public final class PhoneCopier extends GraphQLModelHelper {
  public PhoneCopier(@Nullable GraphQLPhone model) {
    super(model, GraphQLPhone.class);
  }
}
