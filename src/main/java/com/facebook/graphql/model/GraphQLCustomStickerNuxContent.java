/*
 * Turns a CustomStickerNuxContent model into an immutable or a mutable tree. Each conversion
 * builds an adapter from this model, or from null when isValidGraphServicesJNIModel() is false. It
 * then copies field -2060497896 with copyNullableStringField and field 110371416 with
 * copyStringField, and creates the tree named CustomStickerNuxContent with tag 244213951.
 */
package com.facebook.graphql.model;

import X.CustomStickerNuxContentAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 244213951)
public final class GraphQLCustomStickerNuxContent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCustomStickerNuxContent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // When the adapter is built with null, the copy calls below still receive this model as
        // their second argument.
        CustomStickerNuxContentAdapter customStickerNuxContentAdapter = new CustomStickerNuxContentAdapter(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyNullableStringField(customStickerNuxContentAdapter, this, -2060497896);
        // The plain copy follows the nullable one; both methods use the same two keys in the same
        // order.
        GraphQLModelHelper.copyStringField(customStickerNuxContentAdapter, this, 110371416);
        return GraphQLModelHelper.createImmutable(customStickerNuxContentAdapter, GraphQLCustomStickerNuxContent.class, "CustomStickerNuxContent", 244213951);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        CustomStickerNuxContentAdapter customStickerNuxContentAdapter = new CustomStickerNuxContentAdapter(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyNullableStringField(customStickerNuxContentAdapter, this, -2060497896);
        GraphQLModelHelper.copyStringField(customStickerNuxContentAdapter, this, 110371416);
        // Only this helper differs from toImmutableTree; the name and tag are the same literals as
        // in getTypeName and @ModelIdentity.
        return GraphQLModelHelper.createMutable(customStickerNuxContentAdapter, GraphQLCustomStickerNuxContent.class, "CustomStickerNuxContent", 244213951);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CustomStickerNuxContent";
    }
}
