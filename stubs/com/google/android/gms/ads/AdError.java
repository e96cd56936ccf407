// Stand-in for Google Mobile Ads' AdError (GMA is not served): code, message, domain.
package com.google.android.gms.ads;

import ads.client2.AdErrorParcel;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The error as GMA's binder parcel (obfuscated zza() in GMA). */
    public AdErrorParcel toParcel() {
        return new AdErrorParcel(code, message, domain);
    }
}
