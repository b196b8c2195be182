/*
 * Hosts three embedded activities, Help, Home and Phone, as pages of a ViewPager tied to the tab
 * RadioGroup, and starts an update check on creation. A LocalActivityManager runs the embedded
 * activities, and each host lifecycle callback is forwarded to it so the pages resume, pause, stop
 * and are destroyed along with the host.
 */
package com.android.mlear.btcapture;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.android.mlear.btcapturemb.R;
import com.android.mlear.update.UpdateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the pages Help "A", Home "B" and Phone "C", each an embedded activity, in a pager
 * kept in step with the tab radio group. Checks for an update when it opens.
 */
public class BtCaptureActivity extends Activity {
    LocalActivityManager localActivityManager;
    /**
     * Page shown first; 1 is Home "B", since pages are added in the order A, B, C at indexes 0, 1,
     * 2.
     */
    int tabIndex = 1;
    RadioGroup tabGroup;
    List<View> pageViews = new ArrayList<View>();
    TabPagerAdapter pagerAdapter;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btcapture);
        localActivityManager = new LocalActivityManager(this, true);
        // The manager must be told of creation before startTab can start any embedded activity.
        localActivityManager.dispatchCreate(savedInstanceState);

        pageViews.add(startTab("A", new Intent(this, BtCaptureHelp.class)));
        pageViews.add(startTab("B", new Intent(this, BtCaptureHome.class)));
        pageViews.add(startTab("C", new Intent(this, BtCapturePhone.class)));
        pagerAdapter = new TabPagerAdapter(this, pageViews);
        viewPager = (ViewPager) findViewById(R.id.vPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(tabIndex);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));

        tabGroup = (RadioGroup) findViewById(R.id.main_radio);
        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

        new UpdateManager(this).checkUpdate();
    }

    /**
     * Starts the tab's embedded activity, or brings back the one already running, and returns
     * its view.
     */
    View startTab(String id, Intent intent) {
        return localActivityManager.startActivity(id, intent).getDecorView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells the manager whether the embedded activities are finishing as well.
        localActivityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localActivityManager.dispatchDestroy(isFinishing());
    }
}
