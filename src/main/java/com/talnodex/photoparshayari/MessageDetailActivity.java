/*
 * Shows the message strings passed in the launching intent as swipeable pages, opening at the
 * index in "MsgId" under the title in "MsgType". The page-change listener and the previous/next
 * buttons share click_count, and whichever of them sees it reach the threshold resets it and shows
 * a full-screen ad through AddMob. The share, copy and mail buttons each read
 * Messages.get(viewPager.getCurrentItem()), so they act on the page on screen rather than on the
 * page first opened. Home opens GreetingMakerActivity with fixed extras, and back only finishes
 * this activity.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.solvodor.AddMob;
import com.garbevo.Util;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MessageDetailActivity extends AppCompatActivity {

    ArrayList<String> Messages;
    int MsgId;
    ViewPager viewPager;
    PagerAdapter adapter;
    TextView title;
    /**
     * Scratch index for the previous/next buttons, refilled from the pager on each press.
     */
    int pos = 0;
    /**
     * Page moves since the last full-screen ad, shared by the page listener and both buttons.
     */
    int click_count = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // ============================ ADD ============================
        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();
        // ============================ ADD ============================
        Intent intt = getIntent();
        // The list feeds both the adapter and every share button, and MsgId is the list position
        // that was tapped, defaulting to 0, the first page.
        Messages = intt.getStringArrayListExtra("Messages");
        MsgId = intt.getIntExtra("MsgId", 0);

        title = (TextView) findViewById(R.id.title);
        // MsgType must be present, because toString is called on it directly.
        title.setText(intt.getCharSequenceExtra("MsgType").toString().trim());

        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(this, Messages);
        viewPager.setAdapter(adapter);
        // Selecting the start page here happens before the listener below is added, so this first
        // selection adds nothing to click_count.
        viewPager.setCurrentItem(MsgId);

        // ============================ ADD ============================
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Counts every selected page, whether reached by swiping or by the buttons below.
                // A press that changes the page counts twice, so the buttons test for 5 or more.
                click_count++;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // This check runs on every scroll-state change (dragging, settling, idle). It uses
                // equality, so a count already past 5 is left to the button handlers, which reset
                // at 5 or more.
                if (click_count == 5) {
                    click_count = 0;
                    addMob.showFullAdd();
                }
            }
        });
        // ============================ ADD ============================

        // Echanges pour les messages via des boutons suivans et précédant
        findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = viewPager.getCurrentItem();
                // On page 0 this gives -1, and ViewPager clamps it back to 0. No page is then
                // selected, so only this handler's increment counts.
                pos = pos - 1;
                viewPager.setCurrentItem(pos);
                click_count++;
                // Example: with click_count at 3, pressing next selects a new page (4) and then
                // adds this press (5), so the ad shows and the count returns to 0.
                if (click_count >= 5) {
                    click_count = 0;
                    addMob.showFullAdd();
                }
            }
        });
        // Echanges pour les messages via des boutons suivans et précédant
        findViewById(R.id.btn_forw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = viewPager.getCurrentItem();
                // On the last page the index passes the end, ViewPager clamps it, and again only
                // the button's increment is counted.
                pos = pos + 1;
                viewPager.setCurrentItem(pos);
                click_count++;
                if (click_count >= 5) {
                    click_count = 0;
                    addMob.showFullAdd();
                }
            }
        });

        findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same extras as the first option on the option screen. This activity is
                // not finished, so back returns here.
                Intent intentt=new Intent(MessageDetailActivity.this,GreetingMakerActivity.class);
                intentt.putExtra("MsgType",getResources().getString(R.string.option1));
                intentt.putExtra("category",getResources().getString(R.string.db_option1));
                intentt.putExtra("MsgId","1");
                startActivity(intentt);
            }
        });
        // FACEBOOK SHARE DETAIL OF MESSAGES
        findViewById(R.id.btn_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current item is read at press time, so a swipe made after the last button
                // press is still honoured.
                Util.facebookShare(getApplicationContext(), Messages.get(viewPager.getCurrentItem()));
            }
        });
        // TWITTER SHARE DETAIL OF MESSAGES
        findViewById(R.id.btn_twitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.twitterShare(getApplicationContext(), Messages.get(viewPager.getCurrentItem()));
            }
        });
        // TEXT SHARE DETAIL OF MESSAGES
        findViewById(R.id.detailTextShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.textShare(getApplicationContext(), Messages.get(viewPager.getCurrentItem()));
            }
        });
        // WHATS APP SHARE DETAIL OF MESSAGES
        findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.whatsuppShare(getApplicationContext(), Messages.get(viewPager.getCurrentItem()));
            }
        });
        //COPY DETAIL OF MESSAGES
        findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying is given the activity itself, while the share buttons pass the
                // application context.
                Util.textCopy(MessageDetailActivity.this, Messages.get(viewPager.getCurrentItem()));
            }
        });
        //Back
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_mail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.textMail(getApplicationContext(),Messages.get(viewPager.getCurrentItem()));
            }
        });

    }

}
