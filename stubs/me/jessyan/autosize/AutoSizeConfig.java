// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: holds the screen-adaptation
// settings the app gives it; it rescales nothing.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    /**
     * The listener is only stored and never called here, unlike AndroidAutoSize, which calls it
     * before and after adapting each activity.
     */
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }
}
