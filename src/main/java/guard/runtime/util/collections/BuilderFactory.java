package guard.runtime.util.collections;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static String newMap() {
        return "";
    }
}
