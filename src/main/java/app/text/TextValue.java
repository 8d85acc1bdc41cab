package app.text;

/**
 * A value shown by its text, e.g. between the prefix and suffix of StringUtil.concatWithValue.
 */
public class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
