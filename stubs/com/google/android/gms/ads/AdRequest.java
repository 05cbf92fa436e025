// Stand-in for the AdMob SDK's ad request (not rebuilt here): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Only build() exists; the SDK's builder takes more options.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
