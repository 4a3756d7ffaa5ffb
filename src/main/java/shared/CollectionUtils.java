package shared;

import android.content.Intent;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static Intent newIntent(String action) {
        return new Intent(action);
    }
}
