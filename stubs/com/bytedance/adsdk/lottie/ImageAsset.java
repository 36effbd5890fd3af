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

    public ImageAsset(int width, int height, String id, String fileName, String directory, String text, List characters, String name, int[][] ranges, JSONArray items, String type, String source, ImageAsset.Size size) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.directory = directory;
        this.text = text;
        this.characters = characters;
        this.name = name;
        this.ranges = ranges;
        this.items = items;
        this.type = type;
        this.source = source;
        this.size = size;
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
