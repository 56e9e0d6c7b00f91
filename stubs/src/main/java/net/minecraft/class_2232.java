// Stand-in for Minecraft 1.20.1 (intermediary names): IdentifierArgumentType (parses ns:path).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2232 implements ArgumentType<class_2960> {
    /**
     * The error text is a fixed literal here, where the game uses a translatable message.
     */
    private static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid ID"));

    public static class_2232 method_9441() { return new class_2232(); }

    public static class_2960 method_9443(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2960.class);
    }

    @Override
    public class_2960 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && "0123456789abcdefghijklmnopqrstuvwxyz_-.:/".indexOf(reader.peek()) >= 0) reader.skip();
        String s = reader.getString().substring(start, reader.getCursor());
        int colon = s.indexOf(':');
        if (s.isEmpty() || s.indexOf(':', colon + 1) >= 0 || (colon >= 0 && s.substring(0, colon).contains("/"))) {
            reader.setCursor(start);
            throw INVALID.createWithContext(reader);
        }
        return colon <= 0 ? new class_2960("minecraft", s.substring(colon + 1)) : new class_2960(s.substring(0, colon), s.substring(colon + 1));
    }
}
