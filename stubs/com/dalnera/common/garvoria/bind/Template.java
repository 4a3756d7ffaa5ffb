// Stands in for the garvoria interpreter's template value: a template with its data and text, bound to the scope it was made in.
package com.dalnera.common.garvoria.bind;

import java.util.Map;

public final class Template {
    public final Object template;
    public final Map<String, Object> data;
    public final String text;
    public final Object scope;

    public Template(Object template, Map<String, Object> data, String text, Object scope) {
        this.template = template;
        this.data = data;
        this.text = text;
        this.scope = scope;
    }
}
