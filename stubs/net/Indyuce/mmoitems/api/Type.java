package net.Indyuce.mmoitems.api;

// Stand-in for MMOItems' Type.
public record Type(String getId) {

    public static Type get(String id) { return id == null ? null : new Type(id); }
}
