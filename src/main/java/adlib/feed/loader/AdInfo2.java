/*
 * Plain holder for a feed ad's display texts and image URLs; every field starts null.
 */
package adlib.feed.loader;

public class AdInfo2 {
    public String title;
    public String appName;
    public String imageUrl;
    public String iconUrl;
    public String description;
    public String packageName;
    public String buttonText;
}
