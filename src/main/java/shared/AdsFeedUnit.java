package shared;

public interface AdsFeedUnit {

  AdsFeedUnitState getAdsFeedUnitState();
}
