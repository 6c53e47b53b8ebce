/*
 * Shows ten drawable images in a swipeable pager, starting at the page given by the MsgId extra,
 * with a banner ad, previous and next buttons, a WhatsApp image share and a back button. Swipes
 * and button presses both add to click_count, and when it reaches the threshold an interstitial is
 * shown through AddMob and the count restarts at zero. The share button saves the current image to
 * the gallery and sends its content URI.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

public class GreetingView extends AppCompatActivity {
    PagerAdapter adapter;
    ViewPager viewPager;
    TextView title;
    private AdView mAdView;
    int pos = 0;
    int click_count = 0;
    int MsgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_view);
        ////////////////////////////
        // Banner Add//////////////
        /////////////////////////

        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();
        Intent intt = getIntent();
        // The share listener decodes this array at the pager's current index, so it matches the
        // shown page only if ImageViewPagerAdapter uses the array in the same order.
        Integer[] mImg = {R.drawable.img1, R.drawable.img2, R.drawable.img3,
                R.drawable.img4, R.drawable.img5, R.drawable.img6,
                R.drawable.img7, R.drawable.img8, R.drawable.img9,R.drawable.img10};

        // MsgId falls back to 0 when the extra is absent or not an int; setCurrentItem clamps an
        // index past the last image to the last page.
        MsgId = intt.getIntExtra("MsgId", 0);
        title = (TextView) findViewById(R.id.title);
        title.setText(intt.getCharSequenceExtra("MsgType").toString().trim());
        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new ImageViewPagerAdapter(this, mImg);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(MsgId);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // onPageSelected also fires for page changes made through setCurrentItem, so
                // button presses that change the page are counted here as well as in their
                // onClick, which therefore tests for 5 or more.
                click_count = click_count + 1;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // Swipes reach this check through onPageSelected alone: for example, five swipes
                // from zero make the count 5, and the next scroll-state change shows the
                // interstitial and resets the count.
                if (click_count == 5) {
                    click_count = 0;
                    addMob.showFullAdd();
                }
            }
        });


        // Previous Button
        findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View arg0) {


                // pos is re-read from the pager on every press, so it always matches the visible
                // page; at page 0 the pager clamps -1 back to 0.
                pos = viewPager.getCurrentItem();
                pos = pos - 1;
                viewPager.setCurrentItem(pos);
                // A press that changes the page is also counted once in onPageSelected, so from
                // zero the count goes 2, then 4, then 5 or more on the third press, which shows
                // the ad and resets it to 0.
                click_count = click_count + 1;
                if (click_count >= 5) {
                    click_count = 0;
                    addMob.showFullAdd();
                }

            }
        });

        // Forward Button
        findViewById(R.id.btn_forw).setOnClickListener(new

                                                               View.OnClickListener() {

                                                                   @Override
                                                                   public void onClick(final View arg0) {

                                                                       pos = viewPager.getCurrentItem();
                                                                       // At the last page the pager clamps the index back,
                                                                       // so a press there changes nothing and
                                                                       // onPageSelected does not fire, but the press still
                                                                       // adds one to the count.
                                                                       pos = pos + 1;
                                                                       viewPager.setCurrentItem(pos);
                                                                       click_count = click_count + 1;
                                                                       if (click_count >= 5) {
                                                                           click_count = 0;
                                                                           addMob.showFullAdd();
                                                                       }
                                                                   }
                                                               }

        );

        // WhatsApp share button
        findViewById(R.id.btn_what).setOnClickListener(new

                                                               View.OnClickListener() {

                                                                   @Override
                                                                   public void onClick(final View arg0) {

                                                                       // Uses the pager's current index, so the shared
                                                                       // image follows whatever page is shown, including
                                                                       // after a swipe.
                                                                       Bitmap bm = BitmapFactory.decodeResource(getResources(), mImg[viewPager.getCurrentItem()]);

                                                                       //Storing the Bitmap to gallery for reference purpose and getting its URI

                                                                       String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
                                                                       // insertImage gives null when the gallery can't save the image, e.g. without storage
                                                                       // permission: the user is told, and nothing is shared.
                                                                       if (pathofBmp == null) {
                                                                           Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_LONG).show();
                                                                           return;
                                                                       }
                                                                       // insertImage returns a content URI string for the
                                                                       // new gallery entry; every press adds another
                                                                       // gallery entry.
                                                                       Uri bmpUri = Uri.parse(pathofBmp);

                                                                       // WhatsApp
                                                                       Intent waIntent = new Intent(android.content.Intent.ACTION_SEND);
                                                                       // Setting the package limits the chooser to
                                                                       // WhatsApp's share targets.
                                                                       waIntent.setPackage("com.whatsapp");
                                                                       waIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                                                       String shareBody = getResources().getString(R.string.shareBy);
                                                                       waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                                                       waIntent.setType("*/*");
                                                                       // Grants the receiving app read access to the
                                                                       // MediaStore URI.
                                                                       waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                                                       startActivity(Intent.createChooser(waIntent, "Share via"));
                                                                   }
                                                               }

        );


        findViewById(R.id.btn_back).setOnClickListener(new
                                                               View.OnClickListener() {

                                                                   @Override
                                                                   public void onClick(final View arg0) {

                                                                       // Finishing returns to the screen that launched this
                                                                       // one.
                                                                       finish();
                                                                   }
                                                               }

        );
    }


}
