/*
 * Declares three style resource IDs, numbered consecutively from 2131427328, with AppBaseTheme
 * lowest.
 */
package com.android.mlear.btcapture;

public final class R$style {
    public static final int AppBaseTheme = 2131427328;
    public static final int AppTheme = 2131427329;
    public static final int mainTabs_radio = 2131427330;
}
