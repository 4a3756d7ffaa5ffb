package androidx.work;

import X.Clock;
import X.CollectionUtils;
import X.Configuration;
import X.DatabaseBuilder;
import X.DatabaseBuilders;
import X.Initializer;
import X.KotlinIntrinsics;
import X.Logger;
import X.Migration;
import X.Migration1;
import X.Migration10;
import X.Migration2;
import X.Migration3;
import X.Migration4;
import X.Migration5;
import X.Migration6;
import X.Migration7;
import X.Migration8;
import X.Migration9;
import X.RescheduleMigration;
import X.SchedulersFactory;
import X.SerialExecutor;
import X.SupportOpenHelperFactory;
import X.TaskExecutor;
import X.VersionedMigration;
import X.WorkDatabaseCallback;
import X.WorkLauncher;
import X.WorkManagerImpl;
import X.WorkProcessor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Startup initializer that builds the WorkManager singleton with a default Configuration and
 * returns the instance that getInstance(context) resolves.
 */
public final class WorkManagerInitializer implements Initializer {
    static {
        Logger.setTag("WrkMgrInitializer");
    }

    @Override
    @NonNull
    public final Object create(@NonNull Context context) {
        Logger.init();
        Configuration conf = new Configuration();
        KotlinIntrinsics.checkParameter(context, 0);
        // All checks and writes of the static instances happen under WorkManagerImpl.LOCK, so
        // concurrent callers build at most one instance.
        synchronized (WorkManagerImpl.LOCK) {
            // A delegated instance means initialization already ran; if sInstance is also set, a
            // second initialization is treated as an error rather than silently replacing it.
            if (WorkManagerImpl.sDelegatedInstance != null) {
                if (WorkManagerImpl.sInstance != null) {
                    throw CollectionUtils.newIllegalStateException("WorkManager is already initialized.  Did you try to initialize it manually without disabling WorkManagerInitializer? See WorkManager#initialize(Context, Configuration) or the class level Javadoc for more information.");
                }
            } else {
                Context applicationContext = context.getApplicationContext();
                WorkManagerImpl reference = WorkManagerImpl.sInstance;
                // An existing sInstance is reused as is; the database, processor, launcher and
                // schedulers are built only when none exists yet.
                if (reference == null) {
                    KotlinIntrinsics.checkParameter(applicationContext, 0);
                    Executor executor = conf.executor;
                    TaskExecutor taskExecutor = new TaskExecutor(executor);
                    // Single-element arrays because addMigrations is given an array of migrations,
                    // one per call here.
                    Migration[] migrationArr = new Migration[1];
                    Migration[] migrationArr2 = new Migration[1];
                    Migration[] migrationArr3 = new Migration[1];
                    Migration[] migrationArr4 = new Migration[1];
                    Migration[] migrationArr5 = new Migration[1];
                    Context context2 = KotlinIntrinsics.checkNotNullReturn(applicationContext);
                    SerialExecutor executor2 = taskExecutor.serialExecutor;
                    KotlinIntrinsics.checkNotNullValue(executor2);
                    Clock clock = conf.clock;
                    applicationContext.getResources();
                    KotlinIntrinsics.checkParameter(clock, 2);
                    // Build the work database with all of its schema migrations
                    DatabaseBuilder builder = DatabaseBuilders.create(context2, WorkDatabase.class, "androidx.work.workdb");
                    builder.factory = new SupportOpenHelperFactory(context2);
                    builder.queryExecutor = executor2;
                    WorkDatabaseCallback workDatabaseCallback = new WorkDatabaseCallback(clock);
                    builder.callbacks.add(workDatabaseCallback);
                    // Migrations are registered one per call; each VersionedMigration carries its
                    // from and to schema version, e.g. 2 and 3 for the first one.
                    builder.addMigrations(Migration1.INSTANCE);
                    migrationArr5[0] = new VersionedMigration(context2, 2, 3);
                    builder.addMigrations(migrationArr5);
                    builder.addMigrations(Migration2.INSTANCE);
                    builder.addMigrations(Migration3.INSTANCE);
                    migrationArr4[0] = new VersionedMigration(context2, 5, 6);
                    builder.addMigrations(migrationArr4);
                    builder.addMigrations(Migration4.INSTANCE);
                    builder.addMigrations(Migration5.INSTANCE);
                    builder.addMigrations(Migration6.INSTANCE);
                    migrationArr3[0] = new RescheduleMigration(context2);
                    builder.addMigrations(migrationArr3);
                    migrationArr2[0] = new VersionedMigration(context2, 10, 11);
                    builder.addMigrations(migrationArr2);
                    builder.addMigrations(Migration7.INSTANCE);
                    builder.addMigrations(Migration8.INSTANCE);
                    builder.addMigrations(Migration9.INSTANCE);
                    builder.addMigrations(Migration10.INSTANCE);
                    migrationArr[0] = new VersionedMigration(context2, 21, 22);
                    builder.addMigrations(migrationArr);
                    // Queries are kept off the main thread; the builder's query executor is the
                    // task executor's serial executor.
                    builder.allowMainThreadQueries = false;
                    builder.multiInstanceInvalidation = true;
                    WorkDatabase roomDatabase = (WorkDatabase) builder.build();
                    Context context3 = KotlinIntrinsics.checkNotNullReturn(applicationContext);
                    WorkProcessor workProcessor = new WorkProcessor(context3, taskExecutor);
                    Context context4 = applicationContext.getApplicationContext();
                    WorkLauncher workLauncher = new WorkLauncher(context4, conf, taskExecutor, roomDatabase);
                    SchedulersFactory function5 = SchedulersFactory.INSTANCE;
                    KotlinIntrinsics.checkNotNullFunction(roomDatabase, 3, function5);
                    List schedulers = (List) function5.invoke(applicationContext, conf, taskExecutor, roomDatabase, workProcessor, workLauncher);
                    Context context5 = applicationContext.getApplicationContext();
                    reference = new WorkManagerImpl(context5, conf, taskExecutor, roomDatabase, schedulers, workLauncher, workProcessor);
                    WorkManagerImpl.sInstance = reference;
                }
                // The delegated instance always ends up as the same object as sInstance, whether
                // newly built or already present.
                WorkManagerImpl.sDelegatedInstance = reference;
            }
        }
        // Resolved through getInstance outside the lock, after the static fields are set.
        return WorkManagerImpl.getInstance(context);
    }

    @Override
    @NonNull
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so this initializer does not wait on any other initializer.
        return Collections.emptyList();
    }
}
