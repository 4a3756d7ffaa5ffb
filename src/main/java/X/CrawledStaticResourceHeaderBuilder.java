package X;

import com.facebook.graphql.model.GraphQLCrawledStaticResourceHeader;

import javax.annotation.Nullable;

public final class CrawledStaticResourceHeaderBuilder extends GraphQLModelHelper {
  public CrawledStaticResourceHeaderBuilder(@Nullable GraphQLCrawledStaticResourceHeader model) {
    super(model, GraphQLCrawledStaticResourceHeader.class);
  }
}
