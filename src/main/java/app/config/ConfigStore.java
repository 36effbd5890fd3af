package app.config;

public final class ConfigStore {

    public interface Reporter {
        void send(String reportInfo);
    }

    public static Reporter reporter;

    private ConfigStore() {
    }

    public static void sendReport(String reportInfo) {
        Reporter current = reporter;
        if (current != null && reportInfo != null) {
            current.send(reportInfo);
        }
    }
}
