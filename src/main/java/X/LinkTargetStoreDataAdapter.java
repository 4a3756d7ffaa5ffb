package X;

import com.facebook.graphql.model.GraphQLLinkTargetStoreData;

import javax.annotation.Nullable;

public final class LinkTargetStoreDataAdapter extends GraphQLModelHelper {
  public LinkTargetStoreDataAdapter(@Nullable GraphQLLinkTargetStoreData model) {
    super(model, GraphQLLinkTargetStoreData.class);
  }
}
