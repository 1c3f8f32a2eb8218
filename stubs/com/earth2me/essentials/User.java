// Essentials stand-in: when a user last took each kit.
package com.earth2me.essentials;

import java.util.*;

public class User {
    final Map<String, Long> kitTimes = new HashMap<>();
}
