/*
 * Wraps a package model whose conversion walks a scalar field and then a list field. The traverser
 * is built around this object, or around null when isValidGraphServicesJNIModel fails. After both
 * walks, GraphQLModelHelper builds either an immutable or a mutable copy under the same name and
 * tag. Both conversions run the two walks in the same order.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PayToAccessPackageTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is passed again to buildImmutable and buildMutable, and all three must stay the same.
 */
@ModelIdentity(typeTag = 1164947880)
@GeneratedGraphQL
public final class GraphQLPayToAccessPackage extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPayToAccessPackage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLPayToAccessPackage graphQLPayToAccessPackage;
        // The traverser receives this only for a valid model and receives null otherwise. Each
        // helper call below still passes this directly.
        if (isValidGraphServicesJNIModel()) {
            graphQLPayToAccessPackage = this;
        } else {
            graphQLPayToAccessPackage = null;
        }
        PayToAccessPackageTraverser payToAccessPackageTraverser = new PayToAccessPackageTraverser(graphQLPayToAccessPackage);
        // Walks the scalar field keyed 1446345939 first, then the list field keyed 56480774. Both
        // run before the build, which is given the filled traverser.
        GraphQLModelHelper.traverseScalarField(payToAccessPackageTraverser, this, 1446345939);
        GraphQLModelHelper.traverseFieldList(payToAccessPackageTraverser, this, 56480774);
        // Builds the immutable copy under "PayToAccessPackage" and the annotation's tag.
        return GraphQLModelHelper.buildImmutable(payToAccessPackageTraverser, GraphQLPayToAccessPackage.class, "PayToAccessPackage", 1164947880);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLPayToAccessPackage graphQLPayToAccessPackage;
        if (isValidGraphServicesJNIModel()) {
            graphQLPayToAccessPackage = this;
        } else {
            graphQLPayToAccessPackage = null;
        }
        PayToAccessPackageTraverser payToAccessPackageTraverser = new PayToAccessPackageTraverser(graphQLPayToAccessPackage);
        // Makes the same two walks in the same order as toImmutableModel, so both copies cover the
        // same fields.
        GraphQLModelHelper.traverseScalarField(payToAccessPackageTraverser, this, 1446345939);
        GraphQLModelHelper.traverseFieldList(payToAccessPackageTraverser, this, 56480774);
        // buildMutable is the only difference from toImmutableModel.
        return GraphQLModelHelper.buildMutable(payToAccessPackageTraverser, GraphQLPayToAccessPackage.class, "PayToAccessPackage", 1164947880);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PayToAccessPackage";
    }
}
