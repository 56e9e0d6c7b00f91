// Stand-in for Fabric Loader's mixin bootstrap: Mixin's logger, writing to stderr (INFO and below only with -Dmixinagent.verbose=true).
package net.fabricmc.loader.impl.agent;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public class AgentLogger extends LoggerAdapterAbstract {
    private static final boolean VERBOSE = Boolean.getBoolean("mixinagent.verbose");

    public AgentLogger(String id) {
        super(id);
    }

    @Override public String getType() { return "stderr"; }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        FormattedMessage m = new FormattedMessage(message, params);
        print(level, m.getMessage(), m.hasThrowable() ? m.getThrowable() : null);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        print(level, message, t);
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing " + t, t);
        return t;
    }

    private void print(Level level, String message, Throwable t) {
        // Mixin's Level runs FATAL, ERROR, WARN, INFO, DEBUG, TRACE, so only the first three print
        // unless verbose is set.
        if (!VERBOSE && level.ordinal() > Level.WARN.ordinal()) return;
        System.err.println("[" + getId() + "/" + level + "] " + message);
        if (t != null) t.printStackTrace();
    }
}
