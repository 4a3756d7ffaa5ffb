package X;

import com.facebook.graphservice.tree.TreeJNI;

import javax.annotation.Nullable;

/** The type name of a model: the one its tree carries, else the one its class is named for. */
public class ModelTypeNameResolver {

  protected ModelTypeNameResolver() {}

  public static String nameOf(Class<?> modelClass) {
    String name = modelClass.getSimpleName();
    return name.startsWith("GraphQL") ? name.substring("GraphQL".length()) : name;
  }

  public static String resolve(TreeJNI model) {
    String typeName = model.getTreeTypeName();
    return typeName != null ? typeName : nameOf(model.getClass());
  }

  public static String resolveTypeName(TreeJNI model) {
    return resolve(model);
  }

  public static String resolveName(TreeJNI model) {
    return resolve(model);
  }

  public static String resolveFallbackTypeName(TreeJNI model) {
    return resolve(model);
  }

  public static String typeNameOf(TreeJNI model) {
    return resolve(model);
  }

  public static String fallbackTypeName(TreeJNI model) {
    return resolve(model);
  }
}
