package shared;

public class AbrSetting {
  public long personalizedAggressiveStallDuration;
  public long personalizedVeryAggressiveStallDuration;
  public long personalizedConservativeStallDuration;
}
