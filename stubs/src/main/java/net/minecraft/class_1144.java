// Stand-in for Minecraft 1.20.1 (intermediary names): SoundManager (records sounds, plays none).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_3414> played = new ArrayList<>();
    public final List<class_3414> playing = new ArrayList<>();
    public int stopAllCount;

    public void play(class_3414 sound) { played.add(sound); playing.add(sound); }

    public void method_4881() { playing.clear(); stopAllCount++; }
}
