/*
 * Drives GreetingMakerActivity through the Screens helpers. Each test opens the maker from the
 * menu's first option, clicks its buttons and follows the intents it starts. Picker results are
 * handed back by hand with deliver. The tests cover picking and typing the greeting text, sharing
 * the drawn frame through the MediaStore, and opening the photo screen at the maker's current
 * page. A content provider whose insert saves nothing is registered for the media authority to
 * check the failure path.
 */
package com.talnodex.photoparshayari;

import static com.talnodex.photoparshayari.MessagesTest.chosen;
import static com.talnodex.photoparshayari.Screens.assertAdRequestedAsCounterReachesFive;
import static com.talnodex.photoparshayari.Screens.app;
import static com.talnodex.photoparshayari.Screens.click;
import static com.talnodex.photoparshayari.Screens.follow;
import static com.talnodex.photoparshayari.Screens.open;
import static com.talnodex.photoparshayari.Screens.row;
import static com.talnodex.photoparshayari.Screens.started;
import static com.talnodex.photoparshayari.StartTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GreetingMakerTest {

    @Test
    public void aPickedMessageShowsOverThePhotoAndBackKeepsIt() throws Exception {
        GreetingMakerActivity maker = maker();
        click(maker, R.id.btn_select_text);
        Intent pick = started();
        Activity categories = open(SelectCategoryActivity.class, pick);
        // The picker's title is the maker's MsgType, which is option1's text.
        assertEquals(app().getString(R.string.option1), title(categories));
        // Row 2 of the first database's name-ordered categories is Romantic. The category screen
        // finishes and forwards the result to the message screen, so that screen's answer goes to
        // the maker's PICK_TEXT request.
        click(row(categories, R.id.categoryList, 2));
        assertTrue(categories.isFinishing());
        Intent toMessages = started();
        assertTrue((toMessages.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        Activity messages = open(SelectSMSActivity.class, toMessages);
        assertEquals("Romantic", title(messages));
        // The detail button on row 1 picks ROMANTIC[1] as the text.
        click(row(messages, R.id.selectSMSList, 1).findViewById(R.id.btnsmsDetail));
        // The result goes back under the original pick request, because with a forwarded result
        // the maker's request code stays PICK_TEXT.
        deliver(maker, pick, messages);
        assertEquals(MessagesTest.ROMANTIC[1], greeting(maker));

        click(maker, R.id.btn_select_text);
        pick = started();
        categories = open(SelectCategoryActivity.class, pick);
        // Back on the category list, and then back on the message list, must both leave the
        // greeting set above unchanged, which the last assertion checks.
        categories.onBackPressed();
        deliver(maker, pick, categories);
        click(maker, R.id.btn_select_text);
        pick = started();
        categories = open(SelectCategoryActivity.class, pick);
        click(row(categories, R.id.categoryList, 0));
        messages = open(SelectSMSActivity.class, started());
        messages.onBackPressed();
        deliver(maker, pick, messages);
        assertEquals(MessagesTest.ROMANTIC[1], greeting(maker));
    }

    @Test
    public void aTypedTextShowsOverThePhotoEvenWhenEmpty() throws Exception {
        GreetingMakerActivity maker = maker();
        // The empty string checks that a typed blank still replaces the greeting, because
        // onActivityResult only skips a null text, not an empty one.
        for (String typed : new String[]{"Happy birthday, Asha!", ""}) {
            click(maker, R.id.btn_type_text);
            Intent type = started();
            Activity typing = open(TypeGreetingTextActivity.class, type);
            ((EditText) typing.findViewById(R.id.editCustomShayari)).setText(typed);
            click(typing, R.id.btnGreetingSelectText);
            deliver(maker, type, typing);
            assertEquals(typed, greeting(maker));
        }
    }

    @Test
    public void shareSendsThePhotoFrameAsAnImage() throws Exception {
        GreetingMakerActivity maker = maker();
        ((ViewPager) maker.findViewById(R.id.pager)).setCurrentItem(3);
        click(maker, R.id.btn_share);
        Intent send = chosen(started());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        View frame = maker.findViewById(R.id.greetingFrame);
        // The shared URI is read back through the content resolver and decoded. Its size must
        // equal greetingFrame's width and height, because the maker draws the frame into a bitmap
        // of exactly that size.
        try (InputStream in = app().getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertEquals(frame.getWidth(), shared.getWidth());
            assertEquals(frame.getHeight(), shared.getHeight());
        }

        // This runs last because it replaces the media provider for the rest of the test.
        assertNothingSharedWhenTheGalleryCantSave(maker, R.id.btn_share);
    }

    @Test
    public void photosOpenAtTheMakersPhotoAndPageThroughTheTen() throws Exception {
        GreetingMakerActivity maker = maker();
        ((ViewPager) maker.findViewById(R.id.pager)).setCurrentItem(1);
        click(maker, R.id.btn_photos);
        Activity photos = follow();
        ViewPager pager = (ViewPager) photos.findViewById(R.id.pager);
        assertEquals(app().getString(R.string.option1), title(photos));
        assertEquals(1, pager.getCurrentItem());

        // After Next, Prev, Next from page 1 the pager is at page 2. Three Prev presses then go 1,
        // 0, 0, checking that the pager stops at the first page.
        assertAdRequestedAsCounterReachesFive(photos);
        for (int i = 0; i < 3; i++) {
            click(photos, R.id.btn_prev);
        }
        assertEquals(0, pager.getCurrentItem());
        // From page 0, nine presses reach page 9. The tenth checks that the pager stops at the
        // last of the ten photos.
        for (int i = 0; i < 10; i++) {
            click(photos, R.id.btn_forw);
        }
        assertEquals(9, pager.getCurrentItem());

        click(photos, R.id.btn_what);
        Intent send = chosen(started());
        assertEquals("com.whatsapp", send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNothingSharedWhenTheGalleryCantSave(photos, R.id.btn_what);
        click(photos, R.id.btn_back);
        assertTrue(photos.isFinishing());
    }

    /** With a gallery that saves nothing, the share button tells the user and starts no share. */
    private static void assertNothingSharedWhenTheGalleryCantSave(Activity screen, int share) {
        // This registers FullGallery under MediaStore's authority, so insertImage gets no URI back
        // and returns null. The screen must then show a toast and start nothing.
        Robolectric.setupContentProvider(FullGallery.class, MediaStore.AUTHORITY);
        click(screen, share);
        // started() gives null when nothing new was started since the last intent was taken.
        assertNull(started());
        assertNotNull(ShadowToast.getLatestToast());
    }

    /** A gallery that saves no image, as when the app may not write to storage. */
    public static class FullGallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * A null insert result is what makes insertImage report failure.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Hands a picker's result back to the maker, as Android does when the picker finishes. */
    private static void deliver(Activity maker, Intent request, Activity picker) {
        // The picker must have called finish, as it would before Android returns its result.
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are read from its shadow and replayed to the maker
        // under the request it started. This runs the maker's onActivityResult.
        shadowOf(maker).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String greeting(Activity maker) {
        return ((TextView) maker.findViewById(R.id.greetingText)).getText().toString();
    }

    static GreetingMakerActivity maker() throws Exception {
        // Going through the menu gives the maker the same MsgType and category extras the app
        // passes. Screens.menu installs the databases first.
        click(Screens.menu(), R.id.option1);
        return (GreetingMakerActivity) follow();
    }
}
