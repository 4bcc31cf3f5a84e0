/*
 * Drives the extension outside AIR. load builds the extension and its context the way the runtime
 * does. call turns plain Java values into FREObject arguments and dispatches them through
 * getFunctions. run makes one fixed sequence of calls and ends on the debug activity.
 * CEUmengANEContextTest reuses load and call, so changing them changes how every test reaches the
 * extension.
 */
package dorsadex.umeng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

/**
 * Does the AIR runtime's part, with Robolectric as Android's host: loads the extension, hands its
 * context an Activity and calls its functions as an AIR game's ActionScript would, then launches
 * the debug activity as Android's launcher would. The Android log goes to standard output.
 * Run: mvn -B test -Dtest=AirRuntimeExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {
    /**
     * initialize runs before createContext, as the runtime orders them. The Activity is set before
     * the context is returned, so it is in place before any function is called.
     */
    static FREContext load() {
        FREExtension extension = new CEUmengANEMain();
        extension.initialize();
        FREContext context = extension.createContext("");
        // setup() takes the Activity through create, start and resume, so it behaves like the
        // running Activity of an app.
        context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        return context;
    }

    /** Calls the context's function by its key with ActionScript values. */
    static void call(FREContext context, String key, Object... values) {
        FREObject[] args = new FREObject[values.length];
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            // Only String, Integer and Boolean values are handled. Anything else falls to the
            // Boolean cast and throws: null passes the cast but fails when unboxed. For example, 6
            // becomes an int FREObject and true becomes a boolean one.
            args[i] = value instanceof String ? FREObject.newObject((String) value)
                    : value instanceof Integer ? FREObject.newObject((Integer) value)
                    : FREObject.newObject((Boolean) value);
        }
        // An unknown key gets null from the map, so this line throws NullPointerException. The
        // function's return value is dropped.
        context.getFunctions().get(key).call(context, args);
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        FREContext context = load();
        call(context, "lifeCircleHandle", "initialize", true, true);
        call(context, "gameAnalysis", "startLevel", "level_1");
        call(context, "gameAnalysis", "finishLevel", "level_1");
        call(context, "gameAnalysis", "pay1", 6, 600, 1);
        call(context, "show");
        call(context, "lifeCircleHandle", "onPause");
        // Launching and then pausing the debug activity makes it report a session start and a
        // session end.
        Robolectric.buildActivity(AndroidDebugActivity.class).setup().pause();
    }
}
