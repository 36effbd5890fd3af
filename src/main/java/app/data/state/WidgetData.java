/*
 * Holds a name, path and value that Gson maps to and from the JSON keys "n", "p" and "v", with
 * getters, setters and a text form.
 */
package app.data.state;

import com.Oo.oo.OOoO.NativeStringDecoder;

import com.google.gson.annotations.SerializedName;
import app.support.strings.codec.impl.StringDecoder;
import app.support.text.builder.StringBuilderHelper;

public final class WidgetData {

    /**
     * Fields start as empty strings; a key absent from the JSON keeps that default, since Gson
     * uses the no-argument constructor.
     */
    @SerializedName(value = "n")
    private String name = "";

    @SerializedName(value = "p")
    private String path ="";

    @SerializedName(value = "v")
    private String value = "";

    public final String getPath() {
        return path;
    }

    public final void setName(String str) {
        name = str;
    }

    public final void setPath(String str) {
        path = str;
    }

    public final String getName() {
        return name;
    }

    public final void setValue(String str) {
        value = str;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The value and the closing ']' go to StringBuilderHelper.appendAndBuild along with the
        // builder, and its result is returned.
        return StringBuilderHelper.appendAndBuild(new StringBuilder()
                .append(NativeStringDecoder.decodeString(new byte[]{}, 5))
                .append(name).append(StringDecoder.decode(new byte[]{}, 163))
                .append(path).append(NativeStringDecoder.decodeString(new byte[]{}, 153)), value, ']');
    }
}
