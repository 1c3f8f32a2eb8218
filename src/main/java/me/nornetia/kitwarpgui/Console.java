/*
 * Keeps text passed to writeLine in a static list and sends it to the server console on flush; the
 * list starts null, so writeLine must come first.
 */
package me.nornetia.kitwarpgui;

import java.util.ArrayList;

import org.bukkit.Bukkit;

public class Console {
	private static ArrayList<String> lines = null;
	
	public static void writeLine(String text) {
		lines = new ArrayList<String>();
		lines.add(text);
	}
	
	public static void flush() {
		lines.forEach(line -> Bukkit.getConsoleSender().sendMessage(line));
	}
}
