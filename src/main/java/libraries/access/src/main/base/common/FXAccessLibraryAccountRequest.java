/*
 * Wraps a list of account request items built through a nested builder. The request's items field
 * is the builder's own list, not a copy, so items added to the builder later also show up in the
 * request. Both public constructors take a byte argument they ignore and delegate to private
 * constructors.
 */
package libraries.access.src.main.base.common;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FXAccessLibraryAccountRequest {

    public final List<FXAccessLibraryAccountRequestItem> items;

    public FXAccessLibraryAccountRequest(
            FXAccessLibraryAccountRequestBuilder builder, byte b) {
        this(builder);
    }

    private FXAccessLibraryAccountRequest(
            FXAccessLibraryAccountRequestBuilder builder) {
        this.items =
                builder.items;
    }

    /** Builder of {@link FXAccessLibraryAccountRequest} */
    public static class FXAccessLibraryAccountRequestBuilder {
        /**
         * The list reference is final but the list is mutable; callers add items to it directly,
         * since the builder has no add method.
         */
        public final List<FXAccessLibraryAccountRequestItem> items = new ArrayList<>();

        public FXAccessLibraryAccountRequestBuilder(byte b) {
            this();
        }

        /** Builder class to create FXAccessLibraryAccountRequest object. */
        private FXAccessLibraryAccountRequestBuilder() {}
    }
}
