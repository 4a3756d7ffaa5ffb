/*
 * Models the PYMLGeographicSubscriptionCard GraphQL type with a fixed type name. Both copy methods
 * get a copier from PYMLGeographicSubscriptionCardCopier.create(this). They pass it to
 * GraphQLModelHelper.flattenCopy or treeCopy together with this class, the name and the
 * @ModelIdentity tag -275448671.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PYMLGeographicSubscriptionCardCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -275448671)
public final class GraphQLPYMLGeographicSubscriptionCard extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPYMLGeographicSubscriptionCard(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        // this is passed to create as it is, with no isValidGraphServicesJNIModel() check in this
        // method.
        GraphQLModelHelper create = PYMLGeographicSubscriptionCardCopier.create(this);
        return GraphQLModelHelper.flattenCopy(create, GraphQLPYMLGeographicSubscriptionCard.class, "PYMLGeographicSubscriptionCard", -275448671);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLModelHelper create = PYMLGeographicSubscriptionCardCopier.create(this);
        return GraphQLModelHelper.treeCopy(create, GraphQLPYMLGeographicSubscriptionCard.class, "PYMLGeographicSubscriptionCard", -275448671);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name string passed to both copy helpers.
        return "PYMLGeographicSubscriptionCard";
    }
}
