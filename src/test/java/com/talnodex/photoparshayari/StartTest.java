/*
 * Checks the app's start. The splash installs the three databases from assets into the databases
 * folder, keeps any file already there, and after its delay starts the menu and finishes. The menu
 * shows five options, logs under both ad tags, and opens the maker, the three category lists and a
 * link.
 */
package com.talnodex.photoparshayari;

import static com.talnodex.photoparshayari.Screens.app;
import static com.talnodex.photoparshayari.Screens.click;
import static com.talnodex.photoparshayari.Screens.follow;
import static com.talnodex.photoparshayari.Screens.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashInstallsTheDatabasesKeepsACopyAndOpensTheMenu() throws Exception {
        File dir = new File(app().getFilesDir(), "databases");
        String[] names = {app().getString(R.string.db_option1), app().getString(R.string.db_option2),
                app().getString(R.string.db_option3)};
        // mkdirs must succeed, so the folder is new in each test's fresh app data.
        assertTrue(dir.mkdirs());
        byte[] kept = "an earlier copy".getBytes("UTF-8");
        // Pre-filling the first database with other bytes checks that an existing file is kept as
        // it is and not replaced by the asset.
        Files.write(new File(dir, names[0]).toPath(), kept);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertArrayEquals(kept, Files.readAllBytes(new File(dir, names[0]).toPath()));
        for (int i = 1; i < 3; i++) {
            // The other two files must equal their asset bytes exactly.
            assertArrayEquals(asset(names[i]), Files.readAllBytes(new File(dir, names[i]).toPath()));
        }
        // The splash waits before moving on, so it is still open right after setup.
        assertFalse(splash.isFinishing());
        // 3.5 s outlasts the splash's 3 s delay.
        Thread.sleep(3500);
        assertEquals(optionActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuShowsItsFiveWordsAndOpensEachScreen() throws Exception {
        optionActivity menu = Screens.menu();
        int[] options = {R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5};
        // Words pair with options by index: option1 shows greeting_maker, option2 to option4 show
        // option1 to option3, and option5 shows more_apps.
        int[] words = {R.string.greeting_maker, R.string.option1, R.string.option2, R.string.option3, R.string.more_apps};
        for (int i = 0; i < 5; i++) {
            assertEquals(app().getString(words[i]), ((TextView) menu.findViewById(options[i])).getText().toString());
        }
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());

        click(menu, R.id.option1);
        Activity maker = follow();
        assertTrue(maker instanceof GreetingMakerActivity);
        assertEquals(app().getString(R.string.option1), title(maker));

        int[] titles = {R.string.option1, R.string.option2, R.string.option3};
        int[] databases = {R.string.db_option1, R.string.db_option2, R.string.db_option3};
        for (int i = 0; i < 3; i++) {
            // options[i + 1] opens database i. For example, option2 gets db_option1 as db_name and
            // option1's text as its title.
            click(menu, options[i + 1]);
            Activity list = follow();
            assertTrue(list instanceof CategoryListActivity);
            assertEquals(app().getString(databases[i]), list.getIntent().getStringExtra("db_name"));
            assertEquals(app().getString(titles[i]), title(list));
        }

        click(menu, R.id.option5);
        Intent more = started();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // The last option opens a view intent whose data is the more_app_link string.
        assertEquals(app().getString(R.string.more_app_link), more.getDataString());
    }

    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.title)).getText().toString();
    }

    private static byte[] asset(String name) throws Exception {
        try (InputStream in = app().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads the asset in 4096-byte chunks until read returns no more bytes, so the whole
            // file is compared.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
