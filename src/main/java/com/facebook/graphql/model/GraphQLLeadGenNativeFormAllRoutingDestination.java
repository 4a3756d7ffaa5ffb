/*
 * Wraps a LeadGenNativeFormAllRoutingDestination GraphQL record whose type name comes from the
 * data rather than a constant. Each conversion builds a builder over this object, or over null
 * when it is not a valid GraphServices JNI model. It copies the base fields and one string field,
 * reads the type name back from the filled builder, and asserts that the name is valid. It then
 * passes the builder to GraphQLModelHelper, and the two methods differ only in requesting a tree
 * model or a copy.
 */
package com.facebook.graphql.model;

import X.ModelTypeNameResolver;
import X.GraphQLAssertions;
import X.GraphQLModelHelper;
import X.LeadGenNativeFormAllRoutingDestinationTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1009859364)
public final class GraphQLLeadGenNativeFormAllRoutingDestination extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenNativeFormAllRoutingDestination(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The base is null unless isValidGraphServicesJNIModel holds, while the copies below read
        // from this either way.
        LeadGenNativeFormAllRoutingDestinationTreeBuilder leadGenNativeFormAllRoutingDestinationTreeBuilder = new LeadGenNativeFormAllRoutingDestinationTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The base fields are copied before the string field and before the name is read, in the
        // same order as in toTreeModelCopy.
        GraphQLModelHelper.copyBaseFields(leadGenNativeFormAllRoutingDestinationTreeBuilder, this);
        GraphQLModelHelper.copyStringField(leadGenNativeFormAllRoutingDestinationTreeBuilder, this, -417040372);
        // The name is read from the builder after both copies rather than from this, so moving
        // this call above them changes the state it sees.
        String typeName = GraphQLModelHelper.readTypeName(leadGenNativeFormAllRoutingDestinationTreeBuilder);
        // The assertion runs before the name is used as the build argument.
        GraphQLAssertions.assertValidName(typeName);
        return GraphQLModelHelper.buildTreeModel(leadGenNativeFormAllRoutingDestinationTreeBuilder, GraphQLLeadGenNativeFormAllRoutingDestination.class, typeName, -1009859364);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        LeadGenNativeFormAllRoutingDestinationTreeBuilder leadGenNativeFormAllRoutingDestinationTreeBuilder = new LeadGenNativeFormAllRoutingDestinationTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyBaseFields(leadGenNativeFormAllRoutingDestinationTreeBuilder, this);
        GraphQLModelHelper.copyStringField(leadGenNativeFormAllRoutingDestinationTreeBuilder, this, -417040372);
        String typeName = GraphQLModelHelper.readTypeName(leadGenNativeFormAllRoutingDestinationTreeBuilder);
        GraphQLAssertions.assertValidName(typeName);
        return GraphQLModelHelper.buildTreeModelCopy(leadGenNativeFormAllRoutingDestinationTreeBuilder, GraphQLLeadGenNativeFormAllRoutingDestination.class, typeName, -1009859364);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid GraphServices JNI model uses the base class's name; any other instance gets its
        // name from ModelTypeNameResolver.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.typeNameOf(this);
    }
}
