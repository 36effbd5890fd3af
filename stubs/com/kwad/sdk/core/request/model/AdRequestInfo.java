// Stand-in for AdRequestInfo of the ad SDK (package com.kwad.sdk.core.request.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONArray;

public class AdRequestInfo extends JsonParseable {
    public String eighteenthText;
    public int eighthNumber;
    public String eighthText;
    public String eleventhText;
    public String fifteenthText;
    public int fifthNumber;
    public String fifthText;
    public int firstNumber;
    public String firstText;
    public String fourteenthText;
    public int fourthNumber;
    public String fourthText;
    public JSONArray jsonArray;
    public long longNumber;
    public String nineteenthText;
    public String ninthText;
    public int secondNumber;
    public String secondText;
    public String seventeenthText;
    public int seventhNumber;
    public String seventhText;
    public String sixteenthText;
    public int sixthNumber;
    public String sixthText;
    public String tenthText;
    public int thirdNumber;
    public String thirdText;
    public String thirteenthText;
    public String twelfthText;
    public String twentiethText;
    public String twentyFirstText;
    public String twentyFourthText;
    public String twentySecondText;
    public String twentyThirdText;
    public String uaid;
    public AdRequestInfo() {
    }
}
