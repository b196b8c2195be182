package com.android.mlear.btcapture;

public final class R {
}
