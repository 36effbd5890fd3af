/*
 * Router provider contract for a feature. It exposes a name, menu items and a target class, and
 * reports enabled, ready and playing state. It streams state changes as a coroutine Flow of
 * Booleans and builds launch requests from a Context.
 */
package app.feature.api;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.launch.model.LaunchRequest;
import app.launch.model.MenuItem;

public interface FeatureService extends IProvider {
    String getName();

    List<MenuItem> getItems();

    boolean isEnabled();

    Flow<Boolean> observeState();

    void setSource(String source);

    Class<?> getTargetClass();


    List<LaunchRequest> getRecentTracks(Context context);

    List<LaunchRequest> getTracks(Context context);


    boolean isReady();

    boolean isPlaying();

    boolean isSupported(Context context);

    void attach(Activity activity);
}
