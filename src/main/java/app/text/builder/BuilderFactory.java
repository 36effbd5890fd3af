package app.text.builder;

public final class BuilderFactory {

    private BuilderFactory() {
    }
}
