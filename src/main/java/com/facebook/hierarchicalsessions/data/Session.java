/*
 * Identifies a module's session within one activity instance, pairing the activity's class and
 * hashCode with a module name and a newly generated UUID string.
 */
package com.facebook.hierarchicalsessions.data;

import android.app.Activity;

import com.facebook.common.identifiers.SafeUUIDGenerator;

public class Session {

    public final Class<? extends Activity> activityClass;
    public final int activityInstanceId;

    public final String moduleName;

    public final String sessionId;

    /**
     * Only reachable through the Activity constructor, which supplies the class and hashCode from
     * a live activity.
     */
    private Session(Class<? extends Activity> cls, int activityInstanceId, String moduleName) {
        this.activityClass = cls;
        this.activityInstanceId = activityInstanceId;
        this.moduleName = moduleName;
        // Each construction draws a fresh id, so two Sessions for the same activity and module
        // still get distinct ids.
        this.sessionId = SafeUUIDGenerator.generate().toString();
    }

    public Session(Activity activity, String moduleName) {
        this(activity.getClass(), activity.hashCode(), moduleName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("activityClass=").append(this.activityClass.getSimpleName());
        sb.append(", activityInstanceId=").append(this.activityInstanceId);
        sb.append(", moduleName=").append(this.moduleName);
        sb.append(", SessionId=").append(this.sessionId);
        sb.append("}");
        return sb.toString();
    }
}
