package net.Indyuce.mmoitems.stat.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import net.Indyuce.mmoitems.stat.data.type.StatData;

import org.bukkit.entity.Player;

// Stand-in for MMOItems' SoulboundData.
public record SoulboundData(UUID uuid, String getName, int level) implements StatData {

    public SoulboundData(Player player, int level) { this(player.getUniqueId(), player.getName(), level); }

    public SoulboundData(JsonObject json) {
        this(UUID.fromString(json.get("UUID").getAsString()), json.get("Name").getAsString(), json.get("Level").getAsInt());
    }

    public JsonObject toJson() {
        return new Gson().toJsonTree(Map.of("UUID", uuid.toString(), "Name", getName, "Level", level)).getAsJsonObject();
    }
}
