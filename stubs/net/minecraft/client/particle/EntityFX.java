// Stand-in for Minecraft's EntityFX: a particle with an age, a lifetime and a colour.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
    public int field_70547_e, field_70546_d;
    public float red = 1, green = 1, blue = 1;

    /**
     * Lifetime stays 0 here, unlike Minecraft, which picks a random one.
     */
    public EntityFX(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    public void func_70538_b(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }
}
