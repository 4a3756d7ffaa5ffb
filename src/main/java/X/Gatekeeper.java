package X;

public class Gatekeeper {
  public final int id;
  public String name;
  public String config;

  public Gatekeeper(int id) {
    this.id = id;
  }
}
