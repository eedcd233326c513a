// Stand-in for Minecraft's EntityLivingBase: an entity with health that dies at zero.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health;

    public EntityLivingBase(World world) {
        super(world);
        health = getMaxHealth();
    }

    protected float getMaxHealth() { return 20; }

    public float func_110143_aJ() { return health; }

    /**
     * Hits land in full, without Minecraft's armour or hurt cooldown.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (isDead) return false;
        health -= amount;
        if (health <= 0) setDead();
        return true;
    }
}
