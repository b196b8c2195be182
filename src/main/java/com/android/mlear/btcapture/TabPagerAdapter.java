/*
 * Pager adapter that shows one view from a list per page, using the view object itself as the page
 * key. instantiateItem attaches the view at a position to the ViewPager and returns it.
 * destroyItem detaches whatever view the list holds at that position. isViewFromObject matches by
 * identity. No adapter state is saved or restored.
 */
package com.android.mlear.btcapture;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class TabPagerAdapter extends PagerAdapter {
    final BtCaptureActivity activity;
    public List<View> views;

    /**
     * The list is stored as given, not copied, so set calls the caller makes on it change what
     * getCount and instantiateItem see.
     */
    public TabPagerAdapter(BtCaptureActivity activity, List<View> views) {
        this.activity = activity;
        this.views = views;
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getCount() {
        return this.views.size();
    }

    @Override // android.support.v4.view.PagerAdapter
    public void startUpdate(View container) {
    }

    @Override // android.support.v4.view.PagerAdapter
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.views.get(position), 0);
        return this.views.get(position);
    }

    @Override // android.support.v4.view.PagerAdapter
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.views.get(position));
    }

    @Override // android.support.v4.view.PagerAdapter
    public void finishUpdate(View container) {
    }

    @Override // android.support.v4.view.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        // This identity test works only because instantiateItem returns the view itself as the
        // key.
        return view == object;
    }

    @Override // android.support.v4.view.PagerAdapter
    public Parcelable saveState() {
        // Returning null gives the pager nothing to keep across recreation, and restoreState below
        // ignores whatever it receives.
        return null;
    }

    @Override // android.support.v4.view.PagerAdapter
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
