package app.strings.builder;

public final class BuilderStringDecoder {

    private BuilderStringDecoder() {
    }
}
