// Stand-in for Fabric Loader's mixin bootstrap: Mixin's global properties (the blackboard) in a map.
package net.fabricmc.loader.impl.agent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class AgentGlobalPropertyService implements IGlobalPropertyService {
    private static final Object NULL = new Object();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private record Key(String name) implements IPropertyKey {}

    @Override
    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @Override
    public <T> T getProperty(IPropertyKey key) {
        return getProperty(key, null);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        values.put(((Key) key).name(), value == null ? NULL : value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        Object v = values.get(((Key) key).name());
        return v == null ? defaultValue : v == NULL ? null : (T) v;
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object v = getProperty(key, defaultValue);
        return v == null ? null : v.toString();
    }
}
