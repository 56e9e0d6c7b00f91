// Stand-in for Fabric Loader's mixin bootstrap: a java agent that starts Mixin and MixinExtras and patches classes as they load.
package net.fabricmc.loader.impl.agent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;

/**
 * Patches classes through a java agent. premain first sets this package's Mixin service when none
 * is set, then starts Mixin, and adds the configs named in the agent argument, or else those
 * listed in every fabric.mod.json on the class path. It then steps Mixin to its default phase,
 * starts MixinExtras, runs one empty warm-up class through the transformer, and only then installs
 * the hook. Fabric Loader instead applies mixins inside its own Knot class loader.
 */
public final class MixinAgent {
    static Instrumentation inst;
    static volatile IMixinTransformerFactory factory;
    private static IMixinTransformer transformer;
    private static final List<Throwable> ERRORS = new CopyOnWriteArrayList<>();
    private static final boolean LENIENT = Boolean.getBoolean("mixinagent.lenient");
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/",
            "com/google/", "com/llamalad7/mixinextras/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/",
            "net/fabricmc/loader/impl/agent/", "io/netty/", "org/joml/", "org/jetbrains/", "org/intellij/"};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        inst = instrumentation;
        if (System.getProperty("mixin.service") == null) System.setProperty("mixin.service", AgentMixinService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(System.getProperty("mixinagent.side", "CLIENT").toUpperCase()));
        for (String config : configs(args)) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        if (factory == null) throw new IllegalStateException("Mixin offered no transformer factory");
        transformer = factory.createTransformer();
        MixinExtrasBootstrap.init();
        ClassWriter warmUp = new ClassWriter(0);
        warmUp.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, "mixinagent/WarmUp", null, "java/lang/Object", null);
        warmUp.visitEnd();
        transformer.transformClassBytes("mixinagent.WarmUp", "mixinagent.WarmUp", warmUp.toByteArray());
        inst.addTransformer(new Hook());
    }

    public static boolean isActive() {
        return transformer != null;
    }

    public static List<Throwable> errors() {
        return Collections.unmodifiableList(ERRORS);
    }

    private static Set<String> configs(String args) throws Exception {
        Set<String> out = new LinkedHashSet<>();
        if (args != null && !args.isBlank()) {
            for (String s : args.split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonElement mixins = JsonParser.parseReader(in).getAsJsonObject().get("mixins");
                if (mixins == null) continue;
                for (JsonElement e : mixins.getAsJsonArray()) {
                    if (e.isJsonPrimitive()) out.add(e.getAsString());
                    else out.add(((JsonObject) e).get("config").getAsString());
                }
            }
        }
        return out;
    }

    private static final class Hook implements ClassFileTransformer {
        private final boolean trace = Boolean.getBoolean("mixinagent.trace");

        @Override
        public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (name == null || redefined != null) return null;
            for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
            String dotted = name.replace('/', '.');
            synchronized (MixinAgent.class) {
                try {
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    AgentMixinService.SEEN.add(dotted);
                    boolean changed = out != null && out != bytes;
                    if (trace) System.err.println("[MixinAgent] " + dotted + (changed ? " CHANGED" : " same"));
                    return changed ? out : null;
                } catch (Throwable t) {
                    System.err.println("[MixinAgent] transforming " + dotted + " failed: " + t);
                    t.printStackTrace();
                    ERRORS.add(t);
                    return LENIENT ? null : new byte[]{0};
                }
            }
        }
    }
}
