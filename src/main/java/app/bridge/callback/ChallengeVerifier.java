/*
 * Keeps one observer list per string key. getChallengeVerifier returns the same instance for a key
 * each time, creating it on first request. Callers register LogCallbacks with addObserver and then
 * broadcast a message to each of them with notifyObservers.
 */
package app.bridge.callback;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChallengeVerifier {

    /**
     * Accessed only inside the synchronized static method; entries are never removed.
     */
    private static final HashMap<String, ChallengeVerifier> verifiers = new HashMap<>();

    /**
     * The copy-on-write list lets notifyObservers loop over a snapshot while another thread adds
     * observers.
     */
    private final List<LogCallback> observers = new CopyOnWriteArrayList<>();

    private ChallengeVerifier() {
    }

    public static synchronized ChallengeVerifier getChallengeVerifier(String key) {
        ChallengeVerifier verifier = verifiers.get(key);
        if (verifier == null) {
            verifier = new ChallengeVerifier();
            verifiers.put(key, verifier);
        }
        return verifier;
    }

    public void addObserver(LogCallback callback) {
        // Duplicates are kept, so a callback added twice is called twice per message.
        observers.add(callback);
    }

    public void notifyObservers(String message) {
        for (LogCallback observer : observers) {
            observer.onLog(message);
        }
    }
}
