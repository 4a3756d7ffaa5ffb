package com.facebook.fbreact.autoupdater.otacommon;

import android.util.JsonReader;

import com.facebook.fbreact.autoupdater.UpdateMetadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the metadata response: {"version": n, "resources": [{"name", "download_uri", "sha256"}]}. */
public class UpdateResponseUtils {

  public static UpdateMetadata parseUpdateMetadata(JsonReader reader) throws IOException {
    int version = 0;
    List<UpdateMetadata.Resource> resources = new ArrayList<>();
    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      if ("version".equals(key)) {
        version = reader.nextInt();
      } else if ("resources".equals(key)) {
        reader.beginArray();
        while (reader.hasNext()) {
          resources.add(parseResource(reader));
        }
        reader.endArray();
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return new UpdateMetadata(version, resources);
  }

  private static UpdateMetadata.Resource parseResource(JsonReader reader) throws IOException {
    String name = null;
    String uri = null;
    String checksum = null;
    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      if ("name".equals(key)) {
        name = reader.nextString();
      } else if ("download_uri".equals(key)) {
        uri = reader.nextString();
      } else if ("sha256".equals(key)) {
        checksum = reader.nextString();
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (name == null || uri == null || checksum == null) {
      throw new IOException("Update resource lacks name, download_uri or sha256");
    }
    return new UpdateMetadata.Resource(name, uri, checksum);
  }
}
