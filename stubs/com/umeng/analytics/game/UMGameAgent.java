/*
 * Working replacement for Umeng's game analytics SDK, which no registry serves and whose server
 * can't be reached: it keeps the SDK's own bookkeeping (the session, the time spent in each level,
 * the player's attributes) and, as nothing can be uploaded, writes each report as one line to the
 * Android log under the tag UMGameAgent.
 */
package com.umeng.analytics.game;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

/**
 * Every method logs through report(), which appends whatever player info and level were last set,
 * so those setters change only later lines. onPause logs the session time only after an onResume,
 * then clears it. Ending a level removes its recorded start, so only the first end after a
 * startLevel gets a duration, and a repeated startLevel restarts the clock.
 */
public class UMGameAgent {
    private static final String TAG = "UMGameAgent";
    private static final Map<String, Long> levelStarts = new HashMap<String, Long>();
    private static long sessionStart = -1;
    private static String playerInfo = "";
    private static String playerLevel = "";

    private static void report(String text) {
        Log.i(TAG, text + playerInfo + playerLevel);
    }

    private static String since(long start) {
        return " " + (SystemClock.elapsedRealtime() - start) + "ms";
    }

    public static void updateOnlineConfig(Context context) {
        report("updateOnlineConfig " + context.getPackageName() + ": no server, default config kept");
    }

    public static void setDebugMode(boolean debug) {
        report("debugMode " + debug);
    }

    public static void init(Context context) {
        report("init " + context.getPackageName());
    }

    public static void onResume(Context context) {
        sessionStart = SystemClock.elapsedRealtime();
        report("session start " + context.getPackageName());
    }

    public static void onPause(Context context) {
        if (sessionStart >= 0) {
            report("session end " + context.getPackageName() + since(sessionStart));
        }
        sessionStart = -1;
    }

    public static void onEvent(Context context, String event, String label) {
        report("event " + event + " label=" + label);
    }

    public static void startLevel(String level) {
        levelStarts.put(level, SystemClock.elapsedRealtime());
        report("startLevel " + level);
    }

    public static void failLevel(String level) {
        endLevel("failLevel ", level);
    }

    public static void finishLevel(String level) {
        endLevel("finishLevel ", level);
    }

    private static void endLevel(String what, String level) {
        Long start = levelStarts.remove(level);
        report(what + level + (start == null ? "" : since(start)));
    }

    public static void pay(double money, double coins, int source) {
        report("pay money=" + money + " coins=" + coins + " source=" + source);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        report("pay money=" + money + " item=" + item + " number=" + number + " price=" + price
                + " source=" + source);
    }

    public static void buy(String item, int number, double price) {
        report("buy item=" + item + " number=" + number + " price=" + price);
    }

    public static void use(String item, int number, double price) {
        report("use item=" + item + " number=" + number + " price=" + price);
    }

    public static void bonus(double coins, int trigger) {
        report("bonus coins=" + coins + " trigger=" + trigger);
    }

    public static void bonus(String item, int number, double price, int trigger) {
        report("bonus item=" + item + " number=" + number + " price=" + price + " trigger=" + trigger);
    }

    public static void setPlayerInfo(String id, int age, int gender, String source) {
        playerInfo = " | player=" + id + " age=" + age + " gender=" + gender + " source=" + source;
    }

    public static void setPlayerLevel(String level) {
        playerLevel = " playerLevel=" + level;
    }
}
