/*
 * Declares a single menu resource ID, main, with the value 2131492864.
 */
package com.android.mlear.btcapture;

public final class R$menu {
    public static final int main = 2131492864;
}
