/*
 * Tree-backed model for ThirdPartyMediaAttachmentInfo, rebuilt through
 * ThirdPartyMediaAttachmentInfoBuilder. Both build methods create the builder, call populate() to
 * fill it, and then pass it to GraphQLModelHelper. buildModel finishes with create and
 * buildModelCopy with createCopy, both using type tag 2124865009 as in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThirdPartyMediaAttachmentInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2124865009)
public final class GraphQLThirdPartyMediaAttachmentInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLThirdPartyMediaAttachmentInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ThirdPartyMediaAttachmentInfo";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        // The ternary passes this model to the builder only when isValidGraphServicesJNIModel() is
        // true, and null otherwise.
        GraphQLModelHelper thirdPartyMediaAttachmentInfoBuilder = new ThirdPartyMediaAttachmentInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        thirdPartyMediaAttachmentInfoBuilder.populate();
        // The type name here repeats the literal in getTypeName(); the two are kept equal by hand.
        return GraphQLModelHelper.create(thirdPartyMediaAttachmentInfoBuilder, GraphQLThirdPartyMediaAttachmentInfo.class, "ThirdPartyMediaAttachmentInfo", 2124865009);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLModelHelper thirdPartyMediaAttachmentInfoBuilder = new ThirdPartyMediaAttachmentInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        thirdPartyMediaAttachmentInfoBuilder.populate();
        return GraphQLModelHelper.createCopy(thirdPartyMediaAttachmentInfoBuilder, GraphQLThirdPartyMediaAttachmentInfo.class, "ThirdPartyMediaAttachmentInfo", 2124865009);
    }
}
