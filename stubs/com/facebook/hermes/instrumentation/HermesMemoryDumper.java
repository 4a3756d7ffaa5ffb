// Stand-in for the Hermes engine's heap-snapshot hook (Hermes is not in the tree).
package com.facebook.hermes.instrumentation;

public interface HermesMemoryDumper {
    boolean shouldSaveSnapshot();

    String getInternalStorage();

    String getId();

    void setMetaData(String crashId);
}
