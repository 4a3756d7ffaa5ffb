/*
 * Models one slide of a greeting card and converts it to flat or tree form via
 * GreetingCardSlideAdapter. Each conversion picks this or null by the JNI validity check, then
 * constructs and prepares the adapter. It returns the model built by GraphQLModelHelper with the
 * name GreetingCardSlide and tag 531065145.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GreetingCardSlideAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 531065145)
public final class GraphQLGreetingCardSlide extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGreetingCardSlide(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // slide is null for an instance that fails isValidGraphServicesJNIModel(), so the adapter
        // is never given that instance.
        GraphQLGreetingCardSlide slide = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GreetingCardSlideAdapter(slide);
        builder.prepare();
        return GraphQLModelHelper.createFlat(builder, GraphQLGreetingCardSlide.class, "GreetingCardSlide", 531065145);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGreetingCardSlide slide = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GreetingCardSlideAdapter(slide);
        builder.prepare();
        // Mirrors toFlatModel, differing only in createTree.
        return GraphQLModelHelper.createTree(builder, GraphQLGreetingCardSlide.class, "GreetingCardSlide", 531065145);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GreetingCardSlide";
    }
}
