/*
 * Decides whether a URL's host is allowed by matching it against a built-in keyword list and then
 * against a list from SdkConfigManager. Empty input, an unparsable URL or a URL without a host all
 * give false.
 */
package com.kwad.sdk.core.config;

import android.text.TextUtils;

import java.net.URI;

public final class UrlFilter {

  private static final String[] hostKeywords = new String[]{};

  public static boolean isUrlAllowed(String url) {
    if (TextUtils.isEmpty(url)) return false;
    try {
      String host = new URI(url).getHost();
      return matchesBuiltinHost(host) || matchesConfiguredHost(host);
    } catch (Exception ignore) {
      return false;
    }
  }

  private static boolean matchesBuiltinHost(String host) {
    if (TextUtils.isEmpty(host)) return false;
    String[] hostKeywords = UrlFilter.hostKeywords;
    for (String keyword : hostKeywords) {
      if (hostMatches(host, keyword)) return true;
    }
    return false;
  }

  private static boolean matchesConfiguredHost(String host) {
    if (TextUtils.isEmpty(host)) return false;
    for (String keyword : SdkConfigManager.getHostKeywords()) {
      if (hostMatches(host, keyword)) return true;
    }
    return false;
  }

  /**
   * A keyword starting with a dot matches subdomains only, so ".example.com" accepts
   * "a.example.com" but not "example.com". Otherwise "example.com" accepts itself and
   * "a.example.com" but not "badexample.com".
   */
  private static boolean hostMatches(String host, String keyword) {
    if (TextUtils.isEmpty(keyword)) return false;
    if (keyword.startsWith(".")) return host.endsWith(keyword);
    return host.equals(keyword) || host.endsWith("." + keyword);
  }
}
