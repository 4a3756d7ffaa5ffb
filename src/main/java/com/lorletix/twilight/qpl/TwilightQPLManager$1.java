package com.lorletix.twilight.qpl;

import com.facebook.quicklog.ImmediateExecutor;
import com.facebook.quicklog.QuicklogNameProvider;
import com.facebook.quicklog.mobilelab.MobileLabQPLSocketPublishListener;

class TwilightQPLManager$1 extends MobileLabQPLSocketPublishListener
{
    TwilightQPLManager$1(QuicklogNameProvider provider)
    {
        super(provider);
    }

    /**
     * Each task is passed to the shared ImmediateExecutor instance.
     */
    @Override
    public final void schedulePublish(Runnable runnable)
    {
        ImmediateExecutor.getInstance().execute(runnable);
    }
}
