// Stand-in for Minecraft's DamageSource: named kinds of damage.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_82727_n = new DamageSource("wither");
    public final String damageType;

    public DamageSource(String damageType) { this.damageType = damageType; }
}
