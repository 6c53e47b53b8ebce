/*
 * Renders each message string as an HTML-formatted list row with detail, share, copy and mail
 * buttons. Every handler reads smsList.get(position) through the final position parameter, so each
 * row acts on its own message, trimmed. The detail button and a tap on the text both open
 * MessageDetailActivity with the whole list and the row index. This lets the detail screen page
 * through all messages, starting at the one tapped.
 */
package com.talnodex.photoparshayari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevo.Util;

import java.util.ArrayList;

public class myCustomAdapter extends ArrayAdapter<String> {
    Activity mContext;
    int mResource;
    ArrayList<String> smsList;
    String smsCat;

    public myCustomAdapter(Activity context, int resource, ArrayList<String> smsList, String smsCat) {
        super(context, resource,smsList);
        mContext=context;
        mResource=resource;
        this.smsList=smsList;
        this.smsCat=smsCat;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView and mResource are not used.
        View myView =inflater.inflate(R.layout.custom_list, null);
        TextView textView=(TextView)myView.findViewById(R.id.text1);
        // Html.fromHtml only affects what is shown. The share and copy buttons pass the raw
        // trimmed string, so any markup in it goes out as text.
        textView.setText(Html.fromHtml(smsList.get(position).trim()));

        LinearLayout lineatText=(LinearLayout)myView.findViewById(R.id.lineatText);

        LinearLayout ll=(LinearLayout)myView.findViewById(R.id.ll);
        // Even rows (0, 2, 4, …) get the strip2 background, and odd rows keep the layout's own.
        // Each row is freshly inflated, so odd rows never carry a stripe from an earlier row.
        if(position%2==0){
            ll.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.strip2));
        }
//detail
        myView.findViewById(R.id.btnDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,MessageDetailActivity.class);
                // The category name becomes the title on the detail screen.
                intent.putExtra("MsgType",smsCat);
                // The detail screen indexes this same list with MsgId, so the list and the index
                // must agree.
                intent.putStringArrayListExtra("Messages",smsList );
                // Here MsgId is an int, read with getIntExtra on the detail screen, while the
                // category flow passes MsgId as a String.
                intent.putExtra("MsgId",position);

                mContext.startActivity(intent);
            }
        });
//shar
        myView.findViewById(R.id.btnShareList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext returns the activity given to the constructor.
                Util.textShare(getContext(),smsList.get(position).trim());
            }
        });
//whatshare
        myView.findViewById(R.id.btnWhatList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.whatsuppShare(getContext(),smsList.get(position).trim());

            }
        });
//fbshare
        myView.findViewById(R.id.btnFbList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.facebookShare(getContext(),smsList.get(position).trim());

            }
        });
//copy
        myView.findViewById(R.id.btnCopyList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.textCopy(getContext(),smsList.get(position).trim());

            }
        });
        //tw share text
        myView.findViewById(R.id.btnTwitterList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.twitterShare(getContext(),smsList.get(position).trim());
            }
        });
        myView.findViewById(R.id.btnEmailList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.textMail(getContext(),smsList.get(position).trim());
            }
        });


        // Tapping the text does exactly what the detail button does, so the whole text area acts
        // as a link to the detail screen.
        lineatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,MessageDetailActivity.class);
                intent.putExtra("MsgType",smsCat);
                intent.putStringArrayListExtra("Messages",smsList );
                intent.putExtra("MsgId",position);
                mContext.startActivity(intent);
            }
        });


        return myView;
    }


}
