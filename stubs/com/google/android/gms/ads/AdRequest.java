package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request (the ads service is not rebuilt): built by
 * AdRequest.Builder, it carries no targeting.
 */
public class AdRequest {

    /** Stand-in for the request's builder: build() builds the request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
