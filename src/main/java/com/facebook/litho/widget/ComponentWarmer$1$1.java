package com.facebook.litho.widget;

/**
 * Posted to the main handler so that holder.a() runs on the main thread.
 */
class ComponentWarmer$1$1 implements Runnable {
    final ComponentWarmer$1 outer;
    final ComponentTreeHolder holder;

    ComponentWarmer$1$1(ComponentWarmer$1 listener, ComponentTreeHolder holder) {
        outer = listener;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.a();
    }
}
