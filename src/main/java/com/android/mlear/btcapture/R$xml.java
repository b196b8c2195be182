/*
 * Declares one XML resource ID, preferences, with the value 2131034112.
 */
package com.android.mlear.btcapture;

public final class R$xml {
    public static final int preferences = 2131034112;
}
