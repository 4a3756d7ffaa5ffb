/*
 * Wraps the LeadGenAllEndScreen GraphQL type as a tree-backed model whose type name is resolved at
 * run time instead of being a literal. Each copy method creates a helper from this, asks
 * GraphQLModelHelper for the helper's type name, asserts that name is valid, and only then builds
 * the tree or flat copy under that name and the annotation's typeTag. getTypeName uses the same
 * split: it reads the base class name for a valid Graph Services JNI model and falls back to
 * ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.LeadGenAllEndScreenHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -273380876)
public final class GraphQLLeadGenAllEndScreen extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenAllEndScreen(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        LeadGenAllEndScreenHelper create = LeadGenAllEndScreenHelper.create(this);
        // The copy is labelled with the name reported by the helper, not a fixed string.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        // The assertion runs before the build, so a name it rejects never reaches buildTreeCopy.
        GraphQLAssertions.assertValidTypeName(resolveTypeName);
        return GraphQLModelHelper.buildTreeCopy(create, GraphQLLeadGenAllEndScreen.class, resolveTypeName, -273380876);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        LeadGenAllEndScreenHelper create = LeadGenAllEndScreenHelper.create(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        GraphQLAssertions.assertValidTypeName(resolveTypeName);
        return GraphQLModelHelper.buildFlatCopy(create, GraphQLLeadGenAllEndScreen.class, resolveTypeName, -273380876);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid JNI-backed model already carries its name in the base class; any other instance
        // is named by ModelTypeNameResolver instead.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }
}
