/*
 * Names the two kinds of bundle source that CommonReactActivity carries as an intent extra.
 */
package c.b.a;

public enum RnBundleType {
  ASSERT, FILE
}
