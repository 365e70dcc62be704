// Stand-in for the game's entity data packet.
package net.minecraft.network.protocol.game;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.SynchedEntityData;

public class ClientboundSetEntityDataPacket {
    public static void pack(List<SynchedEntityData.DataValue<?>> values, FriendlyByteBuf buf) {
        for (var value : values) {
            value.write(buf);
        }
        buf.write(255);
    }
}
