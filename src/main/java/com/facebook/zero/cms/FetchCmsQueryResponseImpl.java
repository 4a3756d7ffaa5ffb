/*
 * Implements the response interfaces as BaseTreeModel subclasses, with one nested class per level:
 * response, viewer, native CMS node and key/value pair. Each getter reads a field from the
 * underlying tree by an integer key. Strings come from getStringValue, a single child from getTree
 * and the pair list from getTreeList. Each child call passes the class to build and a type tag
 * that equals that class's ModelIdentity typeTag, so the two values change together.
 */
package com.facebook.zero.cms;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.MethodMeta;
import com.facebook.redex.annotations.ModelIdentity;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ModelIdentity(typeTag = 755885682)
@ThreadSafe
public final class FetchCmsQueryResponseImpl extends BaseTreeModel implements Tree, FetchCmsQueryResponse {

  @GeneratedGraphQL
  @ModelIdentity(typeTag = -167028600)
  @ThreadSafe
  public static final class Viewer extends BaseTreeModel implements Tree, FetchCmsQueryResponse.Viewer {

    @GeneratedGraphQL
    @ModelIdentity(typeTag = 1832862310)
    @ThreadSafe
    public static final class ZeroCmsNative extends BaseTreeModel implements Tree, FetchCmsQueryResponse.Viewer.ZeroCmsNative {

      @GeneratedGraphQL
      @ModelIdentity(typeTag = 495184308)
      @ThreadSafe
      public static final class CmsPairs extends BaseTreeModel implements Tree, FetchCmsQueryResponse.Viewer.ZeroCmsNative.CmsPairs {
        /**
         * The constructors are private and marked DoNotStrip so code shrinking keeps them; each
         * only forwards both arguments to BaseTreeModel.
         */
        @DoNotStrip
        private CmsPairs(int i, @Nullable int[] iArr) {
          super(i, iArr);
        }

        @Override
        @Nullable
        @ImmutableGetter
        @MethodMeta(constantTypes = "I", constantValues = "-1003310003")
        public final String getKey() {
          // The key equals the constant recorded in the MethodMeta annotation above, and a missing
          // value yields null.
          return getStringValue(-1003310003);
        }

        @Override
        @Nullable
        @ImmutableGetter
        @MethodMeta(constantTypes = "I", constantValues = "951530617")
        public final String getValue() {
          // Uses the same pattern as getKey, with its own key matching its MethodMeta constant.
          return getStringValue(951530617);
        }
      }

      @DoNotStrip
      private ZeroCmsNative(int i, @Nullable int[] iArr) {
        super(i, iArr);
      }

      @Override
      @Nullable
      @ImmutableGetter
      @MethodMeta(constantTypes = "I", constantValues = "309141118")
      public final String getName() {
        return getStringValue(309141118);
      }

      @Override
      @ImmutableGetter
      public final ImmutableList<? extends FetchCmsQueryResponse.Viewer.ZeroCmsNative.CmsPairs> getCmsPairs() {
        // Builds each list element as CmsPairs, passing 495184308, the typeTag on CmsPairs'
        // ModelIdentity.
        return getTreeList(-46661021, CmsPairs.class, 495184308);
      }
    }

    @DoNotStrip
    private Viewer(int i, @Nullable int[] iArr) {
      super(i, iArr);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final FetchCmsQueryResponse.Viewer.ZeroCmsNative getZeroCmsNative() {
      // The tag 1832862310 matches the ModelIdentity on ZeroCmsNative; the result may be null.
      return getTree(1655870916, ZeroCmsNative.class, 1832862310);
    }
  }

  @DoNotStrip
  private FetchCmsQueryResponseImpl(int i, @Nullable int[] iArr) {
    super(i, iArr);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final FetchCmsQueryResponse.Viewer getViewer() {
    // The root getter builds a Viewer using its typeTag -167028600, which is the entry point for
    // walking the whole result.
    return getTree(-816631278, Viewer.class, -167028600);
  }

}
