/*
 * Backs a picker screen in which each row shows one stored message rendered as HTML. Tapping
 * either the row's text area or its detail button returns that message to the calling activity and
 * closes the picker. The calling activity must have been started for a result to receive the "sms"
 * extra.
 */
package com.talnodex.photoparshayari;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class smsSelectAdapter extends ArrayAdapter<String> {

    Activity mContext;
    int mResource;
    ArrayList<String> smsList;
    String smsCat;
    public smsSelectAdapter(Activity context, int resource, ArrayList<String> smsList,String smsCat) {
        super(context, resource,smsList);
        this.mContext = context;
        this.mResource = resource;
        this.smsList = smsList;
        this.smsCat = smsCat;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        final View myView;
        // A new row is inflated on each call, so every row's listeners are bound to that row's own
        // final position.
        myView = inflater.inflate(R.layout.greeting_sms_custom_list, null);
        final TextView textView=(TextView)myView.findViewById(R.id.selectsmstext);
        // The screen shows the HTML-rendered text, while the result extra carries the raw trimmed
        // string with any tags still in it.
        textView.setText(Html.fromHtml(smsList.get(position).trim()));
        LinearLayout lineatText=(LinearLayout) myView.findViewById(R.id.smslineatText);
        LinearLayout ll=(LinearLayout) myView.findViewById(R.id.smsll);
        // Rows 0, 2, 4 and so on get the strip2 background, and odd rows keep the layout's
        // default, which gives alternating stripes.
        if(position % 2 == 0)  ll.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.strip2));
        myView.findViewById(R.id.btnsmsDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.putExtra("sms",smsList.get(position).trim());
                // RESULT_OK and the message are set before finish so that the caller's result
                // handler receives them.
                mContext.setResult(Activity.RESULT_OK,intent);
                mContext.finish();
            }
        });
        lineatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.putExtra("sms",smsList.get(position).trim());
                mContext.setResult(Activity.RESULT_OK,intent);
                mContext.finish();
            }
        });
        return myView;
    }
}
