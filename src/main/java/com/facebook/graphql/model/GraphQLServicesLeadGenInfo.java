/*
 * Turns a ServicesLeadGenInfo model into a flattened tree model. Both conversion methods create a
 * ServicesLeadGenInfoTreeBuilder and have it add its own fields. They then pass it to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag, to get an
 * immutable or a mutable tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ServicesLeadGenInfoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 885004822)
public final class GraphQLServicesLeadGenInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ServicesLeadGenInfo";
    }

    @DoNotStrip
    public GraphQLServicesLeadGenInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Passes this model as the source only when isValidGraphServicesJNIModel() is true;
        // otherwise the builder gets null.
        GraphQLModelHelper builder = new ServicesLeadGenInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.addFields();
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLServicesLeadGenInfo.class, "ServicesLeadGenInfo", 885004822);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        GraphQLModelHelper builder = new ServicesLeadGenInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Mirrors toFlatModel step for step except that the final call yields a mutable tree, so
        // edits belong in both.
        builder.addFields();
        return GraphQLModelHelper.toMutableTree(builder, GraphQLServicesLeadGenInfo.class, "ServicesLeadGenInfo", 885004822);
    }
}
