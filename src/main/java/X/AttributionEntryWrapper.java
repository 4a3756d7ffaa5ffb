package X;

import com.facebook.graphql.model.GraphQLAttributionEntry;

import javax.annotation.Nullable;

public final class AttributionEntryWrapper extends GraphQLModelHelper {
  public AttributionEntryWrapper(@Nullable GraphQLAttributionEntry model) {
    super(model, GraphQLAttributionEntry.class);
  }
}
