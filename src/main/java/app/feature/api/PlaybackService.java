/*
 * Router provider contract for a queue of integer-string pairs. It sets, reorders and refreshes
 * that queue, sets a title and registers ConfigListener callbacks.
 */
package app.feature.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import kotlin.Pair;

public interface PlaybackService extends IProvider {
    void setQueue(List<Pair<Integer, String>> list);

    void setTitle(String title);

    void refresh();


    void addListener(ConfigListener listener);

    boolean isRunning();

    void moveItem(List<Pair<Integer, String>> queue, int fromPosition, int toPosition);
}
