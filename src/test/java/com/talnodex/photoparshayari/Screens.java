package com.talnodex.photoparshayari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.TalbeVo.DataBaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Walks the app's screens as Android would: each started intent opens the screen it names. */
final class Screens {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the menu with the three databases installed as the splash installs them. */
    static optionActivity menu() throws Exception {
        for (int name : new int[]{R.string.db_option1, R.string.db_option2, R.string.db_option3}) {
            new DataBaseHelper(app(), app().getString(name)).create_database();
        }
        return open(optionActivity.class, null);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The intent that the last action started, taken off Android's list. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the last action started. */
    static Activity follow() throws Exception {
        Intent intent = started();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Row {@code position} of a list, built by the screen's own adapter. */
    static View row(Activity screen, int listId, int position) {
        ListView list = (ListView) screen.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Next, Prev, Next on a pager screen: a press that changes the page counts twice, so the count
     * passes 5 on the third press, and that press requests the full-screen ad.
     */
    static void assertAdRequestedAsCounterReachesFive(Activity screen) {
        int before = ShadowLog.getLogsForTag("InterstitialAd").size();
        click(screen, R.id.btn_forw);
        click(screen, R.id.btn_prev);
        assertEquals(before, ShadowLog.getLogsForTag("InterstitialAd").size());
        click(screen, R.id.btn_forw);
        assertEquals(before + 1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
