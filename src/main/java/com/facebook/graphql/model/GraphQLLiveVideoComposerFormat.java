package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LiveVideoComposerFormatAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -612266693)
public final class GraphQLLiveVideoComposerFormat extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLiveVideoComposerFormat(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // Failing the validity check means the adapter is built from null rather than from this
        // model.
        GraphQLLiveVideoComposerFormat format = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LiveVideoComposerFormatAdapter(format);
        builder.initialize();
        return GraphQLModelHelper.buildWithSnapshot(builder, GraphQLLiveVideoComposerFormat.class, "LiveVideoComposerFormat", -612266693);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLiveVideoComposerFormat format = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LiveVideoComposerFormatAdapter(format);
        builder.initialize();
        // Only the build helper differs from copyWithSnapshot; name and tag must stay in step with
        // getTypeName and @ModelIdentity.
        return GraphQLModelHelper.buildWithoutSnapshot(builder, GraphQLLiveVideoComposerFormat.class, "LiveVideoComposerFormat", -612266693);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LiveVideoComposerFormat";
    }
}
