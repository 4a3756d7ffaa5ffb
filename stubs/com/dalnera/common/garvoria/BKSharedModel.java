// Stands in for the garvoria runtime's shared model node that controllers and state are keyed by.
package com.dalnera.common.garvoria;

public interface BKSharedModel {
    void accept(Visitor visitor);

    interface Visitor {
        boolean visit(int typeID, Object object);
    }
}
