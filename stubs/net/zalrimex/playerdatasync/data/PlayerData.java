package net.zalrimex.playerdatasync.data;

import java.util.UUID;

// Stand-in for the player-data plug-in's PlayerData.
public abstract class PlayerData {

    public PlayerData(UUID player) {}
}
