package X;

import com.facebook.graphql.model.GraphQLDate;

import javax.annotation.Nullable;

public final class DateAdapter extends GraphQLModelHelper {
  public DateAdapter(@Nullable GraphQLDate model) {
    super(model, GraphQLDate.class);
  }
}
