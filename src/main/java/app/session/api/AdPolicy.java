package app.session.api;

public interface AdPolicy {
    boolean isAllowed(String eventId);

    boolean report(boolean allowed, String eventId, String value);
}
