// Stand-in for ImageAsset of the ad SDK (package com.bytedance.adsdk.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie;

import java.util.List;
import org.json.JSONArray;

public class ImageAsset {
    public ImageAsset() {
    }
    private int width;
    private int height;
    private String id;
    private String fileName;
    private String directory;
    private String text;
    private List characters;
    private String name;
    private int[][] ranges;
    private JSONArray items;
    private String type;
    private String source;
    private ImageAsset.Size size;

    public ImageAsset(int p0, int p1, String p2, String p3, String p4, String p5, List p6, String p7, int[][] p8, JSONArray p9, String p10, String p11, ImageAsset.Size p12) {
        width = p0;
        height = p1;
        id = p2;
        fileName = p3;
        directory = p4;
        text = p5;
        characters = p6;
        name = p7;
        ranges = p8;
        items = p9;
        type = p10;
        source = p11;
        size = p12;
    }
    public String getId() {
        return id;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public String getFileName() {
        return fileName;
    }
    public static class Font {
        public Object color;
        public Object family;
        public Object name;
        public Object offset;
        public Object path;
        public Object size;
        public Object spacing;
        public Object style;
        public Object weight;
        public Font() {
        }
    }
    public static class Size {
        public boolean enabled;
        public ImageAsset.Size.Scale scale;
        public Size() {
        }
        public static class Scale {
            public float value;
            public Scale() {
            }
        }
    }
}
