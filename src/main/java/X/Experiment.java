package X;

import java.util.ArrayList;
import java.util.List;

public class Experiment {
  public List<QeParam> params = new ArrayList<>();
  public List<ExperimentGroup> groups = new ArrayList<>();
}
