/*
 * Model class for a feed-unit GraphQL type that keeps one mutable ActiveNowStatusDetails object
 * per instance, alongside the tree state held by BaseModelWithTree. The constructor passes the
 * type tag and field keys up and starts with no cache. getCache creates the details on its first
 * call and returns that same object afterwards. Both copy methods build the new instance through a
 * TreeCopier made from this object. They then assign the copier's cache field to the copy, so the
 * copy's cache comes from the copier and not from this object's field.
 */
package com.facebook.graphql.model;

import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.TreeCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1732082568)
@GeneratedGraphQL
public final class GraphQLQuickPromotionNativeTemplateFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null and is filled by getCache; it is public, so other code can also set or clear it
     * directly.
     */
    @Nullable
    public ActiveNowStatusDetails cache;

    @DoNotStrip
    public GraphQLQuickPromotionNativeTemplateFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
        // An explicit null means the first getCache call creates the details.
        this.cache = null;
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        TreeCopier copier = TreeCopier.from(this);
        // Passes the same type name and tag that the ModelIdentity annotation and getTypeName
        // declare.
        GraphQLQuickPromotionNativeTemplateFeedUnit graphQLQuickPromotionNativeTemplateFeedUnit = (GraphQLQuickPromotionNativeTemplateFeedUnit) copier.shallowCopy(GraphQLQuickPromotionNativeTemplateFeedUnit.class, "QuickPromotionNativeTemplateFeedUnit", 1732082568);
        // The copy receives the copier's cache, not this object's field; if that is null, the copy
        // creates fresh details on its next getCache call.
        graphQLQuickPromotionNativeTemplateFeedUnit.cache = copier.cache;
        return graphQLQuickPromotionNativeTemplateFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        TreeCopier copier = TreeCopier.from(this);
        GraphQLQuickPromotionNativeTemplateFeedUnit graphQLQuickPromotionNativeTemplateFeedUnit = (GraphQLQuickPromotionNativeTemplateFeedUnit) copier.deepCopy(GraphQLQuickPromotionNativeTemplateFeedUnit.class, "QuickPromotionNativeTemplateFeedUnit", 1732082568);
        // Same cache hand-off as in copyShallow, after a deep copy instead of a shallow one.
        graphQLQuickPromotionNativeTemplateFeedUnit.cache = copier.cache;
        return graphQLQuickPromotionNativeTemplateFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getCache() {
        // Created lazily on first access.
        ActiveNowStatusDetails activeNowStatusDetails = this.cache;
        // On the first call the field is null, so a new details object is created, stored and
        // returned; later calls return the stored one.
        if (activeNowStatusDetails == null) {
            ActiveNowStatusDetails details = ActiveNowStatusDetails.create();
            this.cache = details;
            return details;
        }
        return activeNowStatusDetails;
    }

    /**
     * Fixed name, identical to the string passed to the copier in both copy methods.
     */
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionNativeTemplateFeedUnit";
    }
}
