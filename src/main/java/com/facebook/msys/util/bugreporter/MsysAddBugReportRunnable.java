/*
 * Copies a redacted form of the msys database into a debug folder, records the copy in a
 * caller-supplied list and then signals a waiting thread. DatabaseConnection runs it with a
 * SqliteHolder, and the caller blocks on the ConditionVariable until run opens it.
 */
package com.facebook.msys.util.bugreporter;

import android.net.Uri;
import android.os.ConditionVariable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mci.DatabaseConnection;
import com.facebook.msys.mci.MsysDatabaseRedactor;
import com.facebook.msys.mci.SqliteHolder;

import java.io.File;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MsysAddBugReportRunnable implements DatabaseConnection.DatabaseRunnable {
  private final List<File> files;
  private final ConditionVariable doneSignal;
  private final File directory;
  private final MsysDatabaseRedactor redactor;

  public MsysAddBugReportRunnable(
      List<File> files,
      ConditionVariable doneSignal,
      MsysDatabaseRedactor redactor,
      File directory) {
    this.files = files;
    this.doneSignal = doneSignal;
    this.directory = directory;
    this.redactor = redactor;
  }

  @Override
  public void run(final SqliteHolder holder) {
    try {
      final List<File> files = this.files;
      File dir = this.directory;
      final File baseDir = new File(dir, "msys_debug");
      // exists() is tested first so that a folder already on disk counts as usable. If mkdirs
      // fails, the copy is skipped and nothing is added.
      if (baseDir.exists() || baseDir.mkdirs()) {
        final File dbFile = new File(baseDir, "msys_debug_database.bin");
        Uri dbUri = Uri.fromFile(dbFile);

        // Only a zero return adds the file. Any other result leaves the list unchanged.
        if (redactor.copyAndRedactDatabase(holder, dbUri.toString()) == 0) {
          files.add(dbFile);
        }
      }

    } finally {
      // Opening in finally releases the waiting caller even when the copy throws.
      doneSignal.open();
    }
  }
}
