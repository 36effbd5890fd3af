package app.ads.render;

/**
 * 公共广告信息
 */
public class CommonAdInfo {

    /**
     * 广告优先级
     */
    public int priority;

    /**
     * 广告标题
     */
    public String title;

    /**
     * 广告描述
     */
    public String description;

    /**
     * 广告图标的地址
     */
    public String iconUrl;

    /**
     * 广告图像
     */
    public  String imageUrl;

    /**
     * 广告点击地址
     */
    public String clickUrl;

    /**
     * 广告来源
     */
    public String label;
}
