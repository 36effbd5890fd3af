/*
 * Holds a named set of RuleEntry objects parsed from a JSON object whose first key is the set's
 * name. A boolean flag decides whether the rules are parsed once in the constructor or re-parsed
 * from the stored JSON on every getRule and getDefaultRule call. The matching methods take one of
 * a rule's condition lists and evaluate each condition's value as an expression against a JSON
 * context merged with extra values. For each condition that matches, the condition's key is
 * resolved to another entry by id.
 */
package com.bytedance.sdk.component.fc.rule;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.script.expression.ExpressionParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleSet {
   private JSONObject rawRule;
   private boolean usesNested= false;

   private final Map<String,RuleEntry>rulesByName=new HashMap<>();

   private String name;
   private String key;

   private RuleEntry defaultRule;

   /**
    * Only the first key from the iterator is used. The input must have at least one key, or next()
    * throws, and the value under that key must be an object.
    */
   public RuleSet(JSONObject ruleSetJson)   {
      Iterator<String> keys=ruleSetJson.keys();
      this.name=keys.next();
      JSONObject main=ruleSetJson.optJSONObject(name);
      this.key=main.optString(o0oooO.o0oooO(new byte[]{}, 52));
      usesNested=main.optBoolean(o0oooO.o0oooO(new byte[]{}, 83));

      if(!usesNested)
      {
         parseRules(main);
      }else {
         // parsed on every lookup instead
         rawRule=main;
      }
   }

   /**
    * The rules array must be present. Each entry is stored under its id, so a later entry with the
    * same id replaces an earlier one. The default is the last entry whose id equals the decoded
    * default field; if none matches, defaultRule keeps its previous value, which starts as null.
    */
   private void parseRules(JSONObject main) {

      JSONArray rules=main.optJSONArray(O.o0oooO(new byte[]{}, 72));

      for (int i=0;i<rules.length();i++)
      {
         JSONObject ruleJson=rules.optJSONObject(i);

         RuleEntry ruleEntry=new RuleEntry(ruleJson);

         rulesByName.put(ruleEntry.getRuleId(),ruleEntry);

         String defaultRuleId=main.optString(o0oooO.o0oooO(new byte[]{}, 126));

         if (ruleEntry.getRuleId().equals(defaultRuleId))
         {
            defaultRule=ruleEntry;

         }
      }
   }

   /**
    * Unlike getMatchedRule, this adds the getRule result without a null check, so a condition key
    * with no matching rule puts a null into the list.
    */
   public List<RuleEntry> getMatchedRules(RuleEntry rule,
                                          JSONObject data,
                                          Map<String, Object> values) {
      List<RuleEntry.Condition> conditions=rule.getConditions();
      List<RuleEntry> enabled = new ArrayList<>();
      for (RuleEntry.Condition c:conditions)
      {
         if (c==null)
         {
             continue;
         }
         if (matchesCondition(c.getValue(),data,values))
         {

             enabled.add(getRule(c.getKey()));
         }
      }

      return enabled;
   }

   public String getName() {
      return name;
   }

   public List<RuleEntry> getMatchedExtras(RuleEntry rule,
                                           JSONObject data,
                                           Map<String, Object> values)
   {
      return getMatchedRule(data,values,rule.getPostConditions());
   }

   /**
    * In nested mode every lookup re-parses the whole rules array. The same ids overwrite the same
    * map slots, so repeated calls leave the map contents unchanged.
    */
   public RuleEntry getRule(String key) {
      if (usesNested )
      {
         parseRules(rawRule);
      }
      return  rulesByName.get(key);
   }

   public RuleEntry getDefaultRule() {
      if (usesNested )
      {
         parseRules(rawRule);
      }
      return defaultRule;
   }

   public List<RuleEntry> getMatchedCommon(RuleEntry targetRule,
                                           JSONObject conditionContext,
                                           Map<String, Object> additionalValues) {

      return getMatchedRule(conditionContext,additionalValues,targetRule.getPrerequisites());

   }

   /**
    * The rule lookup comes before the expression check, so a condition whose key names no rule is
    * skipped without being evaluated.
    */
   private List<RuleEntry> getMatchedRule(JSONObject conditionContext, Map<String, Object> additionalValues, List<RuleEntry.Condition> conditions) {
      List<RuleEntry> entries=new ArrayList<>();

      if (conditions.isEmpty())
      {
         return entries;
      }

      for (RuleEntry.Condition c:conditions)
      {
         if (c==null)
         {
            continue;
         }
         RuleEntry r= getRule(c.getKey());
         if (r!=null && matchesCondition(c.getValue(),conditionContext,additionalValues))
         {
            entries.add(r);
         }
      }

      return entries;
   }

   /**
    * An empty expression or a null map counts as a match. Otherwise each entry with a non-empty
    * key is written into baseData, changing the caller's object. A null baseData throws inside the
    * try and yields false.
    */
   private static boolean matchesCondition(String expression,
                                           JSONObject baseData,
                                           Map<String, Object> additionalValues) {
      if(TextUtils.isEmpty(expression))
      {
         return true;
      }

      if(additionalValues==null)
      {
         return true;
      }

      try {
         Set<Map.Entry<String, Object>> entrySet=additionalValues.entrySet();
         for (Map.Entry<String, Object> entry:entrySet){
            String tv=entry.getKey();
            if (!TextUtils.isEmpty(tv))
            {
               baseData.put(tv,entry.getValue());
            }
         }

         if(expression.startsWith(O.o0oooO(new byte[]{}, 82))&& expression.endsWith(o0oooO.o0oooO(new byte[]{}, 4)))
         {
            // strip the two-character prefix and the one-character suffix
            String exp=expression.substring(2,expression.length()-1);
            Object res= ExpressionParser.compile(exp).execute(baseData);
            // Only a result whose string is "true", ignoring case, matches; a null result throws
            // and is caught as false.
            return Boolean.parseBoolean(res.toString());
         }
         return false;
      }catch (Throwable e)
      {
         return false;
      }


   }
}
