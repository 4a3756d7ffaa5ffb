/*
 * Exposes a single native factory that builds an AccountSession from auth data, a notification
 * center, an account id and schema deployers. The static initializer loads the native library when
 * the class initializes, so the native method is bound before create runs.
 */
package com.facebook.msys.mci;

import X.NativeLibraryLoader;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@DoNotStrip
public class AccountSessionBootstrapper {
    /**
     * Three schema deployers and the registrator may be null. The eight flags are positional, so
     * their order must match the native side.
     */
    @DoNotStrip
    public static native AccountSession create(AuthData authData, int sessionMode, NotificationCenter notificationCenter, String accountId, Database.SchemaDeployer schemaDeployer, @Nullable Database.SchemaDeployer optionalSchemaDeployerOne, @Nullable Database.SchemaDeployer optionalSchemaDeployerTwo, @Nullable Database.SchemaDeployer optionalSchemaDeployerThree, @Nullable Database.VirtualTableModuleRegistrator virtualTableModuleRegistrator, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag);

    static {
        NativeLibraryLoader.load();
    }
}
