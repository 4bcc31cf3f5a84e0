/*
 * Plain stand-in for Umeng's feedback SDK. There is no feedback server here, so sync() gets no
 * replies, and the feedback screen is the stand-in ConversationActivity.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public void sync() {
        Log.i("FeedbackAgent", "sync: no feedback server, no replies");
    }

    public void startFeedbackActivity() {
        context.startActivity(new Intent(context, ConversationActivity.class));
    }
}
