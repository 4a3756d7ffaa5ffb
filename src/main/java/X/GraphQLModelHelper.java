package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Copies a model's tree. A helper is seeded with its source model (null when the model has no
 * tree); its steps take the source's fields, the field copiers take single fields (nested trees
 * read as the given class), and a build call makes a new model of the class from a deep copy of
 * those fields, with an immutable or a mutable tree.
 */
public abstract class GraphQLModelHelper {

  @Nullable protected final BaseModelWithTree source;
  protected final Class<?> modelClass;
  protected final Map<Integer, Object> fields = new LinkedHashMap<>();

  protected GraphQLModelHelper(@Nullable BaseModelWithTree source, Class<?> modelClass) {
    this.source = source;
    this.modelClass = modelClass;
  }

  /** Takes the source's fields that were not set on this helper before. */
  protected final void populateFromSource() {
    if (source != null) {
      for (Map.Entry<Integer, Object> entry : source.getFieldValues().entrySet()) {
        if (!fields.containsKey(entry.getKey())) {
          fields.put(entry.getKey(), entry.getValue());
        }
      }
    }
  }

  final void putAllFrom(BaseModelWithTree model) {
    fields.putAll(model.getFieldValues());
  }

  final void putFieldFrom(BaseModelWithTree model, int fieldKey) {
    fields.put(fieldKey, model.getFieldValue(fieldKey));
  }

  final void putTreeFieldFrom(BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    fields.put(fieldKey, asTree(model.getFieldValue(fieldKey), cls, typeTag));
  }

  final <E extends Enum<E>> void putEnumFieldFrom(BaseModelWithTree model, E defaultValue, int fieldKey) {
    Object value = model.getFieldValue(fieldKey);
    fields.put(fieldKey, value == null ? defaultValue : com.facebook.graphql.enums.EnumHelper.fromString(value.toString(), defaultValue));
  }

  @Nullable
  final String typeNameOrResolved(@Nullable BaseModelWithTree model) {
    if (source != null && source.getTreeTypeName() != null) {
      return source.getTreeTypeName();
    }
    if (model != null) {
      return ModelTypeNameResolver.resolve(model);
    }
    return ModelTypeNameResolver.nameOf(modelClass);
  }

  final BaseModelWithTree makeModel(Class<?> cls, String typeName, int typeTag, boolean mutable) {
    populateFromSource();
    Map<Integer, Object> copy = new LinkedHashMap<>();
    for (Map.Entry<Integer, Object> entry : fields.entrySet()) {
      copy.put(entry.getKey(), deepCopy(entry.getValue(), mutable));
    }
    return TreeJNI.create(cls.asSubclass(BaseModelWithTree.class), typeTag, typeName, copy, mutable);
  }

  @Nullable
  private static Object asTree(@Nullable Object value, Class<? extends TreeJNI> cls, int typeTag) {
    if (value instanceof TreeJNI) {
      return ((TreeJNI) value).reinterpret(cls, typeTag);
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object item : (List<?>) value) {
        list.add(asTree(item, cls, typeTag));
      }
      return list;
    }
    return value;
  }

  @Nullable
  private static Object deepCopy(@Nullable Object value, boolean mutable) {
    if (value instanceof TreeJNI) {
      TreeJNI tree = (TreeJNI) value;
      Map<Integer, Object> copy = new LinkedHashMap<>();
      for (Map.Entry<Integer, Object> entry : tree.getFieldValues().entrySet()) {
        copy.put(entry.getKey(), deepCopy(entry.getValue(), mutable));
      }
      return TreeJNI.create(tree.getClass(), tree.getTypeTag(), tree.getTreeTypeName(), copy, mutable);
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object item : (List<?>) value) {
        list.add(deepCopy(item, mutable));
      }
      return mutable ? list : Collections.unmodifiableList(list);
    }
    return value;
  }

  public static void addBaseFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addBooleanField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addChildField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addColorField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addCommonFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addConnectionField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addConnectionField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addConnectionFields(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addDefaultFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addDoubleField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addEdges(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addEnumField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addField(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addFieldOfType(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addFieldOffset(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addFieldWithId(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addFieldsFromModel(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addFloatField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addId(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addInlineFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addIntField(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addIntField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addLinkedField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addLinkedListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addListField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addLongField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addModelField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addModelField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addModelListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addNamedFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addNestedConnection(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addNestedField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addNestedFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addNodes(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addNumberField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addObjectField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addObjectField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addObjectListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addOptionalConnection(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addPrimitiveField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addRoot(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addScalarField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addSingleField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addSingleObjectField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addStringField(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void addStringField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addSubFields(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addSubfield(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addTextField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addTypeNameField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void addTypedField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addTypedList(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void addTypedListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void applyTree(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static BaseModelWithTree build(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildCachedModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildCopyWithoutTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildDeep(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildFlat(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildFlatCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildFlatModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildFlatTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildFrozen(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildFrozenModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildImmutable(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildImmutableCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildImmutableModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildImmutableTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildMinimalModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildModelWithFlags(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildMutable(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildMutableCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildMutableModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildMutableTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildNonStrict(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildShallow(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildThawedModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildTreeCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildTreeModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildTreeModelCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildUnfrozen(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildWithSnapshot(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildWithTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree buildWithoutSnapshot(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree buildWithoutTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static void copyAllFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  @Nullable
  public static String copyAndResolveTypeName(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
    return helper.typeNameOrResolved(model);
  }

  public static void copyBase(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyBaseFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyBooleanField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyBroadcastFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyBucketFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  @Nullable
  public static <T> T copyCachedFields(@Nullable T value) {
    return value;
  }

  public static void copyChannelFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyChildField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyCommon(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyCommonFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyConnection(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyConnectionFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  @Nullable
  public static <T> T copyDetails(@Nullable T value) {
    return value;
  }

  public static void copyDouble(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyDoubleField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyEdge(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyEdgeBase(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyEdges(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyEnumField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyField(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFieldValue(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFieldWithTag(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyFieldsByKind(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFieldsByTag(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFieldsByType(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFieldsOfType(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFieldsWithTag(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static BaseModelWithTree copyFlatModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static void copyFloatField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFormattedTextField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyFrom(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyId(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyIdField(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyIntField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyListField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyLongField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyModelField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyModelField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyModelList(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyModelListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyModelsField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyNestedModel(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyNestedModels(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyNodes(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyNullableStringField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyNumberField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyObjectField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyObjectField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  @Nullable
  public static <T> T copyOf(@Nullable T value) {
    return value;
  }

  public static void copyScalar(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyScalarField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyScalarFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  @Nullable
  public static <T> T copyStatusDetails(@Nullable T value) {
    return value;
  }

  public static void copyStringField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyStringListField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyTemplateFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void copyText(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyTextField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyTextWithEntitiesField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  @Nullable
  public static <T> T copyTree(@Nullable T value) {
    return value;
  }

  public static void copyTreeField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyTreeField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyTreeListField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static BaseModelWithTree copyTreeModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static void copyTypeField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  @Nullable
  public static String copyTypeName(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static String copyTypeNameField(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
    return helper.typeNameOrResolved(model);
  }

  public static void copyTypedListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void copyUriField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyUrlField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void copyValueField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static BaseModelWithTree copyWithTreeOf(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree copyWithoutTreeOf(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree create(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree createCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree createFlat(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree createFlatModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree createFlatTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree createImmutable(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree createImmutableCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree createImmutableModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree createMutable(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree createMutableCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree createMutableModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree createTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree createTreeModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  @Nullable
  public static <T> T detailsOf(@Nullable T value) {
    return value;
  }

  public static BaseModelWithTree finishCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree finishCopyFallback(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree flattenCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree flattenModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree freeze(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree freezeBuilder(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree freezeLazily(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree freezeTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  @Nullable
  public static String getBuilderTypeName(GraphQLModelHelper helper) {
    return helper.typeNameOrResolved(null);
  }

  public static BaseModelWithTree getImmutableFlatModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree getMutableFlatModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  @Nullable
  public static String getTypeName(GraphQLModelHelper helper) {
    return helper.typeNameOrResolved(null);
  }

  @Nullable
  public static String getTypeNameFor(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static String getTypeNameFrom(GraphQLModelHelper helper) {
    return helper.typeNameOrResolved(null);
  }

  public static BaseModelWithTree immutableFrom(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static void initConnectionBuilder(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void initFeedUnitBuilder(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void initTree(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static BaseModelWithTree mutableFrom(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree mutableTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static <E extends Enum<E>> void populateActionType(GraphQLModelHelper helper, BaseModelWithTree model, E defaultValue, int fieldKey) {
    helper.putEnumFieldFrom(model, defaultValue, fieldKey);
  }

  public static void populateBoolField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void populateConnection(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void populateCountField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void populateEdgeFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void populateEdges(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void populateEdges(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void populateFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void populateFrom(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void populateScalarField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  @Nullable
  public static String readTypeName(GraphQLModelHelper helper) {
    return helper.typeNameOrResolved(null);
  }

  @Nullable
  public static String readTypeName(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static String readTypeNameFrom(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static String resolveHelperTypeName(GraphQLModelHelper helper) {
    return helper.typeNameOrResolved(null);
  }

  @Nullable
  public static String resolveStringField(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static String resolveTypeName(GraphQLModelHelper helper) {
    return helper.typeNameOrResolved(null);
  }

  @Nullable
  public static String resolveTypeName(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static String resolveTypeNameFor(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  public static void setConnectionField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void setCountField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void setFields(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void setModelField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void setModelListField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void setObjectField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void setScalars(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static BaseModelWithTree thawBuilder(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  @Nullable
  public static <T> T toDefaults(@Nullable T value) {
    return value;
  }

  public static BaseModelWithTree toFlatModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree toImmutable(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree toImmutableCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree toImmutableGraph(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree toImmutableModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree toImmutableTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static BaseModelWithTree toMutable(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree toMutableCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree toMutableGraph(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree toMutableModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree toMutableTree(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, true);
  }

  public static BaseModelWithTree toTreeModel(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  public static void traverseBase(GraphQLModelHelper helper, BaseModelWithTree model) {
    helper.putAllFrom(model);
  }

  public static void traverseField(GraphQLModelHelper helper, BaseModelWithTree model, Class<? extends TreeJNI> cls, int fieldKey, int typeTag) {
    helper.putTreeFieldFrom(model, cls, fieldKey, typeTag);
  }

  public static void traverseFieldList(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static void traverseScalarField(GraphQLModelHelper helper, BaseModelWithTree model, int fieldKey) {
    helper.putFieldFrom(model, fieldKey);
  }

  public static BaseModelWithTree treeCopy(GraphQLModelHelper helper, Class<?> cls, String typeName, int typeTag) {
    return helper.makeModel(cls, typeName, typeTag, false);
  }

  @Nullable
  public static <T> T treeOf(@Nullable T value) {
    return value;
  }

  @Nullable
  public static String typeNameFor(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static String typeNameOf(GraphQLModelHelper helper) {
    return helper.typeNameOrResolved(null);
  }

  @Nullable
  public static String typeNameOfModel(GraphQLModelHelper helper, BaseModelWithTree model) {
    return helper.typeNameOrResolved(model);
  }

  @Nullable
  public static <T> T wrapCachePolicy(@Nullable T value) {
    return value;
  }

  @Nullable
  public static <T> T wrapDetails(@Nullable T value) {
    return value;
  }

  @Nullable
  public static <T> T wrapExtraInfo(@Nullable T value) {
    return value;
  }

  @Nullable
  public static <T> T wrapExtras(@Nullable T value) {
    return value;
  }

  @Nullable
  public static <T> T wrapLazyHolder(@Nullable T value) {
    return value;
  }

  @Nullable
  public static <T> T wrapStatus(@Nullable T value) {
    return value;
  }

  public void addFields() {
    populateFromSource();
  }

  public void applyDefaults() {
    populateFromSource();
  }

  public void build() {
    populateFromSource();
  }

  public BaseModelWithTree build(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildFlat(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildFlatModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildFlattened(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildFrozen(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildFrozenModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildImmutable(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildImmutableModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildImmutableTree(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildModelLazily(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildModelNonStrict(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildMutable(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildMutableModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildMutableTree(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildThawed(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildTree(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildTreeModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildUnfrozen(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildWithFlags(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildWithTree(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree buildWithTreeFallback(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree buildWithoutTree(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public void completeFields() {
    populateFromSource();
  }

  public void copyAllFields() {
    populateFromSource();
  }

  public void copyBaseFields() {
    populateFromSource();
  }

  public void copyCommonFields() {
    populateFromSource();
  }

  public void copyDefaultFields() {
    populateFromSource();
  }

  public BaseModelWithTree copyDynamic(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public void copyFields() {
    populateFromSource();
  }

  public BaseModelWithTree copyFrozen(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree copyMutable(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public void copyRemainingFields() {
    populateFromSource();
  }

  public BaseModelWithTree copyStatic(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree createFlatModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree createImmutable(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree createImmutableTree(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree createMinimalModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree createModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree createModelCopy(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree createModelWithSnapshot(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree createModelWithoutSnapshot(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree createMutable(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree createMutableModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree createMutableTree(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree createTreeModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree deepCopy(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public void fillFromModel() {
    populateFromSource();
  }

  public void fillTree() {
    populateFromSource();
  }

  public void finalizeFields() {
    populateFromSource();
  }

  public void finish() {
    populateFromSource();
  }

  public void finishBuild() {
    populateFromSource();
  }

  public void finishBuilding() {
    populateFromSource();
  }

  public void finishCopy() {
    populateFromSource();
  }

  public void finishFields() {
    populateFromSource();
  }

  public void finishTree() {
    populateFromSource();
  }

  public void initialize() {
    populateFromSource();
  }

  public BaseModelWithTree newImmutableInstance(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree newImmutableModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree newMutableInstance(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public BaseModelWithTree newMutableModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public void populate() {
    populateFromSource();
  }

  public void populateFields() {
    populateFromSource();
  }

  public void prepare() {
    populateFromSource();
  }

  public void prepareBuild() {
    populateFromSource();
  }

  public void prepareCopy() {
    populateFromSource();
  }

  public void prepareFields() {
    populateFromSource();
  }

  public void prepareForBuild() {
    populateFromSource();
  }

  public void prepareTreeCopy() {
    populateFromSource();
  }

  public void resolveFields() {
    populateFromSource();
  }

  public void setCurationType(@Nullable Object value, int fieldKey) {
    fields.put(fieldKey, value);
  }

  public void setEnum(@Nullable Object value, int fieldKey) {
    fields.put(fieldKey, value);
  }

  public void setEnumField(@Nullable Object value, int fieldKey) {
    fields.put(fieldKey, value);
  }

  public void setStatus(@Nullable Object value, int fieldKey) {
    fields.put(fieldKey, value);
  }

  public void setStrategyName(@Nullable Object value, int fieldKey) {
    fields.put(fieldKey, value);
  }

  public BaseModelWithTree shallowCopy(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree toImmutableModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, false);
  }

  public BaseModelWithTree toMutableModel(Class<?> cls, String typeName, int typeTag) {
    return makeModel(cls, typeName, typeTag, true);
  }

  public void traverseAll() {
    populateFromSource();
  }
}
