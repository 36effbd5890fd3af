package com.kwad.sdk.core.parser;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.ABParams;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ABParamsJsonParserTest {
    @Test
    public void parserFillsModelFromJsonAndWritesItBack() throws Exception {
        // the field names were lost with the strings: every key decodes to ""
        ABParams params = new ABParams();
        ABParamsJsonParser parser = new ABParamsJsonParser();
        parser.parseJson(params, new JSONObject().put("", 3));

        assertEquals(3, params.videoBlackAreaClick);
        assertEquals(3, params.videoBlackAreaNewStyle);
        assertEquals(3, params.showVideoAtH5);
        assertEquals(3, params.playableStyle);
        assertEquals("3", params.drawActionBarTimes);

        params.videoBlackAreaClick = 0;
        params.videoBlackAreaNewStyle = 0;
        params.showVideoAtH5 = 0;
        params.drawActionBarTimes = "";
        params.playableStyle = 9;
        JSONObject out = parser.toJson(params, null);
        assertEquals(9, out.getInt(""));
        assertEquals(1, out.length());

        // the model reads and writes itself through the same parser
        ABParams model = new ABParams();
        model.parseJson(new JSONObject().put("", 5));
        assertEquals(5, model.playableStyle);
        assertEquals(5, model.toJson().getInt(""));
    }
}
