package X;

import java.util.ArrayList;
import java.util.List;

public class Experiment {
  public String name;
  public List<QeParam> params = new ArrayList<>();
  public List<ExperimentGroup> groups = new ArrayList<>();
}
