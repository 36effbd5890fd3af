package runtime.support.calls.builder;

public final class BuilderFactory {

    private BuilderFactory() {
    }
}
