/*
 * Builds nested and flat trees for a generated profile model whose GraphQL type name is read from
 * the builder rather than fixed. Both methods create the builder through
 * ProfileTreeBuilder.create(this), read the type name from it, and check it with
 * GraphQLAssertions.assertValidTypeName. They then pass that name with the fixed tag to the
 * helper.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.ProfileTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -857105319)
public final class GraphQLProfile extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProfile(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        ProfileTreeBuilder builder = ProfileTreeBuilder.create(this);
        String readTypeName = GraphQLModelHelper.readTypeName(builder);
        // The name is checked before the build, so buildTree receives only a name that has passed
        // the assertion.
        GraphQLAssertions.assertValidTypeName(readTypeName);
        return GraphQLModelHelper.buildTree(builder, GraphQLProfile.class, readTypeName, -857105319);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        ProfileTreeBuilder builder = ProfileTreeBuilder.create(this);
        String readTypeName = GraphQLModelHelper.readTypeName(builder);
        GraphQLAssertions.assertValidTypeName(readTypeName);
        // The same steps as buildModelTree; only the final helper call differs.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProfile.class, readTypeName, -857105319);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // JNI-backed instances report the name held by the base class; all other instances get
        // their name from ModelTypeNameResolver.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
