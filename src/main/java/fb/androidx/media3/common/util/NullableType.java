/*
 * Declares a type-use nullness marker kept in class files.
 */
package fb.androidx.media3.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

/**
 * Acts as a nickname for Nonnull with when MAYBE, so a type it annotates, such as an array
 * element, may hold null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
@UnstableApi
@TypeQualifierNickname
@Nonnull(when = When.MAYBE)
public @interface NullableType {}
