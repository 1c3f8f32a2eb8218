// Essentials stand-in: when a user last took each kit.
package com.earth2me.essentials;

import java.util.*;
import org.bukkit.entity.Player;

public class User {
    final Map<String, Long> kitTimes = new HashMap<>();
    final Player base;

    User(Player base) { this.base = base; }
}
