/*
 * Checks that the patch mod loads and that, with it applied, four routines survive a null input or
 * a list that grows during iteration, where the stub code alone would throw.
 */
package moe.raldelin.lzmxpatch;

import static org.junit.jupiter.api.Assertions.*;

import com.mega.revelationfix.common.compat.tetra.effect.DoomEffect;

import java.util.Arrays;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.syncher.SynchedEntityData.DataValue;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.entity.*;

import org.junit.jupiter.api.Test;

import stubs.Launcher;

class LzmxpatchTest {
    @Test
    void modIsLoaded() {
        assertTrue(Launcher.LOADED.contains(Lzmxpatch.MODID));
    }

    @Test
    void doomEffectSkipsANullAttacker() {
        LivingEntity target = new LivingEntity();
        // A null attacker must leave health at 20; with an attacker the stub takes 20 / 10 = 2,
        // leaving 18.
        DoomEffect.doPostHurt(null, target);
        assertEquals(20, target.health);
        DoomEffect.doPostHurt(new LivingEntity(), target);
        assertEquals(18, target.health);
    }

    @Test
    void nullDataValuesAreNotWritten() {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        ClientboundSetEntityDataPacket.pack(Arrays.asList(null, new DataValue<>(1, null), new DataValue<>(2, "b")), buf);
        // The null entry and the entry with a null value are both dropped, leaving only id 2, the
        // byte of "b" and the 255 terminator.
        assertArrayEquals(new byte[] {2, 'b', (byte) 255}, buf.toByteArray());
    }

    @Test
    void goalAddedWhileTickingIsSkipped() {
        GoalSelector selector = new GoalSelector();
        selector.addGoal(0, () -> selector.addGoal(1, () -> { }));
        // The first goal adds a second mid-loop, which would make a plain ArrayList iteration
        // throw ConcurrentModificationException.
        selector.tickRunningGoals(true);

        GoalSelector failing = new GoalSelector();
        failing.addGoal(0, null);
        // A null goal must still fail, so not every exception is swallowed.
        assertThrows(NullPointerException.class, () -> failing.tickRunningGoals(true));
    }

    @Test
    void entityAddedWhileUpdatingAChunkIsSkipped() {
        PersistentEntitySectionManager manager = new PersistentEntitySectionManager();
        ChunkPos chunkPos = new ChunkPos(0, 0);
        manager.addEntity(chunkPos, new Entity() {
            public void updateVisibility(Visibility visibility) {
                manager.addEntity(chunkPos, new Entity());
            }
        });
        // Same pattern on the chunk's entity list, grown from inside updateVisibility.
        manager.updateChunkStatus(chunkPos, Visibility.TICKING);
    }
}
