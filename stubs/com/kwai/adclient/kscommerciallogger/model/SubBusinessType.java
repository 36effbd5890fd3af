// Stand-in for the Kuaishou commercial logger's SubBusinessType.
package com.kwai.adclient.kscommerciallogger.model;

public enum SubBusinessType {
    OTHER
}
