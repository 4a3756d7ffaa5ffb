/*
 * Models the PAYClaimedOffer GraphQL type and makes its flattened and tree copies through a
 * ClaimedOfferCopier. Both copy methods take the same three steps: build the copier, call
 * prepareCopy on it, then pass it to a GraphQLModelHelper static method along with this class, the
 * type name and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.ClaimedOfferCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 925268484)
public final class GraphQLPAYClaimedOffer extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPAYClaimedOffer(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        // When isValidGraphServicesJNIModel() is false, the copier is built with null instead of
        // this.
        GraphQLPAYClaimedOffer graphQLPAYClaimedOffer = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper claimedOfferCopier = new ClaimedOfferCopier(graphQLPAYClaimedOffer);
        // Runs before flattenCopy, so the helper gets a copier that has already been prepared.
        claimedOfferCopier.prepareCopy();
        return GraphQLModelHelper.flattenCopy(claimedOfferCopier, GraphQLPAYClaimedOffer.class, "PAYClaimedOffer", 925268484);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPAYClaimedOffer graphQLPAYClaimedOffer = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper claimedOfferCopier = new ClaimedOfferCopier(graphQLPAYClaimedOffer);
        claimedOfferCopier.prepareCopy();
        return GraphQLModelHelper.treeCopy(claimedOfferCopier, GraphQLPAYClaimedOffer.class, "PAYClaimedOffer", 925268484);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PAYClaimedOffer";
    }
}
