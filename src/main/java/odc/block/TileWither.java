/*
 * On the server, each tick kills at most one nearby wither by dealing damage equal to its current
 * health. On the client, right-clicking with the matching item starts a countdown from the
 * renderer's current frame. The update method lowers that countdown, and getCount turns it into
 * elapsed frames. Arrow adds a tooltip line.
 */
package odc.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import odc.registry.activity.IBlockActivity;
import odc.registry.tooltips.IToolTip;
import odc.render.RenderTileWither;

public class TileWither extends TileEntity {
  /**
   * Used as the growth for both the wither search box and the render box, giving 7×7×7 around the
   * block.
   */
  final int size = 3;
  
  @Override
  public void func_145845_h() {
    if (!field_145850_b.field_72995_K) {
      List<EntityWither> list =
          field_145850_b.
          func_72872_a(EntityWither.class,
              AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e,
                  field_145851_c + 1, field_145848_d + 1,
                  field_145849_e + 1).func_72314_b(size, size, size));
      
      if (list.isEmpty()) {
        return;
      }
      
      // only the first wither that is no longer invulnerable is killed
      for (EntityWither wither : list) {
        // Withers with a positive func_82212_n value are skipped.
        if (wither.func_82212_n() > 0) {
          continue;
        }
        // Damage equal to current health finishes the wither in one hit.
        wither.func_70097_a(DamageSource.field_82727_n, wither.func_110143_aJ());
        break;
      }
    }
    else {
      // Client side only: counts down by one per tick and stops at 0.
      if(count > 0)
        count--;
    }
  }
  
  public static class AddCount implements IBlockActivity {
    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
        float hitZ) {
      // Returns false on the server, so only the client handles the click.
      if (!world.field_72995_K) {
        return false;
      }
      
      ItemStack stack = player.func_71045_bC();
      
      // The held stack must match a fresh stack of Items.field_151032_g.
      if (stack == null || !stack.func_77969_a(new ItemStack(Items.field_151032_g))) {
        return false;
      }
      
      TileWither tile = (TileWither) world.func_147438_o(x, y, z);
      
      tile.addCount(RenderTileWither.getFrame());
      return true;
    }
  }
  
  static public class Arrow implements IToolTip {
    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean bool) {
      list.add(EnumChatFormatting.RESET.toString() + EnumChatFormatting.DARK_GRAY.toString() + "Rightclick with Arrow");
    }
  }
  
  //Berechnung;
  int count = 0;
  int maxCount = 0;
  
  public void addCount(int frame) {
    // Setting both fields to frame makes getCount start at 0. With frame 20, getCount is 5 after
    // five client ticks and stays 20 once count reaches 0.
    count = frame;
    maxCount = frame;
  }
  
  /**
   * Same box as the wither search.
   */
  @SideOnly(Side.CLIENT)
  public AxisAlignedBB getRenderBoundingBox() {
    return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1,
        field_145849_e + 1).func_72314_b(size, size, size);
  }
  
  public boolean shouldRenderInPass(int pass) {
    return pass == 1;
  }
  
  public int getCount() {
    return maxCount - count;
  }
}
