package io.lumine.mythic.lib.api.item;

// Stand-in for MythicLib's SupportedNBTTagValues.
public enum SupportedNBTTagValues { STRING }
