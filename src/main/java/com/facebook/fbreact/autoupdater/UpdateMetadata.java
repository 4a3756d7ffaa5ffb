package com.facebook.fbreact.autoupdater;

import java.util.Collections;
import java.util.List;

/** The update the server offers: its version and the resources (files) it is made of. */
public class UpdateMetadata {
  /** No update on offer. */
  public static final UpdateMetadata NONE = new UpdateMetadata(0, Collections.<Resource>emptyList());

  public final int version;
  public final List<Resource> resources;

  public UpdateMetadata(int version, List<Resource> resources) {
    this.version = version;
    this.resources = resources;
  }

  /** The fields the metadata request asks for; UpdateResponseUtils reads the same names. */
  public static String getQueryFields() {
    return "version,resources{name,download_uri,sha256}";
  }

  public boolean hasUpdate() {
    return version > 0 && !resources.isEmpty();
  }

  /** One file of the update, by the name the bundle serves it under. */
  public static class Resource {
    public final String name;
    public final String downloadUri;
    public final String checksum;

    public Resource(String name, String downloadUri, String checksum) {
      this.name = name;
      this.downloadUri = downloadUri;
      this.checksum = checksum;
    }
  }
}
