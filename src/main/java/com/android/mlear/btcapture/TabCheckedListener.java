/*
 * Handles taps on the three tab radio buttons of BtCaptureActivity. The about, home or phone
 * button sets tabIndex to 0, 1 or 2, stores the result of startTab for BtCaptureHelp,
 * BtCaptureHome or BtCapturePhone in that pageViews slot, notifies the pager adapter, then moves
 * the ViewPager to that page. Any other checked id does nothing.
 */
package com.android.mlear.btcapture;

import android.content.Intent;
import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final BtCaptureActivity activity;

    TabCheckedListener(BtCaptureActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Case labels must be compile-time constants, so the
            // com.android.mlear.btcapturemb.R.id fields used here must be static final with
            // constant values.
            case com.android.mlear.btcapturemb.R.id.mainTabs_radio_about:
                this.activity.tabIndex = 0;
                this.activity.pageViews.set(0, this.activity.startTab("A", new Intent(this.activity, BtCaptureHelp.class)));
                this.activity.pagerAdapter.notifyDataSetChanged();
                // setCurrentItem runs last, after the page's slot has been replaced. Moving to a
                // different page fires the pager's page-change listener, and if that is
                // PageChangeListener it starts the same tab once more.
                this.activity.viewPager.setCurrentItem(0);
                return;
            case com.android.mlear.btcapturemb.R.id.mainTabs_radio_home:
                this.activity.tabIndex = 1;
                this.activity.pageViews.set(1, this.activity.startTab("B", new Intent(this.activity, BtCaptureHome.class)));
                this.activity.pagerAdapter.notifyDataSetChanged();
                this.activity.viewPager.setCurrentItem(1);
                return;
            case com.android.mlear.btcapturemb.R.id.mainTabs_radio_phone:
                this.activity.tabIndex = 2;
                this.activity.pageViews.set(2, this.activity.startTab("C", new Intent(this.activity, BtCapturePhone.class)));
                this.activity.pagerAdapter.notifyDataSetChanged();
                this.activity.viewPager.setCurrentItem(2);
                return;
            default:
                return;
        }
    }
}
