/*
 * Declares Guice binding annotations, one marker per kind of injected dependency, so that several
 * bindings of the same Java type, such as different launchers, can be told apart at injection
 * points. Each marker has no members and carries the same two meta-annotations.
 */
package com.facebook.secure.context.di;

import com.facebook.infer.annotation.Nullsafe;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BindingAnnotations {
    /**
     * RUNTIME retention keeps the marker readable by reflection, which Guice needs to match an
     * injection point to its binding; with a shorter retention the marker would not be seen at run
     * time.
     */
    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface SecureContextEnforcement {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface SecureContextReporter {
    }

    /**
     * Markers carry no elements, so any two uses of the same marker are equal and resolve to one
     * binding.
     */
    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface InternalIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface SameKeyOtherAppFirstIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface SameKeySameAppFirstIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface FamilyIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface FamilySameAppFirstIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface AccessibleByAnyAppIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface ExternalIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface ThirdPartyIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface AnyIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface FacebookActivityLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface NonFacebookActivityLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface LegacyNonFacebookMigrationIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface ThirdPartyMigrationIntentLauncher {
    }

    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface AccessibleByAnyAppCodemodIntentLauncher {
    }
}
