package androidx.recyclerview.widget;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Protected: only subclasses or this package construct it, and the superclass receives a null
     * context.
     */
    protected CustomRecyclerView() {
        super(null);
    }

}
