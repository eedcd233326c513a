/*
 * Lets the client ask the server to change a name workbench, a biome tile or the weather at given
 * block coordinates. Client-only helpers build a message and send it over one shared channel.
 * BasePacket writes the three coordinates first, and each subclass then writes its own payload. On
 * the server, each message class also serves as its own handler. The handler finds the block or
 * tile at those coordinates, applies the change if the type matches, and flags the block for
 * update.
 */
package odc.packet;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import odc.block.BlockNameWorkbench;
import odc.block.TileBiome;
import odc.block.TileNameWorkbench;

public class PacketHandler
{
	/** チャンネル名を指定、SimpleNetworkWrapperが作成 */
	private static SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("OreDictCombo");
	
	/** パケットの初期化、パケットごとにIDとともにサーバー向けに登録 */
	public static void init()
	{
		// Discriminators 0 to 4 go ahead of each message, so both sides need the same IDs in the
		// same order. Side.SERVER means these handlers run only when the server receives a
		// message. init must run before any send helper is called.
		NETWORK.registerMessage(SendWord.class, SendWord.class, 0, Side.SERVER);
		NETWORK.registerMessage(SendSlot.class, SendSlot.class, 1, Side.SERVER);
		NETWORK.registerMessage(SendSort.class, SendSort.class, 2, Side.SERVER);
		NETWORK.registerMessage(SendRain.class, SendRain.class, 3, Side.SERVER);
		NETWORK.registerMessage(SendBiome.class, SendBiome.class, 4, Side.SERVER);
	}

	
	@SideOnly(Side.CLIENT)
	public static void sendWord(int x, int y, int z, String word)
	{
		// A non-empty word is always sent with add set to true, and the server handler ignores add
		// when the word is not empty.
		NETWORK.sendToServer(new SendWord(x, y, z, word,true));
	}
	
	@SideOnly(Side.CLIENT)
	public static void clearWord(int x,int y,int z,boolean add)
	{
		// The handler treats an empty word as a clear rather than an add, and passes the add flag
		// on to clearName.
		NETWORK.sendToServer(new SendWord(x,y,z,"",add));
	}
	@SideOnly(Side.CLIENT)
	public static void clearWord(int x,int y,int z)
	{
		// Defaults add to true.
		clearWord(x,y,z,true);
	}
	@SideOnly(Side.CLIENT)
	public static void setSlot(int x,int y,int z,int slot)
	{
		NETWORK.sendToServer(new SendSlot(x,y,z,slot));
	}
	@SideOnly(Side.CLIENT)
	public static void sortList(int x,int y,int z,boolean isUp)
	{
		NETWORK.sendToServer(new SendSort(x,y,z,isUp));
	}
	@SideOnly(Side.CLIENT)
	public static void launchRain(int x,int y,int z)
	{
		NETWORK.sendToServer(new SendRain(x,y,z));
	}
	@SideOnly(Side.CLIENT)
	public static void changeBiome(int x,int y,int z,int mode,int id)
	{
		NETWORK.sendToServer(new SendBiome(x,y,z,mode,id));
	}

	
	
	/** パケットのベース、座標は共通で必要になるからめんどいので */
	public static abstract class BasePacket implements IMessage
	{
		/** 座標 */
		protected int x, y, z;

		/**
		 * The no-argument constructors here and in each subclass let the network framework create
		 * an empty message and then fill it through fromBytes.
		 */
		public BasePacket()
		{

		}

		
		/** 作るときに座標いれる */
		public BasePacket(int x, int y, int z)
		{
			this.x = x;
			this.y = y;
			this.z = z;
		}

		/** パーサーにデータを渡す前に座標を読み込む */
		public void fromBytes(ByteBuf buf)
		{
			// Coordinates are read before the subclass payload, in the same order toBytes wrote
			// them, so each from must read its fields in the order its to wrote them.
			this.x = buf.readInt();
			this.y = buf.readInt();
			this.z = buf.readInt();

			from(buf);
		}

		protected abstract void from(ByteBuf buf);

		/** データを書き込む前に座標を書き込む */
		public void toBytes(ByteBuf buf)
		{
			buf.writeInt(x);
			buf.writeInt(y);
			buf.writeInt(z);
			to(buf);
		}

		protected abstract void to(ByteBuf buf);
	}


	/**
	 * The framework uses a separate instance for handling, so onMessage reads fields from the
	 * message argument and never from this.
	 */
	public static class SendWord extends BasePacket implements IMessageHandler<SendWord, IMessage>
	{
		private String word = "";
		boolean add;

		public SendWord()
		{

		}

		public SendWord(int x,int y,int z,String word,boolean add)
		{
			super(x,y,z);
			this.word = word;
			this.add=add;
		}

		@Override
		public IMessage onMessage(SendWord message,MessageContext ctx)
		{
			// Runs on the server with the sending player's world. It acts only if the tile at the
			// coordinates is a name workbench, and otherwise drops the message.
			World world = ctx.getServerHandler().field_147369_b.field_70170_p;
			TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
			if (tile == null || !(tile instanceof TileNameWorkbench)) { return null; }
			TileNameWorkbench work = (TileNameWorkbench) tile;
			if(!message.word.equals(""))
			{
				work.addName(message.word);
			}
			else
			{
				work.clearName(message.add);
			}

			if (!world.field_72995_K)
			{
				// Flags the block for update so watching clients get the tile's new state. The
				// other tile handlers end the same way.
				world.func_147471_g(message.x, message.y, message.z);
			}
			return null;
		}

		@Override
		public void from(ByteBuf buf)
		{
			// The payload after the coordinates is the add flag, a char count, then each char as
			// two bytes. For "ab" that is 1 + 4 + 2×2 = 9 bytes after the 12 coordinate bytes.
			// Chars are appended to the field, which starts empty on a freshly created message.
			add=buf.readBoolean();
			int size = buf.readInt();
			for (int i = 0;i < size;i++)
			{
				word += buf.readChar();
			}
		}

		@Override
		public void to(ByteBuf buf)
		{
			buf.writeBoolean(add);
			buf.writeInt(word.length());
			if (word.length() > 0)
			{
				for (char c : word.toCharArray())
				{
					buf.writeChar(c);
				}
			}
		}

	}
	
	
	public static class SendSlot extends BasePacket implements IMessageHandler<SendSlot, IMessage>
	{
		private int slot;

		public SendSlot()
		{

		}

		public SendSlot(int x,int y,int z,int slot)
		{
			super(x, y, z);
			this.slot = slot;
		}

		@Override
		public IMessage onMessage(SendSlot message,MessageContext ctx)
		{
			World world = ctx.getServerHandler().field_147369_b.field_70170_p;
			TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
			if (tile == null || !(tile instanceof TileNameWorkbench)) { return null; }
			TileNameWorkbench work = (TileNameWorkbench) tile;
			// The slot number goes to the tile as received, and any range check is left to
			// setItemToSlot.
			work.setItemToSlot(message.slot);
			if (!world.field_72995_K)
			{
				world.func_147471_g(message.x, message.y, message.z);
			}
			return null;
		}

		@Override
		public void from(ByteBuf buf)
		{
			this.slot = buf.readInt();
		}

		@Override
		public void to(ByteBuf buf)
		{
			buf.writeInt(slot);
		}
	}

	
	public static class SendSort extends BasePacket implements IMessageHandler<SendSort, IMessage>
	{
		boolean isUp;

		public SendSort()
		{

		}

		public SendSort(int x,int y,int z,boolean isUp)
		{
			super(x, y, z);
			this.isUp = isUp;
		}

		@Override
		public IMessage onMessage(SendSort message,MessageContext ctx)
		{
			World world = ctx.getServerHandler().field_147369_b.field_70170_p;
			TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
			if (tile == null || !(tile instanceof TileNameWorkbench)) { return null; }
			TileNameWorkbench work = (TileNameWorkbench) tile;
			// isUp chooses the sort direction that is handed to the tile.
			work.sort(message.isUp);
			if (!world.field_72995_K)
			{
				world.func_147471_g(message.x, message.y, message.z);
			}
			return null;
		}

		@Override
		protected void from(ByteBuf buf)
		{
			this.isUp = buf.readBoolean();
		}

		@Override
		protected void to(ByteBuf buf)
		{
			buf.writeBoolean(isUp);
		}
	}
	
	
	public static class SendRain extends BasePacket implements IMessageHandler<SendRain, IMessage>
	{
		public SendRain()
		{

		}

		public SendRain(int x,int y,int z)
		{
			super(x, y, z);
		}

		@Override
		public IMessage onMessage(SendRain message,MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			World world = player.field_70170_p;
			// This checks the block and its metadata, not a tile entity. The distance test
			// compares the squared distance to the block centre with 64, which is 8 blocks.
			Block block = world.func_147439_a(message.x, message.y, message.z);
			// Only a weather launcher (ID 9) within the player's reach launches.
			if (!(block instanceof BlockNameWorkbench) || ((BlockNameWorkbench) block).getMeta(world.func_72805_g(message.x, message.y, message.z)) != 9
					|| player.func_70092_e(message.x + 0.5d, message.y + 0.5d, message.z + 0.5d) > 64.0d) { return null; }
			// Clears the world's rain flag, then spawns a lightning bolt at the block centre.
			// Nothing is sent back to the client.
			world.func_72912_H().func_76084_b(false);
			world.func_72838_d(new EntityLightningBolt(world, message.x+0.5d, message.y+0.5d, message.z+0.5d));
			return null;
		}

		/**
		 * No payload is needed, because the base class coordinates are all this message uses.
		 */
		@Override
		protected void from(ByteBuf buf)
		{

		}

		@Override
		protected void to(ByteBuf buf)
		{

		}
	}

	public static class SendBiome extends BasePacket implements IMessageHandler<SendBiome,IMessage>
	{
		int biome;
		int mode;
		public SendBiome(){}
		public SendBiome(int x,int y,int z,int mode,int biome)
		{
			super(x,y,z);
			this.biome=biome;
			this.mode=mode;
		}
		
		@Override
		public IMessage onMessage(SendBiome message,MessageContext ctx)
		{
			World world = ctx.getServerHandler().field_147369_b.field_70170_p;
			TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
			// instanceof also rejects null, so no separate null check is needed.
			if (!(tile instanceof TileBiome)) { return null; }
			TileBiome bio = (TileBiome)tile;
			// The biome field carries the value for either mode. Mode 0 sets the biome ID and mode
			// 1 sets the distance. Any other mode changes nothing but still flags the block for
			// update.
			if(message.mode==0)
			{
				bio.setBiomeID(message.biome);
			}
			else if(message.mode==1)
			{
				bio.setDistance(message.biome);				
			}
			if (!world.field_72995_K)
			{
				world.func_147471_g(message.x, message.y, message.z);
			}
			
			return null;
		}

		@Override
		protected void from(ByteBuf buf)
		{
			// Mode is written before the value and read back in the same order.
			this.mode=buf.readInt();
			this.biome=buf.readInt();
		}

		@Override
		protected void to(ByteBuf buf)
		{
			buf.writeInt(mode);
			buf.writeInt(biome);
		}

	}
}
