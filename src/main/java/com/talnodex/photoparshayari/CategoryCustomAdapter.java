/*
 * Fills a list of category names and opens smsListActivity for the row the user taps. smsList and
 * cat_id are parallel lists read by the same position, so they must have the same length and
 * order. The tapped row's text, the category passed to the constructor and that row's id as a
 * string are sent as intent extras.
 */
package com.talnodex.photoparshayari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryCustomAdapter extends ArrayAdapter<String> {
    ArrayList<String> smsList;
    ArrayList<Integer>cat_id;
    int mResource;
    Activity mContext;
    String category;

    public CategoryCustomAdapter(Activity context, int resource, ArrayList<String> smsList, ArrayList<Integer>cat_id,String category) {
        super(context, resource, smsList);
        mContext = context;
        mResource = resource;
        this.smsList = smsList;
        this.cat_id=cat_id;
        this.category=category;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused; with a null parent,
        // the root layout parameters from the XML are dropped.
        View myView = inflater.inflate(R.layout.custom_text_view, null);
        TextView textView = (TextView) myView.findViewById(R.id.text1);
        textView.setText(smsList.get(position).trim());
        myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,smsListActivity.class);
                intent.putExtra("MsgType",smsList.get(position));
                intent.putExtra("category",category);
                // Integer.toString turns, for example, id 7 into "7", so the receiver must read
                // MsgId as a String.
                intent.putExtra("MsgId",cat_id.get(position).toString());
                mContext.startActivity(intent);
            }
        });

        return myView;
    }
}
