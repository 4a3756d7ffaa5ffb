package com.facebook.crudolib.urimap

/**
 * A meta annotation for annotating parameters.
 *
 * @param[name] name of the parameter.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class UriParam(val name: String)
