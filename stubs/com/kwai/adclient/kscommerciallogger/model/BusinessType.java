// Stand-in for the Kuaishou commercial logger's BusinessType.
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    AD_INTERSTITIAL,
    OTHER
}
