package c.b.a;

/**
 * XML resource ids, assigned in the static initializer so they are not
 * compile-time constants.
 */
public final class DevPreferenceIds {

  public final static int rn_dev_preferences;

  static {
    rn_dev_preferences = 0x700c0000;
  }
}
