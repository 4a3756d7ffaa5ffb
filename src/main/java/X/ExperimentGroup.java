package X;

import java.util.ArrayList;
import java.util.List;

public class ExperimentGroup {
  public final int id;
  public String name;
  public List<QeParam> params = new ArrayList<>();

  public ExperimentGroup(int id) {
    this.id = id;
  }
}
