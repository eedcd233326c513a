// Stand-in for FML's SimpleNetworkWrapper: a message to the server is written to bytes, read back into a
// fresh message and handed to its registered handler with the server player's context.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, IMessageHandler> serverHandlers = new HashMap<Class<?>, IMessageHandler>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            // Only server handlers are kept and the discriminator is ignored, though FML keys
            // messages by it.
            if (side == Side.SERVER) serverHandlers.put(message, handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            NetHandlerPlayServer net = new NetHandlerPlayServer(Minecraft.func_71410_x().serverPlayer);
            serverHandlers.get(message.getClass()).onMessage(received, new MessageContext(net));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
