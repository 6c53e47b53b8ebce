/*
 * Screen that reads the database name, title and sort id from its launching intent, loads category
 * names and ids from that read-only database, and lists them through CategoryCustomAdapter, which
 * opens a message list for a tapped category. A back button closes the screen.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.TalbeVo.CategoryBean;
import com.TalbeVo.DataBaseHelper;
import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryListActivity extends AppCompatActivity {
    private CategoryBean category;
    private DataBaseHelper mDbHelper;
    private String db_name;
    ArrayList<HashMap<String, String>> arraylist;
    ListView CategoryList;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);

        ////////////////////////////
        // Banner Add//////////////
        /////////////////////////
        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();

        Intent i = getIntent();
        // The db_name, title and sortID extras are required: a missing one yields null and
        // toString throws.
        db_name=i.getCharSequenceExtra("db_name").toString();
        TextView tvTitle = (TextView) findViewById(R.id.title);
        String title = i.getCharSequenceExtra("title").toString();
        tvTitle.setText(title);
        // The helper opens files/databases/<db_name> read-only and nothing here copies it from
        // assets, so the file must already exist there.
        mDbHelper = new DataBaseHelper(this, db_name);
        // Open the local db and load the categories
        mDbHelper.open_database();
        category=mDbHelper.getCatagory(i.getCharSequenceExtra("sortID").toString());
        // The cursor is read into the bean before this point, so the database can be closed before
        // the adapter is built.
        mDbHelper.close_database();

        CategoryCustomAdapter adapter = new CategoryCustomAdapter(this, R.layout.custom_text_view, category.getShayarName(), category.getShayarId(), db_name);
        CategoryList = (ListView) findViewById(R.id.categoryList);
        CategoryList.setAdapter(adapter);

        // Back Button
        //////////////////

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View arg0) {

                finish();

            }
        });


    }


}
