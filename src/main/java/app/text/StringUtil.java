/*
 * Small string-joining helpers built on Java + concatenation, where a null argument appears as the
 * text null and a TextValue is rendered through its toString.
 */
package app.text;

import org.xmlpull.v1.XmlPullParser;

public class StringUtil {
    public static String concatWithInt(String s1, int i2) {
        return s1 + i2;
    }

    public static String concatWithIntAndSuffix(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String concatWithValue(String prefix, TextValue value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatTwo(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not only the new part: a
     * builder already holding "Error " yields "Error ", then the position description, then text.
     */
    public static String appendPositionAndText(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String text) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(text);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }
}
