/*
 * Immutable download event whose public constructors fill defaults for the fields they leave out.
 */
package app.download.work;

public final class DownloadEvent {
    public final long id;
    public final int state;
    public final int progress;
    public final long position;
    public final String text;

    /**
     * Position form: text is null.
     */
    public DownloadEvent(long id, int state, int progress, long position) {
        this(id, state, progress, position, null);
    }

    /**
     * Message form: position is 0.
     */
    public DownloadEvent(long id, int state, int progress, String message) {
        this(id, state, progress, 0L, message);
    }

    /**
     * Path form: progress is set to 100, position to 0, and the path is stored in text.
     */
    public DownloadEvent(long id, int state, String path) {
        this(id, state, 100, 0L, path);
    }

    private DownloadEvent(long id, int state, int progress, long position, String text) {
        this.id = id;
        this.state = state;
        this.progress = progress;
        this.position = position;
        this.text = text;
    }

    public long getId() {
        return id;
    }
}
