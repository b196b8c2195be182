/*
 * Declares no fields, so it supplies no attribute IDs at all.
 */
package com.android.mlear.btcapture;

public final class R$attr {
}
