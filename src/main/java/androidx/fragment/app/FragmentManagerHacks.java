package androidx.fragment.app;

/**
 * Returns false for any manager that is not a FragmentManagerImpl.
 */
public class FragmentManagerHacks {
    public static boolean canCommitTransactions(FragmentManager manager) {

        if (!(manager instanceof  androidx.fragment.app.FragmentManagerImpl)) {
            return false;
        }

        androidx.fragment.app.FragmentManagerImpl managerImpl = (androidx.fragment.app.FragmentManagerImpl) manager;
            // Returns true only when the state is not saved and the manager is not destroyed.
            return !(managerImpl.isStateSaved() || manager.isDestroyed());
    }
}
