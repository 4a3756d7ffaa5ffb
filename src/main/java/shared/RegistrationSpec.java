package shared;

/** What a listener registration is made of: the calls that add and remove it, and its holder. */
public final class RegistrationSpec<L> {
    public NoOpAction defaultAction;
    public boolean autoResolve;
    public RegisterUpdatesCall registerCall;
    public UnregisterUpdatesCall unregisterCall;
    public CallbackHolder<L> holder;
    public int methodKey;

    public RegistrationSpec(int features) {}
}
