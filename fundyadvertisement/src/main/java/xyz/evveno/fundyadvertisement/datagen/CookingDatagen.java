/*
 * Standalone entry point that writes small JSON files giving a temperature for each item, one file
 * per item, under data/cooking/ and data/burning/ relative to the working directory. Each cook
 * group is paired with a burn group for its products. Ores burn 200 above their cook temperature,
 * for example raw_iron at 1538 and iron_ingot at 1738, while food cooks at 80 and burns at 200.
 */
package xyz.evveno.fundyadvertisement.datagen;

import java.io.FileWriter;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public class CookingDatagen {
    public static void main(String[] args) {
        writeCook(80, "potato", "kelp", "beef", "porkchop", "mutton", "chicken", "rabbit", "cod", "salmon");
        writeBurn(200, null, "baked_potato", "dried_kelp", "cooked_beef", "cooked_porkchop", "cooked_mutton", "cooked_chicken", "cooked_rabbit", "cooked_cod", "cooked_salmon");

        writeCook(1538, "raw_iron");
        writeBurn(1738, null, "iron_ingot");

        writeCook(1085, "raw_copper");
        writeBurn(1285, null, "copper_ingot");

        writeCook(1064, "raw_gold");
        writeBurn(1264, null, "gold_ingot");

        writeCook(1770, "ancient_debris");
        writeBurn(1970, null, "netherite_scrap");
    }

    private static void writeCook(int temp, String... items) {
        for (var item : items) {
            // FileWriter overwrites any existing file and does not create the folder, so a missing
            // directory throws, and the wrapping RuntimeException stops main.
            try (var writer = new FileWriter("data/cooking/" + item + ".json")) {
                writer.write("{\n");
                writer.write("  \"temp\": " + temp + "\n");
                writer.write("\n}");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void writeBurn(int temp, @Nullable String burn, String... items) {
        for (var item : items) {
            try (var writer = new FileWriter("data/burning/" + item + ".json")) {
                writer.write("{\n");
                // For example, writeBurn(1738, null, "iron_ingot") writes temp 1738 with no comma
                // and no result line. A non-null burn adds a comma and a result field.
                writer.write("  \"temp\": " + temp + (burn != null ? ",\n" : "\n"));
                if (burn != null) writer.write("  \"result\": \"" + burn + "\"\n");
                writer.write("\n}");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
