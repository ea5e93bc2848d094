// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method, int priority) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s != null && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				m.setAccessible(true);
				listeners.add(new Listener(isClass ? null : target, m, s.priority().ordinal()));
			}
		}
		listeners.sort(Comparator.comparingInt(Listener::priority));
	}

	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			// Stops at the first cancellation, whereas Forge still calls later listeners marked
			// receiveCanceled.
			if (event.isCanceled())
				break;
			if (!l.method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
