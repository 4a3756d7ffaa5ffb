package com.facebook.graphql.executor.viewercontext;

class GraphQLQueryExecutorViewerContextHelper$2 implements GraphQLQueryExecutorViewerContextHelper.CleanUpHandle {
    final GraphQLQueryExecutorViewerContextHelper helper;

    GraphQLQueryExecutorViewerContextHelper$2(GraphQLQueryExecutorViewerContextHelper queryExecutorViewerContextHelper) {
        this.helper = queryExecutorViewerContextHelper;
    }

    /**
     * Returned only when nothing was pushed, so it must not pop anything.
     */
    @Override
    public final void cleanUp() {
    }
}
