/*
 * Plain mutable holder for one ad's display fields and its priority.
 */
package app.ads.render;

public class AdInfo2 {
    public String iconUrl;
    public String title;
    public String label;
    public String description;
    public String imageUrl;
    public String clickUrl;
    public int priority;
}
