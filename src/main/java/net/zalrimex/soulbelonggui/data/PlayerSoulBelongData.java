/*
 * Per-player record kept by PlayerDataSync. It holds the ids of unlocked soul items and the time
 * of the last retrieval.
 */
package net.zalrimex.soulbelonggui.data;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.zalrimex.playerdatasync.data.PlayerData;

public class PlayerSoulBelongData extends PlayerData {

    Set<String> unLockedItems;

    public PlayerSoulBelongData(UUID player) {
        super(player);
        unLockedItems = new HashSet<>();
    }

    /**
     * A set, so unlocking twice or locking an id that is not held has no effect.
     */
    public void unlock(String id) {
        unLockedItems.add(id);
    }

    public boolean hasUnlocked(String id) {
        return unLockedItems.contains(id);
    }

    public void lock(String id) {
        unLockedItems.remove(id);
    }

    /**
     * 0 means never retrieved, so the first retrieval is open.
     */
    public long lastRetrieve = 0;

    /**
     * Returns remaining ms, and a negative result also restarts the timer, so each call that finds
     * the cooldown over uses up one retrieval. With a cooldown of 60000 and a last retrieval 10000
     * ms ago, it returns 50000 and leaves the timer alone; exactly 0 still counts as cooling down.
     */
    public long inCooldown(long cooldown) {
        long remaining = cooldown - (System.currentTimeMillis() - lastRetrieve);
        if (remaining < 0) {
            lastRetrieve = System.currentTimeMillis();
        }
        return remaining;
    }


}
