/*
 * Declares a marker annotation with no elements, using Java's default class-file retention.
 */
package facebook.sgr.thrift;

public @interface LocalFilePathType {
}
