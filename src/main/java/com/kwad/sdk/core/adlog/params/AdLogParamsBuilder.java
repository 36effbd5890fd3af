/*
 * Collects ad log fields into one AdLogInfo through chained setters, each of which writes a field
 * of the shared params instance and returns the same builder. Callers chain setters, call build(),
 * which only returns the builder, and read the result with getParams(). getParams() hands back
 * that same live instance, so setters called afterward still change it. Several setters write the
 * same field, so the last call wins. addTrackLog adds tracks inside the track info that
 * setTrackInfo would replace.
 */
package com.kwad.sdk.core.adlog.params;

import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.function.AdTrackLogCallback;
import com.kwad.sdk.utils.ReportSource;

import attachBaseContext.StringDecoder.builder.BuilderFactory.StringBuilderHelper;

public final class AdLogParamsBuilder {
    /**
     * Created once with the builder and never reassigned; every setter changes this one instance
     * in place.
     */
    private final AdLogInfo params = new AdLogInfo();

    /**
     * Returns the live instance, not a copy, so later setter calls on this builder show through to
     * any caller already holding it.
     */
    public final AdLogInfo getParams() {
        return this.params;
    }

    public final AdLogParamsBuilder setTimestamp(long timestamp) {
        this.params.timestamp = timestamp;
        return this;
    }

    /**
     * Replaces the whole track info, including any tracks added earlier through addTrackLog;
     * passing null lets the next addTrackLog start a fresh one.
     */
    public final AdLogParamsBuilder setTrackInfo(AdLog.TrackInfo trackInfo) {
        this.params.trackInfo = trackInfo;
        return this;
    }

    public final AdLogParamsBuilder setPageType(int pageType) {
        this.params.pageType = pageType;
        return this;
    }

    public final AdLogParamsBuilder setActionType(int actionType) {
        this.params.actionType = actionType;
        return this;
    }

    public final AdLogParamsBuilder setAdSource(int adSource) {
        this.params.adSource = adSource;
        return this;
    }

    public final AdLogParamsBuilder setDownloadSource(int downloadSource) {
        this.params.downloadSource = downloadSource;
        return this;
    }

    public final AdLogParamsBuilder setSceneType(int sceneType) {
        this.params.sceneType = sceneType;
        return this;
    }

    public final AdLogParamsBuilder setPosition(int position) {
        this.params.position = position;
        return this;
    }

    public final AdLogParamsBuilder setPageSource(int pageSource) {
        this.params.pageSource = pageSource;
        return this;
    }

    public final AdLogParamsBuilder setEntryType(int entryType) {
        this.params.entryType = entryType;
        return this;
    }

    public final AdLogParamsBuilder setLiveStatus(int liveStatus) {
        this.params.liveStatus = liveStatus;
        return this;
    }

    public final AdLogParamsBuilder setCardType(int cardType) {
        this.params.cardType = cardType;
        return this;
    }

    /**
     * Unlike the plain setters, this goes through AdLogInfo.applyCardStyle instead of assigning a
     * field directly.
     */
    public final AdLogParamsBuilder setCardStyle(int cardStyle) {
        this.params.applyCardStyle(cardStyle);
        return this;
    }

    public final AdLogParamsBuilder setCountdown(int countdown) {
        this.params.countdown = countdown;
        return this;
    }

    public final AdLogParamsBuilder setPlayDuration(int playDuration) {
        this.params.playDuration = playDuration;
        return this;
    }

    public final AdLogParamsBuilder setRetryCount(int retryCount) {
        this.params.retryCount = retryCount;
        return this;
    }

    public final AdLogParamsBuilder setLoadState(int loadState) {
        this.params.loadState = loadState;
        return this;
    }

    public final AdLogParamsBuilder setPageUrl(String pageUrl) {
        this.params.pageUrl = pageUrl;
        return this;
    }

    public final AdLogParamsBuilder setAuthorName(String authorName) {
        this.params.authorName = authorName;
        return this;
    }

    public final AdLogParamsBuilder setCoverUrl(String coverUrl) {
        this.params.coverUrl = coverUrl;
        return this;
    }

    public final AdLogParamsBuilder setLiveRoomId(String liveRoomId) {
        this.params.liveRoomId = liveRoomId;
        return this;
    }

    public final AdLogParamsBuilder setReportSource(ReportSource.ReportSourceType reportSource) {
        this.params.reportSource = reportSource;
        return this;
    }

    /**
     * Writes the same reportSource field as setReportSource, so whichever of the two is called
     * last decides the value.
     */
    public final AdLogParamsBuilder setTouchCoords(ReportSource.ReportSourceType reportSource) {
        return setReportSource(reportSource);
    }

    public final AdLogParamsBuilder setClickPosition(int position) {
        // Shares the position field with setPosition, so the later of the two calls overwrites the
        // earlier.
        return setPosition(position);
    }

    public final AdLogParamsBuilder setVideoPlayPosition(long playDurationMs) {
        // Fills playDurationMs, a long kept separate from the int playDuration that
        // setPlayDuration sets.
        this.params.playDurationMs = playDurationMs;
        return this;
    }

    public final AdLogParamsBuilder setVideoPlayProgress(int progress) {
        this.params.progress = progress;
        return this;
    }

    public final AdLogParamsBuilder setScreenOrientation(int orientation) {
        this.params.orientation = orientation;
        return this;
    }

    public final AdLogParamsBuilder setScale(double scale) {
        this.params.scale = scale;
        return this;
    }

    /**
     * Does no validation or copying; it returns this builder, and the assembled values are read
     * through getParams().
     */
    public final AdLogParamsBuilder build() {
        return this;
    }

    public final AdLogParamsBuilder setItemType(int elementType) {
        this.params.elementType = elementType;
        return this;
    }

    public final AdLogParamsBuilder setBidPrice(double mCpmBidFloor) {
        // The floor value passed in is stored in bidPrice unchanged.
        this.params.bidPrice = mCpmBidFloor;
        return this;
    }

    // Combines both values into the log code.
    public final AdLogParamsBuilder setLogCode(int start, int end) {
        AdLogInfo adLogInfo = this.params;
        // A builder is seeded from start and passed to appendDecoded together with a fixed byte
        // table, a number and end. The string it returns is stored as logCode, and calling this
        // again replaces the previous code.
        StringBuilder builder = StringBuilderHelper.newBuilder(start);
        adLogInfo.logCode = StringBuilderHelper.appendDecoded(new byte[]{98}, 119, builder, end);
        return this;
    }

    public final AdLogParamsBuilder addTrackLog(AdTemplate adTemplate, String url, String message, AdTrackLogCallback<AdTrackLog> callback) {
        AdLogInfo adLogInfo = this.params;
        // Track info is created lazily on the first call, so tracks build up across calls on the
        // same instance; a later setTrackInfo discards them.
        if (adLogInfo.trackInfo == null) {
            adLogInfo.trackInfo = new AdLog.TrackInfo();
        }
        this.params.trackInfo.addTrack(adTemplate, url, message, callback);
        return this;
    }
}
