// Stand-in for the game's synched entity data.
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;

public class SynchedEntityData {
    public record DataValue<T>(int id, T f_252525_) {
        public void write(FriendlyByteBuf buf) {
            buf.write(id);
            buf.writeBytes(f_252525_.toString().getBytes());
        }
    }
}
