/*
 * Tests each ActionScript function of the extension through the context's function map, the way
 * the runtime calls them. Results are checked through the Android log that Robolectric's ShadowLog
 * captures: reports under UMGameAgent and errors under Nilo. Every test gets a new context from
 * AirRuntimeExample.load, with the debug flag set first. Reports are matched as substrings, so
 * extra lines do not fail a test unless it compares the whole log.
 */
package dorsadex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.umeng.fb.ConversationActivity;

import dorsadex.umeng.aneFunction.CEUmengANEFacade;
import dorsadex.umeng.aneFunction.CEUmengANELifeCircleHandleFunction;
import dorsadex.umeng.aneFunction.feedback.CEUmengANEShowFunction;
import dorsadex.umeng.aneFunction.gameAnylise.CEUmengANEGameAnalysisFunction;

@RunWith(RobolectricTestRunner.class)
public class CEUmengANEContextTest {
    private FREContext context;

    @Before
    public void load() {
        // The flag is static, and initialize with false turns it off (see the initialize test), so
        // it is set again before each test.
        CEUmengANEFacade.isDebug = true;
        context = AirRuntimeExample.load();
    }

    private void call(String key, Object... values) {
        AirRuntimeExample.call(context, key, values);
    }

    /** What was logged under the tag, one line a message. */
    static String log(String tag) {
        StringBuilder lines = new StringBuilder();
        // Robolectric's runner resets ShadowLog between tests, so each test reads only its own
        // lines. The check for an empty log further down depends on this.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    /**
     * Each expected report only has to occur somewhere in the log. On failure, the whole log
     * becomes the assertion message.
     */
    private static void assertReported(String... reports) {
        String log = log("UMGameAgent");
        for (String report : reports) {
            assertTrue(log, log.contains(report));
        }
    }

    @Test
    public void contextMapsEachKeyToItsFunction() {
        Map<String, FREFunction> functions = context.getFunctions();
        assertEquals(3, functions.size());
        assertTrue(functions.get("lifeCircleHandle") instanceof CEUmengANELifeCircleHandleFunction);
        assertTrue(functions.get("gameAnalysis") instanceof CEUmengANEGameAnalysisFunction);
        assertTrue(functions.get("show") instanceof CEUmengANEShowFunction);
    }

    @Test
    public void initializeAsksForTheOnlineConfigOnlyWhenTold() {
        // After the function name come two booleans. As the asserts show, the first sets the debug
        // mode, and the second decides whether updateOnlineConfig is called: (true, false) skips
        // it and (false, true) calls it.
        call("lifeCircleHandle", "initialize", true, false);
        assertFalse(log("UMGameAgent").contains("updateOnlineConfig"));
        assertReported("debugMode true", "init com.umeng.fb.example", "session start");

        call("lifeCircleHandle", "initialize", false, true);
        assertReported("updateOnlineConfig com.umeng.fb.example", "debugMode false");
        // initialize also writes its first flag into CEUmengANEFacade.isDebug.
        assertFalse(CEUmengANEFacade.isDebug);
    }

    @Test
    public void onResumeAndOnPauseOpenAndCloseASession() {
        call("lifeCircleHandle", "onResume");
        // Moving Robolectric's clock moves SystemClock.elapsedRealtime, which the session length
        // is measured with, so 2 seconds is reported as 2000ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        call("lifeCircleHandle", "onPause");
        assertReported("session start com.umeng.fb.example", "session end com.umeng.fb.example 2000ms");
    }

    @Test
    public void levelsAreReportedWithTheirTime() {
        call("gameAnalysis", "startLevel", "L1");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        call("gameAnalysis", "finishLevel", "L1");
        call("gameAnalysis", "startLevel", "L2");
        // No time passes between the start and the fail of L2, so L2 reports 0ms.
        call("gameAnalysis", "failLevel", "L2");
        assertReported("startLevel L1", "finishLevel L1 3000ms", "startLevel L2", "failLevel L2 0ms");
    }

    @Test
    public void paymentsAreReported() {
        call("gameAnalysis", "pay1", 6, 600, 1);
        // The numbers arrive as ints. The ones that reach UMGameAgent parameters of type double
        // print with a decimal, so money 6 shows as 6.0 and price 3 as 3.0, while number and
        // source stay whole.
        call("gameAnalysis", "pay2", 6, "sword", 2, 3, 1);
        assertReported("pay money=6.0 coins=600.0 source=1",
                "pay money=6.0 item=sword number=2 price=3.0 source=1");
    }

    @Test
    public void itemsAreReported() {
        call("gameAnalysis", "buy", "potion", 2, 10);
        call("gameAnalysis", "use", "potion", 1, 10);
        assertReported("buy item=potion number=2 price=10.0", "use item=potion number=1 price=10.0");
    }

    @Test
    public void bonusesAreReported() {
        call("gameAnalysis", "bonus1", 100, 2);
        call("gameAnalysis", "bonus2", "gem", 1, 50, 3);
        assertReported("bonus coins=100.0 trigger=2", "bonus item=gem number=1 price=50.0 trigger=3");
    }

    @Test
    public void playerAttributesGoWithTheReportsThatFollow() {
        // Player attributes are stored, not reported. They are appended to every later report,
        // which is why startLevel L3 carries them.
        call("gameAnalysis", "setPlayerInfo", "p1", 20, 1, "store");
        call("gameAnalysis", "setPlayerLevel", "5");
        call("gameAnalysis", "startLevel", "L3");
        assertReported("startLevel L3 | player=p1 age=20 gender=1 source=store playerLevel=5");
    }

    @Test
    public void badCallsAreLoggedAsErrorsAndNothingIsReported() {
        // Four bad calls: an unknown lifeCircleHandle name, an unknown gameAnalysis name, pay1
        // missing its third argument (an index out of range) and a level given as an int. Each one
        // logs an error under Nilo and reports nothing.
        call("lifeCircleHandle", "onStop");
        call("gameAnalysis", "jump", "L1");
        call("gameAnalysis", "pay1", 6, 600);
        call("gameAnalysis", "startLevel", 1);
        assertEquals("", log("UMGameAgent"));
        String errors = log("Nilo");
        assertTrue(errors, errors.contains("Error: Call lifeCircleHandle but unknown functionName : onStop"));
        assertTrue(errors, errors.contains("Error: Unknow FunctionName: jump"));
        assertTrue(errors, errors.contains("ArrayIndexOutOfBoundsException"));
        assertTrue(errors, errors.contains("FRETypeMismatchException"));

        // Turns the debug flag off. The same kinds of bad calls that follow then log nothing under
        // Nilo, so errors are logged only while debug is on.
        call("lifeCircleHandle", "initialize", false, false);
        // Drops the errors logged so far, so only the calls that follow are checked.
        ShadowLog.clear();
        call("gameAnalysis", "jump");
        call("lifeCircleHandle", "initialize", 1);
        assertEquals("", log("Nilo"));
    }

    @Test
    public void showSyncsAndOpensTheFeedbackScreen() {
        call("show");
        // FeedbackAgent here is the stub, which only logs its sync. The started intent is read
        // from the shadow Activity rather than launched.
        assertTrue(log("FeedbackAgent").contains("sync"));
        assertEquals(ConversationActivity.class.getName(),
                shadowOf(context.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
