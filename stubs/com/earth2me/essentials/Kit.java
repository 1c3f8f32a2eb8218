// Essentials stand-in.
package com.earth2me.essentials;

public class Kit {
    private final String name;
    private final Essentials essentials;

    public Kit(String name, Essentials essentials) { this.name = name; this.essentials = essentials; }

    public long getNextUse(User user) {
        Long taken = user.kitTimes.get(name);
        return taken == null ? 0 : taken + essentials.getSettings().getKits().getConfigurationSection(name).getInt("delay") * 1000L;
    }
}
