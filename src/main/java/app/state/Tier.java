/*
 * Orders tiers by value, and the inverse flag decides stepping. Only a non-inverse tier advances
 * and only an inverse one retreats. VALUES is in value order, so VALUES[value] is that tier for
 * values 0 to 10.
 */
package app.state;

public class Tier {
  public static final Tier LEVEL_0 = new Tier(0, false);
  public static final Tier LEVEL_1 = new Tier(1, true);
  public static final Tier LEVEL_2 = new Tier(2, false);
  public static final Tier LEVEL_3 = new Tier(3, true);
  public static final Tier LEVEL_4 = new Tier(4, false);
  public static final Tier LEVEL_5 = new Tier(5, true);
  public static final Tier LEVEL_6 = new Tier(6, false);
  public static final Tier LEVEL_7 = new Tier(7, true);
  public static final Tier LEVEL_8 = new Tier(8, false);
  public static final Tier LEVEL_9 = new Tier(9, true);
  public static final Tier LEVEL_10 = new Tier(10, false);
  public static final Tier LEVEL_10_ALT = new Tier(10, true);

  public static final Tier[] VALUES = {
      LEVEL_0,
      LEVEL_1,
      LEVEL_2,
      LEVEL_3,
      LEVEL_4,
      LEVEL_5,
      LEVEL_6,
      LEVEL_7,
      LEVEL_8,
      LEVEL_9,
      LEVEL_10,
      LEVEL_10_ALT };

  public final int value;
  public final boolean inverse;

  public Tier(int value, boolean inverse) {
    this.value = value;
    this.inverse = inverse;
  }

  public Tier next() {
    // For example, LEVEL_2 gives VALUES[3], which is LEVEL_3, while LEVEL_10 gives LEVEL_10_ALT.
    return !inverse ? VALUES[value + 1] : this;
  }

  public Tier previous() {
    if (inverse) {
      Tier previous = VALUES[value - 1];
      // LEVEL_3 returns LEVEL_2, but LEVEL_10_ALT finds the inverse LEVEL_9 and falls back to
      // LEVEL_0.
      return (!previous.inverse) ? previous : LEVEL_0;
    }
    return this;
  }

  // On equal values only a non-inverse tier or LEVEL_9 counts as before.
  public boolean isBefore(Tier tier) {
    // LEVEL_10 is before LEVEL_10_ALT, but not the reverse, and a non-inverse tier is before
    // itself.
    return value < tier.value || ((!inverse || LEVEL_9 == this) && value == tier.value);
  }
}
