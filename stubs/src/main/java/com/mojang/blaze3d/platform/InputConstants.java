// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_C = 67;
	public static final int KEY_V = 86;
}
