package com.Oo.oo.OOoO;

import static org.junit.Assert.assertEquals;

import app.util.text.builder.StringBuilderHelper;
import org.junit.Test;

public class StringProtectionTest {
    @Test
    public void decoderGivesEmptyTextForEmptyBytes() {
        assertEquals("", NativeStringDecoder.decodeString(new byte[]{}, 12));
    }

    @Test
    public void builderHelperBuildsFromGivenValues() {
        StringBuilder builder = new StringBuilder("[");
        assertEquals("[42", StringBuilderHelper.appendDecodedAndBuild(new byte[]{}, 7, builder, 42));
    }
}
