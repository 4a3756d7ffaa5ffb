/*
 * Result of a component query: a list of embedded component payloads and a prefetch_script
 * expression.
 */
package com.dalnera.common.garvoria.payload;

import com.dalnera.common.garvoria.annotation.GarvoriaField;
import com.dalnera.common.garvoria.annotation.GarvoriaType;
import com.dalnera.common.lispy.lang.Expression;

import java.util.List;

@GarvoriaType
public class GarvoriaComponentQueryPayload {

    @GarvoriaField(fieldName = "components")
    public List<GarvoriaEmbeddedPayload> components;

    @GarvoriaField(fieldName = "prefetch_script")
    public Expression prefetchScript;

}
