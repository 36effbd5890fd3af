/*
 * One shared event stream: post and dispatch both push an event, and toObservable hands events of
 * one type to subscribers, who see only events pushed after they subscribe.
 */
package events.bus.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class AdError2 {
    private static final AdError2 INSTANCE = new AdError2();

    /**
     * Serialized, so pushes from several threads reach subscribers one at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private AdError2() {
    }

    public static AdError2 getInstance() {
        return INSTANCE;
    }

    public static AdError2 observer() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void dispatch(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
