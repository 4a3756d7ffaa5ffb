/*
 * Model class for a GraphQL connection type whose only copied field is a list of
 * GraphQLQuickPromotionsToExposeEdge objects. copyShallow and copyDeep follow the same three
 * steps. They create a PromotionsConnectionCopyState holding this object, or null when
 * isValidGraphServicesJNIModel is false, and add the edge list field. They then hand the state to
 * GraphQLModelHelper's shallow or deep builder, along with the class, type name and tag declared
 * on the class.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PromotionsConnectionCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1772487316)
@GeneratedGraphQL
public final class GraphQLQuickPromotionsToExposeConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLQuickPromotionsToExposeConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        PromotionsConnectionCopyState promotionsConnectionCopyState = new PromotionsConnectionCopyState(isValidGraphServicesJNIModel() ? this : null);
        // The last argument, -681845083, equals the tag on GraphQLQuickPromotionsToExposeEdge's
        // own ModelIdentity annotation, which ties the list elements to that edge class.
        GraphQLModelHelper.addListField(promotionsConnectionCopyState, this, GraphQLQuickPromotionsToExposeEdge.class, 96356950, -681845083);
        return GraphQLModelHelper.buildShallow(promotionsConnectionCopyState, GraphQLQuickPromotionsToExposeConnection.class, "QuickPromotionsToExposeConnection", -1772487316);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        PromotionsConnectionCopyState promotionsConnectionCopyState = new PromotionsConnectionCopyState(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addListField(promotionsConnectionCopyState, this, GraphQLQuickPromotionsToExposeEdge.class, 96356950, -681845083);
        // Only the builder call differs from copyShallow; a field added to one method has to be
        // added to the other too.
        return GraphQLModelHelper.buildDeep(promotionsConnectionCopyState, GraphQLQuickPromotionsToExposeConnection.class, "QuickPromotionsToExposeConnection", -1772487316);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionsToExposeConnection";
    }
}
