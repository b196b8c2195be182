/*
 * Keeps the tab bar of BtCaptureActivity in step when the user swipes its ViewPager to another
 * page. Selecting page 0, 1 or 2 does the same four steps with that page's values: it stores the
 * index in tabIndex, checks the matching radio button, puts the result of startTab for that page's
 * activity into pageViews, and notifies the pager adapter. Scroll callbacks do nothing.
 */
package com.android.mlear.btcapture;

import android.content.Intent;
import android.support.v4.view.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BtCaptureActivity activity;

    public PageChangeListener(BtCaptureActivity activity) {
        this.activity = activity;
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // dispatchResume runs on every selection, so a position outside 0 to 2 resumes the local
        // activities and then changes nothing else.
        this.activity.localActivityManager.dispatchResume();
        switch (position) {
            case 0:
                this.activity.tabIndex = 0;
                // RadioGroup.check calls the group's change listener when the checked button
                // changes; if that listener is TabCheckedListener, it starts the same tab again
                // and calls setCurrentItem with this same position.
                this.activity.tabGroup.check(com.android.mlear.btcapturemb.R.id.mainTabs_radio_about);
                // Position 1 always pairs tab id B with BtCaptureHome, and position 2 pairs C with
                // BtCapturePhone; set throws IndexOutOfBoundsException unless pageViews already
                // has an element at the index.
                this.activity.pageViews.set(0, this.activity.startTab("A", new Intent(this.activity, BtCaptureHelp.class)));
                this.activity.pagerAdapter.notifyDataSetChanged();
                return;
            case 1:
                this.activity.tabIndex = 1;
                this.activity.tabGroup.check(com.android.mlear.btcapturemb.R.id.mainTabs_radio_home);
                this.activity.pageViews.set(1, this.activity.startTab("B", new Intent(this.activity, BtCaptureHome.class)));
                this.activity.pagerAdapter.notifyDataSetChanged();
                return;
            case 2:
                this.activity.tabIndex = 2;
                this.activity.tabGroup.check(com.android.mlear.btcapturemb.R.id.mainTabs_radio_phone);
                this.activity.pageViews.set(2, this.activity.startTab("C", new Intent(this.activity, BtCapturePhone.class)));
                this.activity.pagerAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}
