/*
 * Mutable holder for an ad's display text, image and icon URLs, and app fields.
 */
package ad.feed.loader;

public class AdInfo {
    public String title;
    public String description;
    public String imageUrl;
    public String buttonText;
    public String packageName;
    public String appName;
    public String iconUrl;
}
