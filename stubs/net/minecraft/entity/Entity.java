// Stand-in for Minecraft's Entity: a thing with a position in a world.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double posX, posY, posZ;
    public boolean isDead;

    public Entity(World world) { this.field_70170_p = world; }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    /** The squared distance from this entity to a point. */
    public double func_70092_e(double x, double y, double z) {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    public void onUpdate() {}
    public void setDead() { isDead = true; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
}
