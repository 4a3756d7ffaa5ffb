// Stand-in for React Native's "FileReaderModule": reads a file or content URI for JS's FileReader (React Native core is not in the tree).
package com.facebook.react.modules.blob;

import android.net.Uri;
import android.util.Base64;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

@ReactModule(name = "FileReaderModule")
public class FileReaderModule extends ReactContextBaseJavaModule {
    private static final String ERROR_INVALID_BLOB = "ERROR_INVALID_BLOB";

    public FileReaderModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "FileReaderModule";
    }

    private byte[] read(ReadableMap blob) throws IOException {
        if (!blob.hasKey("uri")) {
            throw new IOException("The blob has no uri");
        }
        InputStream in = getReactApplicationContext().getContentResolver().openInputStream(Uri.parse(blob.getString("uri")));
        if (in == null) {
            throw new IOException("Cannot open " + blob.getString("uri"));
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @ReactMethod
    public void readAsText(ReadableMap blob, String encoding, Promise promise) {
        try {
            promise.resolve(new String(read(blob), Charset.forName(encoding)));
        } catch (Exception e) {
            promise.reject(ERROR_INVALID_BLOB, e.getMessage(), e);
        }
    }

    @ReactMethod
    public void readAsDataURL(ReadableMap blob, Promise promise) {
        try {
            String type = blob.hasKey("type") && blob.getString("type") != null && !blob.getString("type").isEmpty()
                ? blob.getString("type") : "application/octet-stream";
            promise.resolve("data:" + type + ";base64," + Base64.encodeToString(read(blob), Base64.NO_WRAP));
        } catch (Exception e) {
            promise.reject(ERROR_INVALID_BLOB, e.getMessage(), e);
        }
    }
}
