package X;

import com.facebook.graphql.model.GraphQLXFBSMSLState;

import javax.annotation.Nullable;

public final class SMSLStateTree extends GraphQLModelHelper {
  public SMSLStateTree(@Nullable GraphQLXFBSMSLState model) {
    super(model, GraphQLXFBSMSLState.class);
  }
}
