// Stand-in for Google Mobile Ads' AdRequest and its Builder (GMA is not served): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    /** GMA's "no fill" error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
