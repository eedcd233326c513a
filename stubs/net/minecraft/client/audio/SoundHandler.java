// Stand-in for Minecraft's SoundHandler: the stand-in game has no sound, so playing does nothing.
package net.minecraft.client.audio;

public class SoundHandler {
    /**
     * Plays nothing here, unlike Minecraft, which starts the sound.
     */
    public void func_147682_a(ISound sound) {}
}
