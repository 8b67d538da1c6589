package net.zalrimex.playerdatasync.util;

import java.util.List;

// Stand-in for the player-data plug-in's IridiumColorAPI: & colour codes to §.
public class IridiumColorAPI {

    public static String process(String text) { return text.replaceAll("&([0-9a-fk-or])", "§$1"); }

    public static List<String> process(List<String> lines) { return lines.stream().map(IridiumColorAPI::process).toList(); }
}
