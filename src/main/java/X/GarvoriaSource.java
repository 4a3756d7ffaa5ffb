package X;

public enum GarvoriaSource {
  META
}
