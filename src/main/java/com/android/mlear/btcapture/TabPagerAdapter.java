package com.android.mlear.btcapture;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ae;
import android.view.View;

import java.util.List;

/**
 * Serves a fixed list of page views to the pager, and each page's key is the view itself.
 */
public class TabPagerAdapter extends ae {
    final BtCaptureActivity activity;
    public List views;

    public TabPagerAdapter(BtCaptureActivity activity, List views) {
        this.activity = activity;
        this.views = views;
    }

    @Override // android.support.v4.view.ae
    public int a() {
        return this.views.size();
    }

    @Override // android.support.v4.view.ae
    public void a(View container) {
    }

    @Override // android.support.v4.view.ae
    public Object a(View container, int position) {
        ((ViewPager) container).addView((View) this.views.get(position), 0);
        return this.views.get(position);
    }

    @Override // android.support.v4.view.ae
    public void a(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) this.views.get(position));
    }

    @Override // android.support.v4.view.ae
    public void b(View container) {
    }

    @Override // android.support.v4.view.ae
    public boolean a(View view, Object object) {
        return view == object;
    }

    @Override // android.support.v4.view.ae
    public Parcelable b() {
        return null;
    }

    @Override // android.support.v4.view.ae
    public void a(Parcelable state, ClassLoader loader) {
    }
}
