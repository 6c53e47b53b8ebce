/*
 * Feeds a ViewPager one centered TextView page per message string. Pages are built on demand in
 * instantiateItem and removed in destroyItem, and getCount reads the shared list's size.
 */
package com.talnodex.photoparshayari;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One page per message for MessageDetailActivity. The text is trimmed and parsed as HTML, as the
 * list rows show it.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Activity mContext;
    ArrayList<String> Messages;

    public ViewPagerAdapter(Activity context, ArrayList<String> Messages) {
        mContext = context;
        this.Messages = Messages;
    }

    @Override
    public int getCount() {
        return Messages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, while setTextSize(20) is in scaled sp units.
        textView.setPadding(32, 32, 32, 32);
        textView.setTextSize(20);
        // The text is trimmed before HTML parsing, so spaces or newlines around a stored message
        // never push the centered text off center.
        textView.setText(Html.fromHtml(Messages.get(position).trim()));
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
