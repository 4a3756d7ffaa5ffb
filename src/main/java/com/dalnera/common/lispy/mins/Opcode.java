/*
 * Maps each opcode value to a readable name by array position, so opcode n is names[n]. The
 * numbering comes only from the order of entries, so inserting or reordering one renames every
 * opcode after it.
 */
package com.dalnera.common.lispy.mins;

/**
 * Opcode names, indexed by opcode.
 */
class Opcode {
  /**
   * A value at or past the array length throws ArrayIndexOutOfBoundsException, so callers must
   * bounds-check bytes before looking them up.
   */
  static final String[] names = new String[] {
    "closure", "bind", "enter", "call", "call_extension", "call_runtime", "load_arg",
    "arg_count", "eq_arg_count", "get_arguments", "apply", "ret",
    "raise", "global", "map_new", "vector_new", "container_clone", "immutable_clone",
    "in_by_val", "get_by_val", "get_by_val_or", "put_by_val", "put_by_val_loose", "vector_append",
    "del_by_val", "del_by_val_loose",
    "in_by_id", "get_by_id", "put_by_id", "put_by_id_loose", "get_element_count", "vector_resize",
    "vector_resize_loose",
    "dup", "pop", "load", "store",
    "typeof", "assert_type",
    "undefined", "true", "false", "int64", "number", "number_i16", "number_i32", "zero",
    "str", "chr16",
    "to_string", "to_number", "to_int64", "to_int32", "to_uint32",
    "to_bool", "bool_to_number", "not", "trunc", "neg", "mul", "imul", "div", "mod", "sub", "add",
    "bin_not", "bin_and", "bin_or", "bin_xor", "bin_shl", "bin_asr", "bin_shr",
    "int64_neg", "int64_mul", "int64_div", "int64_mod", "int64_sub", "int64_add",
    "int64_not", "int64_and", "int64_or", "int64_xor", "int64_shl", "int64_asr", "int64_shr",
    "eq", "ne", "ge", "gt", "lt", "le",
    "jnever", "jnever_long", "jtrue", "jtrue_long", "jfalse", "jfalse_long", "jmp", "jmp_long"
  };
}
