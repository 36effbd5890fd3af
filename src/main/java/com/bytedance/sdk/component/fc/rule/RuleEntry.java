/*
 * Builds a rule description from one JSONObject: an id, an integer level, a display name, a
 * string-to-string property map, and three lists of key/value Condition pairs, namely the main
 * conditions, the prerequisites and the post-conditions. The constructor parses everything once
 * through parseEntry. The getters return the live mutable collections, so callers share that state
 * with the entry. RuleSet looks up each condition's key as another rule's id and evaluates the
 * condition's value as an expression.
 */
package com.bytedance.sdk.component.fc.rule;

import com.Oo.oo.OOoO.O;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleEntry {

    private int level;
    private String ruleId;

    private String displayName;

    /**
     * optString is used for every value, so a numeric or boolean property is stored as its string
     * form.
     */
    private final Map<String,String> properties=new HashMap<>();

    private List<Condition> conditions=new ArrayList<>();

    private final List<Condition> prerequisites=new ArrayList<>();
    private final List<Condition> postConditions = new ArrayList<>();

    public RuleEntry(JSONObject json) {
            parseEntry(json);
    }

    public List<Condition> getPrerequisites() {
        return prerequisites;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRuleId() {
        return ruleId;
    }

    public List<Condition> getPostConditions() {
        return postConditions;
    }

    /**
     * In RuleSet, getKey() is resolved through getRule as a rule id, and getValue() is the
     * expression passed to matchesCondition.
     */
    public static class Condition{
        private  String key;
        private String value;
          public Condition(String key, String value) {
             this.key=key;
             this.value=value;
          }

        public String getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * A null json leaves every field at its default. Each call appends to the lists rather than
     * clearing them, so parsing twice duplicates the conditions, while property keys are simply
     * overwritten.
     */
    public void parseEntry(JSONObject json) {
        if (json==null)
        {
            return;
        }
        // A missing key gives an empty string from optString and 0 from optInt.
        ruleId=json.optString(o0oooO.o0oooO(new byte[]{}, 178));
        level=json.optInt(O.o0oooO(new byte[]{}, 131));
        displayName=json.optString(o0oooO.o0oooO(new byte[]{}, 34));

        JSONObject propertiesObj=json.optJSONObject(o0oooO.o0oooO(new byte[]{}, 189));
        // The properties object is dereferenced directly, so the input must contain it or a
        // NullPointerException is thrown.
        Iterator<String> propertyIterator=propertiesObj.keys();

        while (propertyIterator.hasNext())
        {
            String tk=propertyIterator.next();
            properties.put(tk,propertiesObj.optString(tk));
        }
        JSONArray conditionArray=json.optJSONArray(o0oooO.o0oooO(new byte[]{}, 108));


        // The array form takes precedence; the single-object form is read only when no array is
        // present. Array elements that are not objects are skipped.
        if (conditionArray!=null){
          for (int i=0;i<conditionArray.length();i++)
          {
              JSONObject con=conditionArray.optJSONObject(i);
              if (con!=null)
              {
                  Condition condition=new Condition(con.optString(o0oooO.o0oooO(new byte[]{}, 190)),con.optString(O.o0oooO(new byte[]{}, 135)))  ;
                  conditions.add(condition);
              }

          }

        }else {
            // a single condition object instead of an array
            JSONObject con=json.optJSONObject(O.o0oooO(new byte[]{}, 81));
            if (con!=null)
            {
                Condition condition =new Condition(con.optString(O.o0oooO(new byte[]{}, 139)),con.optString(o0oooO.o0oooO(new byte[]{}, 51)));
                conditions.add(condition);
            }
        }

        JSONObject prerequisitesJson=json.optJSONObject(o0oooO.o0oooO(new byte[]{}, 8));
        // A missing prerequisites object is replaced by an empty one, so both loops below run zero
        // times instead of failing.
        if(prerequisitesJson==null)
        {
                prerequisitesJson=new JSONObject();
        }

        JSONArray commonArray=prerequisitesJson.optJSONArray(o0oooO.o0oooO(new byte[]{}, 186));
        if (commonArray==null)
        {
            commonArray=new JSONArray();
        }

        for (int i=0;i<commonArray.length();i++)
        {
            JSONObject common=commonArray.optJSONObject(i);

            if(common!=null)
            { Condition condition =new Condition(common.optString(o0oooO.o0oooO(new byte[]{}, 50)),common.optString(O.o0oooO(new byte[]{}, 200)));
                prerequisites.add(condition);
            }
        }

        // The second array in the same object feeds postConditions; entries that are not objects
        // are skipped here as well.
        JSONArray commonArray2=prerequisitesJson.optJSONArray(o0oooO.o0oooO(new byte[]{}, 90));

        if (commonArray2==null)
        {
            commonArray2=new JSONArray();
        }

        for (int i=0;i<commonArray2.length();i++)
        {
            JSONObject common=commonArray2.optJSONObject(i);

            if(common!=null)
            {
                Condition condition =new Condition(common.optString(o0oooO.o0oooO(new byte[]{}, 186)),common.optString(O.o0oooO(new byte[]{}, 74)));
                postConditions.add(condition);
            }
        }
    }
}
