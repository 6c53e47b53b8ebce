/*
 * Lists the messages of one category id, read from the database named by the "category" extra,
 * through smsSelectAdapter. The database is opened, queried once and closed before the adapter is
 * built, so the list shows the rows as they were at creation. Both the on-screen back button and
 * the system back key return RESULT_OK with an empty intent and finish.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.TalbeVo.DataBaseHelper;
import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SelectSMSActivity extends AppCompatActivity {

    private DataBaseHelper mDbHelper; //Database Helper
    private ArrayList<String> smsList; // Messages Array List
    String category; //category names
    String MsgType;
    String MsgId;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sms);
        // ============================ ADD ============================
        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();
        // ============================ ADD ============================
        Intent i = getIntent();
        // category and MsgType must both be present, or toString throws. MsgId must be sent as a
        // String, as SelectCategoryCustomAdapter does.
        category = i.getCharSequenceExtra("category").toString();
        MsgType = i.getCharSequenceExtra("MsgType").toString().trim();
        MsgId = i.getStringExtra("MsgId");
        TextView messageType = (TextView) findViewById(R.id.title);
        messageType.setText(MsgType);



        mDbHelper = new DataBaseHelper(this, category);
        mDbHelper.open_database();
        // Closing right after the query is possible because smsList holds the results and later
        // code makes no database calls.
        smsList = mDbHelper.getMessage(MsgId);
        mDbHelper.close_database();

        smsSelectAdapter adapter = new smsSelectAdapter(this,R.layout.greeting_sms_custom_list,smsList, MsgType);
        ListView lv  = (ListView) findViewById(R.id.selectSMSList);
        lv.setAdapter(adapter);

        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without this override the system back key would return RESULT_CANCELED, so both exits
        // report the same result.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
