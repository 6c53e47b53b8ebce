/*
 * Shows, as a list, the messages stored under one message id. onCreate reads the category, message
 * type and id from the launching intent. It builds a DataBaseHelper with the category, loads the
 * messages for that id, and hands them with the type to a custom list adapter. Ads are set up
 * before the list is built, and the back control closes the screen.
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
import com.garbevo.StartApp;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class smsListActivity extends AppCompatActivity {
    private ArrayList<String> smsList;
    private DataBaseHelper mDbHelper;
    String MsgId,MsgType,category;
    ArrayList<HashMap<String,String>> arraylist;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartApp startApp=new StartApp(this);
        setContentView(R.layout.activity_sms_list);
        startApp.showFullAdd();
        mAdView = (AdView)findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();
        Intent intent =getIntent();
        // Both char-sequence extras must be present, because calling toString on a missing extra
        // would throw before any list is shown.
        category=intent.getCharSequenceExtra("category").toString();
        MsgType=intent.getCharSequenceExtra("MsgType").toString().trim();
        MsgId=intent.getStringExtra("MsgId");
        TextView messageType=(TextView)findViewById(R.id.title);
        messageType.setText(MsgType);
        mDbHelper=new DataBaseHelper(this,category);
        // The database is open only around the single getMessage call, so the returned list is all
        // the adapter holds afterwards.
        mDbHelper.open_database();
        smsList=mDbHelper.getMessage(MsgId);
        mDbHelper.close_database();
        myCustomAdapter adapter=new myCustomAdapter(this,R.layout.custom_list, smsList, MsgType);
        ListView lv=(ListView)this.findViewById(R.id.selectSMS);
        lv.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                // finish runs on the first touch event that reaches the button, normally the press
                // itself, not its release.
                finish();
                return false;
            }
        });

    }

}
