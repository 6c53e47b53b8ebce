package com.talnodex.photoparshayari;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

/**
 * Puts a picked or typed text over one of the ten photos and shares the two as one image. MsgType
 * is the title, and category names the database that the text picker reads.
 */
public class GreetingMakerActivity extends AppCompatActivity {
    static final int PICK_TEXT = 1;
    static final int TYPE_TEXT = 2;
    PagerAdapter adapter;
    ViewPager viewPager;
    TextView title;
    TextView greetingText;
    View greetingFrame;
    String MsgType, category;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_maker);
        // ============================ ADD ============================
        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob = new AddMob(this, mAdView);
        addMob.bannerAdd();
        // ============================ ADD ============================
        Intent intt = getIntent();
        MsgType = intt.getCharSequenceExtra("MsgType").toString().trim();
        category = intt.getCharSequenceExtra("category").toString();
        title = (TextView) findViewById(R.id.title);
        title.setText(MsgType);

        // The same photos as GreetingView, so the page index is the MsgId it opens at.
        Integer[] mImg = {R.drawable.img1, R.drawable.img2, R.drawable.img3,
                R.drawable.img4, R.drawable.img5, R.drawable.img6,
                R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10};
        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new ImageViewPagerAdapter(this, mImg);
        viewPager.setAdapter(adapter);
        greetingFrame = findViewById(R.id.greetingFrame);
        greetingText = (TextView) findViewById(R.id.greetingText);

        // Pick a text: category list, then its messages. The chosen one comes back as "sms".
        findViewById(R.id.btn_select_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GreetingMakerActivity.this, SelectCategoryActivity.class);
                intent.putExtra("db_name", category);
                intent.putExtra("title", MsgType);
                intent.putExtra("sortID", getResources().getString(R.string.db_sort1));
                startActivityForResult(intent, PICK_TEXT);
            }
        });
        // Type a text: it comes back as "customShayari".
        findViewById(R.id.btn_type_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(GreetingMakerActivity.this, TypeGreetingTextActivity.class), TYPE_TEXT);
            }
        });
        // Draws the photo with its text into one bitmap and shares it as GreetingView shares its image.
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bm = Bitmap.createBitmap(greetingFrame.getWidth(), greetingFrame.getHeight(), Bitmap.Config.ARGB_8888);
                greetingFrame.draw(new Canvas(bm));
                String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
                if (pathofBmp == null) {
                    Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_LONG).show();
                    return;
                }
                Uri bmpUri = Uri.parse(pathofBmp);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareBy));
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        findViewById(R.id.btn_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GreetingMakerActivity.this, GreetingView.class);
                intent.putExtra("MsgType", MsgType);
                intent.putExtra("MsgId", viewPager.getCurrentItem());
                startActivity(intent);
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The pickers answer RESULT_OK with an empty intent on back, so only a result that carries a
     * text replaces the greeting.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String text = data.getStringExtra(requestCode == PICK_TEXT ? "sms" : "customShayari");
        if (text != null) {
            greetingText.setText(text);
        }
    }
}
