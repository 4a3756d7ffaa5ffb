package X;

import com.facebook.graphql.model.GraphQLCrawledStaticResource;

import javax.annotation.Nullable;

public final class CrawledStaticResourceBuilder extends GraphQLModelHelper {
  public CrawledStaticResourceBuilder(@Nullable GraphQLCrawledStaticResource model) {
    super(model, GraphQLCrawledStaticResource.class);
  }
}
