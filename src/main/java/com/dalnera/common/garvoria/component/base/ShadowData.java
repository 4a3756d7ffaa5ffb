/*
 * Holds the fields of a shadow wrapper node: an id, two expressions and the wrapped component
 * model. parseModel reads these fields through ShadowData__ModelHelper and requires the component
 * to be present. It then returns a new GarvoriaModel built from the component together with this
 * shadow data.
 */
package com.dalnera.common.garvoria.component.base;

import com.dalnera.common.garvoria.annotation.GarvoriaField;
import com.dalnera.common.garvoria.annotation.GarvoriaType;
import com.dalnera.common.garvoria.lexer.ParsingException;
import com.dalnera.common.garvoria.lexer.Tokenizer;
import com.dalnera.common.lispy.lang.Expression;

import java.io.IOException;

import javax.annotation.Nullable;

@GarvoriaType(valueExtractFormatter="com.dalnera.common.garvoria.GarvoriaParser.parseData(${tokenizer})")
public class ShadowData {

    @GarvoriaField(valueExtractFormatter="com.dalnera.common.garvoria.component.ParserHelper.parseId(${tokenizer})")
    public String id;

    @GarvoriaField
    public Expression expression;
    @GarvoriaField
    public Expression secondaryExpression;

    @Nullable
    @GarvoriaField(valueExtractFormatter="com.dalnera.common.garvoria.GarvoriaParser.parseData(${tokenizer})")
    protected GarvoriaModel component;

    public static GarvoriaModel parseModel(Tokenizer tokenizer) throws IOException {
        ShadowData shadowData = ShadowData__ModelHelper.parseShadowData(tokenizer);
        // Both a non-object token (the helper returns null) and an object without field 35 fail
        // here, so a shadow node must always wrap a component.
        if (shadowData == null || shadowData.component == null) {
            throw new ParsingException("Shadow component should never be a leaf node");
        }
        GarvoriaModel result = new GarvoriaModel(shadowData.component, shadowData);
        // This drops the ShadowData's own reference to the component once the component has been
        // handed to the new model.
        shadowData.component = null;
        return result;
    }
}
