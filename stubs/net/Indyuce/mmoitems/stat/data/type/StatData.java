package net.Indyuce.mmoitems.stat.data.type;

// Stand-in for MMOItems' StatData.
public interface StatData {}
