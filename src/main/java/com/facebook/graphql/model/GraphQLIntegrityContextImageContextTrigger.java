/*
 * Copies an image-context trigger model through its builder. The builder receives this model only
 * when isValidGraphServicesJNIModel() holds, and null otherwise. copyBaseFields then runs, and the
 * copy finishes with ModelBuilder.build or buildNonStrict. The two copy methods are identical
 * apart from that last call, and the fixed name and tag 853965893 must match getTypeName and
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.IntegrityContextImageContextTriggerBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 853965893)
@GeneratedGraphQL
public final class GraphQLIntegrityContextImageContextTrigger extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLIntegrityContextImageContextTrigger(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        IntegrityContextImageContextTriggerBuilder builder = new IntegrityContextImageContextTriggerBuilder(isValidGraphServicesJNIModel() ? this : null);
        // No field-specific copy calls follow, so copyBaseFields is the only step that moves data
        // into the builder before it is built.
        builder.copyBaseFields();
        return ModelBuilder.build(builder, GraphQLIntegrityContextImageContextTrigger.class, "IntegrityContextImageContextTrigger", 853965893);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        IntegrityContextImageContextTriggerBuilder builder = new IntegrityContextImageContextTriggerBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.copyBaseFields();
        // The non-strict variant; keep its preparation in step with copyWithTree so that both
        // copies start from the same builder state.
        return ModelBuilder.buildNonStrict(builder, GraphQLIntegrityContextImageContextTrigger.class, "IntegrityContextImageContextTrigger", 853965893);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Fixed name, unlike the related trigger model, whose name is read from the instance.
        return "IntegrityContextImageContextTrigger";
    }
}
