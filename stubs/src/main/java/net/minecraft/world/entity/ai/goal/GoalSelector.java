// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private record Wrapped(int priority, Goal goal) {
	}

	private final List<Wrapped> goals = new ArrayList<>();
	private final List<Wrapped> running = new ArrayList<>();
	private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Wrapped(priority, goal));
		goals.sort(Comparator.comparingInt(Wrapped::priority));
	}

	public void m_25373_() {
		for (Wrapped w : new ArrayList<>(running))
			if (!w.goal.m_8045_())
				stop(w);
		for (Wrapped w : goals) {
			// A running goal's interruptible flag is never consulted, so any goal with a lower
			// priority number takes its flags, unlike Minecraft.
			if (running.contains(w) || !w.goal.m_7684_().stream().allMatch(f -> !locked.containsKey(f) || locked.get(f).priority > w.priority) || !w.goal.m_8036_())
				continue;
			for (Goal.Flag f : w.goal.m_7684_())
				if (locked.containsKey(f))
					stop(locked.get(f));
			w.goal.m_7684_().forEach(f -> locked.put(f, w));
			running.add(w);
			w.goal.m_8056_();
		}
		for (Wrapped w : new ArrayList<>(running))
			if (running.contains(w))
				w.goal.m_8037_();
	}

	private void stop(Wrapped w) {
		running.remove(w);
		locked.values().removeIf(x -> x == w);
		w.goal.m_8041_();
	}
}
