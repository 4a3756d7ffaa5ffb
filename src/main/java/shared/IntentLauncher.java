package shared;

import android.content.Context;
import android.content.Intent;

public final class IntentLauncher {
    private IntentLauncher() {}

    public static void launch(Intent intent, Context context) {
        context.startActivity(intent);
    }
}
