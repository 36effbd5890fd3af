package runtime.support.calls.builder;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static String create(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }
}
