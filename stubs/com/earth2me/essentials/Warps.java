// Essentials stand-in.
package com.earth2me.essentials;

import java.util.Collection;

public class Warps {
    private final Collection<String> names;

    public Warps(Collection<String> names) { this.names = names; }

    public int getCount() { return names.size(); }
    public Collection<String> getList() { return names; }
}
