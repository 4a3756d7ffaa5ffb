/*
 * Namespace object grouping seven annotation classes, each with source retention and an empty
 * companion object. Source retention means the annotations are dropped at compile time, so none of
 * them can be seen through reflection at runtime.
 */
package com.facebook.search.logging.api

import kotlin.annotation.AnnotationRetention

public object SearchResultsAnalytics {
    
    /**
     * Source retention lets tools such as lint check where the annotation is used, while nothing
     * of it reaches the class files.
     */
    @Retention(AnnotationRetention.SOURCE)
    public annotation class ActionSource {

        public companion object
    }
    
    @Retention(AnnotationRetention.SOURCE)
    public annotation class ExitAction {

        public companion object
    }
    
    @Retention(AnnotationRetention.SOURCE)
    public annotation class InlineActionName {

        public companion object
    }
    
    @Retention(AnnotationRetention.SOURCE)
    public annotation class InlineActionType {

        public companion object
    }
    
    @Retention(AnnotationRetention.SOURCE)
    public annotation class PageType {

        public companion object
    }
    
    @Retention(AnnotationRetention.SOURCE)
    public annotation class ResultsState {

        public companion object
    }
    
    @Retention(AnnotationRetention.SOURCE)
    public annotation class StoryAction {

        public companion object
    }

}
