// Stand-in for the AIR runtime's Java API (host program): an extension context, which the
// runtime hands the Activity that the AIR application runs in.
package com.adobe.fre;

import java.util.Map;

import android.app.Activity;

public abstract class FREContext {
    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** Called by the runtime, not by the extension. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
