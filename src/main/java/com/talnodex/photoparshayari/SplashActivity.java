/*
 * Copies three databases, named in string resources, on the main thread, then starts a background
 * thread that waits and opens optionActivity. dbCopy catches IOException, so a failed copy is only
 * logged and the splash still moves on.
 */
package com.talnodex.photoparshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.TalbeVo.DataBaseHelper;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Copying runs synchronously before the timer thread starts, so the 3 s wait counts from
        // after all three copies.
        dbCopy(getResources().getString(R.string.db_option1));
        dbCopy(getResources().getString(R.string.db_option2));
        dbCopy(getResources().getString(R.string.db_option3));

        Thread splash=new Thread()
        {
            public void run()
            {
                try {

                    // Waits 3 s on a background thread, then opens the option screen unless the
                    // splash was left meanwhile. Any exception, including an interrupt, skips
                    // navigation.
                    sleep(3000);
                    if (isFinishing()) return;
                    Intent intentt = new Intent(SplashActivity.this, optionActivity.class);
                    startActivity(intentt);
                    // Finishing removes the splash, so back from the option screen does not return
                    // here.
                    finish();
                }
                catch (Exception e)
                {

                }
            }


        };
        splash.start();
    }
    /**
     * Builds a helper for one database name and asks it to create the database, printing the stack
     * trace if it fails.
     */
    private void dbCopy(String dbName) {
        DataBaseHelper dbHelpSMS = new DataBaseHelper(this, dbName);
        try {
            dbHelpSMS.create_database();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}
