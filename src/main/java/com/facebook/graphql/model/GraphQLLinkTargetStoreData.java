/*
 * Defines a generated GraphQL model that copies itself through a LinkTargetStoreDataAdapter. In
 * each copy, the adapter is constructed from this instance when isValidGraphServicesJNIModel() is
 * true, or from null otherwise. initialize() is called on the adapter, which is then passed to
 * GraphQLModelHelper with the class, the fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LinkTargetStoreDataAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 44209832)
public final class GraphQLLinkTargetStoreData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLinkTargetStoreData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // A model that is not valid for the JNI path is replaced by null here, so the adapter
        // never sees it.
        GraphQLLinkTargetStoreData data = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LinkTargetStoreDataAdapter(data);
        builder.initialize();
        return GraphQLModelHelper.buildWithSnapshot(builder, GraphQLLinkTargetStoreData.class, "LinkTargetStoreData", 44209832);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLinkTargetStoreData data = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LinkTargetStoreDataAdapter(data);
        builder.initialize();
        // The tag literal must stay equal to the @ModelIdentity typeTag on the class; both copy
        // methods repeat it.
        return GraphQLModelHelper.buildWithoutSnapshot(builder, GraphQLLinkTargetStoreData.class, "LinkTargetStoreData", 44209832);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LinkTargetStoreData";
    }
}
