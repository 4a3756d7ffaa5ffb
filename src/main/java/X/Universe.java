package X;

import java.util.ArrayList;
import java.util.List;

public class Universe {
  public final int id;
  public String name;
  public List<QeParam> params = new ArrayList<>();
  public List<Experiment> experiments = new ArrayList<>();

  public Universe(int id) {
    this.id = id;
  }
}
