/*
 * Builds immutable and mutable copies of a GraphQL model through a StoryOverlayModelHelper. Each
 * copy seeds the helper with this object or null; then a single call copies from this and returns
 * the type name, which is checked with GraphQLAssertions.assertNotNull before the build with the
 * @ModelIdentity tag. getTypeName uses the base class when isValidGraphServicesJNIModel() is true
 * and ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.StoryOverlayModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -2092537090)
@GeneratedGraphQL
public final class GraphQLStoryOverlay extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryOverlay(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        GraphQLStoryOverlay graphQLStoryOverlay = isValidGraphServicesJNIModel() ? this : null;
        StoryOverlayModelHelper helper = new StoryOverlayModelHelper(graphQLStoryOverlay);
        // copyAndResolveTypeName takes this along with the helper and yields the name; there is no
        // separate finishFields or resolveTypeName call on this path.
        String typeName = GraphQLModelHelper.copyAndResolveTypeName(helper, this);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryOverlay.class, typeName, -2092537090);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLStoryOverlay graphQLStoryOverlay = isValidGraphServicesJNIModel() ? this : null;
        StoryOverlayModelHelper helper = new StoryOverlayModelHelper(graphQLStoryOverlay);
        String typeName = GraphQLModelHelper.copyAndResolveTypeName(helper, this);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryOverlay.class, typeName, -2092537090);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
