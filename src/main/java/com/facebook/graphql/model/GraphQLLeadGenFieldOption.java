/*
 * Wraps a LeadGenFieldOption GraphQL record whose type name is not fixed but read from the data.
 * Each conversion builds a builder over this object, or over null for a model that is not a valid
 * GraphServices JNI model. It copies the type name into the builder, asserts that the name is
 * valid, and uses it as the name argument when GraphQLModelHelper builds a tree model or a copy.
 * getTypeName follows the same split between the two kinds of model.
 */
package com.facebook.graphql.model;

import X.ModelTypeNameResolver;
import X.GraphQLAssertions;
import X.GraphQLModelHelper;
import X.LeadGenFieldOptionTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2039720305)
public final class GraphQLLeadGenFieldOption extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenFieldOption(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        LeadGenFieldOptionTreeBuilder leadGenFieldOptionTreeBuilder = new LeadGenFieldOptionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // copyTypeName both fills the builder and returns the name, and the assertion runs before
        // that name is used for the build.
        String typeName = GraphQLModelHelper.copyTypeName(leadGenFieldOptionTreeBuilder, this);
        GraphQLAssertions.assertValidName(typeName);
        return GraphQLModelHelper.buildTreeModel(leadGenFieldOptionTreeBuilder, GraphQLLeadGenFieldOption.class, typeName, 2039720305);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        LeadGenFieldOptionTreeBuilder leadGenFieldOptionTreeBuilder = new LeadGenFieldOptionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelHelper.copyTypeName(leadGenFieldOptionTreeBuilder, this);
        GraphQLAssertions.assertValidName(typeName);
        return GraphQLModelHelper.buildTreeModelCopy(leadGenFieldOptionTreeBuilder, GraphQLLeadGenFieldOption.class, typeName, 2039720305);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid GraphServices JNI model answers from the base class; any other instance asks
        // ModelTypeNameResolver for its name.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.typeNameOf(this);
    }
}
