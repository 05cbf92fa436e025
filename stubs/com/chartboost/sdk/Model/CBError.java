// Stand-in for the Chartboost SDK's error kinds (not rebuilt here).
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBClickError { URI_INVALID, URI_UNRECOGNIZED, INTERNAL }

    /**
     * Holds only four of the SDK's impression error kinds.
     */
    public enum CBImpressionError { INTERNAL, NO_AD_FOUND, NETWORK_FAILURE, INTERNET_UNAVAILABLE }
}
