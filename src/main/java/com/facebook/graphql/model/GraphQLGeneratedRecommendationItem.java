/*
 * Copies a recommendation item model. Both copy methods build a RecommendationItemModelCopier and
 * call prepare() on it. They then pass the copier to GraphQLModelHelper along with this class, the
 * name "GeneratedRecommendationItem" and the same type tag that @ModelIdentity declares. The two
 * methods differ only in the final helper: copyWithTreeOf or copyWithoutTreeOf.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.RecommendationItemModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1376304227)
public final class GraphQLGeneratedRecommendationItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGeneratedRecommendationItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGeneratedRecommendationItem graphQLGeneratedRecommendationItem;
        // The copier gets this instance as its source only while isValidGraphServicesJNIModel() is
        // true; in every other case it is built with null.
        if (isValidGraphServicesJNIModel()) {
            graphQLGeneratedRecommendationItem = this;
        } else {
            graphQLGeneratedRecommendationItem = null;
        }
        RecommendationItemModelCopier recommendationItemModelCopier = new RecommendationItemModelCopier(graphQLGeneratedRecommendationItem);
        // prepare() runs before the helper is called, so the copier has been set up by the time it
        // is handed over.
        recommendationItemModelCopier.prepare();
        // The name and tag here must stay equal to getTypeName's literal and the @ModelIdentity
        // tag; changing only one makes them disagree.
        return GraphQLModelHelper.copyWithTreeOf(recommendationItemModelCopier, GraphQLGeneratedRecommendationItem.class, "GeneratedRecommendationItem", -1376304227);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGeneratedRecommendationItem graphQLGeneratedRecommendationItem;
        if (isValidGraphServicesJNIModel()) {
            graphQLGeneratedRecommendationItem = this;
        } else {
            graphQLGeneratedRecommendationItem = null;
        }
        RecommendationItemModelCopier recommendationItemModelCopier = new RecommendationItemModelCopier(graphQLGeneratedRecommendationItem);
        recommendationItemModelCopier.prepare();
        // Same steps as copyWithTree; only the helper differs, building the copy without a tree.
        return GraphQLModelHelper.copyWithoutTreeOf(recommendationItemModelCopier, GraphQLGeneratedRecommendationItem.class, "GeneratedRecommendationItem", -1376304227);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GeneratedRecommendationItem";
    }
}
