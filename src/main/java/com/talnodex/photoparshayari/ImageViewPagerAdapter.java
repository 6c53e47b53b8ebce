/*
 * Feeds a ViewPager one center-cropped ImageView per drawable id. The pager builds a page through
 * instantiateItem and drops it through destroyItem, so the container only holds the pages the
 * pager keeps alive.
 */
package com.talnodex.photoparshayari;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One ImageView page per drawable id, so page index equals array index.
 */
public class ImageViewPagerAdapter extends PagerAdapter {
    Activity mContext;
    Integer[] mImg;

    public ImageViewPagerAdapter(Activity context, Integer[] mImg) {
        mContext = context;
        this.mImg = mImg;
    }

    @Override
    public int getCount() {
        return mImg.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Page i shows mImg[i]. With the ten photos of the greeting screens, page 3 is img4.
        imageView.setImageResource(mImg[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object removed is the view that instantiateItem returned as the page key.
        container.removeView((View) object);
    }
}
