/*
 * Defines the SottoViewerSubscriptionContext model, tagged 1798259433, which carries one object
 * field across freezing. Each freeze method builds a SottoViewerSubscriptionContextBuilder that
 * receives this instance only when isValidGraphServicesJNIModel() holds. It then copies the object
 * field keyed 1876747116 from this model into the builder and freezes eagerly or lazily under the
 * fixed name.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SottoViewerSubscriptionContextBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1798259433)
public final class GraphQLSottoViewerSubscriptionContext extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSottoViewerSubscriptionContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SottoViewerSubscriptionContext";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // The builder's source is this instance for a valid GraphServices JNI model and null
        // otherwise.
        GraphQLSottoViewerSubscriptionContext graphQLSottoViewerSubscriptionContext = isValidGraphServicesJNIModel() ? this : null;
        SottoViewerSubscriptionContextBuilder sottoViewerSubscriptionContextBuilder = new SottoViewerSubscriptionContextBuilder(graphQLSottoViewerSubscriptionContext);
        // The copy must come before the freeze call, which receives the builder as it stands;
        // freezeModelLazily copies the same key.
        GraphQLModelHelper.copyObjectField(sottoViewerSubscriptionContextBuilder, this, 1876747116);
        // Tag 1798259433 matches @ModelIdentity, and the name matches getTypeName.
        return GraphQLModelHelper.freeze(sottoViewerSubscriptionContextBuilder, GraphQLSottoViewerSubscriptionContext.class, "SottoViewerSubscriptionContext", 1798259433);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSottoViewerSubscriptionContext graphQLSottoViewerSubscriptionContext = isValidGraphServicesJNIModel() ? this : null;
        SottoViewerSubscriptionContextBuilder sottoViewerSubscriptionContextBuilder = new SottoViewerSubscriptionContextBuilder(graphQLSottoViewerSubscriptionContext);
        GraphQLModelHelper.copyObjectField(sottoViewerSubscriptionContextBuilder, this, 1876747116);
        return GraphQLModelHelper.freezeLazily(sottoViewerSubscriptionContextBuilder, GraphQLSottoViewerSubscriptionContext.class, "SottoViewerSubscriptionContext", 1798259433);
    }
}
