/*
 * A fluid tile that accepts water into a source tank and, on every tick, moves 10 units from it
 * into a second tank of the custom "mysterywater" fluid, which other blocks can drain. Both tanks
 * hold up to 10000, and their amounts are saved to NBT and copied whole to clients in the
 * description packet. registerFluid must run before getBucket, because it creates the fluid, its
 * bucket item and the static bucket stack. DebugFluid handles right-clicks: a filled container
 * pours into the source tank, an empty one draws a full container from the output tank, and
 * anything else opens a GUI.
 */
package odc.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import odc.OreDictCombo;
import odc.registry.activity.IBlockActivity;

public class TileMysteryWater extends TileEntity implements IFluidHandler{

	/**変換前の水*/
	public int sTank = 0;
	/**変換後*/
	public int gTank = 0;


	/**
	 * Capacity of each tank, used by the fill and drain checks and reported in getTankInfo.
	 */
	private static final int MAXTANK = 10000;
	private static final int SPEED = 10;

	@Override
	public void func_145845_h() {
		if(sTank > 0){
			// A transfer only happens when the output tank can take a whole SPEED step; e.g. with
			// gTank at 9995, 9995 + 10 exceeds 10000, so conversion stops until something drains
			// the output.
			if(gTank + SPEED <= MAXTANK) {
				sTank -= SPEED;
				gTank += SPEED;
				func_70296_d();
			}
		}
	}

	// TileEntityData Write
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("Source", sTank);
		nbt.func_74768_a("Generate", gTank);
	}

	// TileEntityData Read
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		sTank = nbt.func_74765_d("Source");
		gTank = nbt.func_74765_d("Generate");
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {

		// Only a fluid named "water" is accepted, and anything else returns 0; with doFill false
		// the amount is only simulated.
		if(resource.getFluid().getName().equals("water")){
			int free = MAXTANK - sTank;
			int will = resource.amount;
			// Example: sTank 9500 with 1000 offered gives free 500, so the else branch fills to
			// 10000 and reports 500, while offering 300 adds all 300; an offer exactly equal to
			// free also lands in the else branch and is taken whole.
			if(free - will > 0){
				if(doFill) {
					sTank += will;
					func_70296_d();
				}
				return will;
			} else {
				if(doFill) {
					sTank = MAXTANK;
					func_70296_d();
				}
				return free;
			}
		}

		return 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Only requests naming "mysterywater" are served; other fluids get null.
		if(resource.getFluid().getName().equals("mysterywater")){

			int will = resource.amount;

			// Returns at most what the output holds: with gTank 400 and 1000 requested, the tank
			// empties and 400 is returned.
			if(gTank > will){
				if(doDrain) {
					gTank -= will;
					func_70296_d();
				}
				return new FluidStack(FluidRegistry.getFluid("mysterywater"), will);
			} else {
				int cap = gTank;
				if(doDrain)  {
					gTank = 0;
					func_70296_d();
				}
				return new FluidStack(FluidRegistry.getFluid("mysterywater"), cap);
			}
		}
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		// Unlike the overload above, no fluid is checked here, and the answer is always
		// mysterywater, possibly with amount 0.
		if(gTank > maxDrain){
			if(doDrain) {
				gTank -= maxDrain;
				func_70296_d();
			}
			return new FluidStack(FluidRegistry.getFluid("mysterywater"), maxDrain);
		} else {
			int cap = gTank;
			if(doDrain) {
				gTank = 0;
				func_70296_d();
			}
			return new FluidStack(FluidRegistry.getFluid("mysterywater"), cap);
		}
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return fluid.getName().equals("water");
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return fluid.getName().equals("mysterywater");
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		// DebugFluid reads index 0 to learn which fluid to put into an empty container.
		return new FluidTankInfo[]{
				new FluidTankInfo(new FluidStack(FluidRegistry.getFluid("mysterywater"), gTank), MAXTANK),//排水の順番
				new FluidTankInfo(new FluidStack(FluidRegistry.getFluid("water"), sTank), MAXTANK)//補充の順番
		};
	}
	@Override
    public Packet func_145844_m()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        // The full saved state goes into the packet, and onDataPacket reads it back with the same
        // reader.
        this.func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 3, nbt);
    }

	@Override
    public void onDataPacket(NetworkManager net,S35PacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }

	public static void registerFluid(){
		Fluid fluid = new Fluid("mysterywater"){
			@SuppressWarnings("deprecation")
			@Override
			public int getColor() {
				return 0xff00ff;
			}

		}.setUnlocalizedName("fluid.mysterywater.name");
		Item bucketBreeding = new Item().func_111206_d("odc:bucket")
		.func_77642_a(Items.field_151133_ar).func_77655_b("MysteryWaterBucket");
		FluidRegistry.registerFluid(fluid);
		GameRegistry.registerItem(bucketBreeding,"MysteryWaterBucket");
		bucket = new ItemStack(bucketBreeding);
		// Maps 1000 of the fluid to one filled bucket and the vanilla item as its empty form, so
		// FluidContainerRegistry can fill and drain it.
		FluidContainerRegistry.registerFluidContainer(new FluidStack(fluid, 1000), new ItemStack(bucketBreeding),new ItemStack(Items.field_151133_ar));
	}

	private static ItemStack bucket;

	/**
	 * Copies the shared template before setting the count, so the template is left as it was;
	 * counts of 0 or less give null.
	 */
	public static ItemStack getBucket(int count){
		ItemStack item = bucket.func_77946_l();
		item.field_77994_a = count;
		return count > 0 ? item : null;
	}

	public static class DebugFluid  implements IBlockActivity
	{

		@Override
		public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player,
				int side, float hitX, float hitY, float hitZ) {


			ItemStack hand  = player.func_71045_bC();
			// The cast assumes the clicked block's tile entity is a TileMysteryWater.
			TileMysteryWater tile = (TileMysteryWater) world.func_147438_o(x, y, z);
			FluidTankInfo[] info = tile.getTankInfo(ForgeDirection.UNKNOWN);
			if(FluidContainerRegistry.isFilledContainer(hand)){
				FluidStack fluid = FluidContainerRegistry.getFluidForFilledItem(hand);
				if(fluid != null && tile.canFill(ForgeDirection.UNKNOWN, fluid.getFluid())){
					int inserted = tile.fill(ForgeDirection.UNKNOWN, fluid, false);
					// The container is emptied only when a simulated fill takes all of it: with
					// sTank 9500 a 1000 bucket simulates to 500 and nothing happens, while with
					// sTank 9000 it fits exactly.
					if(fluid.amount == inserted){
						ItemStack bucket = FluidContainerRegistry.drainFluidContainer(hand);
						if(bucket != null){
							tile.fill(ForgeDirection.UNKNOWN, fluid, true);
							// The emptied container goes into the inventory and, outside creative
							// mode, one filled container is taken from the held stack.
							player.field_71071_by.func_70441_a(bucket);
				            if (!player.field_71075_bZ.field_75098_d)
				            {
				                player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
				            }
						}
					}
				}
			} else if(FluidContainerRegistry.isEmptyContainer(hand)){
				// The copy with amount 1000 only serves to find which filled item this empty
				// container would become.
				FluidStack fs = info[0].fluid.copy();
				fs.amount = 1000;
				ItemStack bucket = FluidContainerRegistry.fillFluidContainer(fs, hand);
				if(bucket != null && tile.canDrain(ForgeDirection.UNKNOWN, info[0].fluid.getFluid())){
					int amount = FluidContainerRegistry.getFluidForFilledItem(bucket).amount;
					// Drains only when the full container amount is available; e.g. gTank 600
					// against a 1000 bucket does nothing.
					FluidStack out = tile.drain(ForgeDirection.UNKNOWN, amount, false);
					if(out.amount == amount){
						tile.drain(ForgeDirection.UNKNOWN, amount, true);
						player.field_71071_by.func_70441_a(bucket);
			            if (!player.field_71075_bZ.field_75098_d)
			            {
			                player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
			            }
					}
				}
			} else {
				// With no fluid container in hand, GUI id 4 opens, on the server side only.
				if(!world.field_72995_K) player.openGui(OreDictCombo.INSTANCE, 4, world, x, y ,z);
			}



			return true;
		}

	}

}
