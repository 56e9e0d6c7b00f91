// Stand-in for Brigadier: CommandDispatcher (space-separated parser over literal and argument nodes).
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root;

    public CommandDispatcher() {
        this(new RootCommandNode<>());
    }

    public CommandDispatcher(RootCommandNode<S> root) {
        this.root = root;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> build = command.build();
        root.addChild(build);
        return build;
    }

    private record Parse<S>(CommandNode<S> node, Map<String, Object> arguments, int cursor, List<CommandSyntaxException> errors) {
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Parse<S> parse = parseNodes(root, reader, source, new HashMap<>());
        if (parse.cursor < input.length()) {
            if (parse.errors.size() == 1) throw parse.errors.get(0);
            reader.setCursor(parse.cursor);
            throw CommandSyntaxException.of(parse.node == root ? "Unknown command" : "Incorrect argument for command", reader);
        }
        if (parse.node == root || parse.node.getCommand() == null) {
            reader.setCursor(parse.cursor);
            throw CommandSyntaxException.of("Unknown or incomplete command, see below for error", reader);
        }
        return parse.node.getCommand().run(new CommandContext<>(source, input, parse.arguments));
    }

    private Parse<S> parseNodes(CommandNode<S> node, StringReader original, S source, Map<String, Object> arguments) {
        int start = original.getCursor();
        String word = original.getRemaining();
        if (word.indexOf(' ') >= 0) word = word.substring(0, word.indexOf(' '));
        List<CommandNode<S>> candidates = new ArrayList<>();
        CommandNode<S> literal = node.getChild(word);
        if (literal instanceof LiteralCommandNode) candidates.add(literal);
        else for (CommandNode<S> child : node.getChildren()) if (!(child instanceof LiteralCommandNode)) candidates.add(child);
        List<CommandSyntaxException> errors = new ArrayList<>();
        Parse<S> best = null;
        for (CommandNode<S> child : candidates) {
            if (!child.canUse(source)) continue;
            StringReader reader = new StringReader(original);
            Map<String, Object> args = new HashMap<>(arguments);
            try {
                child.parse(reader, args);
                if (reader.canRead() && reader.peek() != ' ')
                    throw CommandSyntaxException.of("Expected whitespace to end one argument, but found trailing data", reader);
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            } catch (RuntimeException e) {
                errors.add(CommandSyntaxException.of(String.valueOf(e.getMessage()), reader));
                continue;
            }
            Parse<S> parse;
            if (reader.canRead()) {
                reader.skip();
                parse = parseNodes(child, reader, source, args);
            } else {
                parse = new Parse<>(child, args, reader.getCursor(), List.of());
            }
            if (best == null || better(parse, best)) best = parse;
        }
        return best != null ? best : new Parse<>(node, arguments, start, errors);
    }

    private boolean better(Parse<S> a, Parse<S> b) {
        if (a.cursor != b.cursor) return a.cursor > b.cursor;
        return a.errors.size() < b.errors.size();
    }
}
