/*
 * Lists the category names of one group read from a named database and lets the user pick one. The
 * database name, title and sort key arrive as intent extras and must all be present, since each is
 * turned into a string without a null check. The database is opened, queried once and closed
 * before the list is built, so the adapter works only from the returned name and id lists. Both
 * back paths finish with RESULT_OK and an empty intent.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.TalbeVo.CategoryBean;
import com.TalbeVo.DataBaseHelper;
import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCategoryActivity extends AppCompatActivity {

    ListView CategoryList;
    private DataBaseHelper mDbHelper;
    ArrayList<HashMap<String, String>> arraylist;
    private CategoryBean category;
    private String db_name ;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        // ============================ ADD ============================
        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();
        // ============================ ADD ============================
        Intent i = getIntent();
        db_name = i.getCharSequenceExtra("db_name").toString();

        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText(i.getCharSequenceExtra("title").toString());

        mDbHelper = new DataBaseHelper(this, db_name);
        mDbHelper.open_database();
        category = mDbHelper.getCatagory(i.getCharSequenceExtra("sortID").toString());
        mDbHelper.close_database();

        // Names and ids go in as two parallel lists: row i shows name i and opens id i, so both
        // must have the same length.
        SelectCategoryCustomAdapter adapter = new SelectCategoryCustomAdapter(SelectCategoryActivity.this, R.layout.custom_text_view, category.getShayarName(),category.getShayarId(), db_name);
        CategoryList = (ListView) findViewById(R.id.categoryList);
        CategoryList.setAdapter(adapter);

        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Runs on the first touch event, the press-down, so the screen finishes before the
                // finger lifts; returning false leaves the event to the button.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super is not called; finishing here lets RESULT_OK reach the caller instead of the
        // default cancelled result.
        Intent intent=new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
