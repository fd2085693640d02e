package textstart;

/** Starts a string builder with the given text. */
public final class BuilderStart {
    private BuilderStart() {
    }

    public static StringBuilder startWith(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
