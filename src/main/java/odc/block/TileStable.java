/*
 * Turns one recognised item in slot 0 into a "stable" copy in slot 1 after a tick-driven progress
 * counter fills. The update method checks the input with getStableItem, advances or resets count,
 * and on completion moves one item across through the inventory methods. getStableItem and
 * getStableIngot both build a size-1 stack carrying a boolean "stable" tag. getProgressBar scales
 * count for a GUI bar, and the NBT methods save count and both slots.
 */
package odc.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import odc.OreDictCombo;

public class TileStable extends TileEntity implements IInventory
{
	/**
	 * Progress in ticks, from 0 to 100. It drops back to 0 whenever the machine cannot run.
	 */
	public int count = 0;
	@Override
	public void func_145845_h()
	{
		ItemStack output = this.inv[1];
		int before = this.count;
		
		ItemStack stack = this.getStableItem(this.inv[0]);
				
		// Resets in four cases: slot 0 is empty, its item has no stable form, slot 1 holds
		// something func_77969_a does not match, or slot 1 has no room for one more under the
		// limit of 64.
		if( this.inv[0]==null || stack == null || ( !(output==null || ( output.func_77969_a(stack) && output.field_77994_a+1<=this.func_70297_j_() ) ) ) )
		{
			count = 0;
		}
		else
		{
			// Count climbs 0→100 over 100 running ticks, and the next tick converts, so one item
			// is made every 101 ticks.
			if( this.count == 100 )
			{
				// Takes one input item; func_70298_a clears the slot when only one was left.
				this.func_70298_a(0, 1);
				
				if( output == null)
				{
					// The stack from getStableItem already has size 1, so it can go straight into
					// the empty output slot.
					this.inv[1] = stack;
				}
				else
				{
					output.field_77994_a += 1;
				}
				this.count = 0;
			}
			else
				this.count += 1;
		}
	
		// Idle ticks where count stays 0 do not mark the tile as changed.
		if( before != this.count )
			this.func_70296_d();
	}
	
	/**
	 * Returns a new size-1 stack tagged stable, or null for a null input or an item that matches
	 * neither the "ingotUnstable" ore name nor the sigil's unlocalized name.
	 */
	private ItemStack getStableItem( ItemStack unstable )
	{
		if( unstable == null )
			return null;
		
		ItemStack stable = null;
		
		if( OreDictCombo.getOreName(unstable).equals("ingotUnstable") )
		{
			stable = new ItemStack( GameRegistry.findItem("ExtraUtilities", "unstableingot"), 1, 0 );
		}
		else if( unstable.func_77973_b().func_77658_a().equals("item.extrautils:divisionSigil") )
		{
			stable = new ItemStack( GameRegistry.findItem("ExtraUtilities", "divisionSigil"), 1, 0 );
		}
		
		
		if( stable == null )
			return null;	

		// A fresh compound replaces any tag the new stack had, leaving only stable=true.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("stable", true);
		stable.func_77982_d(nbt);
		return stable;
	}
	
	//inv
	private ItemStack[] inv = new ItemStack[2];

	@Override
	public int func_70302_i_()
	{
		return this.inv.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		// Out-of-range indices return null instead of throwing.
		if( index < 0 || index >= this.inv.length)
			return null;
		
		return this.inv[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int size)
	{
		// With 5 items and size 1, the stack is split: one is returned and 4 stay. With 1 item, a
		// copy is returned and the slot is emptied.
		if( this.func_70301_a(index) == null )
			return null;
		
		if( this.inv[index].field_77994_a > size )
		{
			return inv[index].func_77979_a(size);
		}
		
		ItemStack result = this.inv[index].func_77946_l();
		this.inv[index] = null;
		return result;
	}
	

	/**
	 * Returns null, so nothing is handed back from this inventory when it closes.
	 */
	@Override
	public ItemStack func_70304_b(int index) {
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack itemstack)
	{
		// Stores the given stack and trims it in place to at most 64.
		this.inv[index] = itemstack;
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
			itemstack.field_77994_a = func_70297_j_();
	}

	@Override
	public String func_145825_b() {
		return "";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
		
	}

	@Override
	public void func_70305_f() {
		
	}

	@Override
	public boolean func_94041_b(int index, ItemStack itemstack) {
		// Only the input slot is reported as valid for an item.
		return index == 0;
	}
	
	public static ItemStack getStableIngot()
	{
		// Builds the same tagged stack as the ingot branch of getStableItem.
		ItemStack stable = new ItemStack( GameRegistry.findItem("ExtraUtilities", "unstableingot"), 1, 0 );

		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("stable", true);
		stable.func_77982_d(nbt);
		return stable;
	}
	
	
	public int getProgressBar( int maxY )
	{
		// With count 50, progress is 0.5 and the bar is 12 of 24 pixels. At 100 it is 24.
		float progress = this.count / 100F;
		
		return (int) (24*progress);
	}
	
	//NBT
	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74768_a("Count", this.count);

		// Empty slots write no key.
		if (this.inv[0] != null) {
			NBTTagCompound tag = new NBTTagCompound();
			this.inv[0].func_77955_b(tag);
			data.func_74782_a("Input", tag);
		}
		if (this.inv[1] != null) {
			NBTTagCompound tag = new NBTTagCompound();
			this.inv[1].func_77955_b(tag);
			data.func_74782_a("Output", tag);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// A missing "Count" key reads back as 0.
		this.count = data.func_74762_e("Count");
		if (data.func_74764_b("Input")) {
			this.inv[0] = ItemStack.func_77949_a(data.func_74775_l("Input"));
		}
		if (data.func_74764_b("Output")) {
			this.inv[1] = ItemStack.func_77949_a(data.func_74775_l("Output"));
		}		
	}
}
