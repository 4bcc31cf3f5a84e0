/*
 * Checks the debug activity under Robolectric. Field initialisers launch it and reach the view it
 * set. The tests then check its two buttons and read what was reported under the UMGameAgent tag
 * through CEUmengANEContextTest.log.
 */
package dorsadex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.view.ViewGroup;
import android.widget.Button;

@RunWith(RobolectricTestRunner.class)
public class AndroidDebugActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly launched
     * activity.
     */
    private final ActivityController<AndroidDebugActivity> launch =
            Robolectric.buildActivity(AndroidDebugActivity.class).setup();
    /**
     * The first child of the content frame is the view the activity set; the cast assumes that
     * view is a ViewGroup.
     */
    private final ViewGroup layout = (ViewGroup) ((ViewGroup) launch.get()
            .findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void launchShowsTheLayoutInitsAndOpensASession() {
        assertEquals(2, layout.getChildCount());
        assertEquals("Buy item_1", ((Button) layout.getChildAt(0)).getText().toString());
        launch.pause();
        String reports = CEUmengANEContextTest.log("UMGameAgent");
        // (?s) lets .* cross line ends, so other lines may come between these four. Their order
        // must still be debug mode, init, session start, session end.
        assertTrue(reports, reports.matches("(?s)debugMode true.*\ninit com.umeng.fb.example.*\n"
                + "session start .*\nsession end .*"));
    }

    @Test
    public void eachButtonReachesItsHandler() {
        layout.getChildAt(0).performClick();
        layout.getChildAt(1).performClick();
        String reports = CEUmengANEContextTest.log("UMGameAgent");
        assertTrue(reports, reports.contains("buy item=item_1 number=1 price=1000.0"));
        assertTrue(reports, reports.contains("event player_dead label=level"));
    }
}
