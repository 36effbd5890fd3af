// Stand-in for the Kuaishou commercial logger's EventType.
package com.kwai.adclient.kscommerciallogger.model;

public enum EventType {
    REPORT
}
