// Stand-in for Minecraft's GoalSelector: runs its goals in priority order.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Comparator.comparing(Map.Entry::getKey));
    }

    public void method_6275() {
        for (Map.Entry<Integer, class_1352> goal : goals) {
            // Every goal ticks; the game checks canStart first.
            goal.getValue().method_6268();
        }
    }
}
