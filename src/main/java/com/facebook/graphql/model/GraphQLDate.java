/*
 * Turns a Date model into an immutable or a mutable tree. Each conversion builds an adapter,
 * copies keys 99228 and 104080000 with copyIntField and key 3704893 with copyNumberField, and then
 * creates the tree named Date with tag 1148491538.
 */
package com.facebook.graphql.model;

import X.DateAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1148491538)
public final class GraphQLDate extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDate(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The adapter is given this model only when isValidGraphServicesJNIModel() is true;
        // otherwise it is given null.
        DateAdapter dateAdapter = new DateAdapter(isValidGraphServicesJNIModel() ? this : null);
        // The two int fields and the one number field are copied in the same order in both
        // methods; a field added to one method belongs in the other too.
        GraphQLModelHelper.copyIntField(dateAdapter, this, 99228);
        GraphQLModelHelper.copyIntField(dateAdapter, this, 104080000);
        GraphQLModelHelper.copyNumberField(dateAdapter, this, 3704893);
        return GraphQLModelHelper.createImmutable(dateAdapter, GraphQLDate.class, "Date", 1148491538);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        DateAdapter dateAdapter = new DateAdapter(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyIntField(dateAdapter, this, 99228);
        GraphQLModelHelper.copyIntField(dateAdapter, this, 104080000);
        GraphQLModelHelper.copyNumberField(dateAdapter, this, 3704893);
        return GraphQLModelHelper.createMutable(dateAdapter, GraphQLDate.class, "Date", 1148491538);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Date";
    }
}
