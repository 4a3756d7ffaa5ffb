/*
 * Defines the annotations that mark a class and its methods for the code generator named in
 * CodeGeneratorMetadataAnnotation. StartOp takes the Activity and Fragment types as KClass values;
 * when one is left out, a placeholder type fills it: StartOpNullActivity for activities and
 * StartOpNullFragment for fragments. The Activity and Fragment holders are kept at runtime but
 * declare no members. StartOp and every method annotation under them use SOURCE retention, so they
 * can be seen during compilation but not through reflection. Every method annotation takes the
 * same two parameters in the same order.
 */
package com.facebook.startup.operations

import com.facebook.metagen.CodeGeneratorMetadataAnnotation
import com.facebook.metagen.RequireParentAnnotation
import common.AsyncMode
import common.StartOpNullFragment
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.reflect.KClass

/**
 * Marks a class whose methods carry the nested Activity and Fragment lifecycle annotations.
 * Each nested annotation gives an id and an [AsyncMode], and requires this annotation on the parent class.
 */
@Retention(SOURCE) @Target(CLASS) @CodeGeneratorMetadataAnnotation(generator = "com.facebook.metagen.generator.custom.StartOpDataGenerator") annotation class StartOp(val activity: KClass<out android.app.Activity> = StartOpNullActivity::class, val fragment: KClass<out androidx.fragment.app.Fragment> = StartOpNullFragment::class) {

    /**
     * Annotations for Activity lifecycle methods.
     */
    @Retention(RUNTIME) annotation class Activity {
        /**
         * The id parameter has no default, so every use must pass it, while async may be left out
         * to get AsyncMode.NOT_ASYNC. Because async comes first, a call with only an id must name
         * it, as in OnCreate(id = "init"); a positional OnCreate("init") would bind the string to
         * async and fail to compile.
         */
        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnCreate(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        /**
         * Activity.OnStart and Fragment.OnStart share a simple name, as do OnCreate, OnResume,
         * OnPause, OnStop, OnDestroy and OnSaveInstanceState. A file that uses both holders must
         * therefore qualify or alias them, for example as StartOp.Activity.OnStart.
         */
        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnStart(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnResume(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnPause(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnStop(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnDestroy(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnPostCreate(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnSaveInstanceState(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        /**
         * DispatchTouchEvent and OnPostCreate exist only under Activity, so neither has a Fragment
         * form.
         */
        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class DispatchTouchEvent(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)
    }

    /**
     * Annotations for Fragment lifecycle methods.
     */
    @Retention(RUNTIME) annotation class Fragment {
        /**
         * OnAttach, OnFragmentCreate, OnActivityCreated, OnCreateView, OnViewCreated,
         * OnDestroyView and OnDetach exist only under Fragment and have no counterpart under
         * Activity.
         */
        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnAttach(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnFragmentCreate(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        /**
         * This OnCreate sits beside OnFragmentCreate in the same holder. The two are separate
         * types with identical parameters, so each use picks exactly one of them by name.
         */
        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnCreate(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnActivityCreated(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnCreateView(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnViewCreated(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnStart(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnSaveInstanceState(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnResume(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnPause(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnStop(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnDestroyView(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnDestroy(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)

        @Retention(SOURCE) @Target(FUNCTION) @RequireParentAnnotation(value = StartOp::class) annotation class OnDetach(val async: AsyncMode = AsyncMode.NOT_ASYNC, val id: String)
    }

    /**
     * Default for [activity] when none is given.
     */
    public abstract class StartOpNullActivity : android.app.Activity()
}
