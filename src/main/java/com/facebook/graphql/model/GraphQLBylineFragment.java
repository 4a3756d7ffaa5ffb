/*
 * Tree-backed model node with a fixed type name whose copies are built through BylineTreeBuilder
 * and GraphQLModelHelper. Each copy method creates a builder, calls prepare on it, then passes it
 * to the matching build method with this class, the type name and the ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.BylineTreeBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 706264810)
public final class GraphQLBylineFragment extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLBylineFragment(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "BylineFragment";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The builder is seeded with this model only when isValidGraphServicesJNIModel returns
        // true; otherwise it receives null.
        final GraphQLModelHelper bylineTreeBuilder = new BylineTreeBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // prepare is called before the build call in both copy methods.
        bylineTreeBuilder.prepare();
        return GraphQLModelHelper.buildImmutable(bylineTreeBuilder, GraphQLBylineFragment.class, "BylineFragment", 706264810);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper bylineTreeBuilder = new BylineTreeBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        bylineTreeBuilder.prepare();
        // Differs from toImmutableCopy only in calling buildMutable instead of buildImmutable.
        return GraphQLModelHelper.buildMutable(bylineTreeBuilder, GraphQLBylineFragment.class, "BylineFragment", 706264810);
    }
}
