// Stand-in for VideoPlayer of the ad SDK (package com.kwad.sdk.core.video.player), which no registry serves: holds the
// page's player and its played duration.
package com.kwad.sdk.core.video.player;

public class VideoPlayer {
    private Player player;
    private long playDuration;

    public interface Player {
        void pause();

        void resume();
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public boolean hasPlayer() {
        return player != null;
    }
}
