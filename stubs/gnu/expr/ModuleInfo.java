// Stand-in for the Scheme library's module registry, as Screen1 calls it.
package gnu.expr;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ModuleInfo {
    private static final Set<Object> instances = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * Records a module instance.
     */
    public static void register(Object instance) {
        instances.add(instance);
    }
}
