/*
 * Wraps a tree-backed QECheck record and makes minimal or mutable copies by passing
 * QECheckBuilder.of(this) to the helper with the fixed type name and the ModelIdentity tag. No
 * isValidGraphServicesJNIModel() check is made in this class. getTypeName always returns the
 * literal that both copies pass.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QECheckBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1741459076)
@GeneratedGraphQL
public final class GraphQLQECheck extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQECheck(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        return GraphQLModelHelper.buildMinimalModel(QECheckBuilder.of(this), GraphQLQECheck.class, "QECheck", -1741459076);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        return GraphQLModelHelper.buildMutableModel(QECheckBuilder.of(this), GraphQLQECheck.class, "QECheck", -1741459076);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QECheck";
    }
}
