// Plain stand-in for the feedback screen of Umeng's feedback SDK: a text field for the message.
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public class ConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText message = new EditText(this);
        message.setHint("Your feedback");
        setContentView(message);
    }
}
