package com.facebook.graphql.executor.viewercontext;

class GraphQLQueryExecutorViewerContextHelper$1 implements GraphQLQueryExecutorViewerContextHelper.CleanUpHandle {
    final GraphQLQueryExecutorViewerContextHelper helper;

    GraphQLQueryExecutorViewerContextHelper$1(GraphQLQueryExecutorViewerContextHelper queryExecutorViewerContextHelper) {
        this.helper = queryExecutorViewerContextHelper;
    }

    /**
     * Pops each manager once. Call it once per handle returned from attachViewerContext, or the
     * two stacks fall out of balance.
     */
    @Override
    public final void cleanUp() {
        this.helper.appViewerContextManager.popViewerContext();
        this.helper.viewerContextManager.popViewerContext();
    }
}
