package app.api.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class AdResponseTest {
    @Test
    public void attributionAnswerIsReadByItsWireNames() {
        AdResponse response = new Gson().fromJson(
                "{\"info\":{\"result\":\"1\",\"spreadurl\":\"u\",\"planid\":\"7\",\"clicktime\":\"99\",\"accountid\":\"a\"}}",
                AdResponse.class);
        assertEquals("1", response.getInfo().getResult());
        assertEquals("u", response.getInfo().getSpreadUrl());
        assertEquals("7", response.getInfo().getPlanId());
        assertEquals("99", response.getInfo().getClickTime());
        assertEquals("a", response.getInfo().getAccountId());
        assertEquals("", response.getInfo().getVid());
    }
}
