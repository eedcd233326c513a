/*
 * Stores a facing side and a powered flag, sends both to clients through its update packet, and
 * widens its render box three blocks toward that side. PowerON sets powered on placement and on
 * neighbour changes: it scans a 7×7 square around the tape in the plane chosen by the side, and
 * needs redstone power plus 48 matching workbench blocks. BlockCore is a separate block with a
 * small centred hitbox and no drops. Its client setup compiles a sphere display list and binds a
 * renderer to TileCore.
 */
package odc.block;

import com.google.common.collect.Lists;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import odc.registry.activity.IRedStoneActivity;
import odc.registry.icon.Direction;
import odc.render.RenderSphereCore;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import org.lwjgl.util.glu.Sphere;

public class TileTape extends TileEntity implements Direction.IDirectionFace
{
	@Override
	public void func_145845_h()
	{
		
	}
	
	@Override
	public boolean shouldRenderInPass(int pass)
    {
        // Draws only in render pass 1.
        return pass == 1;
    }
	
    
	
	@Override
    public AxisAlignedBB getRenderBoundingBox()
    {
		// Each case moves one bound of the box by three, so it reaches out on one face only. Side
		// values outside 0–5 leave it unchanged.
		int offset = 3;
		AxisAlignedBB aabb = super.getRenderBoundingBox();
		switch ( this.side )
		{
			case 0:
				aabb.field_72338_b-=offset;
				break;
			case 1:
				aabb.field_72337_e+=offset;
				break;
			case 2:
				aabb.field_72339_c-=offset;
				break;
			case 3:
				aabb.field_72334_f+=offset;
				break;
			case 4:
				aabb.field_72340_a-=offset;
				break;
			case 5:
				aabb.field_72336_d+=offset;
				break;
		}
		return aabb;
    }
	
    /**
     * The packet carries the full tile NBT, so side and power reach the client through
     * onDataPacket, which reuses the normal load method.
     */
    public Packet func_145844_m()
    {
        NBTTagCompound nbt = new NBTTagCompound();
    	this.func_145841_b( nbt );
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 3, nbt);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
    	this.func_145839_a( pkt.func_148857_g() );
    }
	
	//direction
	int side = 0;

	@Override
	public void func_145841_b(NBTTagCompound data)
	{
		super.func_145841_b(data);
		// These keys must match the ones read back in func_145839_a.
		data.func_74768_a("side", this.side);
		data.func_74757_a("power", this.powered);
	}

	@Override
	public void func_145839_a(NBTTagCompound data)
	{
		super.func_145839_a(data);
		this.side = data.func_74762_e("side");
		this.powered= data.func_74767_n("power");
	}

	@Override
	public int getSide() {
		return this.side;
	}

	@Override
	public void setSide(int direction) {
		this.side = direction;
	}
	
	
	/**
	 * Recomputed by PowerON.add and saved under "power".
	 */
	boolean powered = false;
	public boolean getPowered()
	{
		return this.powered;
	}
	public void setPowered( boolean powered )
	{
		this.powered = powered;
	}
	
	//block
	public static class BlockCore extends BlockContainer
	{
		//Render
		@SideOnly(Side.CLIENT)
		private static int renderID = -1;
		@SideOnly(Side.CLIENT)
		public static int renderSphereID = -1;
		
		public BlockCore() {
			super(Material.field_151573_f);
			func_149715_a(1.0F);
			func_149713_g(0);
			func_149663_c("odc:BlockCore");
			
			func_149711_c(-1.0F);
			func_149752_b(-1.0F);
		}
		
		@Override
		public AxisAlignedBB func_149633_g(World world, int x,
				int y, int z)
			{
			// A 0.2-block cube from 0.4 to 0.6, the same box the collision method returns.
			return AxisAlignedBB.func_72330_a(x + 0.4f, y + 0.4f, z + 0.4f,
				x + 0.6f, y + 0.6f, z + 0.6f);
		}
		@Override
		public AxisAlignedBB func_149668_a(World world, int x,
				int y, int z)
		{
			return AxisAlignedBB.func_72330_a(x + 0.4f, y + 0.4f, z + 0.4f,
				x + 0.6f, y + 0.6f, z + 0.6f);
		}
		
		@Override
		public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,
				int metadata, int fortune) {
			// Breaking the block yields an empty drop list.
			return Lists.newArrayList();
		}

		@Override
		public boolean func_149662_c() {
			return false;
		}

		@Override 
		public int func_149645_b() {
			// Stays −1 until loadClient runs.
			return BlockCore.renderID;
		}

		@Override
		public boolean func_149686_d() {
			return false;
		}
		
		@Override
		public boolean func_149637_q() {
			return false;
		}

		@Override
		public boolean func_149721_r() {
			return false;
		}

		@Override
		public boolean func_149646_a(IBlockAccess world,
		    int x, int y,
		    int z,
		    int side) {
			return true;
		}
		@Override
		public boolean func_149655_b(IBlockAccess world, int x, int y, int z)
		{
			return false;
		}
		
		@SideOnly(Side.CLIENT)
		public static void loadClient() 
		{
			// Must run on the client before rendering: it takes a render ID, compiles a radius-3
			// sphere with 50 slices and stacks into a display list, and registers one
			// RenderSphereCore for both the block ID and TileCore.
			BlockCore.renderID = RenderingRegistry.getNextAvailableRenderId();
			
			Sphere sphere = new Sphere();
			BlockCore.renderSphereID = GL11.glGenLists(1);
			sphere.setDrawStyle(GLU.GLU_FILL);
			sphere.setNormals(GLU.GLU_SMOOTH);
			sphere.setOrientation(GLU.GLU_OUTSIDE);
			GL11.glNewList( BlockCore.renderSphereID, GL11.GL_COMPILE);
				sphere.draw( 3.0F, 50, 50);
			GL11.glEndList();
			
			RenderSphereCore renderer = new RenderSphereCore();
			RenderingRegistry.registerBlockHandler(BlockCore.renderID, renderer);
			
			ClientRegistry.bindTileEntitySpecialRenderer( TileCore.class, renderer);

		}
		
		public static void register()
		{
			// Keeps the single block instance in Core and registers it together with TileCore.
			BlockCore.Core = new BlockCore();
			GameRegistry.registerBlock(BlockCore.Core, "BlockCore");
			GameRegistry.registerTileEntity( TileCore.class, "OreDictComb:TileCore" );
		}
		
	    
		public static Block Core;
		
		public static class TileCore extends TileEntity
		{
			@Override
			public boolean shouldRenderInPass(int pass)
		    {
		        return pass == 1;
		    }
			@Override
		    public AxisAlignedBB getRenderBoundingBox()
		    {
		    	int offset = 3;
		        // The unit cube grown by 3 on each side gives a 7×7×7 box, wide enough for the
		        // radius-3 sphere.
		        return AxisAlignedBB.func_72330_a( field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(offset, offset, offset );
		    }
		}
		
		@Override
		public TileEntity func_149915_a(World world, int id) 
		{
			return new TileCore();
		}
		
		 
	    @Override
		public void func_149734_b(World world, int x, int y, int z,
				Random random)
		{
			// Each random display tick spawns two particles, half a block above and half a block
			// below.
			Minecraft.func_71410_x().field_71452_i.func_78873_a( new RenderSphereCore.EntityFXTest(world, x, y + 0.5f , z ));
			Minecraft.func_71410_x().field_71452_i.func_78873_a( new RenderSphereCore.EntityFXTest(world, x, y - 0.5f , z ));
		}
	    
		
	}

	
	
	public static class PowerON extends Direction.Place implements IRedStoneActivity
	{
		@Override
		public void onNeighborBlockChange( World world, int x, int y, int z, Block block )
		{
			this.add( world, x, y, z);
		}
		@Override
		public void placeBlockAt(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) 
		{
        	super.placeBlockAt(item, player, world, x, y, z, side, hitX, hitY, hitZ, metadata);
        	this.add( world, x, y, z);
		}
		private void add( World world, int x, int y, int z)
		{
			// The tile at this position must be a TileTape, or the cast fails.
			TileTape tape = (TileTape) world.func_147438_o(x, y, z);
			int s = tape.getSide();
			int count = 0;
			
			// tX and tY run from −3 to 3, giving 49 positions centred on the tape. Sides 0/1 scan
			// the XZ plane, 2/3 the XY plane, and 4/5 the YZ plane.
			for( int tY = -3; tY <= 3; tY++ )
			{
				for( int tX = -3; tX <= 3; tX++ )
				{
					int pX = x, pY = y, pZ = z;
					
					switch (s) 
					{	
						case 0:
						case 1://DOWN UP
							pX = x + tX;
							pY = y;
							pZ = z + tY;
							break;
						case 2:
						case 3:
							pX = x + tX;
							pY = y + tY;
							pZ = z;
							break;
						case 4:
						case 5:
							pX = x;
							pY = y + tX;
							pZ = z + tY;
							break;
					}
					Block block = world.func_147439_a(pX, pY, pZ);
					// break leaves only the inner tX loop, so the first non-workbench block ends
					// counting for the rest of that row.
					if( !(block instanceof BlockNameWorkbench) )
						break;
					
					BlockNameWorkbench bn = (BlockNameWorkbench) block;
					int meta = bn.getMeta( world.func_72805_g(pX, pY, pZ));
					
					// Only blocks whose getMeta result is 13 are counted.
					if( meta == 13 )
					{
						count+=1;
					}
				}
			}
			
			// Powered only when func_72864_z reports power at the tape and exactly 48 blocks
			// matched.
			tape.setPowered( world.func_72864_z(x, y, z) && count==48 );
			
			// On the server, marking the block resends the update packet so clients see the new
			// flag.
			if( !world.field_72995_K )
				world.func_147471_g(x, y, z);
		}
    }
}
