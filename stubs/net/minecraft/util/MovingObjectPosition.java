// Stand-in for Minecraft's MovingObjectPosition: what the player looks at.
package net.minecraft.util;

public class MovingObjectPosition {
}
