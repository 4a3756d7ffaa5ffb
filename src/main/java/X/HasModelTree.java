package X;

public interface HasModelTree {

  ModelTree getTree();
}
