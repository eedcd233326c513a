/*
 * A two-slot workbench that turns ore-dictionary items into counted words and lets the player
 * spend those words on ore-dictionary items. Each server tick takes one item from slot 0, splits
 * its ore name with split and adds the pieces to list. The player assembles name through addName,
 * where the first part may not begin with a capital and later parts may not begin with a lowercase
 * letter; any change to name sets change, and the next tick reloads candidate with the
 * ore-dictionary items whose ore name equals name exactly. setItemToSlot places a chosen candidate
 * in slot 1 and spends one of each of its words, while list, name and auto reach clients in the
 * description packet.
 */
package odc.block;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.oredict.OreDictionary;

import odc.OreDictCombo;
import odc.StringStack;

public class TileNameWorkbench extends TileEntity implements IInventory {

	/**
	 * Word stacks with their counts; repeated words raise amount instead of adding entries, and
	 * this order is what sort changes and what gets sent.
	 */
	protected LinkedList<StringStack> list = new LinkedList<StringStack>();
	protected List<ItemStack> candidate = new ArrayList<ItemStack>();
	protected ItemStack[] inv = new ItemStack[2];
	protected String name = "";
	/**
	 * Dirty flag for name: while true, the next tick rebuilds candidate.
	 */
	protected boolean change = true;
	boolean auto = false;

	protected void setItem(ItemStack item, EntityPlayer player){
		setWord(OreDictCombo.getOreName(item));
	}


	public void sort(boolean isUp){
		// Marks the block for update so clients receive the reordered list in the description
		// packet.
		Collections.sort(list, ComparatorStringStack.get(isUp));
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	protected String[] split(String name){
		return OreDictCombo.SSABC(name);
	}

	protected final void setWord(String name){

		for(String word : split(name)) {
			StringStack s = new StringStack(word);
			// Repeated words are found through StringStack's equality and raise the existing
			// entry's amount.
			if(!list.contains(s)) {
				if(!s.equals("Unknown")){
					list.add(s);
				}
			} else {
				list.get(list.indexOf(s)).amount++;
			}
	        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	@Override
	public void func_145845_h() {
		if(change) {
			// Runs on both sides, since the client sets change whenever a packet arrives.
			candidate = getItemListFromString(name);
			change = false;
		}

		// Only the server consumes input, one item per tick, so a stack of 5 turns into words over
		// 5 ticks.
		if(!field_145850_b.field_72995_K && inv[0] != null){
			setItem(inv[0], null);
			func_70298_a(0, 1);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// Shares the list, name and auto format with the packet and then adds both slots; an empty
		// slot is stored as an empty compound.
		writeToNBTForPacket(nbt);
		NBTTagCompound Input = new NBTTagCompound();
		if(inv[0] != null) inv[0].func_77955_b(Input);
		NBTTagCompound Output = new NBTTagCompound();
		if(inv[1] != null) inv[1].func_77955_b(Output);
		nbt.func_74782_a("Input", Input);
		nbt.func_74782_a("Output", Output);
	}

	public void writeToNBTForPacket(NBTTagCompound nbt){

		NBTTagList tag = new NBTTagList();
		for(StringStack s : list) {
			NBTTagCompound data = new NBTTagCompound();
			s.writeToNBT(data);
			tag.func_74742_a( data);
		}
		nbt.func_74782_a("Data", tag);
		nbt.func_74778_a("Name", getName());
		nbt.func_74757_a("Auto", auto);

	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		readFromNBTForPacket( nbt);
		inv[0] = ItemStack.func_77949_a(nbt.func_74775_l("Input"));
		inv[1] = ItemStack.func_77949_a(nbt.func_74775_l("Output"));
	}

	public void readFromNBTForPacket(NBTTagCompound nbt){
		// Type 10 selects compound entries. Entries merge into the current list: known words take
		// the stored amount, new ones are appended, and words absent from the tag are kept.
		NBTTagList tag = nbt.func_150295_c("Data", 10);
		for(int i = 0 ; i < tag.func_74745_c(); i ++)
		{
			StringStack s = StringStack.getStackFromNBT(tag.func_150305_b(i));
			if(!s.name.equals("Unknown")){
				if(list.contains(s)) {
					list.get(list.indexOf(s)).amount = s.amount;
				} else {
					list.add(s);
				}
			}
		}
		this.name = nbt.func_74779_i("Name");
		auto = nbt.func_74767_n("Auto");
	}

    public Packet func_145844_m()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        this.writeToNBTForPacket( nbt);

        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 3, nbt);
    }

    public void onDataPacket(NetworkManager net,S35PacketUpdateTileEntity pkt)
    {
        this.readFromNBTForPacket(pkt.func_148857_g());
        // On the client the candidates are rebuilt on the next tick for the name just received.
        if(field_145850_b.field_72995_K) {
        	change = true;
        }
    }

    public List<StringStack> getList(){
    	return this.list;
    }

    public boolean isAuto(){
    	// Needs room in slot 1 (empty, or fewer than 63 items) and, for every output word that
    	// also appears in name, a stored amount strictly above what is needed: needing 1 requires
    	// at least 2. With no such words the result is true.
    	if(auto && (inv[1] == null || inv[1].field_77994_a < func_70297_j_() - 1 )){
    		ArrayList<StringStack> str = sortingName();
    		boolean can = true;
    		for(StringStack name : str){
    			int index = list.indexOf(name);
    			can &= index == -1 ? false :
    				list.get(index).amount >  name.amount;
    		}


    		return can;
    	}
    	return false;
    }

	private ArrayList<StringStack> sortingName() {
		ItemStack output = inv[1];
		ArrayList<StringStack> ssList = new ArrayList<StringStack>();
		if(output != null){
			String name = OreDictCombo.getOreName(output);
			for(String cluster : split(name)){
				StringStack c = new StringStack(cluster);
				// A substring test on name, not a whole-word match.
				if(getName().indexOf(c.name) != -1){
					int index = ssList.indexOf(c);
					if(index != -1){
						ssList.get(index).amount++;
					} else {
						ssList.add(c);
					}
				}
			}
		}
		return ssList;
	}

	@Override
	public AxisAlignedBB getRenderBoundingBox(){
		// Render box from 4 blocks below to 4 above the block on x and z, and 4 blocks up.
		return AxisAlignedBB.func_72330_a(field_145851_c - 4, field_145848_d, field_145849_e - 4, field_145851_c + 4, field_145848_d + 4, field_145849_e + 4);
	}

	@Override
	public int func_70302_i_()
	{
		return inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot < func_70302_i_() ? inv[slot] : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if(func_70301_a(slot) == null)return null;
		// Splits off the amount when more remain; otherwise hands back a copy of the whole stack
		// and clears the slot.
		if(inv[slot].field_77994_a > amount){
			return inv[slot].func_77979_a(amount);
		} else {
			ItemStack copy = inv[slot].func_77946_l();
			inv[slot] = null;
			return copy;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack item) {
		inv[slot] = item;
		// Stacks above the 64-item limit are clamped.
		if (item != null && item.field_77994_a > func_70297_j_()){
			item.field_77994_a = func_70297_j_();
		}
	}

	@Override
	public String func_145825_b()
	{
		return "";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{

		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{

		return true;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack item)
	{
		// Slot 0 only takes items that have an ore dictionary ID; the other slot takes anything.
		return slot == 0 ? OreDictionary.getOreID(item) != -1 : true;
	}

	public String getName(){
		return name;
	}

	public void addName(String adder){
		// A rejected word leaves both name and change untouched.
		if(!canAdd(adder))return;
		name += adder;
		change = true;
	}

	public void clearName(boolean add) {
		this.name = "";
		change = true;
	}

	public static class ComparatorStringStack implements Comparator<StringStack>{
		final int UPPER;
		final int LOWER;

		public static ComparatorStringStack get(boolean isUp){
			return new ComparatorStringStack(isUp);
		}

		ComparatorStringStack(boolean isUp){
			// With isUp true the order is ascending by character code, since a lower first
			// differing char in o1 gives -1, and a name that is a prefix of the other goes first,
			// e.g. "ab" before "abc"; isUp false reverses both.
			UPPER = isUp ? -1 : 1;
			LOWER = isUp ? 1 : -1;
		}

		@Override
		public int compare(StringStack o1, StringStack o2) {
			char[] c1 = o1.name.toCharArray();
			char[] c2 = o2.name.toCharArray();
			return compare(c1, c2, 0);
		}

		private int compare(char[] c1, char[] c2, int add){
			if(c1.length == add) return UPPER;
			if(c2.length == add) return LOWER;
			char ca1 = c1[add];
			char ca2 = c2[add];
			add++;
			return ca1 == ca2 ? compare(c1, c2, add) : ca1 < ca2 ? UPPER : ca1 > ca2 ? LOWER : 0;
		}

	}

	public void decrease(String adder) {
		// The word must already be in list, or get throws on index -1. When its amount reaches 0
		// the entry is removed and name cleared, which also triggers a candidate reload.
		int index = list.indexOf( new StringStack( adder));
		list.get(index).amount--;
		if(list.get(index).amount == 0){
			list.remove(index);
			clearName(true);
		}
	}

	public ItemStack getItemStack(int i){
		// Negative or out-of-range indexes give null rather than throwing.
		return i < 0 || candidate.isEmpty() ? null : i < candidate.size() ? candidate.get(i) : null;
	}

	public void setItemToSlot(int slot) {
		if(candidate == null || candidate.isEmpty()) return;
		// slot must be a valid index into candidate.
		ItemStack item = candidate.get(slot);
		if(item != null){
			boolean canDecrease = false;
			// A matching item already in slot 1 grows that stack by one; otherwise slot 1 becomes
			// a copy of the candidate. Only the server changes the slot, but both sides spend the
			// words below.
			if(inv[1] != null && item.func_77969_a(inv[1])){
				if(!field_145850_b.field_72995_K)
					inv[1].field_77994_a++;
				canDecrease = true;
			} else {
				if(!field_145850_b.field_72995_K)
					func_70299_a(1, item.func_77946_l());
				canDecrease = true;
			}

			if(canDecrease){
				String str = OreDictCombo.getOreName(item);
				for(String adder : split(str)){
					int index;
					if((index = list.indexOf( new StringStack(adder))) != -1){
						// One of each word in the item's ore name that has a positive amount is
						// spent; words not in list are skipped.
						if(list.get(index).amount > 0){
							decrease(adder);
						}
					}
				}
			}
			if(!field_145850_b.field_72995_K) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	protected boolean canAdd(String adder){

		boolean can = true;

		if(adder.substring(0, 1).matches("[A-Z]") && name.equals("")) {
			System.out.println(adder +" is not prefix.");
			can = false;
		}
		if(adder.substring(0, 1).matches("[a-z]") && !name.equals("")){
			System.out.println(adder +" is not material.");
			can = false;
		}

		return can;
	}

	protected ArrayList<ItemStack> getItemListFromString(String name){
		ArrayList<ItemStack> list = OreDictionary.getOres(name);
		ArrayList<ItemStack> result = Lists.newArrayList();
		for(ItemStack cell : list){
			String currentName = OreDictCombo.getOreName(cell);
			// Keeps only entries whose own ore name equals name exactly.
			if(this.name.equals(currentName)){
				result.add(cell);
			}
		}
		return result;
	}

	public ArrayList<ItemStack> getOres(){
		return getItemListFromString(this.name);
	}


	public void writeToItemStack(ItemStack item) {
		NBTTagCompound nbt = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
		NBTTagList tagList = new NBTTagList();
		for(StringStack ss : this.list) {
			NBTTagCompound data = new NBTTagCompound();
			ss.writeToNBT(data);
			tagList.func_74742_a(data);
		}
		// Each key is written only for a non-empty list or a true auto; an existing tag is filled
		// in place, and otherwise a new one is attached.
		if(tagList.func_74745_c() > 0 ) nbt.func_74782_a("STRING_STACK_LIST", tagList);
		if(auto) nbt.func_74757_a("AUTO_BUILD", auto);
		if(!item.func_77942_o()){
			item.func_77982_d(nbt);
		}
	}

	public void readFromItemStack(ItemStack item) {
		NBTTagCompound nbt = item.func_77978_p();
		if(nbt != null) {
			if(nbt.func_74764_b("STRING_STACK_LIST")) {
				NBTTagList tagList = nbt.func_150295_c("STRING_STACK_LIST", 10);
				for(int i = 0 ; i < tagList.func_74745_c() ; i++ ) {
					// Entries are appended as read, without the merge done in
					// readFromNBTForPacket.
					list.add(StringStack.getStackFromNBT(tagList.func_150305_b(i)));
				}
			}
			if(nbt.func_74764_b("AUTO_BUILD")) {
				auto = nbt.func_74767_n("AUTO_BUILD");
			}
		}
	}

	public boolean hasWords(String oreName) {
		String[] splitted = split(oreName);
		int i = 0 ;
		for(String str : splitted){
			if(list.contains(new StringStack(str))) i++;
		}
		// True when every word of oreName is in list, whatever its amount.
		return splitted.length == i ;
	}

}
