/*
 * Wraps one record type as a model that can be turned into an immutable or a mutable copy. Both
 * conversions create a PromotionalAdSaveOfferInfoTree tied to this object, or to null when
 * isValidGraphServicesJNIModel() fails. They add three fields read from this, two through
 * addStringField and one through addField. They then pass the tree to GraphQLModelHelper with the
 * class, the type name and the tag 988266878 from @ModelIdentity. The two methods run the same
 * steps and differ only in whether immutableFrom or mutableFrom ends them.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PromotionalAdSaveOfferInfoTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 988266878)
public final class GraphQLXFBPromotionalAdSaveOfferInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * The typeTag and the nullable fieldKeys go unchanged to the base class.
     */
    @DoNotStrip
    public GraphQLXFBPromotionalAdSaveOfferInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLXFBPromotionalAdSaveOfferInfo graphQLXFBPromotionalAdSaveOfferInfo;
        // When the check fails, the tree is seeded with null, but the three field calls below
        // still read from this.
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBPromotionalAdSaveOfferInfo = this;
        } else {
            graphQLXFBPromotionalAdSaveOfferInfo = null;
        }
        PromotionalAdSaveOfferInfoTree promotionalAdSaveOfferInfoTree = new PromotionalAdSaveOfferInfoTree(graphQLXFBPromotionalAdSaveOfferInfo);
        // The keys 1940751829 and 543071391 go through addStringField, while 1040011804 uses the
        // untyped addField; moving a key to another helper changes how that field is added.
        GraphQLModelHelper.addStringField(promotionalAdSaveOfferInfoTree, this, 1940751829);
        GraphQLModelHelper.addStringField(promotionalAdSaveOfferInfoTree, this, 543071391);
        GraphQLModelHelper.addField(promotionalAdSaveOfferInfoTree, this, 1040011804);
        return GraphQLModelHelper.immutableFrom(promotionalAdSaveOfferInfoTree, GraphQLXFBPromotionalAdSaveOfferInfo.class, "XFBPromotionalAdSaveOfferInfo", 988266878);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBPromotionalAdSaveOfferInfo";
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLXFBPromotionalAdSaveOfferInfo graphQLXFBPromotionalAdSaveOfferInfo;
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBPromotionalAdSaveOfferInfo = this;
        } else {
            graphQLXFBPromotionalAdSaveOfferInfo = null;
        }
        PromotionalAdSaveOfferInfoTree promotionalAdSaveOfferInfoTree = new PromotionalAdSaveOfferInfoTree(graphQLXFBPromotionalAdSaveOfferInfo);
        // Keep these three calls identical to those in toImmutableModel, so both copies end up
        // with the same fields.
        GraphQLModelHelper.addStringField(promotionalAdSaveOfferInfoTree, this, 1940751829);
        GraphQLModelHelper.addStringField(promotionalAdSaveOfferInfoTree, this, 543071391);
        GraphQLModelHelper.addField(promotionalAdSaveOfferInfoTree, this, 1040011804);
        return GraphQLModelHelper.mutableFrom(promotionalAdSaveOfferInfoTree, GraphQLXFBPromotionalAdSaveOfferInfo.class, "XFBPromotionalAdSaveOfferInfo", 988266878);
    }
}
