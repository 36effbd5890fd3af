// Stand-in for PresenterContext of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.apkinfo;

import com.kwad.components.ad.fullscreen.presenter.FullscreenPresenter;
import com.kwad.components.ad.reward.PlayableController;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.player.VideoPlayer;

public class PresenterContext extends com.kwad.sdk.mvp.PresenterContext {
    private Object renderResult;
    private boolean playableActive;
    private boolean dialogShowing;
    private boolean dialogHandled;
    private PlayableSource currentSource;
    public Object monitorInfo;
    public com.kwad.components.ad.reward.apkinfo.PresenterContext.PageBus pageBus = new PageBus();
    public PlayableController playable;
    public boolean tkRenderSuccess;
    public VideoPlayer videoPlayer = new VideoPlayer();
    public PresenterContext() {
    }
    public void addPlayEndListener(PlayEndPageListener p0) {
    }
    public void addPriorityListener(FullscreenPresenter p0) {
    }
    public static PresenterContext create(AdTemplate adTemplate) {
        PresenterContext context = new PresenterContext();
        context.mAdTemplate = adTemplate;
        return context;
    }
    public AdTemplate getAdTemplate() {
        return mAdTemplate;
    }
    public boolean hasActionBar() {
        return false;
    }
    public void onDialogDismissed() {
    }
    public void onDialogShown() {
    }
    public void removePlayEndListener(PlayEndPageListener p0) {
    }
    public void removePriorityListener(FullscreenPresenter p0) {
    }
    public void setCurrentSource(PlayableSource currentSource) {
        this.currentSource = currentSource;
    }
    public void setDialogHandled(boolean dialogHandled) {
        this.dialogHandled = dialogHandled;
    }
    public void setDialogShowing(boolean dialogShowing) {
        this.dialogShowing = dialogShowing;
    }
    public void setPlayableActive(boolean playableActive) {
        this.playableActive = playableActive;
    }
    public void setRenderResult(Object renderResult) {
        this.renderResult = renderResult;
    }
    public static class PageBus {
        private final java.util.List<Object> members = new java.util.concurrent.CopyOnWriteArrayList<>();
        public void register(Object member) {
            members.add(member);
        }
        public void unregister(Object member) {
            members.remove(member);
        }
    }
    public static class Playable {
        public Playable() {
        }
    }
}
