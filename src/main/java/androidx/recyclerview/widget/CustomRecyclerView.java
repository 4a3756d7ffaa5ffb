package androidx.recyclerview.widget;

import android.content.Context;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Protected: only subclasses or this package construct it.
     */
    protected CustomRecyclerView(Context context) {
        super(context);
    }

}
