// Stand-in for the Chartboost ad SDK's error kinds; nothing here fails, so they have no values.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
    }

    public enum CBClickError {
    }
}
