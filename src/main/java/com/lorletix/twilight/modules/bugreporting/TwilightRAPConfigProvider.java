/*
 * Supplies report-a-problem settings backed by a TwilightBugReportingModule. Each call to a()
 * yields a new TwilightRAPConfig that reads the app id, client token, user id and locale from the
 * context and from static helpers. When the report library asks for background data or
 * attachments, the config reads the module's extraData, extraTextFiles and extraFiles maps at that
 * moment rather than at construction, so callers can fill them later. Text entries are written to
 * temp files in the directory the library supplies, and file entries are attached by URI with a
 * MIME type guessed from the entry's key.
 */
package com.lorletix.twilight.modules.bugreporting;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.facebook.R;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.useragent.FbUserAgentUtil;
import com.facebook.fbreact.i18n.FbReactLocalesProvider;
import com.facebook.reportaproblem.base.ReportAProblemConfig;
import com.facebook.reportaproblem.base.ReportAProblemConfigProvider;
import com.facebook.reportaproblem.base.StandaloneReportAProblemConfig;
import com.facebook.reportaproblem.base.bugreport.BitmapDecoder;
import com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo;
import com.facebook.reportaproblem.base.bugreport.BugReportUploader;
import com.facebook.reportaproblem.base.bugreport.SimpleBitmapDecoder;
import com.facebook.reportaproblem.base.bugreport.StandaloneBugReportUploader;
import com.facebook.reportaproblem.base.bugreport.file.BugReportBackgroundDataProvider;
import com.facebook.reportaproblem.base.bugreport.file.BugReportFile;
import com.facebook.reportaproblem.base.bugreport.file.BugReportFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TwilightRAPConfigProvider implements ReportAProblemConfigProvider {
    /**
     * Package-private so the inner config and file provider can read the module's extra maps when
     * a report is assembled.
     */
    final TwilightBugReportingModule bugReportingModule;
    private final Context context;

    public TwilightRAPConfigProvider(Context context, TwilightBugReportingModule bugReportingModule) {
        this.context = context;
        this.bugReportingModule = bugReportingModule;
    }

    @Override // com.facebook.reportaproblem.base.ReportAProblemConfigProvider
    public final ReportAProblemConfig a() {
        // A fresh config per call, sharing this provider's module through the outer instance.
        return new TwilightRAPConfig(this.context);
    }

    class TwilightRAPConfig extends StandaloneReportAProblemConfig {
        private final BitmapDecoder bitmapDecoder;
        private final Context context;

        public TwilightRAPConfig(Context context) {
            super(context);
            this.context = context;
            // Created once per config, so every e() call on the same config returns this same
            // decoder.
            this.bitmapDecoder = new SimpleBitmapDecoder();
        }

        @Override // com.facebook.reportaproblem.base.StandaloneReportAProblemConfig
        public final StandaloneBugReportUploader q() {
            // Combines the app id from r(), the client token from s() and the current user agent
            // each time it runs, so these values are read from resources on every call.
            return StandaloneBugReportUploader.a(r(), s(), FbUserAgentUtil.getUserAgent(this.context));
        }

        @Override // com.facebook.reportaproblem.base.ReportAProblemConfig
        public final List<BugReportCategoryInfo> a() {
            ArrayList arrayList = new ArrayList();
            // The icon is looked up by resource name at runtime; getIdentifier returns 0 when no
            // drawable named launcher_icon exists in the package.
            arrayList.add(new BugReportCategoryInfo("Oculus-Twilight-Android", 1945899645655301L, this.context.getResources().getIdentifier("launcher_icon", "drawable", this.context.getPackageName())));
            return arrayList;
        }

        @Override // com.facebook.reportaproblem.base.ReportAProblemConfig
        public final String b() {
            String authValue = FBLoginAuthHelper.getUserId(this.context);
            // A missing user id becomes an empty string, so callers never get null here.
            return authValue != null ? authValue : "";
        }

        @Override // com.facebook.reportaproblem.base.ReportAProblemConfig
        public final String c() {
            return FbReactLocalesProvider.getInstance().getLocale();
        }

        @Override // com.facebook.reportaproblem.base.StandaloneReportAProblemConfig, com.facebook.reportaproblem.base.ReportAProblemConfig
        public final BugReportUploader d() {
            // The uploader comes from q(), so it carries the same app id, token and user agent.
            return q();
        }

        @Override // com.facebook.reportaproblem.base.ReportAProblemConfig
        public final BitmapDecoder e() {
            return this.bitmapDecoder;
        }

        @Override // com.facebook.reportaproblem.base.StandaloneReportAProblemConfig
        public final String r() {
            return this.context.getResources().getString(R.string.app_id);
        }

        @Override // com.facebook.reportaproblem.base.StandaloneReportAProblemConfig
        public final String s() {
            return this.context.getResources().getString(R.string.client_token);
        }

        @Override // com.facebook.reportaproblem.base.ReportAProblemConfig
        public final List<BugReportBackgroundDataProvider> l() {
            // The field is read once here; the provider below returns this map, so later changes
            // to its contents are seen, but a later reassignment of extraData is not.
            final Map<String, String> map = TwilightRAPConfigProvider.this.bugReportingModule.extraData;
            ArrayList arrayList = new ArrayList();
            // A null map yields an empty list, so no background data provider is registered.
            if (map != null) {
                arrayList.add(new BugReportBackgroundDataProvider() {
                    @Override // com.facebook.reportaproblem.base.bugreport.file.BugReportBackgroundDataProvider
                    public final Map<String, String> a() {
                        return map;
                    }
                });
            }
            return arrayList;
        }

        @Override // com.facebook.reportaproblem.base.ReportAProblemConfig
        public final List<BugReportFileProvider> i() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ExtraFileProvider());
            // The extra provider is added first, ahead of the providers the base config returns.
            arrayList.addAll(super.i());
            return arrayList;
        }

        class ExtraFileProvider implements BugReportFileProvider {
            private ExtraFileProvider() {
            }

            @Override // com.facebook.reportaproblem.base.bugreport.file.BugReportFileProvider
            public final List<BugReportFile> a(File file) throws IOException {
                // Both maps are read each time attachments are gathered, and either may be null,
                // in which case its loop is skipped.
                Map<String, String> textFiles = TwilightRAPConfigProvider.this.bugReportingModule.extraTextFiles;
                Map<String, File> files = TwilightRAPConfigProvider.this.bugReportingModule.extraFiles;
                ArrayList arrayList = new ArrayList();
                if (textFiles != null) {
                    for (Map.Entry<String, String> entry : textFiles.entrySet()) {
                        // Each text entry becomes its own temp file in the directory the library
                        // passes in, named after the entry's key.
                        arrayList.add(writeTempFile(entry.getKey(), entry.getValue(), file));
                    }
                }
                if (files != null) {
                    for (Map.Entry<String, File> fileEntry : files.entrySet()) {
                        String key = fileEntry.getKey();
                        // The URI points at the mapped File, but the MIME type below is derived
                        // from the key, not from that file's name.
                        String uri = Uri.fromFile(fileEntry.getValue()).toString();
                        String mimeType = "application/octet-stream";
                        String fileName = fileEntry.getKey();
                        if (fileName != null) {
                            // Takes the text after the last '.' in the key: "trace.json" gives
                            // "json", "a.tar.gz" gives "gz", and a key with no '.' keeps
                            // application/octet-stream.
                            int lastIndexOf = fileName.lastIndexOf(46);
                            if (lastIndexOf >= 0) {
                                String extension = fileName.substring(lastIndexOf + 1);
                                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                // When Android's MIME table has no match, "json" in any case maps
                                // to application/json; any other extension falls back to
                                // application/octet-stream.
                                if (mimeType == null) {
                                    if ("json".equalsIgnoreCase(extension)) {
                                        mimeType = "application/json";
                                    } else {
                                        mimeType = "application/octet-stream";
                                    }
                                }
                            }
                        }
                        arrayList.add(new BugReportFile(key, uri, mimeType));
                    }
                }
                return arrayList;
            }

            private static BugReportFile writeTempFile(String name, String content, File file) throws IOException {
                // The key is the temp file's prefix, so File.createTempFile throws
                // IllegalArgumentException for keys shorter than three characters, and the null
                // suffix gives the name a ".tmp" ending.
                File tempFile = File.createTempFile(name, null, file);
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                try {
                    fileOutputStream.write(content.getBytes());
                    return new BugReportFile(name, Uri.fromFile(tempFile).toString(), "text/plain");
                } finally {
                    // The stream is closed whether or not the write succeeds; an IOException from
                    // the write still reaches the caller.
                    fileOutputStream.close();
                }
            }
        }

        @Override // com.facebook.reportaproblem.base.StandaloneReportAProblemConfig
        public final String m() {
            return "1025058220911824";
        }
    }
}
