// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): why an ad did not come.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
