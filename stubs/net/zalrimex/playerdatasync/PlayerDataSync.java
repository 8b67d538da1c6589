package net.zalrimex.playerdatasync;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.zalrimex.playerdatasync.data.PlayerData;

// Stand-in for the player-data plug-in: data per key and player, in memory only.
public class PlayerDataSync {

    static final PlayerDataSync instance = new PlayerDataSync();

    final Map<String, Class<? extends PlayerData>> types = new HashMap<>();
    final Map<String, PlayerData> data = new HashMap<>();

    public static PlayerDataSync getInstance() { return instance; }

    public void register(String key, Class<? extends PlayerData> type) { types.put(key, type); }

    public PlayerData getData(String key, UUID player, Class<? extends PlayerData> type) {
        return data.computeIfAbsent(key + player, k -> {
            try {
                return types.get(key).getConstructor(UUID.class).newInstance(player);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
