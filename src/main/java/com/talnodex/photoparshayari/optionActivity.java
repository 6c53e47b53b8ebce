/*
 * Shows a StartApp full-screen ad and an AdMob banner, then sends each menu option to its screen.
 * Option 1 opens GreetingMakerActivity, and options 2 to 4 call gotoNext with different database
 * and title resources but the same sort id. Option 5 opens the more_app_link resource with
 * ACTION_VIEW.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.solvodor.AddMob;
import com.garbevo.StartApp;
import com.google.android.gms.ads.AdView;

public class optionActivity extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        StartApp startApp=new StartApp(this);
        setContentView(R.layout.activity_option);
        startApp.showFullAdd();
        // ============================ ADD ============================
        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob = new AddMob(this, mAdView);
        addMob.bannerAdd();
        // ============================ ADD ============================
        findViewById(R.id.option1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MsgId is given as the String "1", matching how category ids are passed
                // elsewhere.
                Intent intentt = new Intent(optionActivity.this, GreetingMakerActivity.class);
                intentt.putExtra("MsgType", getResources().getString(R.string.option1));
                intentt.putExtra("category",getResources().getString(R.string.db_option1));
                intentt.putExtra("MsgId","1");
                startActivity(intentt);
            }
        });

        findViewById(R.id.option2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Option 2 uses the same database as option 1, but lists its categories instead of
                // opening the greeting maker.
                gotoNext(getResources().getString(R.string.db_option1), getResources().getString(R.string.option1), getResources().getString(R.string.db_sort1));
            }
        });
        findViewById(R.id.option3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNext(getResources().getString(R.string.db_option2), getResources().getString(R.string.option2), getResources().getString(R.string.db_sort1));
            }
        });
        findViewById(R.id.option4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNext(getResources().getString(R.string.db_option3), getResources().getString(R.string.option3), getResources().getString(R.string.db_sort1));
            }
        });

        findViewById(R.id.option5).setOnClickListener(new View.OnClickListener() {
            @Override
	        public void onClick(View view) {
		        // If no installed app can handle the parsed URI, startActivity throws
		        // ActivityNotFoundException, which is not caught here.
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_app_link))));
    	    }
        });
    }
    /**
     * Opens CategoryListActivity, passing the database name, title and sort id under the keys
     * db_name, title and sortID. These differ from the category and MsgType keys used by the other
     * screens.
     */
    public void gotoNext(String db_name, String title, String id)
    {
        Intent i = new Intent(optionActivity.this, CategoryListActivity.class);
        i.putExtra("db_name", db_name);
        i.putExtra("title", title);
        i.putExtra("sortID", id);
        startActivity(i);
    }
}
