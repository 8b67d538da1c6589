package io.lumine.mythic.lib.api.item;

import java.util.List;

// Stand-in for MythicLib's ItemTag.
public record ItemTag(String getPath, Object getValue) {

    public static ItemTag getTagAtPath(String path, List<ItemTag> tags) {
        return tags.stream().filter(tag -> tag.getPath.equals(path)).findFirst().orElse(null);
    }

    /**
     * Ignores type and reads every value as a string, unlike MythicLib.
     */
    public static ItemTag getTagAtPath(String path, NBTItem nbt, SupportedNBTTagValues type) {
        return nbt.hasTag(path) ? new ItemTag(path, nbt.getString(path)) : null;
    }
}
