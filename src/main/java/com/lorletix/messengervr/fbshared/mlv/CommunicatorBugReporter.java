/*
 * Gathers bug-report attachment files into a map keyed by file name, using the shared static
 * mailbox and a redactor kept in CommunicatorMsysDatabaseRedacter. The mailbox must be assigned
 * before collectBugReportAttachments runs; otherwise an error is logged and an empty map is
 * returned.
 */
package com.lorletix.messengervr.fbshared.mlv;

import android.content.Context;
import android.net.Uri;

import com.facebook.debug.log.BLog;
import com.facebook.messengervr.msys.MessengerVrDatabaseRedactor;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.util.bugreporter.MsysBugReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class CommunicatorBugReporter
{
    private static final String TAG;
    /**
     * Public and null until some caller assigns it, which must happen before attachments are
     * collected.
     */
    @Nullable
    public static Mailbox mailbox;
    
    static {
        TAG = CommunicatorBugReporter.class.getSimpleName();
    }
    
    public static Map<String, File> collectBugReportAttachments(final Context context) {
        if (CommunicatorBugReporter.mailbox == null) {
            BLog.e(CommunicatorBugReporter.TAG, "reporting msys bug but mailbox wasn't set");
            return new HashMap<String, File>();
        }
        // Lazily created once, then reused by every later call through the package-shared field.
        if (CommunicatorMsysDatabaseRedacter.databaseRedacter == null) {
            CommunicatorMsysDatabaseRedacter.databaseRedacter = new MessengerVrDatabaseRedactor();
        }
        final MsysBugReporter msysBugReporter = new MsysBugReporter(CommunicatorMsysDatabaseRedacter.databaseRedacter);
        // Attachments are placed under the app's private files directory in flytrap_attachments,
        // created when missing.
        final File file = new File(context.getFilesDir(), "flytrap_attachments");
        if (!file.exists()) {
            file.mkdir();
        }
        file.getName();
        final ArrayList<File> list = new ArrayList<File>();
        msysBugReporter.a(list, file, CommunicatorBugReporter.mailbox.d());
        list.size();
        final HashMap<String, File> hashMap = new HashMap<String, File>();
        // Two files with the same name share one key, so the later one replaces the earlier entry.
        for (final File file2 : list) {
            hashMap.put(file2.getName(), file2);
            file2.getName();
            Uri.fromFile(file2);
        }
        return hashMap;
    }
}
