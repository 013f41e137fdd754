// Stand-in for Minecraft's Registry type, used as a registry key's type.
package net.minecraft.core;

public interface Registry<T> {}
