// Stand-in for the Kuaishou commercial logger's LogCategory.
package com.kwai.adclient.kscommerciallogger.model;

public enum LogCategory {
    DEFAULT,
    REALTIME_LOG
}
