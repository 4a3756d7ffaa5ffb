/*
 * Gathers bug report files into the caller's list in three steps, run in order, each blocking
 * until it finishes. The first is a redacted database copy made on a one-off worker thread through
 * MsysAddBugReportRunnable. The second is a text file written through TaskTracker.a. The third is
 * the log file paths handed to a callback by PersistedMsysLogFileCollector.a.
 * collectBugReportFiles therefore blocks its caller until all three steps are done.
 */
package com.facebook.msys.util.bugreporter;

import android.os.ConditionVariable;
import android.util.Log;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mci.Database;
import com.facebook.msys.mci.DatabaseConnection;
import com.facebook.msys.mci.MsysDatabaseRedactor;
import com.facebook.msys.mci.PersistedMsysLogFileCollector;
import com.facebook.msys.mci.TaskTracker;
import com.facebook.secure.uriparser.SecureUriParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MsysBugReporter {

  private final MsysDatabaseRedactor redactor;

  public MsysBugReporter(MsysDatabaseRedactor redactor) {
    this.redactor = redactor;
  }

  public final void collectBugReportFiles(List<File> list, File directory, Database database) {
    ConditionVariable doneSignal = new ConditionVariable();
    // The worker fills this separate list, and it is copied into list only after the wait, so the
    // worker thread never writes to the caller's list.
    final ArrayList<File> arrayList = new ArrayList<>();

    // Each call creates its own named single-thread executor. It is shut down after the wait so
    // its thread can end once the task is done.
    ExecutorService newSingleThreadExecutor =
        Executors.newSingleThreadExecutor(
            new ThreadFactory() {
              @Override
              public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "msys-reporter-executor");
              }
            });
    // With no read-write connection there is nothing to copy, so the no-op runnable is queued. The
    // signal is opened below, since no runnable would open it.
    final DatabaseConnection databaseConnection = database.mReadWriteConnection;
    final MsysAddBugReportRunnable msysAddBugReportRunnable =
        new MsysAddBugReportRunnable(arrayList, doneSignal, redactor, directory);
    newSingleThreadExecutor.execute(
        (databaseConnection == null)
            ? MsysDatabaseRunnableExecutor.noOpRunnable
            : new Runnable() {

              @Override
              public void run() {
                databaseConnection.execute(msysAddBugReportRunnable);
              }
            });
    if (databaseConnection == null) {
      doneSignal.open();
    }
    doneSignal.block();
    newSingleThreadExecutor.shutdown();
    list.addAll(arrayList);

    // The dump goes to task_trackers.txt directly in directory. It is added to list only after
    // writing and closing complete; if the file cannot be opened, the step is logged and skipped.
    final File task_trackers_text_file = new File(directory, "task_trackers.txt");
    try {
      PrintWriter printWriter = new PrintWriter(task_trackers_text_file);

      try {
        TaskTracker.a(printWriter);
        printWriter.flush();
      } catch (Throwable th) {
        try {
          printWriter.close();
        } catch (Throwable th1) {

        }
        throw th;
      }
      printWriter.close();
      list.add(task_trackers_text_file);
    } catch (FileNotFoundException e) {
      Log.w("MsysBugReporter", "Unable to dump task trackers to file", e);
    }

    ConditionVariable doneSignal1 = new ConditionVariable();

    // The callback gets a success flag and a list of strings. Each string is parsed as a URI, and
    // only entries with a non-null path are added as files. The signal is opened on failure too,
    // so the block below ends once the callback has run.
    PersistedMsysLogFileCollector.a(
        (success, collectedLogFiles) -> {
          if (success) {
            for (String collectedLogFile : collectedLogFiles) {
              String path = SecureUriParser.parse(collectedLogFile, null).getPath();
              if (path != null) {
                list.add(new File(path));
              }
            }
          }
          doneSignal1.open();
        });
    doneSignal1.block();
  }
}
