// Stand-in for Minecraft's SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
	MUSIC, RECORDS, NEUTRAL;
	public String toString() { return name().toLowerCase(); }
}
