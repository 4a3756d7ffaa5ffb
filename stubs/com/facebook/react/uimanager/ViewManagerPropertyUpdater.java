// Stand-in for React Native's prop updater that uses a manager's generated $$PropsSetter class (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class ViewManagerPropertyUpdater {
    /** The generated setter of a view manager: lists its props and applies one by name. */
    public interface ViewManagerSetter<T extends ViewManager, V extends View> {
        void setProperty(T manager, V view, String name, @Nullable Object value);

        void getProperties(Map<String, String> props);
    }

    private static final Map<Class<?>, ViewManagerSetter<?, ?>> SETTERS = new HashMap<>();
    private static final ViewManagerSetter<?, ?> NONE = new ViewManagerSetter<ViewManager, View>() {
        @Override
        public void setProperty(ViewManager manager, View view, String name, @Nullable Object value) {}

        @Override
        public void getProperties(Map<String, String> props) {}
    };

    /** The generated setter named after the manager's class plus "$$PropsSetter", or null when there is none. */
    @Nullable
    public static synchronized ViewManagerSetter<?, ?> findManagerSetter(Class<?> managerClass) {
        ViewManagerSetter<?, ?> setter = SETTERS.get(managerClass);
        if (setter == null) {
            setter = NONE;
            for (Class<?> type = managerClass; type != null && type != ViewManager.class; type = type.getSuperclass()) {
                try {
                    Class<?> setterClass = Class.forName(type.getName() + "$$PropsSetter", true, type.getClassLoader());
                    Object instance = setterClass.getDeclaredConstructor().newInstance();
                    if (instance instanceof ViewManagerSetter) {
                        setter = (ViewManagerSetter<?, ?>) instance;
                        break;
                    }
                } catch (ReflectiveOperationException e) {
                    // No generated setter for this class: try its superclass.
                }
            }
            SETTERS.put(managerClass, setter);
        }
        return setter == NONE ? null : setter;
    }

    /** The props the manager's generated setter declares, name to type. */
    public static Map<String, String> getNativeProps(Class<? extends ViewManager> managerClass) {
        Map<String, String> props = new HashMap<>();
        ViewManagerSetter<?, ?> setter = findManagerSetter(managerClass);
        if (setter != null) {
            setter.getProperties(props);
        }
        return props;
    }
}
