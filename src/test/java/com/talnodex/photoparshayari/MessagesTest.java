/*
 * Walks the message databases from the menu: the category lists, one category's message rows, the
 * share and copy buttons on each row, and the paged detail screen. It checks texts, intents and
 * clipboard contents. Most tests reach the Romantic category of option 2 through romantic(), whose
 * three messages are held in ROMANTIC in id order. The helpers read list rows through each
 * screen's adapter and unwrap chooser intents; GreetingMakerTest also uses chosen.
 */
package com.talnodex.photoparshayari;

import static com.talnodex.photoparshayari.Screens.assertAdRequestedAsCounterReachesFive;
import static com.talnodex.photoparshayari.Screens.app;
import static com.talnodex.photoparshayari.Screens.click;
import static com.talnodex.photoparshayari.Screens.follow;
import static com.talnodex.photoparshayari.Screens.row;
import static com.talnodex.photoparshayari.Screens.started;
import static com.talnodex.photoparshayari.StartTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garbevo.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Expected texts of the Romantic category in id order. Index i is both the list row and the
     * detail page i.
     */
    static final String[] ROMANTIC = {
            "You are the first thought of my morning and the last of my night.",
            "With you, even silence feels like music.",
            "Every sunrise reminds me that I get one more day to love you."};

    @Test
    public void eachDatabaseListsItsCategoriesInNameOrder() throws Exception {
        optionActivity menu = Screens.menu();
        int[] options = {R.id.option2, R.id.option3, R.id.option4};
        // expected.get(i) is the name-sorted category list that options[i] opens.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("Anniversary", "Missing You", "Romantic"),
                Arrays.asList("Best Friend", "True Friends"),
                Arrays.asList("Good Morning", "Motivation"));
        for (int i = 0; i < 3; i++) {
            click(menu, options[i]);
            Activity categories = follow();
            assertEquals(expected.get(i), texts(categories, R.id.categoryList));
            click(categories, R.id.btn_back);
            // The back button closes the category list so the next option can start from the menu.
            assertTrue(categories.isFinishing());
        }
    }

    @Test
    public void aCategoryListsItsMessagesInIdOrderTrimmedAndStriped() throws Exception {
        Activity messages = romantic();
        assertEquals("Romantic", title(messages));
        assertEquals(Arrays.asList(ROMANTIC), texts(messages, R.id.selectSMS));
        // Row backgrounds alternate: rows 0 and 2 have one, row 1 has none.
        assertNotNull(row(messages, R.id.selectSMS, 0).findViewById(R.id.ll).getBackground());
        assertNull(row(messages, R.id.selectSMS, 1).findViewById(R.id.ll).getBackground());
        assertNotNull(row(messages, R.id.selectSMS, 2).findViewById(R.id.ll).getBackground());

        View back = messages.findViewById(R.id.btn_back);
        // A single ACTION_DOWN at (0, 0) must finish the screen; no up event or click follows.
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(messages.isFinishing());
    }

    @Test
    public void aRowSharesAndCopiesItsMessageWithShareBy() throws Exception {
        Activity messages = romantic();
        View row = row(messages, R.id.selectSMS, 1);
        // Every share and the copy carry the message immediately followed by shareBy.
        String sent = ROMANTIC[1] + app().getString(R.string.shareBy);

        click(row.findViewById(R.id.btnShareList));
        assertSend(chosen(started()), null, sent);
        // The general share and the email button go through a chooser. The app-specific buttons
        // send directly, and only two of them name a package.
        click(row.findViewById(R.id.btnWhatList));
        assertSend(started(), "com.whatsapp", sent);
        click(row.findViewById(R.id.btnFbList));
        assertSend(started(), null, sent);
        click(row.findViewById(R.id.btnTwitterList));
        assertSend(started(), "com.twitter.android", sent);
        click(row.findViewById(R.id.btnEmailList));
        Intent mail = chosen(started());
        assertSend(mail, null, sent);
        // message/rfc822 is the MIME type of mail, so the chooser offers mail apps.
        assertEquals("message/rfc822", mail.getType());

        click(row.findViewById(R.id.btnCopyList));
        assertEquals(sent, clipboard());
        // The copy is confirmed by an alert dialog, not a toast.
        assertEquals("Message copied...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aShareAppThatIsNotInstalledShowsAToast() throws Exception {
        Activity messages = romantic();
        View row = row(messages, R.id.selectSMS, 0);
        // With checkActivities(true), Robolectric fails startActivity for any intent that no
        // registered activity resolves. The app-specific buttons therefore reach their
        // not-installed branch.
        shadowOf(messages.getApplication()).checkActivities(true);
        click(row.findViewById(R.id.btnWhatList));
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        click(row.findViewById(R.id.btnFbList));
        assertEquals("Facebook App not Installed", ShadowToast.getTextOfLatestToast());
        click(row.findViewById(R.id.btnTwitterList));
        assertEquals("Twitter App not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailPagesThroughTheMessagesAndActsOnThePageShown() throws Exception {
        Activity messages = romantic();
        // Tapping a row's text starts the detail screen with that row's index as MsgId. The intent
        // is taken here but not opened.
        click(row(messages, R.id.selectSMS, 2).findViewById(R.id.lineatText));
        assertEquals(2, started().getIntExtra("MsgId", -1));
        click(row(messages, R.id.selectSMS, 1).findViewById(R.id.btnDetail));
        Activity detail = follow();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        assertEquals("Romantic", title(detail));
        assertEquals(1, pager.getCurrentItem());

        // From page 1, two Next presses stop at 2, the last of three messages. Three Prev presses
        // then stop at 0.
        click(detail, R.id.btn_forw);
        click(detail, R.id.btn_forw);
        assertEquals(2, pager.getCurrentItem());
        click(detail, R.id.btn_prev);
        click(detail, R.id.btn_prev);
        click(detail, R.id.btn_prev);
        assertEquals(0, pager.getCurrentItem());

        // Copy and share act on the page shown: on page 0 the copy takes ROMANTIC[0], then one
        // Next makes the shares send ROMANTIC[1].
        click(detail, R.id.btn_copy);
        assertEquals(ROMANTIC[0] + app().getString(R.string.shareBy), clipboard());
        click(detail, R.id.btn_forw);
        click(detail, R.id.detailTextShare);
        assertSend(chosen(started()), null, ROMANTIC[1] + app().getString(R.string.shareBy));
        click(detail, R.id.btn_what);
        assertSend(started(), "com.whatsapp", ROMANTIC[1] + app().getString(R.string.shareBy));
        click(detail, R.id.btn_mail);
        assertSend(chosen(started()), null, ROMANTIC[1] + app().getString(R.string.shareBy));

        // Home opens the greeting maker, titled with option1's text.
        click(detail, R.id.btn_home);
        Activity maker = follow();
        assertTrue(maker instanceof GreetingMakerActivity);
        assertEquals(app().getString(R.string.option1), title(maker));
        click(detail, R.id.btn_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailRequestsAFullScreenAdAsItsCounterReachesFive() throws Exception {
        Activity messages = romantic();
        click(row(messages, R.id.selectSMS, 0).findViewById(R.id.btnDetail));
        Activity detail = follow();
        assertAdRequestedAsCounterReachesFive(detail);
    }

    @Test
    public void utilMailsFeedbackAndSharesTheAppLink() {
        Util.appMail(app());
        Intent mail = chosen(started());
        // The feedback address is the first entry of EXTRA_EMAIL.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Util.appShare(app());
        // The shared link ends with id= and this app's package name.
        assertTrue(chosen(started()).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app().getPackageName()));
    }

    private static Activity romantic() throws Exception {
        // Option 2's category list has Romantic at row 2 in name order.
        Screens.click(Screens.menu(), R.id.option2);
        Activity categories = follow();
        click(row(categories, R.id.categoryList, 2));
        return follow();
    }

    private static List<String> texts(Activity screen, int listId) {
        // The count comes from the adapter, while row() builds each row fresh. The test can
        // therefore read text1 without the list being laid out.
        ListAdapter adapter = ((ListView) screen.findViewById(listId)).getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(((TextView) row(screen, listId, i).findViewById(R.id.text1)).getText().toString());
        }
        return texts;
    }

    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // This fails first if the intent is not a chooser, then returns the wrapped intent so
        // callers can check the actual send.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertSend(Intent send, String pkg, String text) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A null pkg asserts that the intent names no package.
        assertEquals(pkg, send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads item 0 of the primary clip, so something must have been copied before.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
