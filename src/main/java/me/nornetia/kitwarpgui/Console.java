package me.nornetia.kitwarpgui;

import java.util.ArrayList;

import org.bukkit.Bukkit;

public class Console {
	private static ArrayList<String> lines = null;
	
	public static void WriteLine(String text) {
		lines = new ArrayList<String>();
		lines.add(text);
	}
	
	public static void ReadKey() {
		lines.forEach(line -> Bukkit.getConsoleSender().sendMessage(line));
	}
}
