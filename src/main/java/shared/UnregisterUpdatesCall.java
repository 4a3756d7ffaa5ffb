package shared;

public final class UnregisterUpdatesCall {
    final CallbackHolder<?> holder;
    final UnregisterHandler handler;
    final FusedLocationClientImpl client;

    public UnregisterUpdatesCall(CallbackHolder<?> holder, UnregisterHandler handler, FusedLocationClientImpl client) {
        this.holder = holder;
        this.handler = handler;
        this.client = client;
    }
}
