/*
 * Copies a goodwill throwback feed unit model whose type name is resolved at run time. Each copy
 * method creates a GoodwillThrowbackFeedUnitModelCopier, which is given this only for a valid JNI
 * model. It obtains a name from GraphQLModelHelper.resolveTypeName, asserts the name is not null,
 * and builds the copy under that name with the @ModelIdentity tag. getTypeName returns the base
 * class's name for a valid JNI model and ModelTypeNameResolver's fallback otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.GoodwillThrowbackFeedUnitModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1793350943)
public final class GraphQLGoodwillThrowbackFeedUnit extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and fieldKeys, which may be null, to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLGoodwillThrowbackFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGoodwillThrowbackFeedUnit graphQLGoodwillThrowbackFeedUnit;
        // For an invalid JNI model the copier is built with null rather than this.
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillThrowbackFeedUnit = this;
        } else {
            graphQLGoodwillThrowbackFeedUnit = null;
        }
        GoodwillThrowbackFeedUnitModelCopier goodwillThrowbackFeedUnitModelCopier = new GoodwillThrowbackFeedUnitModelCopier(graphQLGoodwillThrowbackFeedUnit);
        // The name depends on the copier and this, not a literal, so the copy's name can differ
        // from the class's; no prepare() call is made here.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(goodwillThrowbackFeedUnitModelCopier, this);
        // Runs before the build so a missing name is caught before it becomes the copy's type
        // name.
        GraphQLAssertions.assertNotNull(resolveTypeName);
        return GraphQLModelHelper.copyWithTreeOf(goodwillThrowbackFeedUnitModelCopier, GraphQLGoodwillThrowbackFeedUnit.class, resolveTypeName, 1793350943);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGoodwillThrowbackFeedUnit graphQLGoodwillThrowbackFeedUnit;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillThrowbackFeedUnit = this;
        } else {
            graphQLGoodwillThrowbackFeedUnit = null;
        }
        GoodwillThrowbackFeedUnitModelCopier goodwillThrowbackFeedUnitModelCopier = new GoodwillThrowbackFeedUnitModelCopier(graphQLGoodwillThrowbackFeedUnit);
        // Same resolution and check as the tree path, so both copies get the same name.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(goodwillThrowbackFeedUnitModelCopier, this);
        GraphQLAssertions.assertNotNull(resolveTypeName);
        return GraphQLModelHelper.copyWithoutTreeOf(goodwillThrowbackFeedUnitModelCopier, GraphQLGoodwillThrowbackFeedUnit.class, resolveTypeName, 1793350943);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Two sources for the name: BaseModelWithTree for a valid JNI model, ModelTypeNameResolver
        // for any other. Either may yield null, as @Nullable allows.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveFallbackTypeName(this);
    }
}
