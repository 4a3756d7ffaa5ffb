package support;

import com.facebook.graphql.model.GraphQLPhoneNumber;

import javax.annotation.Nullable;

public final class PhoneNumberCopier extends GraphQLModelHelper {
  public PhoneNumberCopier(@Nullable GraphQLPhoneNumber model) {
    super(model, GraphQLPhoneNumber.class);
  }
}
