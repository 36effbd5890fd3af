/*
 * Holds the fixed set of names that EventRecord.isBlocked treats as blocked.
 */
package com.bytedance.sdk.openadsdk.core.event;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SkipList {
   public static final Set<String> blockedKeys;
   static {
      blockedKeys = new HashSet<>(Arrays.asList(new String[]{}));
   }
}
