/*
 * Lets the user type a custom text and hands it back to the caller as the result under the
 * "customShayari" key. Leaving with back keeps the default cancelled result with no data.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

public class TypeGreetingTextActivity extends AppCompatActivity {
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_greeting_text);
        // ============================ ADD ============================
        mAdView = (AdView) findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();
        // ============================ ADD ============================
        findViewById(R.id.btnGreetingSelectText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at the moment of the tap, so the latest edit is returned; an empty box
                // returns an empty string, not null.
                EditText textView=(EditText)findViewById(R.id.editCustomShayari);
                Intent intent=new Intent();
                intent.putExtra("customShayari",textView.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
