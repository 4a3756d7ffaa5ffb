package libraries.access.src.main.sharedstorage.common;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AccessLibraryRequest {
  public final List<AccessLibraryRequestItem> items;

  // The byte argument is an unused marker that only makes this constructor reachable from outside.
  public AccessLibraryRequest(AccessLibraryRequestBuilder builder, byte marker) {
    this(builder);
  }

  private AccessLibraryRequest(AccessLibraryRequestBuilder builder) {
    // The request keeps the builder's own list rather than a copy, so items added to the builder
    // later also appear in the request.
    this.items = builder.items;
  }

  public static class AccessLibraryRequestBuilder {
    public final List<AccessLibraryRequestItem> items = new ArrayList<>();

    // The byte argument is an unused marker that only makes this constructor reachable from outside.
    public AccessLibraryRequestBuilder(byte marker) {
      this();
    }

    private AccessLibraryRequestBuilder() {}
  }
}
