package X;

import com.facebook.graphql.model.GraphQLQECheck;

import javax.annotation.Nullable;

public final class QECheckBuilder extends GraphQLModelHelper {
  public QECheckBuilder(@Nullable GraphQLQECheck model) {
    super(model, GraphQLQECheck.class);
  }

  public static QECheckBuilder of(@Nullable GraphQLQECheck model) {
    return new QECheckBuilder(model);
  }
}
