/*
 * Describes the read-only shape of the query result as nested models. The response holds a viewer,
 * the viewer holds a native CMS node, and that node holds a name plus a list of key/value pairs.
 * Every getter except the pair list is marked as possibly returning null.
 */
package com.facebook.zero.cms;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface FetchCmsQueryResponse extends GraphQLModel {
  @Nullable
  Viewer getViewer();

  @GeneratedGraphQL
  @ThreadSafe
  public interface Viewer extends GraphQLModel {
    @Nullable
    ZeroCmsNative getZeroCmsNative();

    @GeneratedGraphQL
    @ThreadSafe
    public interface ZeroCmsNative extends GraphQLModel {
      @Nullable
      String getName();

      ImmutableList<? extends CmsPairs> getCmsPairs();

      @GeneratedGraphQL
      @ThreadSafe
      public interface CmsPairs extends GraphQLModel {
        @Nullable
        String getKey();

        @Nullable
        String getValue();
      }
    }
  }
}
