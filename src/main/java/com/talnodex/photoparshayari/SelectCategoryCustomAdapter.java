/*
 * Binds category names to list rows, and a tap opens SelectSMSActivity for that category and
 * closes the hosting activity. smsList and cat_id are parallel lists read at the same position, so
 * they must have equal length and matching order.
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

public class SelectCategoryCustomAdapter extends ArrayAdapter<String> {
    Activity mContext;
    int mResource;
    ArrayList<String> smsList;
    ArrayList<Integer> cat_id;
    String category;

    public SelectCategoryCustomAdapter(Activity context, int resource, ArrayList<String> smsList, ArrayList<Integer> cat_id, String category) {
        super(context, resource,smsList);
        mContext=context;
        mResource=resource;
        this.smsList=smsList;
        this.cat_id= cat_id;
        this.category= category;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView and mResource are not used.
        View myView =inflater.inflate(R.layout.custom_text_view, null);

        TextView textView=(TextView)myView.findViewById(R.id.text1);
        // The name is trimmed only for display, and the extra below sends it untrimmed.
        // SelectSMSActivity trims it itself.
        textView.setText(smsList.get(position).trim());

        myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,SelectSMSActivity.class);
                intent.putExtra("MsgType",smsList.get(position));
                intent.putExtra("category", category);
                // The integer id travels as a String because SelectSMSActivity reads it with
                // getStringExtra. For example, id 7 is sent as "7" and passed to getMessage.
                intent.putExtra("MsgId", cat_id.get(position).toString());
                // Forwarding hands any pending result request to SelectSMSActivity, so its
                // RESULT_OK reaches this activity's caller. That works because this activity
                // finishes right after.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                mContext.startActivity(intent);
                mContext.finish();
            }
        });

        return myView;
    }


}
