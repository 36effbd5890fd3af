/*
 * A KsJson-annotated data class with three int fields that default to -1. Its toString joins
 * decoded labels with the field values and closes with a '}' character.
 */
package com.kwad.sdk.utils.b;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;

import app.text.decode.core.impl.StringDecoder;
import app.text.builder.core.StringBuilderHelper;

@KsJson
public class a extends com.kwad.sdk.commercial.c.a {
  public int aZY = -1;
  public int aZZ = -1;
  public int baa = -1;

  @Override
  public String toString() {
    return StringBuilderHelper.appendWithSuffix(
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 109))
                    .append(aZY)
                    .append(StringDecoder.decode(new byte[]{}, 222))
                    .append(aZZ)
                    .append(NativeStringDecoder.decodeString(new byte[]{}, 171)), baa, '}'
    );
  }
}
