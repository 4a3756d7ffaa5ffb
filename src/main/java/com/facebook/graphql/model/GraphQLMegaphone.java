/*
 * Defines the model for the GraphQL type "Megaphone", which also carries an ActiveNowStatusDetails
 * object in the extra field. Copies are made through MegaphoneTreeBuilder.fromModel. The builder
 * builds the new model, and its own extra value is then assigned onto that copy. getExtra returns
 * the field, creating and storing a new details object the first time it is read while null.
 */
package com.facebook.graphql.model;

import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.MegaphoneTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 102367137)
public final class GraphQLMegaphone extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {

    /**
     * Starts null. It is set either by getExtra on first read or by the copy methods, which take
     * the value from the builder.
     */
    @Nullable
    public ActiveNowStatusDetails extra = null;

    @DoNotStrip
    public GraphQLMegaphone(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Megaphone";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // fromModel is a static factory that takes this directly. There is no
        // isValidGraphServicesJNIModel() check here, unlike most sibling models.
        MegaphoneTreeBuilder fromModel = MegaphoneTreeBuilder.fromModel(this);
        // The result is cast to GraphQLMegaphone so its extra field can be assigned on the next
        // line.
        GraphQLMegaphone graphQLMegaphone = (GraphQLMegaphone) fromModel.buildMutableModel(GraphQLMegaphone.class, "Megaphone", 102367137);
        // extra comes from the builder, not from this. If that value is null, the copy creates its
        // own details on its first getExtra call.
        graphQLMegaphone.extra = fromModel.extra;
        return graphQLMegaphone;
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same as toMutableCopy, but the model is built with buildImmutableModel.
        MegaphoneTreeBuilder fromModel = MegaphoneTreeBuilder.fromModel(this);
        GraphQLMegaphone graphQLMegaphone = (GraphQLMegaphone) fromModel.buildImmutableModel(GraphQLMegaphone.class, "Megaphone", 102367137);
        graphQLMegaphone.extra = fromModel.extra;
        return graphQLMegaphone;
    }

    // Created lazily on first access.
    @Override
    public final ActiveNowStatusDetails getExtra() {
        // The field is read once into a local, so the null check and the return use the same
        // reference.
        ActiveNowStatusDetails details = this.extra;
        if (details == null) {
            // Only reached while extra is null, for example on a freshly constructed instance. The
            // new object is stored so later calls return it.
            details = ActiveNowStatusDetails.create();
            this.extra = details;
        }
        return details;
    }
}
