package shared;

public final class AbrLevel {
  public static final Integer DEFAULT = 0;
  public static final Integer CONSERVATIVE = 1;
  public static final Integer LOW = 2;
  public static final Integer AGGRESSIVE = 3;
  public static final Integer VERY_AGGRESSIVE = 4;

  private AbrLevel() {}
}
