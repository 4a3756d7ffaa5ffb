/*
 * Declares an annotation that marks nullness as unknown and is kept in class files, not at
 * runtime.
 */
package fb.androidx.media3.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

@Retention(RetentionPolicy.CLASS)
@Nonnull(when = When.UNKNOWN)
@UnstableApi
public @interface UnknownNull {}
