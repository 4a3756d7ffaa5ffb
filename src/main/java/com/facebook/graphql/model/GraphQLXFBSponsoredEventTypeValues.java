/*
 * Wraps one record type as a model with immutable and mutable conversions. Each conversion creates
 * a SponsoredEventTypeValuesTree, tied to this object when isValidGraphServicesJNIModel() holds
 * and to null otherwise. It adds an object field, keyed 984376767, and a list field, keyed
 * 111972721, both read from this. It then hands the tree to GraphQLModelHelper with the class, the
 * type name and the tag 332567860 from @ModelIdentity. The immutable and mutable paths differ only
 * in their last call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SponsoredEventTypeValuesTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 332567860)
public final class GraphQLXFBSponsoredEventTypeValues extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and the possibly null fieldKeys unchanged.
     */
    @DoNotStrip
    public GraphQLXFBSponsoredEventTypeValues(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLXFBSponsoredEventTypeValues graphQLXFBSponsoredEventTypeValues;
        // A failed check gives the tree null rather than this, while the two fields below are
        // still read from this.
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBSponsoredEventTypeValues = this;
        } else {
            graphQLXFBSponsoredEventTypeValues = null;
        }
        SponsoredEventTypeValuesTree sponsoredEventTypeValuesTree = new SponsoredEventTypeValuesTree(graphQLXFBSponsoredEventTypeValues);
        // The object field uses addObjectField and the list field uses addListField; each key must
        // stay paired with the helper for its kind.
        GraphQLModelHelper.addObjectField(sponsoredEventTypeValuesTree, this, 984376767);
        GraphQLModelHelper.addListField(sponsoredEventTypeValuesTree, this, 111972721);
        return GraphQLModelHelper.immutableFrom(sponsoredEventTypeValuesTree, GraphQLXFBSponsoredEventTypeValues.class, "XFBSponsoredEventTypeValues", 332567860);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBSponsoredEventTypeValues";
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLXFBSponsoredEventTypeValues graphQLXFBSponsoredEventTypeValues;
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBSponsoredEventTypeValues = this;
        } else {
            graphQLXFBSponsoredEventTypeValues = null;
        }
        SponsoredEventTypeValuesTree sponsoredEventTypeValuesTree = new SponsoredEventTypeValuesTree(graphQLXFBSponsoredEventTypeValues);
        // Must add the same two fields as toImmutableModel, so that both copies match.
        GraphQLModelHelper.addObjectField(sponsoredEventTypeValuesTree, this, 984376767);
        GraphQLModelHelper.addListField(sponsoredEventTypeValuesTree, this, 111972721);
        return GraphQLModelHelper.mutableFrom(sponsoredEventTypeValuesTree, GraphQLXFBSponsoredEventTypeValues.class, "XFBSponsoredEventTypeValues", 332567860);
    }
}
