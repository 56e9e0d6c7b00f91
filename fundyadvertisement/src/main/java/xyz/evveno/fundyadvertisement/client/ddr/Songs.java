/*
 * Lists the songs the DDR screen can play, each pairing a BPM value with the sound event it plays.
 */
package xyz.evveno.fundyadvertisement.client.ddr;

import net.minecraft.class_3414;

import xyz.evveno.fundyadvertisement.registry.FundySounds;

public enum Songs {
    LITTLE_SAMBA(120, FundySounds.MUSIC1);

    public final int BPM;
    public final class_3414 soundEvent;

    Songs(int BPM, class_3414 soundEvent) {
        this.BPM = BPM;
        this.soundEvent = soundEvent;
    }
}
