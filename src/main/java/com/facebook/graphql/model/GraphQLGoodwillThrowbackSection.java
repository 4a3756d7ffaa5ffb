/*
 * Copies a goodwill throwback section model. copyWithTree and copyWithoutTree each construct a
 * GoodwillThrowbackSectionModelCopier from this, or from null when isValidGraphServicesJNIModel()
 * is false, and call prepare(). They finish through GraphQLModelHelper with the fixed name
 * "GoodwillThrowbackSection" and the @ModelIdentity tag. The two differ only in the helper they
 * call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GoodwillThrowbackSectionModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1942976646)
public final class GraphQLGoodwillThrowbackSection extends BaseModelWithTree implements GraphQLModel {
    /**
     * Hands both arguments to the base class; fieldKeys may be null.
     */
    @DoNotStrip
    public GraphQLGoodwillThrowbackSection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGoodwillThrowbackSection graphQLGoodwillThrowbackSection;
        // The validity check decides between this and null as the copier's source.
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillThrowbackSection = this;
        } else {
            graphQLGoodwillThrowbackSection = null;
        }
        GoodwillThrowbackSectionModelCopier goodwillThrowbackSectionModelCopier = new GoodwillThrowbackSectionModelCopier(graphQLGoodwillThrowbackSection);
        // prepare() precedes the helper call, so the copier is set up before the copy is built.
        goodwillThrowbackSectionModelCopier.prepare();
        // Keep this literal and tag in step with getTypeName and @ModelIdentity.
        return GraphQLModelHelper.copyWithTreeOf(goodwillThrowbackSectionModelCopier, GraphQLGoodwillThrowbackSection.class, "GoodwillThrowbackSection", 1942976646);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGoodwillThrowbackSection graphQLGoodwillThrowbackSection;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillThrowbackSection = this;
        } else {
            graphQLGoodwillThrowbackSection = null;
        }
        GoodwillThrowbackSectionModelCopier goodwillThrowbackSectionModelCopier = new GoodwillThrowbackSectionModelCopier(graphQLGoodwillThrowbackSection);
        // Same construct-then-prepare order as the tree copy before building without a tree.
        goodwillThrowbackSectionModelCopier.prepare();
        return GraphQLModelHelper.copyWithoutTreeOf(goodwillThrowbackSectionModelCopier, GraphQLGoodwillThrowbackSection.class, "GoodwillThrowbackSection", 1942976646);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GoodwillThrowbackSection";
    }
}
